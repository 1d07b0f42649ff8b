/*
 * Event for connected-car actions: the action string and an untyped payload are passed straight to
 * EventBase.
 */
package com.bellemex.milavo.util.event;

public class ConnectedCarEvent extends EventBase {
    public static final String ACTION_AUTO_DISTANCE                     = "actionAutoDistance";
    public static final String ACTION_UPDATE_CONNECTED                  = "actionUpdateConnected";

    public ConnectedCarEvent(String action, Object data) {
        super(action, data);
    }

}
