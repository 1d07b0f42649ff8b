/*
 * Subclass of ServerBaseCallback that declares no members of its own.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerLinkedCardCallback extends ServerBaseCallback {

}
