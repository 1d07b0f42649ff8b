/*
 * Sends suggestion events under CATEGORY with the action names Show, Click, Close or Action. Only
 * eventAction prefixes the label, so activity "Main" and label "Card" become "Main_Card".
 */
package com.bellemex.milavo.util.tracking;

import com.bellemex.milavo.util.TrackingUtils;

public class TrackingSuggestion {
    public final String CATEGORY = "Suggestion";

    public void eventShow(String eventLabel) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Show", eventLabel);
    }

    public void eventClick(String eventLabel) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Click", eventLabel);
    }

    public void eventClose(String eventLabel) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Close", eventLabel);
    }

    public void eventAction(String activityName, String eventLabel) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Action", activityName + "_" + eventLabel);
    }
}
