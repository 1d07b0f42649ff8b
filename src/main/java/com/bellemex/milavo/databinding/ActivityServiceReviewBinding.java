/*
 * Holds references to the views of the activity_service_review layout using the AndroidX view
 * binding library, with no data binding involved. inflate always inflates without attaching, adds
 * the view to the parent only when asked, and then calls bind. bind looks up each required child
 * by id in a fixed order and builds the instance. If a child is missing, it throws a
 * NullPointerException naming the first id it failed to find. The root FrameLayout is held twice,
 * as the private rootView returned by getRoot and as the public frameLayout field.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityServiceReviewBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, so it refers to the same object as frameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * The layout root itself, cast from rootView rather than found by id.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final Toolbar toolbar;

    private ActivityServiceReviewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton closeButton, @NonNull FrameLayout frameLayout,
            @NonNull ImageButton moreButton, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the returned root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent, so bind receives
        // the right view. parent must be non-null whenever attachToParent is true, because addView
        // is then called on it.
        View root = inflater.inflate(R.layout.activity_service_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceReviewBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so the failure path after the block
        // can name the one that was missing.
        int id;
        // Each missing view breaks out of this labeled block. Only a complete set of views reaches
        // the return inside it.
        missingId: {
            id = R.id.close_button;
            // findChildViewById searches the views under rootView and returns null when no view
            // has this id.
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The root is cast, not searched for, and the cast throws ClassCastException if
            // rootView is not a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.more_button;
            ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with the root passed both as rootView and
            // as frameLayout.
            return new ActivityServiceReviewBinding((FrameLayout) rootView, closeButton,
                    frameLayout, moreButton, recyclerView, titleLabel, toolbar);
        }
        // Reached only after a break, and id still holds the lookup that failed. If more_button is
        // absent, for example, the message names more_button's resource name, because close_button
        // was checked first and found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
