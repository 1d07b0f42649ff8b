package com.bellemex.milavo.util.event;

/**
 * Base of the app's event-bus events: an action key and an untyped payload. Subclasses name the
 * action keys they carry; subscribers switch on getAction() and read getData().
 */
public class EventBase {
    protected final String action;
    protected final Object data;

    public EventBase(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
