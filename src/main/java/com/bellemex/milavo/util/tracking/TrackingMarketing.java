package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;

public class TrackingMarketing {

    public final String CATEGORY = "Marketing";

    public void eventFirst(String from, String layout) {
        sendEvent("First", from, layout);
    }

    public void eventRetry(String from, String layout) {
        sendEvent("Retry", from, layout);
    }

    public void eventAllow(String from, String layout) {
        sendEvent("Allow", from, layout);
    }

    public void eventDeny(String from, String layout) {
        sendEvent("Deny", from, layout);
    }

    /**
     * An empty or null layout falls back to MilavoPermission.currentLayout(). Every event shares
     * the action "Popup", and the outcome (First, Retry, Allow, Deny) goes in the label slot, with
     * "from" and "layout" in the bundle.
     */
    private void sendEvent(String action, String from, String layout) {
        if (TextUtils.isEmpty(layout)) layout = MilavoPermission.currentLayout();

        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("layout", layout);

        TrackingUtils.sendTrackedEvent(CATEGORY, "Popup", action, bundle);
    }

}
