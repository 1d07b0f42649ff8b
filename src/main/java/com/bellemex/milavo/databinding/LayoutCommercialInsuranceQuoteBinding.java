/*
 * Wraps the views of the layout_commercial_insurance_quote layout in typed final fields. The
 * inflate overloads create the view tree and pass it to bind; bind can also be applied to a root
 * inflated elsewhere. bind looks up each required child by ID in a fixed order and builds the
 * instance only if all nine are found, otherwise it throws naming the first one missing. The root
 * is a LinearLayout, and adLayout is an ordinary child found by its own ID.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public final class LayoutCommercialInsuranceQuoteBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to LinearLayout only when calling the
     * constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adDescLabel;

    @NonNull
    public final TextView adExtraLabel;

    @NonNull
    public final ImageView adIconImage;

    /**
     * Unlike the root, this is a child view found by its own ad_layout ID.
     */
    @NonNull
    public final RelativeLayout adLayout;

    @NonNull
    public final TextView adTitleLabel;

    @NonNull
    public final ImageView defaultImage;

    @NonNull
    public final RelativeLayout mainBannerLayout;

    /**
     * A card view from the Material Components library; bind's lookup returns it already typed as
     * MaterialCardView.
     */
    @NonNull
    public final MaterialCardView mainBannerView;

    @NonNull
    public final LinearLayout textLayout;

    /**
     * Private so that bind, having checked every view for null, is the only way to obtain an
     * instance.
     */
    private LayoutCommercialInsuranceQuoteBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adDescLabel, @NonNull TextView adExtraLabel,
            @NonNull ImageView adIconImage, @NonNull RelativeLayout adLayout,
            @NonNull TextView adTitleLabel, @NonNull ImageView defaultImage,
            @NonNull RelativeLayout mainBannerLayout, @NonNull MaterialCardView mainBannerView,
            @NonNull LinearLayout textLayout) {
        this.rootView = rootView;
        this.adDescLabel = adDescLabel;
        this.adExtraLabel = adExtraLabel;
        this.adIconImage = adIconImage;
        this.adLayout = adLayout;
        this.adTitleLabel = adTitleLabel;
        this.defaultImage = defaultImage;
        this.mainBannerLayout = mainBannerLayout;
        this.mainBannerView = mainBannerView;
        this.textLayout = textLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommercialInsuranceQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommercialInsuranceQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params. Attaching is done below, and only
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_commercial_insurance_quote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a required view absent from the layout fails at inflate
        // time.
        return bind(root);
    }

    @NonNull
    public static LayoutCommercialInsuranceQuoteBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it holds the ID of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.ad_desc_label;
            // findChildViewById looks only below rootView, not at rootView itself, and returns
            // null when no descendant has the ID.
            TextView adDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (adDescLabel == null) {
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

            id = R.id.ad_layout;
            // A real ID lookup: this view must exist under the root with the ad_layout ID, or bind
            // reports it as missing.
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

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

            id = R.id.main_banner_layout;
            RelativeLayout mainBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainBannerLayout == null) {
                break missingId;
            }

            id = R.id.main_banner_view;
            MaterialCardView mainBannerView = ViewBindings.findChildViewById(rootView, id);
            if (mainBannerView == null) {
                break missingId;
            }

            id = R.id.text_layout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            // The LinearLayout cast happens after all nine lookups, so a root of another type
            // throws ClassCastException, but only once every child has been found.
            return new LayoutCommercialInsuranceQuoteBinding((LinearLayout) rootView, adDescLabel,
                    adExtraLabel, adIconImage, adLayout, adTitleLabel, defaultImage,
                    mainBannerLayout, mainBannerView, textLayout);
        }
        // Runs only after a break. For example, if main_banner_view is absent, the message ends
        // with the full resource name for id/main_banner_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
