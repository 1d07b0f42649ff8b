/*
 * Callback type for ServerLogHelper; adds nothing to its base callback.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerLogCallback extends ServerBaseCallback {
}
