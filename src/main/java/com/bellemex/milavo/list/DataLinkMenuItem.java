/*
 * Menu row for data-link screens that carries one untyped payload, with an optional mode saying
 * which menu it belongs to. Each typed getter checks the payload with instanceof and returns it,
 * or null when the type does not match. Title and description are read from string extras when the
 * payload is an Intent; any other payload gives an empty string.
 */
package com.bellemex.milavo.list;

import android.content.Intent;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.enums.PointCardType;

public class DataLinkMenuItem extends MilavoRecyclerItem {

    public enum MenuMode {ConnectedCar, LinkedCard, FillupSms, PointCard};
    private MenuMode mode;
    /**
     * This may be one of the enum types, an inventory item or an Intent; only the getter for its
     * actual type returns it.
     */
    private Object item;

    public DataLinkMenuItem(int viewType) {
        setViewType(viewType);
    }

    public DataLinkMenuItem(int viewType, Object item) {
        setViewType(viewType);
        this.item = item;
    }

    public DataLinkMenuItem(int viewType, MenuMode mode, Object item) {
        setViewType(viewType);
        this.mode = mode;
        this.item = item;
    }

    public MenuMode getMode() {
        return mode;
    }

    public ConnectedCarType getConnectedCarType() {
        try {
            // instanceof is false for null, so a missing payload also returns null and the cast
            // cannot fail.
            if (item instanceof ConnectedCarType ) {
                return (ConnectedCarType)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    public LinkedCardType getLinkedCardType() {
        try {
            if (item instanceof LinkedCardType ) {
                return (LinkedCardType)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    public PointCardType getPointCardType() {
        try {
            if (item instanceof PointCardType ) {
                return (PointCardType)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    public McInventoryItem getInventoryItem() {
        try {
            if (item instanceof McInventoryItem ) {
                return (McInventoryItem)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    public String getTitle() {
        try {
            if (item instanceof Intent ) {
                Intent intent = (Intent)item;
                // getStringExtra returns null when the extra is absent, so this can return null
                // rather than the empty-string fallback.
                return intent.getStringExtra("title");
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return "";
    }

    public String getDescription() {
        try {
            if (item instanceof Intent ) {
                Intent intent = (Intent)item;
                return intent.getStringExtra("description");
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return "";
    }
}
