/*
 * Holds typed references to 32 views of the milavo menu layout, ranging from banner and member
 * areas to SMS settings and several action buttons, with an ObservableScrollView among them.
 * `inflate` creates the tree from R.layout.fragment_menu_milavo and `bind` wraps an existing tree.
 * Every overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one, so all four inflate paths and both bind paths use this
 * single layout id. No bindable variables are declared here, so the class carries no data of its
 * own. Each reference is final, assigned once in the constructor, and read directly by callers
 * after inflating or binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

public abstract class FragmentMenuMilavoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bottomMemberLayout;

  @NonNull
  public final ImageView connectedCarIcon;

  @NonNull
  public final LinearLayout connectedCarMenuLayout;

  @NonNull
  public final TextView connectedCarUseLabel;

  @NonNull
  public final TextView couponCountLabel;

  @NonNull
  public final Button darkModeButton;

  @NonNull
  public final Button debugModeButton;

  @NonNull
  public final Button deviceDataSyncButton;

  @NonNull
  public final LinearLayout deviceLayout;

  /**
   * Typed as RelativeLayout, like frameLayout below it, so code that configures or casts either
   * view must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final LinearLayout fillupServiceContainer;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout guideContentsInfoLayout;

  @NonNull
  public final Button inquireButton;

  @NonNull
  public final Button inquirePartnershipButton;

  @NonNull
  public final LinearLayout linkedCardLayout;

  @NonNull
  public final TextView linkedCardUseStatusLabel;

  @NonNull
  public final Button memberDataSyncButton;

  @NonNull
  public final TextView memberLabel;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final RelativeLayout menuListContainer;

  @NonNull
  public final LinearLayout menuListLayout;

  @NonNull
  public final LinearLayout menuSettingLayout;

  @NonNull
  public final Button myCouponButton;

  @NonNull
  public final Button myReservationButton;

  @NonNull
  public final LinearLayout pointCardLayout;

  /**
   * Typed as ImageView rather than TextView, so it can only take an image, not text.
   */
  @NonNull
  public final ImageView pointCardUseEventLabel;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout smsSettingLayout;

  @NonNull
  public final TextView smsUseStatusLabel;

  @NonNull
  public final RelativeLayout smsWarningLayout;

  /**
   * The 32 view parameters are assigned by name in the body, but a caller supplies them by
   * position. Many of them share a type: eight Buttons, ten LinearLayouts, six RelativeLayouts,
   * five TextViews and two ImageViews. A swapped pair of the same type would therefore compile and
   * quietly wire up the wrong view.
   */
  protected FragmentMenuMilavoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout bannerContainer,
      RelativeLayout bottomMemberLayout,
      ImageView connectedCarIcon,
      LinearLayout connectedCarMenuLayout,
      TextView connectedCarUseLabel,
      TextView couponCountLabel,
      Button darkModeButton,
      Button debugModeButton,
      Button deviceDataSyncButton,
      LinearLayout deviceLayout,
      RelativeLayout divider,
      LinearLayout fillupServiceContainer,
      RelativeLayout frameLayout,
      LinearLayout guideContentsInfoLayout,
      Button inquireButton,
      Button inquirePartnershipButton,
      LinearLayout linkedCardLayout,
      TextView linkedCardUseStatusLabel,
      Button memberDataSyncButton,
      TextView memberLabel,
      LinearLayout memberLayout,
      RelativeLayout menuListContainer,
      LinearLayout menuListLayout,
      LinearLayout menuSettingLayout,
      Button myCouponButton,
      Button myReservationButton,
      LinearLayout pointCardLayout,
      ImageView pointCardUseEventLabel,
      ObservableScrollView scrollView,
      LinearLayout smsSettingLayout,
      TextView smsUseStatusLabel,
      RelativeLayout smsWarningLayout) {
    // The base constructor receives the component, root and local field count before any field is
    // assigned, so every view field is still null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bottomMemberLayout = bottomMemberLayout;
    this.connectedCarIcon = connectedCarIcon;
    this.connectedCarMenuLayout = connectedCarMenuLayout;
    this.connectedCarUseLabel = connectedCarUseLabel;
    this.couponCountLabel = couponCountLabel;
    this.darkModeButton = darkModeButton;
    this.debugModeButton = debugModeButton;
    this.deviceDataSyncButton = deviceDataSyncButton;
    this.deviceLayout = deviceLayout;
    this.divider = divider;
    this.fillupServiceContainer = fillupServiceContainer;
    this.frameLayout = frameLayout;
    this.guideContentsInfoLayout = guideContentsInfoLayout;
    this.inquireButton = inquireButton;
    this.inquirePartnershipButton = inquirePartnershipButton;
    this.linkedCardLayout = linkedCardLayout;
    this.linkedCardUseStatusLabel = linkedCardUseStatusLabel;
    this.memberDataSyncButton = memberDataSyncButton;
    this.memberLabel = memberLabel;
    this.memberLayout = memberLayout;
    this.menuListContainer = menuListContainer;
    this.menuListLayout = menuListLayout;
    this.menuSettingLayout = menuSettingLayout;
    this.myCouponButton = myCouponButton;
    this.myReservationButton = myReservationButton;
    this.pointCardLayout = pointCardLayout;
    this.pointCardUseEventLabel = pointCardUseEventLabel;
    this.scrollView = scrollView;
    this.smsSettingLayout = smsSettingLayout;
    this.smsUseStatusLabel = smsUseStatusLabel;
    this.smsWarningLayout = smsWarningLayout;
  }

  /**
   * When root is given and attachToRoot is false, root only lends layout parameters to the
   * inflated view. When attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static FragmentMenuMilavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuMilavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuMilavoBinding>inflateInternal(inflater, R.layout.fragment_menu_milavo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuMilavoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuMilavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMenuMilavoBinding>inflateInternal(inflater, R.layout.fragment_menu_milavo, null, false, component);
  }

  public static FragmentMenuMilavoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuMilavoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuMilavoBinding)bind(component, view, R.layout.fragment_menu_milavo);
  }
}
