/*
 * Receives the car info that ServerMacarHelper delivers; setCarInfo does nothing unless a subclass
 * overrides it.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McCarInfo;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerMacarCallback extends ServerBaseCallback {

    public void setCarInfo(McCarInfo carInfo) {}
}
