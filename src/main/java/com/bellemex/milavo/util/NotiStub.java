/*
 * Mutable holder for one notification's display and tracking fields; every String field starts
 * empty rather than null. copy overwrites all fields of this instance with another instance's
 * values, so one object can be refilled and reused.
 */
package com.bellemex.milavo.util;

import com.bellemex.milavo.list.NotifyListSubItem;

public class NotiStub {
    public int icon;
    public int back;

    public String sub = "";
    public String url = "";
    public String nick = "";
    public String date = "";

    public int type;
    public int base;

    public NotifyListSubItem subItem = null;

    public String id = "";
    public String category = "";
    public String division = "";
    public String section = "";

    public String foreground = "";
    public String background = "";
    public String trackingLabel = "";

    /**
     * Shallow copy: subItem ends up as the same object in both stubs. noti must be non-null.
     */
    public void copy(NotiStub noti) {
        icon = noti.icon;
        back = noti.back;

        sub = noti.sub;
        url = noti.url;
        nick = noti.nick;
        date = noti.date;

        type = noti.type;
        base = noti.base;

        id = noti.id;
        category = noti.category;
        division = noti.division;
        section = noti.section;

        foreground = noti.foreground;
        background = noti.background;
        trackingLabel = noti.trackingLabel;

        subItem = noti.subItem;
    }
}
