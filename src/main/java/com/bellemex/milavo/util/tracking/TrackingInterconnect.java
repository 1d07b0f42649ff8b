/*
 * Sends interconnect analytics events through TrackingUtils.sendTrackedEvent, one fixed action
 * name per method, with the caller's label passed on unchanged. eventAction differs only in taking
 * the action from the caller. The category comes from prefix(), which maps the interconnect string
 * to a short code and puts it in front of "Interconnect": input containing "hana" gives
 * "HANAInterconnect", and unmatched input gives plain "Interconnect". The class keeps no state
 * between calls, so the methods can be called in any order.
 */
package com.bellemex.milavo.util.tracking;

import com.bellemex.milavo.util.TrackingUtils;

public class TrackingInterconnect {

    /**
     * Used only as the category suffix: every method sends prefix(interconnect) + CATEGORY, so the
     * bare value is sent only when prefix returns "".
     */
    public final String CATEGORY = "Interconnect";

    public void eventShow(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "Show", label);
    }

    public void eventTry(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "Try", label);
    }

    public void eventClose(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "Close", label);
    }

    public void eventAgree(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "Agree", label);
    }

    public void eventTryAuth(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "TryAuth", label);
    }

    public void eventAuthApp(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "AuthApp", label);
    }

    public void eventAuthSms(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "AuthSms", label);
    }

    public void eventFail(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "Fail", label);
    }

    public void eventDone(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "Done", label);
    }

    public void eventShowIncomplete(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "ShowIncomplete", label);
    }

    public void eventCancel(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "Cancel", label);
    }

    public void eventOnOff(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "OnOff", label);
    }

    public void eventChangeCar(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "ChangeCar", label);
    }

    public void eventInputFlow(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, "InputFlow", label);
    }

    public void eventInputError(String interconnect, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY,"InputError", label);
    }

    /**
     * Generic form for actions that have no dedicated method; the category still gets the prefix
     * from prefix().
     */
    public void eventAction(String interconnect, String action, String label) {
        TrackingUtils.sendTrackedEvent(prefix(interconnect) + CATEGORY, action, label);
    }

    /**
     * Checks ignore case and run in a fixed order, so the first match wins: "hd-gs" contains both
     * HD and GS and yields "GS". Matching is by substring anywhere in the string. A null
     * interconnect throws NullPointerException from toUpperCase, so callers must pass a non-null
     * value; an empty string falls through to "".
     */
    public String prefix(String interconnect) {
        if (interconnect.toUpperCase().contains("GS")) return "GS";
        if (interconnect.toUpperCase().contains("HD")) return "HD";
        if (interconnect.toUpperCase().contains("HANA")) return "HANA";
        if (interconnect.toUpperCase().contains("PD")) return "PD";

        // No code matched, so the category becomes plain "Interconnect".
        return "";
    }

}
