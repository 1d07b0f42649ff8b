package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

/**
 * Callback type for ServerImageHelper; results come through success, failed and setList.
 */
public abstract class ServerImageCallback extends ServerBaseCallback {
}
