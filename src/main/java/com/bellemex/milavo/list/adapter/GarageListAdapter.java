/*
 * Lists garages with the shared place-list adapter base, reusing PlaceListItemView rows and
 * passing the current action and callback to each row.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.view.PlaceListItemView;

public class GarageListAdapter extends PlaceListBaseAdapter {

    public GarageListAdapter(Context context) {
        context(context);
    }

    @Override
    public void action(String action) {
        this.action = action;
        notifyDataSetChanged();
    }

    @Override
    public View getValidView(int position, View convertView, ViewGroup parent) {
        PlaceListItem item = (PlaceListItem)getItem(position);

        PlaceListItemView view = null;
        // The order flag is read only when a view is created; a recycled view keeps the flag it
        // was built with.
        if (convertView == null) {
            view = new PlaceListItemView(context(), item, getOrder());
        }
        else {
            view = (PlaceListItemView)convertView;
            view.setItem(item);
        }

        // The tag, callback and action are applied again on every call because a recycled view
        // still carries those of an earlier position.
        view.setTag(Integer.valueOf(position));
        view.setActionCallback(mCallback);
        view.action(action);

        return view;
    }

}
