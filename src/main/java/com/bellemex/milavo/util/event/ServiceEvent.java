/*
 * Event for a service and map screen, covering search, list paging and collapse, category and sort
 * changes, gas filters, map gestures and zoom, region choice, reservation dates, calls and
 * reviews. Besides EventBase's action and payload it carries a sender of any type, an int state
 * and an animated flag, all mutable after construction. Unlike the other event classes here, its
 * constructors take the sender before the data.
 */
package com.bellemex.milavo.util.event;

public class ServiceEvent extends EventBase {
    public static final String ACTION_KEYWORD_SEARCH            = "actionKeywordSearch";
    public static final String ACTION_ITEM_SELECTED             = "actionItemSelected";
    public static final String ACTION_ITEM_CLICKED              = "actionItemClicked";
    public static final String ACTION_ITEM_SCROLL_UP            = "actionItemScrollUp";
    public static final String ACTION_NAVIGATION_CLICKED        = "actionNavigationClicked";
    public static final String ACTION_REFRESH_CLICKED           = "actionRefreshClicked";
    public static final String ACTION_CATEGORY_CHANGED          = "actionCategoryChanged";
    public static final String ACTION_SORT_CHANGED              = "actionSortChanged";
    public static final String ACTION_GAS_FILTER_CLICKED        = "actionGasFilterClicked";
    public static final String ACTION_GAS_SORT_CLICKED          = "actionGasSortClicked";
    public static final String ACTION_PAGER_SCROLLED            = "actionPagerScrolled";
    public static final String ACTION_SELECT_CATEGORY_CLICKED   = "actionSelectCategoryClicked";
    public static final String ACTION_REQUEST_LOCATION_PERMISSION   = "actionRequestLocationPermission";
    public static final String ACTION_VIEW_IMAGE                = "actionViewImage";
    public static final String ACTION_LOCATION_CLICKED          = "actionLocationClicked";
    public static final String ACTION_TOGGLE_MAP                = "actionToggleMap";
    public static final String ACTION_LIST_COLLAPSED            = "actionListCollapsed";
    public static final String ACTION_ADDRESS_SEARCH            = "actionAddressSearch";
    public static final String ACTION_BACK_PRESSED              = "actionBackPressed";
    public static final String ACTION_MAP_MOVE_BY_GESTURE       = "actionMapMoveByGesture";
    public static final String ACTION_MAP_ZOOM_IN_DETAIL        = "actionMapZoomInDetail";
    public static final String ACTION_LIST_GET_MORE             = "actionListGetMore";
    public static final String ACTION_SHOW_REGION_CHOICE        = "actionShowRegionChoice";
    public static final String ACTION_SEARCH_CLICKED            = "actionSearchClicked";
    public static final String ACTION_PLACE_INPUT_CLICKED       = "actionPlaceInputClicked";
    public static final String ACTION_SEARCH_MODIFY             = "actionSearchModify";
    public static final String ACTION_SEARCH_TEXT_CLEAR         = "actionSearchTextClear";
    public static final String ACTION_RESERVATION_DATE_PICK     = "actionReservationDatePick";
    public static final String ACTION_CALL_CLICKED              = "actionCallClicked";
    public static final String ACTION_REVIEW_CREATED            = "actionReviewCreated";
    public static final String ACTION_REVIEW_UPDATED            = "actionReviewUpdated";
    public static final String ACTION_REVIEW_DELETED            = "actionReviewDeleted";
    public static final String ACTION_ALLIANCE_APPLY_SHOW       = "actionAllianceApplyShow";

    /**
     * Untyped, unlike ProductEvent's String sender, so receivers must cast it.
     */
    private Object sender;
    /**
     * Keeps Java's default 0 with the three-argument constructor. Nothing here gives it a range or
     * meaning, so sender and receiver of each action must agree on it.
     */
    private int state;
    /**
     * False unless set by the five-argument constructor or setAnimated.
     */
    private boolean animated;

    /**
     * Argument order is action, sender, data. Because both sender and data are Object, swapping
     * them still compiles but puts the payload in the wrong field. State stays 0 and animated
     * stays false.
     */
    public ServiceEvent(String action, Object sender, Object data) {
        super(action, data);
        this.sender = sender;
    }

    /**
     * Sets every field at once, for actions whose receiver also reads state and the animation
     * flag.
     */
    public ServiceEvent(String action, Object sender, Object data, int state, boolean animated) {
        super(action, data);
        this.sender = sender;
        this.state = state;
        this.animated = animated;
    }

    public Object getSender() { return sender; }
    public void setSender(Object sender) { this.sender = sender; }

    public int getState() { return state; }
    public void setState(int state) { this.state = state; }

    public boolean isAnimated() { return animated; }
    public void setAnimated(boolean animated) { this.animated = animated; }

}
