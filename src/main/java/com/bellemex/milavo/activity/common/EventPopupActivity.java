/*
 * Shows an event popup for a product group passed in the intent, and only after its image has
 * loaded. onCreate finishes the activity when the group or type is missing, when the group's type
 * does not start with the requested type, or when the user chose never to see this group again.
 * Otherwise it builds the tracking label, sets up the texts and buttons, and loads the image with
 * Glide. A loaded image reveals the popup and marks the group as shown; a failed load finishes the
 * activity. Each button logs its own tracking event with the label before it finishes.
 */
package com.bellemex.milavo.activity.common;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityEventPopupBinding;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;

import java.util.Map;

import net.milavo.android.util.LaunchUtils;

public class EventPopupActivity extends TrackedActivity {
    ActivityEventPopupBinding binding;

    private McProductGroup productGroup;
    private String groupType = "";
    private String trackingLabel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFadeIn = true;
        isPreventedBackPress = true;

        binding = (ActivityEventPopupBinding) setDataBinding(R.layout.activity_event_popup);
        if (binding == null) return;
        setStatusBarColor(this, Color.TRANSPARENT);

        // Extras are read only on a fresh start. When the activity is recreated with saved state,
        // productGroup stays null, so the check below finishes it.
        if (savedInstanceState == null) {
            productGroup = intent().getParcelableExtra("ProductGroup");
            groupType = MilavoString.notNull(intent().getStringExtra("groupType"));
        }
        if (productGroup == null || TextUtils.isEmpty(groupType)) {
            finish();
            return;
        }

        // A prefix match. For example, a requested type "A" accepts the group type "A_1" but not
        // "B_A".
        if (!productGroup.groupType.startsWith(groupType)) {
            finish();
            return;
        }

        // The group code is the key of the flag that the no-again button writes.
        if (MyPrefs.AppPopupNoAgain.getBoolean(productGroup.code, false)) {
            finish();
            return;
        }

        makeTrackingLabel();
        initView();
        loadImage();
    }

    private void initView() {
        binding.titleLabel.setText(productGroup.bannerTitle);
        binding.titleLabel.setVisibility(TextUtils.isEmpty(productGroup.bannerTitle) ? View.GONE : View.VISIBLE);

        binding.descriptionLabel.setText(productGroup.bannerDescription);
        binding.descriptionLabel.setVisibility(TextUtils.isEmpty(productGroup.bannerDescription) ? View.GONE : View.VISIBLE);

        // The default close action. setButtonForLandingUrl replaces it when there is a landing
        // URL, because it sets a new listener on the same button.
        binding.closeButton.setOnClickListener(v -> {
            TrackingUtils.Popup.eventNoThanks(trackingLabel);
            finish();
        });
        setButtonForLandingUrl();

        binding.noAgainButton.setOnClickListener(v -> {
            TrackingUtils.Popup.eventNever(trackingLabel);
            // Stores the flag checked in onCreate, so this group's popup is skipped from now on.
            MyPrefs.AppPopupNoAgain.putBoolean(productGroup.code, true);
            finish();
        });

        // A transparent ripple means taps on the popup card show no ripple effect.
        binding.popupLayout.setRippleColor(ColorStateList.valueOf(Color.TRANSPARENT));

        // A tap outside the card counts as declining, the same as the default close action.
        binding.touchlessImage.setOnClickListener(v -> {
            TrackingUtils.Popup.eventNoThanks(trackingLabel);
            finish();
        });
    }

    private void setButtonForLandingUrl() {
        if (ObjectUtils.isEmpty(productGroup.landingUrl)) {
            return;
        }

        Map<String, String> queries = HttpUtils.getQueryParams(productGroup.landingUrl);
        // The default button title. A buttonTitle query parameter in the landing URL replaces it;
        // for example, "...?buttonTitle=Join" shows "Join".
        String title = "자세히 보기";
        if (queries.keySet().contains("buttonTitle")) {
            title = queries.get("buttonTitle");
        }
        binding.closeButton.setText(title);
        binding.closeButton.setOnClickListener(v -> {
            LaunchUtils.launchUrl(context(), "", productGroup.landingUrl, launchFrom, null);
            TrackingUtils.Popup.eventDetailView(trackingLabel);
            finish();
        });
    }

    private void loadImage() {
        binding.contentImage.setBackgroundColor(ParseUtils.parseColor(productGroup.backgroundColor));
        // Only a remote icon URL is accepted. An empty or local one finishes the activity before
        // any popup is shown.
        if (!ImageUtils.isRemote(MilavoString.notNull(productGroup.iconUrl).trim())) {
            finish();
            return;
        }

        // The signature from ImageUtils.objectKey() becomes part of Glide's cache key, so a new
        // key loads the image again instead of reusing the cached copy.
        ImageUtils.loadDrawable(productGroup.iconUrl)
                .apply(new RequestOptions().signature(ImageUtils.objectKey()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal handling. The activity
                        // ends, so a popup without its image is never shown.
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The popup stays hidden until this point; onPopup fades it in.
                        onPopup();
                        return false;
                    }
                })
                .into(binding.contentImage);
    }

    private void makeTrackingLabel() {
        StringBuilder sb = new StringBuilder();
        // For example, groupType "X" gives the label "Event_X".
        sb.append("Event_");
        sb.append(groupType);
        trackingLabel = sb.toString();
    }

    private void onPopup() {
        AnimUtils.showWithAlpha(binding.popupLayout, false);
        // Marks the group as shown under a flag separate from the no-again flag. It then logs the
        // popup view, and an ad view whose label adds "_" plus the group code to the inventory
        // label.
        MyPrefs.AppPopupShown.putBoolean(productGroup.code, true);
        TrackingUtils.Popup.eventShow(trackingLabel);
        TrackingUtils.Advertisement.eventShow(InventoryType.POPUP_EVENT.getTrackingLabel("_" + productGroup.code));
    }
}
