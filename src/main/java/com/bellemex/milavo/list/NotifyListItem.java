/*
 * Notification row built in three ways: from a NotiStub plus a DbNotify record, from loose
 * strings, or wrapping an ad inventory item. The record constructor copies display text from both
 * sources and keeps them as stub and rawData. isEquals compares the text fields, and landingUrl
 * hands the whole item to NotificationUtils.
 */
package com.bellemex.milavo.list;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.NotiStub;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ParseUtils;

@JsonIgnoreProperties( ignoreUnknown = true )
public class NotifyListItem
{
    public String type = "";
    public String oid = "";
    public String nick = "";
    public String title = "";
    public String notify = "";
    public String date = "";
    public String contents = "";
    public String read = "";
    public int backgroundColor = 0;

    public NotiStub stub;
    public DbNotify rawData;

    public McInventoryItem adItem;

    /**
     * This stays 0 unless the stub has a nonzero icon or the string constructor parses one.
     */
    private int icon;

    public NotifyListItem() {
        stub = new NotiStub();
        rawData = new DbNotify();
    }

    /**
     * Only adItem is set, so stub and rawData stay null while the text fields keep their empty
     * defaults.
     */
    public NotifyListItem( McInventoryItem item ) {
        this.adItem = item;
    }

    public NotifyListItem( NotiStub stub, DbNotify item) {
        // A zero icon in the stub leaves the field at its default 0.
        if (stub.icon != 0) {
            icon = stub.icon;
        }
        this.type = item.type;
        this.oid = item.oid;
        this.nick = stub.nick;
        this.title = item.title;
        this.notify = stub.sub;
        this.date = stub.date;
        this.contents = item.contents;
        this.read = item.read;

        this.stub = stub;
        this.rawData = item;
    }

    public NotifyListItem( String icon, String type, String nick, String title, String notify, String date, String contents, String read )
    {
        this.icon = ParseUtils.parseInt( icon );
        this.type = type;
        this.nick = nick;
        this.title = title;
        this.notify = notify;
        this.date = date;
        this.contents = contents;
        this.read = read;

        stub = new NotiStub();
        rawData = new DbNotify();
    }

    public DbNotify getRawData() {
        // Callers get a fresh empty DbNotify when rawData is null, for example for ad rows, but
        // that fallback is not stored.
        if (rawData != null) {
            return rawData;
        }
        return new DbNotify();
    }

    public String landingUrl() {
        return NotificationUtils.landingUrl( this );
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Compares type, oid, nick, title, notify, date and contents, ignoring read, icon and adItem.
     * Only type is null-checked; a null in any other field on this side, or a null argument,
     * throws inside the try, and the method then returns false.
     */
    public boolean isEquals(NotifyListItem item) {
        try {
            if (this.type == null ? item.type != null : !this.type.equals(item.type))
                return false;
            if (!this.oid.equals(item.oid))
                return false;
            if (!this.nick.equals(item.nick))
                return false;
            if (!this.title.equals(item.title))
                return false;
            if (!this.notify.equals(item.notify))
                return false;
            if (!this.date.equals(item.date))
                return false;
            if (!this.contents.equals(item.contents))
                return false;
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return false;
        }
        return true;
    }
}
