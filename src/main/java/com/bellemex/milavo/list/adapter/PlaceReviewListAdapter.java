/*
 * Lists place reviews through a data-bound row, caching each binding in its view tag, and handles
 * each row's review menu. The binding receives this adapter as its handler object, and
 * onClickReview opens a two-entry popup. Its entries either open review input or delete the review
 * through the shared PlaceDetailView.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemReviewGasstationBinding;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.ui.component.PlaceDetailView;
import com.bellemex.milavo.util.TrackingUtils;

public class PlaceReviewListAdapter extends MilavoListAdapter {

    public PlaceReviewListAdapter(Context context) {
        context(context);
    }

    @Override
    public View getValidView(int position, View convertView, ViewGroup parent) {
        PlaceReviewListItem item = (PlaceReviewListItem)getItem(position);

        ListitemReviewGasstationBinding binding;
        View view;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.listitem_review_gasstation, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        }
        else {
            view = convertView;
            binding = (ListitemReviewGasstationBinding)view.getTag();
        }

        binding.setReview(item);
        // Exposes this adapter's public methods, such as onClickReview, to the layout as handlers.
        binding.setHandlers(this);

        return view;
    }

    public void onClickReview(View view) {
        // Labels are read from resources on each click, so the menu follows the current resource
        // configuration.
        final String[] items = new String[] {
            context().getString(R.string.label_button_mod),
            context().getString(R.string.label_button_delete)
        };

        MilavoPopupMenu popupMenu = new MilavoPopupMenu(context(), view, items, item -> {
            boolean result = false;

            // Order 0 records a tracking event and opens review input; order 1 deletes. Both do
            // nothing when no shared PlaceDetailView exists.
            switch (item.getOrder()) {
                case 0:
                    if (PlaceDetailView.shared() != null) {
                        TrackingUtils.PlaceReview.eventAction("writing", "ReviewList");
                        PlaceDetailView.shared().inputReview("ReviewList");
                    }
                    break;

                case 1:
                    if (PlaceDetailView.shared() != null) {
                        PlaceDetailView.shared().deleteReview();
                    }
                    break;
            }

            return result;
        });

        popupMenu.show();
    }

}
