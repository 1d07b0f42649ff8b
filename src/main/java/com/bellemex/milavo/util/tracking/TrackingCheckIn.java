/*
 * Builds analytics events for the CheckIn category, each named by appending a suffix to the
 * caller's action (action "Search" with eventDone becomes "Search_Done") and sent through
 * TrackingUtils with a Bundle. Result-page events (Try, Done, Select) attach the query, region and
 * total last stored on this instance, so setEventProperties or eventDone must run first for those
 * values to be current.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.util.TrackingUtils;

public class TrackingCheckIn {
    public final String CATEGORY = "CheckIn";
    private String query = "";
    private String region = "";
    private int total = 0;

    private Bundle addingBundle(String item, boolean isResultPage) {
        Bundle bundle = new Bundle();
        // The code entry is omitted for a null or empty item, which is what every result-page and
        // churn event passes.
        if (!TextUtils.isEmpty(item))
            bundle.putString("code", item);
        if (isResultPage) {
            bundle.putString("query", query);
            bundle.putString("region", region);
            bundle.putInt("total", total);
        }

        return bundle;
    }

    public void setEventProperties(String query, String region, int total) {
        setEventProperties(total, query, region);
    }

    public void setEventProperties(int total, String... params) {
        this.total = total;
        // params must hold at least two strings, query then region, or indexing throws.
        query = params[0];
        region = params[1];
    }

    public void eventItemShow(String action, String itemId, String item) {
        TrackingUtils.sendTrackedEvent(CATEGORY, action + "_Item_Show", itemId,
                addingBundle(item, false));
    }

    public void eventItemClick(String action, String itemId, String item) {
        TrackingUtils.sendTrackedEvent(CATEGORY, action + "_Item_Click", itemId,
                addingBundle(item, false));
    }

    public void eventTry(String action, String itemId) {
        TrackingUtils.sendTrackedEvent(CATEGORY, action + "_Try", itemId,
                addingBundle("", true));
    }

    public void eventDone(String action, String itemId, int total) {
        this.total = total;
        TrackingUtils.sendTrackedEvent(CATEGORY, action + "_Done", itemId,
                addingBundle("", true));
    }

    public void eventSelect(String action, String itemId) {
        TrackingUtils.sendTrackedEvent(CATEGORY, action + "_Select", itemId,
                addingBundle("", true));
    }
    public void eventChurn(String action, String itemId) {
        // No event is sent when itemId is null or empty.
        if(TextUtils.isEmpty(itemId))
            return;

        TrackingUtils.sendTrackedEvent(CATEGORY, action + "_Churn", itemId,
                addingBundle("", false));
    }
}
