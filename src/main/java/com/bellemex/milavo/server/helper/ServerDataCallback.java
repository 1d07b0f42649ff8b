/*
 * Abstract ServerBaseCallback subtype that adds no members of its own.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

abstract public class ServerDataCallback extends ServerBaseCallback {
}
