/*
 * Shows TypeListItem rows, forwards taps to the BooleanCallback given at construction, and sends
 * show and click tracking events. Tracking fires only while setFragmentVisible(true) is in effect.
 * Each type name is reported as shown at most once for the adapter's lifetime.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.list.view.TypeListItemView;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.HashSet;

public class TypeListAdapter extends MilavoListAdapter {
    private final BooleanCallback mCallback;
    /**
     * Names already reported as shown; never cleared, so scrolling back or rebinding sends no new
     * show event.
     */
    private final HashSet<String> shownItems = new HashSet<>();
    private boolean isFragmentVisible = false;

    public TypeListAdapter(Context context, BooleanCallback callback) {
        super();

        context(context);
        mCallback = callback;
    }

    @Override
    public View getValidView(int _position, View _view, ViewGroup _parent) {
        final TypeListItem item = (TypeListItem) getItem(_position);
        TypeListItemView serviceView;
        if (_view == null) {
            serviceView = new TypeListItemView(context(), item);
        } else {
            serviceView = (TypeListItemView) _view;
            serviceView.setItem(item);
        }

        // A tap sends click tracking first, then hands the view to mCallback.
        serviceView.setCallback((v) -> {
            sendTrackingEvent(TrackingEnum.Common.Click, item);
            mCallback.result(v);
        });

        // Runs on every bind; repeats are filtered out in sendTrackingEvent.
        sendTrackingEvent(TrackingEnum.Common.Show, item);
        return serviceView;
    }

    private void sendTrackingEvent(TrackingEnum.Common event, TypeListItem item) {
        // A show while hidden is not recorded in shownItems, so it is sent once the fragment is
        // visible and the row is drawn again.
        if (!isFragmentVisible) return;
        final String itemName = item.mType.name;
        if (event == TrackingEnum.Common.Show) {
            if (shownItems.contains(itemName))
                return;
            shownItems.add(itemName);
        }
        // Type 0 maps to one category label and every other value to the second label.
        String type = item.mType.type == 0 ? "정비" : "기타";

        TrackingUtils.DiaryInput.eventMtSelect(event, itemName, type, getFrom());
    }

    public void setFragmentVisible(boolean visible) {
        isFragmentVisible = visible;
    }
}
