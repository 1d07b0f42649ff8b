/*
 * Holds the action names for app-wide events such as tab selection, guide and maintenance updates,
 * file download, in-app review requests, coupon input, finishing and notifications. An AppEvent
 * pairs one of these names with a payload of any type. It adds nothing beyond its constructor, so
 * both values are kept by EventBase.
 */
package com.bellemex.milavo.util.event;

public class AppEvent extends EventBase {
    public static final String ACTION_SELECT_TAB                = "actionSelectTab";
    public static final String ACTION_SELECT_SECOND_TAB         = "actionSelectSecondTab";
    public static final String ACTION_TRY_MAINTENANCE_UPDATED   = "actionTryMaintenanceUpdated";
    public static final String ACTION_UPDATE_GUIDE              = "actionUpdateGuide";
    public static final String ACTION_DOWNLOAD_FILE             = "actionDownloadFile";
    public static final String ACTION_REQUEST_IN_APP_REVIEW     = "actionRequestInAppReview";
    public static final String ACTION_REQUEST_CAR_WASH_IN_APP_REVIEW     = "actionRequestCarWashInAppReview";

    public static final String ACTION_GUIDE                     = "actionGuide";
    public static final String ACTION_COUPON_INPUT_DONE         = "actionCouponInputDone";
    public static final String ACTION_FINISH                    = "actionFinish";
    public static final String ACTION_MORE_NEW                  = "actionMoreNew";
    public static final String ACTION_ACTIVITY_RESULT           = "actionActivityResult";
    public static final String ACTION_MOVE_TAB                  = "actionMoveTab";
    public static final String ACTION_UPDATE_RECYCLER_VIEW_ITEM = "actionUpdateRecyclerViewItem";
    public static final String ACTION_NOTIFICATION              = "actionNotification";

    /**
     * Nothing here checks the payload's type, so each handler must know which type is sent with a
     * given action and cast to it.
     */
    public AppEvent(String action, Object data) {
        super(action, data);
    }
}
