/*
 * Binds the views of the activity_point_card_viewer layout to typed final fields, with a
 * CoordinatorLayout as the root. inflate creates the tree and passes its root to bind, which finds
 * each required child by ID and throws if one is missing, so a returned binding has no null
 * fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.ObservableScrollView;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityPointCardViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final Button cardSyncButton;

  /**
   * Holds the root itself, cast by bind, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageGuide;

  @NonNull
  public final CircleIndicator pointCardPagerIndicator;

  @NonNull
  public final CustomViewPager pointCardViewPager;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once every lookup has succeeded.
   */
  private ActivityPointCardViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull Button cardSyncButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageGuide,
      @NonNull CircleIndicator pointCardPagerIndicator,
      @NonNull CustomViewPager pointCardViewPager, @NonNull ObservableScrollView scrollView,
      @NonNull TextView titleLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cardSyncButton = cardSyncButton;
    this.coordinatorLayout = coordinatorLayout;
    this.imageGuide = imageGuide;
    this.pointCardPagerIndicator = pointCardPagerIndicator;
    this.pointCardViewPager = pointCardViewPager;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointCardViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, as it goes straight to addView.
   */
  @NonNull
  public static ActivityPointCardViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than parent; parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_point_card_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in order and throws a NullPointerException naming the first one absent; a
   * view whose class does not fit its field throws ClassCastException.
   */
  @NonNull
  public static ActivityPointCardViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that failed; for example, a
    // missing image_guide leaves R.id.image_guide in id.
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.card_sync_button;
      Button cardSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSyncButton == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below it; a
      // root of another class throws ClassCastException here, after the two lookups above.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.image_guide;
      ImageView imageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageGuide == null) {
        break missingId;
      }

      id = R.id.point_card_pager_indicator;
      CircleIndicator pointCardPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pointCardPagerIndicator == null) {
        break missingId;
      }

      id = R.id.point_card_view_pager;
      CustomViewPager pointCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pointCardViewPager == null) {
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

      // Casts the root again for rootView, so rootView and coordinatorLayout are one object.
      return new ActivityPointCardViewerBinding((CoordinatorLayout) rootView, buttonLayout,
          cardSyncButton, coordinatorLayout, imageGuide, pointCardPagerIndicator, pointCardViewPager,
          scrollView, titleLabel, toolbar);
    }
    // Only reached through a break; resolves id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
