package com.bellemex.milavo.util.event;

public class MacarEvent extends EventBase {
	public static final String ACTION_SELECT                    = "actionSelect";
	public static final String ACTION_TODO_DONE                 = "actionTodoDone";
	public static final String ACTION_TODO_FAIL                 = "actionTodoFail";
	public static final String ACTION_TODO_PERIOD_UPDATED       = "actionTodoPeriodUpdated";

	/**
	 * Starts at 0 with the two-argument constructor. It is public and mutable, so any holder of
	 * the event can change it.
	 */
	public int retryCount;

	public MacarEvent(String action, Object data) {
		super(action, data);
		retryCount = 0;
	}

	public MacarEvent(String action, Object data, int retryCount) {
		super(action, data);
		this.retryCount = retryCount;
	}

	/**
	 * Returns the payload cast to String, or "0" when it is null. A non-null payload of another
	 * type makes the cast throw ClassCastException.
	 */
	public String getMacarId() {
		if (data != null) {
			return (String) data;
		}
		return "0";
	}

}
