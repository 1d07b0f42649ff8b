/*
 * Binds the views of one layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere, as long as its root is a FrameLayout and every listed id is present below it. The
 * first missing id stops the lookups and is reported by its resource name, so a holder is built
 * only once all six children are found.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.SlidingTabLayout;

/**
 * Holds the root and its required children so each can be read without repeated lookups; every
 * field is set once in the private constructor.
 */
public final class ActivitySelectMaintenanceTypeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button doneButton;

    /**
     * Same object as rootView: bind fills both from the cast root, so this field has no id of its
     * own to look up.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final CustomViewPager pager;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final Toolbar toolbar;

    private ActivitySelectMaintenanceTypeBinding(@NonNull FrameLayout rootView, @NonNull Button doneButton,
                                                 @NonNull FrameLayout frameLayout,
                                                 @NonNull LinearLayout header, @NonNull CustomViewPager pager,
                                                 @NonNull SlidingTabLayout slidingTabs,
                                                 @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.frameLayout = frameLayout;
        this.header = header;
        this.pager = pager;
        this.slidingTabs = slidingTabs;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching; the view is added
        // below only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_maintenance_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMaintenanceTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // The root itself serves as this field; a root of another type fails here with a
            // ClassCastException rather than through the missing-id path.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.pager;
            CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.sliding_tabs;
            SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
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

            return new ActivitySelectMaintenanceTypeBinding((FrameLayout) rootView, doneButton, frameLayout,
                    header, pager, slidingTabs, titleLabel, toolbar);
        }
        // Reached only through a break, with id still holding the last id tried; e.g. if the
        // header is absent, id is R.id.header and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
