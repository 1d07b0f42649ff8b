/*
 * Event for feed actions: recommending, showing or refreshing details, lists and ads, changing the
 * menu, and reporting, deleting or updating comments or blocking users. Each constant names one
 * action.
 */
package com.bellemex.milavo.util.event;

public class FeedEvent extends EventBase {
    public static final String ACTION_RECOMMEND                 = "actionRecommend";
    public static final String ACTION_SHOW_DETAIL               = "actionShowDetail";
    public static final String ACTION_SHOW_DETAIL_IN_SEARCH    = "actionShowDetailInSearch";
    public static final String ACTION_REFRESH_LIST              = "actionRefreshList";
    public static final String ACTION_REFRESH_DETAIL            = "actionRefreshDetail";
    public static final String ACTION_REFRESH_AD                = "actionRefreshAd";
    public static final String ACTION_CHANGE_MENU               = "actionChangeMenu";
    public static final String ACTION_REPORT_COMMENT            = "actionReportComment";
    public static final String ACTION_BLOCK_USER                = "actionBlockUser";
    public static final String ACTION_DELETE_COMMENT            = "actionDeleteComment";
    public static final String ACTION_UPDATE_COMMENT            = "actionUpdateComment";

    /**
     * The payload is untyped and is not checked here, so receivers cast it according to the action
     * they matched.
     */
    public FeedEvent(String action, Object data) {
        super(action, data);
    }
}
