package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerTodoCallback extends ServerBaseCallback {
}
