/*
 * Auth callback base whose setUser hook does nothing unless a subclass overrides it.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerAuthCallback extends ServerBaseCallback {
    public void setUser(DbUser user) { }
}
