/*
 * Holds typed references to the 35 views of the activity_product_group_detail_base layout. These
 * are mostly containers, labels, buttons, two pagers and two TabLayouts. The static inflate
 * methods create the tree and bind wraps one already inflated. Both go through ViewDataBinding,
 * which builds the concrete subclass and passes every view to the protected constructor in a fixed
 * order. The fields are only references: this class shows and hides nothing, sets no listeners and
 * links no pager to a tab strip. All of that is left to the code that uses the binding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.materialdialogs.util.ProgressWheel;

  public abstract class ActivityProductGroupDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomToolbar;

  /**
   * closeButton and closeButtonImage are two separate ImageButtons. Code that shows, hides or
   * wires the close action must pick the right one. The same holds for shareButton and
   * shareButtonImage.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton closeButtonImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView newReviewLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout nextButtonContainer;

  /**
   * Typed as the app's CustomViewPager, while photoPager is an androidx ViewPager2; they are
   * separate widgets.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ViewPager2 photoPager;

  /**
   * One of two TabLayout fields, together with tabs; neither is tied to a pager here.
   */
  @NonNull
  public final TabLayout photoPagerIndicator;

  @NonNull
  public final RelativeLayout photoProgress;

  @NonNull
  public final TextView placeNameLabel;

  /**
   * The ProgressWheel type comes from the com.bellemex.materialdialogs library, not from Android.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final Button reservationButton;

  /**
   * The reservation and next actions each have a Button plus its own LinearLayout container, so
   * visibility can be set on the button or on the whole container.
   */
  @NonNull
  public final LinearLayout reservationButtonContainer;

  @NonNull
  public final TextView reservationDateLabel;

  @NonNull
  public final LinearLayout reservationSummaryLayout;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton shareButtonImage;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleLabel;

  /**
   * toolbar and toolbarInside are RelativeLayouts, not Toolbar widgets, so Toolbar methods such as
   * setTitle do not apply to them.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarInside;

  /**
   * A MaterialCardView despite the name, so click handling goes on the card itself.
   */
  @NonNull
  public final MaterialCardView topScrollButton;

  /**
   * Views arrive in alphabetical order of field name. Many neighbours share a type, such as
   * closeButton and closeButtonImage, or toolbar and toolbarInside. A swapped argument therefore
   * compiles but puts the wrong view in a field, and the order must match exactly.
   */
  protected ActivityProductGroupDetailBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout activityContainer, AppBarLayout appbar,
      LinearLayout bottomToolbar, ImageButton closeButton, ImageButton closeButtonImage,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      TextView descriptionLabel, LinearLayout infoLayout, RelativeLayout loadingLayout,
      TextView modelLabel, TextView newReviewLabel, Button nextButton,
      LinearLayout nextButtonContainer, CustomViewPager pager, ImageView photoImage,
      RelativeLayout photoLayout, ViewPager2 photoPager, TabLayout photoPagerIndicator,
      RelativeLayout photoProgress, TextView placeNameLabel, ProgressWheel progressWheel,
      Button reservationButton, LinearLayout reservationButtonContainer,
      TextView reservationDateLabel, LinearLayout reservationSummaryLayout,
      LinearLayout reviewLayout, NestedScrollView scrollView, ImageButton shareButton,
      ImageButton shareButtonImage, TabLayout tabs, TextView titleLabel, RelativeLayout toolbar,
      RelativeLayout toolbarInside, MaterialCardView topScrollButton) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
    this.appbar = appbar;
    this.bottomToolbar = bottomToolbar;
    this.closeButton = closeButton;
    this.closeButtonImage = closeButtonImage;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionLabel = descriptionLabel;
    this.infoLayout = infoLayout;
    this.loadingLayout = loadingLayout;
    this.modelLabel = modelLabel;
    this.newReviewLabel = newReviewLabel;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.pager = pager;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.photoPager = photoPager;
    this.photoPagerIndicator = photoPagerIndicator;
    this.photoProgress = photoProgress;
    this.placeNameLabel = placeNameLabel;
    this.progressWheel = progressWheel;
    this.reservationButton = reservationButton;
    this.reservationButtonContainer = reservationButtonContainer;
    this.reservationDateLabel = reservationDateLabel;
    this.reservationSummaryLayout = reservationSummaryLayout;
    this.reviewLayout = reviewLayout;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.shareButtonImage = shareButtonImage;
    this.tabs = tabs;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarInside = toolbarInside;
    this.topScrollButton = topScrollButton;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters. The
   * default component is filled in.
   */
  @NonNull
  public static ActivityProductGroupDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductGroupDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.activity_product_group_detail_base;
    // component may be null.
    return ViewDataBinding.<ActivityProductGroupDetailBaseBinding>inflateInternal(inflater, R.layout.activity_product_group_detail_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductGroupDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductGroupDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityProductGroupDetailBaseBinding>inflateInternal(inflater, R.layout.activity_product_group_detail_base, null, false, component);
  }

  /**
   * For a view already inflated from activity_product_group_detail_base, using the default
   * component.
   */
  public static ActivityProductGroupDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductGroupDetailBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the base bind to return a binding for this layout id.
    return (ActivityProductGroupDetailBaseBinding)bind(component, view, R.layout.activity_product_group_detail_base);
  }
}
