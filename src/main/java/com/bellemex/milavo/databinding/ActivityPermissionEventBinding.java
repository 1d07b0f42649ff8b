/*
 * Gives typed access to the two child views of the activity_permission_event layout, found by id
 * under a RelativeLayout root. inflate always passes false to the inflater and attaches by hand,
 * so bind receives the layout's own root. bind looks the children up in order and, at the first
 * one missing, throws with that id's resource name.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ActivityPermissionEventBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityPermissionEventBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleLabel = titleLabel;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would return the parent instead of the layout root,
        // which is not the view bind expects.
        View root = inflater.inflate(R.layout.activity_permission_event, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionEventBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Breaking out of this labelled block skips the return and reaches the throw with id still
        // holding the view that was not found.
        missingId:
        {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a RelativeLayout, even
            // when both children were found.
            return new ActivityPermissionEventBinding((RelativeLayout) rootView, iconImage, titleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
