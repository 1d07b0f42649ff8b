/*
 * Holds references to the views of the activity_service_review_input layout using the AndroidX
 * view binding library. inflate inflates without attaching, adds the view to the parent when
 * asked, and passes it to bind. bind checks twelve child ids one by one and builds the instance
 * only when every one is found. The first missing id stops the lookup, and its resource name goes
 * into a NullPointerException. The root FrameLayout serves both as the private rootView behind
 * getRoot and as the public frameLayout field.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityServiceReviewInputBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, and the same object as frameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final TextView adTitleLabel;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout bottomTopLine;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Button doneButton;

    /**
     * The layout root, which bind casts from rootView instead of looking it up by id.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView hiddenImage;

    @NonNull
    public final TextView minmaxLabel;

    @NonNull
    public final ImageButton photoButton;

    @NonNull
    public final RelativeLayout searchBar;

    @NonNull
    public final TextView titleLabel2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Every argument is stored as given. bind is the only caller, and it passes the root twice,
     * once as rootView and once as frameLayout.
     */
    private ActivityServiceReviewInputBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout adLayout, @NonNull TextView adTitleLabel,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomTopLine,
            @NonNull ImageButton closeButton, @NonNull Button doneButton,
            @NonNull FrameLayout frameLayout, @NonNull ImageView hiddenImage,
            @NonNull TextView minmaxLabel, @NonNull ImageButton photoButton,
            @NonNull RelativeLayout searchBar, @NonNull TextView titleLabel2,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adTitleLabel = adTitleLabel;
        this.bottomLayout = bottomLayout;
        this.bottomTopLine = bottomTopLine;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.frameLayout = frameLayout;
        this.hiddenImage = hiddenImage;
        this.minmaxLabel = minmaxLabel;
        this.photoButton = photoButton;
        this.searchBar = searchBar;
        this.titleLabel2 = titleLabel2;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root FrameLayout that inflate created or bind received.
        return rootView;
    }

    @NonNull
    public static ActivityServiceReviewInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent layout params until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceReviewInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, which bind needs. Attaching happens
        // by hand afterwards, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_service_review_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after any attachment, so a missing view throws with the view already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityServiceReviewInputBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still names the id that was not found.
        int id;
        // A failed lookup breaks out to the throw below, while success returns from inside the
        // block.
        missingId: {
            id = R.id.ad_layout;
            // findChildViewById searches under rootView and returns null when no descendant has
            // this id.
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.ad_title_label;
            TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (adTitleLabel == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottom_top_line;
            LinearLayout bottomTopLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomTopLine == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // A cast rather than a lookup, so it throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.hidden_image;
            ImageView hiddenImage = ViewBindings.findChildViewById(rootView, id);
            if (hiddenImage == null) {
                break missingId;
            }

            id = R.id.minmax_label;
            TextView minmaxLabel = ViewBindings.findChildViewById(rootView, id);
            if (minmaxLabel == null) {
                break missingId;
            }

            id = R.id.photo_button;
            ImageButton photoButton = ViewBindings.findChildViewById(rootView, id);
            if (photoButton == null) {
                break missingId;
            }

            id = R.id.search_bar;
            RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // Lookups run in field order. If both done_button and toolbar were absent, for
            // example, the exception would name done_button, since it is checked first.
            id = R.id.title_label2;
            TextView titleLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root goes in twice, once as rootView and once as frameLayout, matching the
            // constructor's first and eighth parameters.
            return new ActivityServiceReviewInputBinding((FrameLayout) rootView, adLayout,
                    adTitleLabel, bottomLayout, bottomTopLine, closeButton, doneButton, frameLayout,
                    hiddenImage, minmaxLabel, photoButton, searchBar, titleLabel2, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the message. If the
        // id is not a known resource, this call throws its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
