/*
 * Gives typed access to the thirteen views of the activity_place_history layout, among them a list
 * of past places, a map, empty-state and progress layouts and a toolbar. The private constructor
 * only stores references. Instances come from inflate, which always inflates unattached and then
 * adds the root to the parent by hand, or from bind, which finds each child by id under the root
 * and throws if any is absent. The root must be a RelativeLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.naver.maps.map.MapView;
import com.bellemex.milavo.R;

/**
 * This class has no rebinding state; it is final and each instance simply holds the views found
 * once by bind.
 */
public final class ActivityPlaceHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout detailPlaceLayout;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyLabel;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RelativeLayout mapLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout placeHistoryLayout;
    @NonNull
    public final ListView placeHistoryListview;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final ImageButton toggleButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView topGradient;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Takes the views in the order bind looks them up; bind checks each for null before calling
     * this private constructor, so no field is ever null.
     */
    private ActivityPlaceHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout detailPlaceLayout, @NonNull ImageView emptyImage, @NonNull TextView emptyLabel, @NonNull LinearLayout emptyLayout, @NonNull RelativeLayout mapLayout, @NonNull MapView mapView, @NonNull RelativeLayout placeHistoryLayout, @NonNull ListView placeHistoryListview, @NonNull LinearLayout progressLayout, @NonNull TextView titleLabel, @NonNull ImageButton toggleButton, @NonNull Toolbar toolbar, @NonNull ImageView topGradient) {
        this.rootView = rootView;
        this.detailPlaceLayout = detailPlaceLayout;
        this.emptyImage = emptyImage;
        this.emptyLabel = emptyLabel;
        this.emptyLayout = emptyLayout;
        this.mapLayout = mapLayout;
        this.mapView = mapView;
        this.placeHistoryLayout = placeHistoryLayout;
        this.placeHistoryListview = placeHistoryListview;
        this.progressLayout = progressLayout;
        this.titleLabel = titleLabel;
        this.toggleButton = toggleButton;
        this.toolbar = toolbar;
        this.topGradient = topGradient;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root not attached to any parent, so the caller must add it to a hierarchy or
        // set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand below so that the view passed to bind is always the
        // layout's root.
        View root = inflater.inflate(R.layout.activity_place_history, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child throws after the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPlaceHistoryBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Each lookup sets id first, so on a break id names the view that was missing. Checks stop
        // at the first gap: with both empty_label and toolbar absent, the message names
        // empty_label only.
        missingId:
        {
            id = R.id.detail_place_layout;
            // findChildViewById searches the root's descendants, so the root's own id is never
            // matched by these lookups.
            LinearLayout detailPlaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailPlaceLayout == null) {
                break missingId;
            }
            id = R.id.empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }
            id = R.id.empty_label;
            TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
            if (emptyLabel == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.map_layout;
            RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.place_history_layout;
            RelativeLayout placeHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeHistoryLayout == null) {
                break missingId;
            }
            id = R.id.place_history_listview;
            ListView placeHistoryListview = ViewBindings.findChildViewById(rootView, id);
            if (placeHistoryListview == null) {
                break missingId;
            }
            id = R.id.progress_layout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }
            id = R.id.toggle_button;
            ImageButton toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.top_gradient;
            ImageView topGradient = ViewBindings.findChildViewById(rootView, id);
            if (topGradient == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if rootView is not a RelativeLayout, even
            // when every child was found.
            return new ActivityPlaceHistoryBinding((RelativeLayout) rootView, detailPlaceLayout, emptyImage, emptyLabel, emptyLayout, mapLayout, mapView, placeHistoryLayout, placeHistoryListview, progressLayout, titleLabel, toggleButton, toolbar, topGradient);
        }
        // getResourceName gives the full name with package, type and entry, so the message
        // identifies the id without ambiguity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
