/*
 * Sends popup analytics events under the "Popup" category, one fixed action per method, with the
 * caller's "from" value as the event label. The class keeps no state, so its methods can be called
 * in any order.
 */
package com.bellemex.milavo.util.tracking;

import com.bellemex.milavo.util.TrackingUtils;

public class TrackingPopup {

    public final String CATEGORY = "Popup";

    public void eventShow(String from) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Show", from);
    }

    public void eventOk(String from) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Ok", from);
    }

    public void eventNever(String from) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Never", from);
    }

    public void eventNoThanks(String from) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "NoThanks", from);
    }

    public void eventDetailView(String from) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "DetailView", from);
    }

}
