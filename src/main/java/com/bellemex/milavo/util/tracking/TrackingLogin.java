/*
 * Sends login analytics events under the "LoginAndroid" category, except errors, which go to their
 * own "LoginError" and "LoginErrorMsg" categories. Try, Retry and Done merge action and label into
 * one label, written as "action_label", or just the action when the label is empty.
 */
package com.bellemex.milavo.util.tracking;

import android.text.TextUtils;

import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.TrackingUtils;

public class TrackingLogin {

    public final String CATEGORY = "LoginAndroid";

    public void eventShow(String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Show", label);
    }

    public void eventClick(String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Click", label);
    }

    /**
     * Example: action "email" with label "auto" gives the label "email_auto"; a null or empty
     * label gives "email". Retry and Done build their label the same way.
     */
    public void eventTry(String action, String label) {
        TrackingUtils.sendTrackedEvent(
            CATEGORY,
            "Try",
            TextUtils.isEmpty(label) ? action : action + "_" + label
        );
    }

    public void eventRetry(String action, String label) {
        TrackingUtils.sendTrackedEvent(
            CATEGORY,
            "Retry",
            TextUtils.isEmpty(label) ? action : action + "_" + label
        );
    }

    public void eventDone(String action, String label) {
        TrackingUtils.sendTrackedEvent(
            CATEGORY,
            "Done",
            TextUtils.isEmpty(label) ? action : action + "_" + label
        );
    }

    /**
     * The term is appended to the action name, so term "Id" sends the action "InquireId".
     */
    public void eventInquire(String term, String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Inquire" + term, label);
    }

    public void eventExistSocial(String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "ExistSocial", label);
    }

    /**
     * Here label is sent in the action slot and errorCode in the label slot.
     */
    public void eventError(String label, String errorCode) {
        TrackingUtils.sendTrackedEvent("LoginError", label, errorCode);
    }

    public void eventSocialError(String label, String error, String msg) {
        // Errors containing "cancelled" in any case are dropped, so cancellations are not
        // reported; msg is never sent.
        if (MilavoString.lowerCase(error).contains("cancelled")) return;

        TrackingUtils.sendTrackedEvent("LoginErrorMsg", label, error);
    }

}
