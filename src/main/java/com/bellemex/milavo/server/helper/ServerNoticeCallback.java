/*
 * Gives notice-related server callbacks empty default handlers for a notice, guide banners and
 * test config, so a subclass overrides only the ones it uses.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McNotice;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McTestConfig;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

public abstract class ServerNoticeCallback extends ServerBaseCallback {
    public void setNotice(McNotice notice) {
    }

    public void setGuideBanner(List<McProductGroup> guideBanner) {
    }

    public void setTestConfig(List<McTestConfig> testConfig) {
    }
}
