/*
 * Home-screen menu row built on MainTabMenuItem. It reads the inherited single item or item list
 * through typed getters, and each getter returns null or an empty result when the payload is not
 * that type.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.util.DLog;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuItem extends MainTabMenuItem {

    public HomeMenuItem(int viewType) {
        super( viewType );
    }

    public HomeMenuItem( int viewType, Object item ) {
        super( viewType, item );
    }

    public HomeMenuItem(int viewType, List<Object> items) {
        super( viewType, items );
    }

    public List<RmHistory> getHistories() {
        try {
            // The cast through the raw List is unchecked and cannot throw, so items comes back as
            // stored, including null; elements are only checked when read as RmHistory.
            return (List<RmHistory>)(List)items;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return new ArrayList<>();
    }


    public TypeListItem getMaintenanceItem() {
        try {
            // instanceof also rejects null, so an empty payload returns null without reaching the
            // catch.
            if (item instanceof TypeListItem ) {
                return (TypeListItem)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    public NotifyListItem getNotifyItem() {
        try {
            if (item instanceof NotifyListItem ) {
                return (NotifyListItem)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    public McFeed getFeedItem() {
        try {
            if (item instanceof McFeed ) {
                return (McFeed)item;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }
}
