/*
 * Gives typed access to the views of the layout_commercial_input_top layout, holding one final
 * field per required view. The inflate overloads create the view hierarchy and hand it to bind.
 * bind can also be called directly on a root inflated elsewhere, for example by a list adapter.
 * bind checks the required children in a fixed order and throws on the first one missing. The root
 * is cast to RelativeLayout and stored twice, once as the root and once as adLayout.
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

public final class LayoutCommercialInputTopBinding implements ViewBinding {
    /**
     * The same object that bind stores in adLayout; getRoot hands it out.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adChoiceLayout;

    @NonNull
    public final TextView adDescLabel;

    @NonNull
    public final ImageView adExtraImage;

    @NonNull
    public final TextView adExtraLabel;

    @NonNull
    public final ImageView adIconImage;

    /**
     * Filled from the root by a cast, not by an ID lookup, so it can never be a different view
     * from getRoot().
     */
    @NonNull
    public final RelativeLayout adLayout;

    @NonNull
    public final TextView adTitleLabel;

    @NonNull
    public final ImageView defaultImage;

    @NonNull
    public final TextView sponsoredLabel;

    @NonNull
    public final RelativeLayout sponsoredLayout;

    private LayoutCommercialInputTopBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adChoiceLayout, @NonNull TextView adDescLabel,
            @NonNull ImageView adExtraImage, @NonNull TextView adExtraLabel,
            @NonNull ImageView adIconImage, @NonNull RelativeLayout adLayout,
            @NonNull TextView adTitleLabel, @NonNull ImageView defaultImage,
            @NonNull TextView sponsoredLabel, @NonNull RelativeLayout sponsoredLayout) {
        this.rootView = rootView;
        this.adChoiceLayout = adChoiceLayout;
        this.adDescLabel = adDescLabel;
        this.adExtraImage = adExtraImage;
        this.adExtraLabel = adExtraLabel;
        this.adIconImage = adIconImage;
        this.adLayout = adLayout;
        this.adTitleLabel = adTitleLabel;
        this.defaultImage = defaultImage;
        this.sponsoredLabel = sponsoredLabel;
        this.sponsoredLayout = sponsoredLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommercialInputTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommercialInputTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added by
        // hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_commercial_input_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a missing view fails as soon as the layout is inflated.
        return bind(root);
    }

    @NonNull
    public static LayoutCommercialInputTopBinding bind(@NonNull View rootView) {
        // Tracks the ID being checked, so that after an early break it identifies the view that
        // was absent.
        int id;
        missingId: {
            id = R.id.ad_choice_layout;
            // Returns null rather than throwing when no view below rootView has this ID; the check
            // below turns that null into the labeled break.
            RelativeLayout adChoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (adChoiceLayout == null) {
                break missingId;
            }

            id = R.id.ad_desc_label;
            TextView adDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (adDescLabel == null) {
                break missingId;
            }

            id = R.id.ad_extra_image;
            ImageView adExtraImage = ViewBindings.findChildViewById(rootView, id);
            if (adExtraImage == null) {
                break missingId;
            }

            id = R.id.ad_extra_label;
            TextView adExtraLabel = ViewBindings.findChildViewById(rootView, id);
            if (adExtraLabel == null) {
                break missingId;
            }

            id = R.id.ad_icon_image;
            ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
            if (adIconImage == null) {
                break missingId;
            }

            // The root is used directly as adLayout; a non-RelativeLayout root throws
            // ClassCastException here, with no ID message.
            RelativeLayout adLayout = (RelativeLayout) rootView;

            id = R.id.ad_title_label;
            TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (adTitleLabel == null) {
                break missingId;
            }

            id = R.id.default_image;
            ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
            if (defaultImage == null) {
                break missingId;
            }

            id = R.id.sponsored_label;
            TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredLabel == null) {
                break missingId;
            }

            id = R.id.sponsored_layout;
            RelativeLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredLayout == null) {
                break missingId;
            }

            // adLayout is passed twice: once as the root and once as the adLayout field.
            return new LayoutCommercialInputTopBinding(adLayout, adChoiceLayout, adDescLabel,
                    adExtraImage, adExtraLabel, adIconImage, adLayout, adTitleLabel, defaultImage,
                    sponsoredLabel, sponsoredLayout);
        }
        // Reached only by a break; getResourceName gives the full resource name, such as one
        // ending in id/sponsored_layout when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
