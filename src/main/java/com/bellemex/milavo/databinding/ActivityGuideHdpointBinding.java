/*
 * View-binding holder for the activity_guide_hdpoint layout, with the same view set as the gspoint
 * 02 portrait binding. inflate builds the tree detached and optionally adds it to a parent, then
 * hands it to bind. bind looks up eight required children in a fixed order, reuses the
 * RelativeLayout root as frameLayout, and throws NullPointerException naming the first id it
 * cannot find. The private constructor only stores what bind resolved.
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

public final class ActivityGuideHdpointBinding implements ViewBinding {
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
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all views already checked for null. rootView
   * and frameLayout receive the same object.
   */
  private ActivityGuideHdpointBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView adTitleLabel,
      @NonNull RelativeLayout frameLayout, @NonNull LinearLayout frontLayout,
      @NonNull ImageView guideImageView, @NonNull Button nextButton,
      @NonNull RelativeLayout nextPageLayout, @NonNull TextView titleLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.frameLayout = frameLayout;
    this.frontLayout = frontLayout;
    this.guideImageView = guideImageView;
    this.nextButton = nextButton;
    this.nextPageLayout = nextPageLayout;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind, identical to frameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGuideHdpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree with no parent: nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideHdpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its layout params while attachment stays
    // with the branch below.
    View root = inflater.inflate(R.layout.activity_guide_hdpoint, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent combined with true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideHdpointBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    // Each break exits here with id naming the first lookup that returned null. The return inside
    // is reached only when every view was found.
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

      // Reuses the root as frameLayout without a lookup. The cast runs before the later lookups,
      // so a non-RelativeLayout root throws ClassCastException before front_layout is checked.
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

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under this id must be an androidx.appcompat Toolbar, or the implicit cast throws
      // ClassCastException rather than taking the missing-view path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGuideHdpointBinding((RelativeLayout) rootView, adLayout, adTitleLabel,
          frameLayout, frontLayout, guideImageView, nextButton, nextPageLayout, titleLabel, toolbar);
    }
    // Example: if only title_label is absent, id holds R.id.title_label when the break runs, the
    // toolbar lookup is skipped, and the message names title_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
