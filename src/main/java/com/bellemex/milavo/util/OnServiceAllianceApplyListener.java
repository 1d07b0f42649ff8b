/*
 * Abstract callback whose methods default to zero, null or a no-op, so a subclass overrides only
 * what it supplies: apply type, category code and label, current address values, popup info,
 * origin address and a finish hook.
 */
package com.bellemex.milavo.util;

import com.bellemex.milavo.server.data.McAddress;

import java.util.HashMap;

public abstract class OnServiceAllianceApplyListener {

    public int getAllianceApplyType() {
        return 0;
    }

    public String getCategoryCode() {
        return null;
    }

    public String getCategoryLabel() {
        return null;
    }

    public String getCurrentSido() {
        return null;
    }

    public String getCurrentAddress() {
        return null;
    }

    public HashMap<String, String> getAlliancePopupInfo() {
        return null;
    }

    public McAddress getOriginAddress() {
        return null;
    }

    public void onBottomFragmentFinish() {

    }

}
