/*
 * Builds spot rows for a place list and finds a row's index by object id or by server id. Row taps
 * become the string "click:" plus the tapped view's tag, sent to the inherited mCallback.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.view.SpotListItemView;

public class SpotListAdapter extends PlaceListBaseAdapter {

    public SpotListAdapter(Context context) {
        super();

        context(context);
    }

    @Override
    public View getValidView(int position, View _view, ViewGroup __parent) {
        View view = _view;

        PlaceListItem item = (PlaceListItem) getItem(position);

        SpotListItemView spotView;
        if (view == null) {
            spotView = new SpotListItemView(this.context(), item);
        } else {
            spotView = (SpotListItemView) view;
            spotView.setItem(item);
        }

        // The click handler is set again on every bind, so a recycled view reports taps for the
        // position it currently shows.
        spotView.setClick(position, (v) -> {
            String tag = (String) v.getTag();
            if (mCallback != null) {
                mCallback.action("click:" + tag);
            }
        });

        return spotView;
    }

    /**
     * Linear scan that returns the first index whose objectId equals the argument, or -1 when
     * there is no match or the id is null or empty.
     */
    public int getItemFromId(String objectId) {
        if (TextUtils.isEmpty(objectId)) return -1;

        int count = getItems().size();
        for (int i = 0; i < count; ++i) {
            PlaceListItem item = (PlaceListItem) getItems().get(i);
            if (objectId.equals(item.objectId)) {
                return i;
            }
        }

        return -1;
    }

    public int getItemFromServerId(long objectId) {
        // Ids of zero or below count as no id and return -1 without scanning.
        if (objectId <= 0) return -1;

        int count = getItems().size();
        for (int i = 0; i < count; ++i) {
            PlaceListItem item = (PlaceListItem) getItems().get(i);
            if (objectId == item.serverId) {
                return i;
            }
        }

        return -1;
    }
}
