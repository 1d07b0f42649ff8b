/*
 * Event handing its action string and data object straight to EventBase.
 */
package com.bellemex.milavo.util.event;

public class TargetEvent extends EventBase
{
    public static final String ACTION_PURCHASE_BANNER_UPDATE = "actionPurchaseBannerUpdate";

    public TargetEvent(String action, Object data)
    {
        super(action, data);
    }
}
