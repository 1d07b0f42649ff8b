/*
 * Base callback for public-data requests, with both setters as empty defaults that subclasses may
 * override.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McPublicData;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

public abstract class ServerPublicDataCallback extends ServerBaseCallback {
    public void setTrueOrFalse(boolean trueOrFalse) { }
    public void setPublicData(McPublicData publicData) { }
}
