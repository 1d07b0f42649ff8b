/*
 * Reports notification guide events. Each public method sends the fixed action "Guide" under
 * CATEGORY, together with the event kind and a bundle. The caller's action goes into the bundle as
 * "from" and its label as "layout".
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;

public class TrackingNotificationGuide
{
    public final String CATEGORY = "Notification";

    public void eventShow(String action, String label)
    {
        sendEvent("Show", action, label);
    }

    public void eventClick(String action, String label)
    {
        sendEvent("Click", action, label);
    }

    public void eventAllow(String action, String label)
    {
        sendEvent("Allow", action, label);
    }

    public void eventDeny(String action, String label)
    {
        sendEvent("Deny", action, label);
    }

    public void eventSkip(String action, String label)
    {
        sendEvent("Skip", action, label);
    }

    public void eventClose(String action, String label)
    {
        sendEvent("Close", action, label);
    }

    private void sendEvent(String event, String from, String layout)
    {
        // A null or empty layout falls back to the layout MilavoPermission reports as current.
        if (TextUtils.isEmpty(layout))
        {
            layout = MilavoPermission.currentLayout();
        }

        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("layout", layout);
        // Uses the four-argument form: category, the fixed "Guide", the kind such as "Allow", then
        // the bundle. eventDeny("Settings", null) sends from "Settings" with the current layout.
        TrackingUtils.sendTrackedEvent(CATEGORY, "Guide", event, bundle);
    }
}
