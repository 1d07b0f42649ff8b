/*
 * Callback for connected-car requests, adding empty hooks that subclasses override to receive a
 * car status or settings.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McConnectedCarStatus;
import com.bellemex.milavo.server.data.McConnectedSetting;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerConnectedCallback extends ServerBaseCallback {

    public void setCarStatus(McConnectedCarStatus obj) {
    }

    public void setSetting(McConnectedSetting obj) {
    }

}
