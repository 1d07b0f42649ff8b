package com.bellemex.milavo.list;

import android.graphics.drawable.Drawable;

/**
 * One SMS message (or a folder of them) in the SMS picker list.
 */
public class SmsListItem
{
    public String number = "";
    public String message = "";
    // Timestamp in milliseconds, as text
    public String date = "";

    public Drawable icon;

    // Set by the adapter on each draw
    public int position;
    public boolean folder;
    public boolean multiple;

    public boolean selected;
    public boolean maybeFillup;

    /**
     * sms holds the sender number, the message body and the date, in that order; missing entries
     * stay empty.
     */
    public SmsListItem(String[] sms) {
        if (sms.length > 0 && sms[0] != null) number = sms[0];
        if (sms.length > 1 && sms[1] != null) message = sms[1];
        if (sms.length > 2 && sms[2] != null) date = sms[2];
    }
}
