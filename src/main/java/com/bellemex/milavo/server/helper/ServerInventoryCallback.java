/*
 * Callback type taken by ServerInventoryHelper; adds nothing to ServerBaseCallback.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerInventoryCallback extends ServerBaseCallback {

}
