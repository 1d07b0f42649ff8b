/*
 * Reports reminder month selection events under CATEGORY as Show, Done or Cancel, each with a
 * bundle built by categoryReminderBundle. Only Done passes a month, so only Done events can carry
 * remind_month. Done also adds the current year-month.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.TrackingUtils;

public class TrackingReminderSelect
{
    public final String CATEGORY = "Reminder_Select";

    private Bundle categoryReminderBundle(String userType, String month)
    {
        Bundle bundle = new Bundle();
        bundle.putString("user_type", userType);
        // A null or empty month leaves the key out rather than sending an empty value.
        if (!TextUtils.isEmpty(month))
            bundle.putString("remind_month", month);
        return bundle;
    }

    public void eventShow(String label, String userType)
    {
        Bundle bundle = categoryReminderBundle(userType, "");
        TrackingUtils.sendTrackedEvent(CATEGORY, "Show", label, bundle);
    }

    public void eventDone(String label, String userType, String month)
    {
        Bundle bundle = categoryReminderBundle(userType, month);
        // This is the year-month at send time, kept apart from the chosen remind_month.
        bundle.putString("select_month", DateUtils.getNowDateYM());
        TrackingUtils.sendTrackedEvent(CATEGORY, "Done", label, bundle);
    }

    public void eventCancel(String label, String userType)
    {
        Bundle bundle = categoryReminderBundle(userType, "");
        TrackingUtils.sendTrackedEvent(CATEGORY, "Cancel", label, bundle);
    }
}
