/*
 * Event for the insurance-check action; the argument named sender is stored by EventBase as the
 * payload.
 */
package com.bellemex.milavo.util.event;

public class MaintenanceEvent extends EventBase {
    public static final String ACTION_IS_INSURANCE = "actionIsInsurance";
    public MaintenanceEvent(String action, Object sender) {
        super(action, sender);
    }
}
