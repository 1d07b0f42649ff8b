/*
 * Sends commerce-related analytics events through TrackingUtils.sendTrackedEvent, always under the
 * category held in CATEGORY. The class keeps no state, so any instance can be used. Methods differ
 * only in how they build the action and label strings. Some join the activity name and label with
 * an underscore into the label. Others attach the activity name to the action name.
 */
package com.bellemex.milavo.util.tracking;

import com.bellemex.milavo.util.TrackingUtils;

public class TrackingCommerce {

    public final String CATEGORY = "Service";

    public TrackingCommerce() {

    }

    public void eventShow(String activityName, String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Show", activityName + "_" + label);
    }
    public void eventPopupClose(String activityName, String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "PopupClose", activityName + "_" + label);
    }
    public void eventClose(String activityName, String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Close", activityName + "_" + label);
    }
    public void eventDiaryInput(String activityName, String label, String action) {
        // There is no separator here. Activity "Home", label "Top" and action "Save" give action
        // "DiaryInputHome" and label "Top_Save".
        TrackingUtils.sendTrackedEvent(CATEGORY, "DiaryInput" + activityName, label + "_" + action);
    }
    public void eventDiaryEdit(String activityName, String action) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "DiaryEdit" + activityName, action);
    }
    public void eventDiaryDelete(String action) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "DiaryDelete", action);
    }
    public void eventCheckOrder(String action) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "CheckOrder", action);
    }
    public void eventWriteReview(String activityName, String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "WriteReview", activityName +"_" +label);
    }
    public void eventReviewWrite(String activityName, String label) {
        // Unlike the others, this puts the activity name after an underscore at the end of the
        // action, e.g. "Review_Write_Detail".
        TrackingUtils.sendTrackedEvent(CATEGORY, "Review_Write_" +activityName, label);
    }
    public void eventPurchaseList(String action) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "PurchaseList", action);
    }
    public void eventInquire(String activityName, String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Inquire"+activityName, label);
    }
    
}
