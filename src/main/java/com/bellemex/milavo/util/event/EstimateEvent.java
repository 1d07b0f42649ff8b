/*
 * Event for the steps of an estimate flow, covering step navigation, region choice, keyboard,
 * forced exit, location requests, refresh and received chat messages. The action and payload are
 * forwarded to EventBase.
 */
package com.bellemex.milavo.util.event;

public class EstimateEvent extends EventBase {
    public static final String ACTION_NEXT_STEP                 = "actionNextStep";
    public static final String ACTION_GO_STEP                   = "actionGoStep";
    public static final String ACTION_SET_NEXT_BUTTON           = "actionSetNextButton";
    public static final String ACTION_SELECT_REGION             = "actionSelectRegion";
    public static final String ACTION_SHOW_KEYBOARD             = "actionShowKeyboard";
    public static final String ACTION_FORCE_EXIT                = "actionForceExit";
    /**
     * Same string as PlaceEvent.ACTION_REQUEST_LOCATION, so code that receives both event types
     * must check the event class as well as the action to tell them apart.
     */
    public static final String ACTION_REQUEST_LOCATION          = "actionRequestLocation";
    public static final String ACTION_REFRESH_ESTIMATE          = "actionRefreshEstimate";
    public static final String ACTION_CHAT_MESSAGE_RECEIVED     = "actionChatMessageReceived";

    public EstimateEvent(String action, Object data) {
        super(action, data);
    }
}
