/*
 * Empty abstract subclass of ServerBaseCallback that adds no members.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerCardCallback extends ServerBaseCallback {
}
