/*
 * Holds direct references to the views of the activity_guide_hdpoint_land layout, so callers skip
 * repeated ID lookups. Both inflate overloads build the view tree, attach it to the parent only
 * when asked, and pass the root to bind. bind looks up each required child by ID and builds the
 * holder, or throws if a child is absent. Every field is final and set once in the private
 * constructor, so the holder never changes after bind returns.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.bellemex.milavo.ui.ObservableScrollView;

public final class ActivityGuideHdpointLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout frontLayout;

  @NonNull
  public final ImageView guideImageView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RelativeLayout nextPageLayout;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGuideHdpointLandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull RelativeLayout frameLayout, @NonNull LinearLayout frontLayout,
      @NonNull ImageView guideImageView, @NonNull Button nextButton,
      @NonNull RelativeLayout nextPageLayout, @NonNull ObservableScrollView scrollView,
      @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.frameLayout = frameLayout;
    this.frontLayout = frontLayout;
    this.guideImageView = guideImageView;
    this.nextButton = nextButton;
    this.nextPageLayout = nextPageLayout;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideHdpointLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideHdpointLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and adds the view by hand afterwards, because LayoutInflater
    // returns the parent instead of the new root when it attaches. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guide_hdpoint_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideHdpointLandBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. A break therefore leaves id holding the
    // first missing view, which the code after the block names in the exception. Lookups run in
    // field order and stop at the first absence.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_title_label;
      TextView adTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLabel == null) {
        break missingId;
      }

      // Not looked up: the root itself is this layout, and a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.front_layout;
      LinearLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.guide_image_view;
      ImageView guideImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideImageView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_page_layout;
      RelativeLayout nextPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextPageLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      return new ActivityGuideHdpointLandBinding((RelativeLayout) rootView, adLayout, adTitleLabel,
          frameLayout, frontLayout, guideImageView, nextButton, nextPageLayout, scrollView,
          titleLabel, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
