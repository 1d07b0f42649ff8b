/*
 * Event for location and spot-list actions. The action and an untyped payload are forwarded to
 * EventBase.
 */
package com.bellemex.milavo.util.event;

public class PlaceEvent extends EventBase {
    /**
     * Same string as EstimateEvent.ACTION_REQUEST_LOCATION, so a handler receiving both types must
     * check the class too.
     */
    public static final String ACTION_REQUEST_LOCATION          = "actionRequestLocation";
    public static final String ACTION_CHANGED_LOCATION          = "actionChangedLocation";
    public static final String ACTION_NO_LOCATION               = "actionNoLocation";
    public static final String ACTION_UPDATE_SPOT_LIST          = "actionUpdateSpotList";

    public PlaceEvent(String action, Object data) {
        super(action, data);
    }
}
