/*
 * Binds the layout_commercial_menu_list_ex layout under a LinearLayout root. It uses the same
 * fourteen fields, with the same types and ids, as LayoutCommercialMenuListBinding. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds each view by id in a fixed
 * order and only then builds the binding through the private constructor. Any missing id aborts
 * with an exception, so no instance is ever partly filled. The two list bindings share no common
 * type beyond ViewBinding, so code using their fields has to name one class or the other.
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
 * Instances come only from bind, because the constructor is private; every field is final.
 */
public final class LayoutCommercialMenuListExBinding implements ViewBinding {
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
   * Typed as plain View, so any view class under header_divider is accepted without a cast
   * failure.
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
   * Stores the references unchanged; null checks have already happened in bind.
   */
  private LayoutCommercialMenuListExBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent, leaving the root detached and without container-based LayoutParams.
   */
  @NonNull
  public static LayoutCommercialMenuListExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false. It is added to parent afterwards only
   * when attachToParent is true, and then bound.
   */
  @NonNull
  public static LayoutCommercialMenuListExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_commercial_menu_list_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up in a fixed order, assigning id first so the error path can name the first
   * missing view. A view found under the right id but of another class throws ClassCastException
   * at its assignment.
   */
  @NonNull
  public static LayoutCommercialMenuListExBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the exception only
    // when some lookup returned null.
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

      // The LinearLayout cast on the root happens only after all fourteen lookups pass, so a wrong
      // root type surfaces here as ClassCastException.
      return new LayoutCommercialMenuListExBinding((LinearLayout) rootView, adChoiceLayout,
          adDescLabel, adExtraLabel, adIconImage, adTitleLabel, bodyLayout, eventImage, extraLabel,
          headerDivider, headerLayout, headerTitleLabel, sponsoredLabel, sponsoredLayout,
          textLayout);
    }
    // For example, if header_layout is missing, the loop stops with id equal to
    // R.id.header_layout, and the message ends in id/header_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
