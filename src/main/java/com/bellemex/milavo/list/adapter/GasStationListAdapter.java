/*
 * Lists gas stations through a data-bound row layout and caches each row's binding in the view
 * tag, so recycled views skip inflation.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemPlaceGasstationBinding;
import com.bellemex.milavo.list.PlaceListItem;

public class GasStationListAdapter extends PlaceListBaseAdapter {

    public GasStationListAdapter(Context context) {
        context(context);
    }

    @Override
    public View getValidView(int position, View convertView, ViewGroup parent) {
        PlaceListItem item = (PlaceListItem)getItem(position);

        ListitemPlaceGasstationBinding binding;
        View view;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.listitem_place_gasstation, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        }
        else {
            view = convertView;
            binding = (ListitemPlaceGasstationBinding)view.getTag();
        }

        // When getOrder is false, the item's distance is overwritten with "0"; the shared item
        // object changes, not only what this row displays.
        if (!getOrder()) {
            item.distance = "0";
        }
        binding.setPlace(item);
        // Only the first row can be marked lowest, and only when the sort type is 10. For example,
        // position 0 with sort type 10 gives true, and position 1 gives false.
        binding.setLowest(position == 0 && getSortType() == 10);

        return view;
    }

}
