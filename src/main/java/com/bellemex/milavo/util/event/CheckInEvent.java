package com.bellemex.milavo.util.event;

/**
 * Check-in event: "actionUpdateCheckIn", "actionDeleteCheckIn" and "actionRefreshCheckInMission"
 * are the actions posted.
 */
public class CheckInEvent extends EventBase {
    public CheckInEvent(String action, Object data) {
        super(action, data);
    }
}
