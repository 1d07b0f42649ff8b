/*
 * Binds the layout_commercial_menu_list layout, which has a LinearLayout root, to fourteen typed
 * descendant views. These are a header title and divider, an ad block with icon, title,
 * description, extra text, choice and sponsored areas, plus an event image and an extra label.
 * Both inflate overloads inflate the layout and call bind. bind finds every view by id in a fixed
 * order and only then calls the private constructor. A missing id makes bind throw, so callers
 * never get a binding with unset fields.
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

import com.bellemex.milavo.R;

/**
 * The constructor is private, so instances come only from bind; the fields are final and never
 * reassigned.
 */
public final class LayoutCommercialMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adChoiceLayout;

  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final TextView adExtraLabel;

  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView extraLabel;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries header_divider without a
   * cast failure.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerTitleLabel;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final RelativeLayout sponsoredLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Only stores the references. bind has already rejected any null before calling this.
   */
  private LayoutCommercialMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adChoiceLayout, @NonNull TextView adDescLabel,
      @NonNull TextView adExtraLabel, @NonNull ImageView adIconImage,
      @NonNull TextView adTitleLabel, @NonNull RelativeLayout bodyLayout,
      @NonNull ImageView eventImage, @NonNull TextView extraLabel, @NonNull View headerDivider,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerTitleLabel,
      @NonNull TextView sponsoredLabel, @NonNull RelativeLayout sponsoredLayout,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adChoiceLayout = adChoiceLayout;
    this.adDescLabel = adDescLabel;
    this.adExtraLabel = adExtraLabel;
    this.adIconImage = adIconImage;
    this.adTitleLabel = adTitleLabel;
    this.bodyLayout = bodyLayout;
    this.eventImage = eventImage;
    this.extraLabel = extraLabel;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.headerTitleLabel = headerTitleLabel;
    this.sponsoredLabel = sponsoredLabel;
    this.sponsoredLayout = sponsoredLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout is inflated detached and bound immediately.
   */
  @NonNull
  public static LayoutCommercialMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; the view joins it through addView only
   * when attachToParent is true.
   */
  @NonNull
  public static LayoutCommercialMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_commercial_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before searching. When a lookup returns null and breaks out of the
   * block, id still names that view, and only the first missing view in this order is reported.
   */
  @NonNull
  public static LayoutCommercialMenuListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below and falls through to the exception; the return runs only
    // after all fourteen lookups succeed.
    missingId: {
      id = R.id.ad_choice_layout;
      RelativeLayout adChoiceLayout = ViewBindings.findChildViewById(rootView, R.id.ad_choice_layout);
      if (adChoiceLayout == null) {
        break missingId;
      }

      id = R.id.ad_desc_label;
      TextView adDescLabel = ViewBindings.findChildViewById(rootView, R.id.ad_desc_label);
      if (adDescLabel == null) {
        break missingId;
      }

      id = R.id.ad_extra_label;
      TextView adExtraLabel = ViewBindings.findChildViewById(rootView, R.id.ad_extra_label);
      if (adExtraLabel == null) {
        break missingId;
      }

      id = R.id.ad_icon_image;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, R.id.ad_icon_image);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, R.id.ad_title_label);
      if (adTitleLabel == null) {
        break missingId;
      }

      id = R.id.body_layout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.body_layout);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, R.id.event_image);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.extra_label;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, R.id.extra_label);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_title_label;
      TextView headerTitleLabel = ViewBindings.findChildViewById(rootView, R.id.header_title_label);
      if (headerTitleLabel == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, R.id.sponsored_label);
      if (sponsoredLabel == null) {
        break missingId;
      }

      id = R.id.sponsored_layout;
      RelativeLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, R.id.sponsored_layout);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, R.id.text_layout);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another class throws ClassCastException at this point, not earlier.
      return new LayoutCommercialMenuListBinding((LinearLayout) rootView, adChoiceLayout,
          adDescLabel, adExtraLabel, adIconImage, adTitleLabel, bodyLayout, eventImage, extraLabel,
          headerDivider, headerLayout, headerTitleLabel, sponsoredLabel, sponsoredLayout,
          textLayout);
    }
    // For example, if event_image is absent, id holds R.id.event_image and the message ends in
    // id/event_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
