/*
 * Typed handle on the views of the activity_check_in_badge_list layout: each public final field
 * holds one view, and emptyLayout holds the binding of an included layout rather than a view. The
 * static inflate methods inflate that layout, and the bind methods attach to a view that is
 * already inflated. Both routes end in ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component fill one in from DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityCheckInBadgeListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton checkInButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Binding object of the included layout_empty_page, not a View; reach its views through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutEmptyPageBinding emptyLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout noBadgeLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
   * the concrete subclass passes 1 here, for emptyLayout.
   */
  protected ActivityCheckInBadgeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton checkInButton, ImageButton closeButton,
      LayoutEmptyPageBinding emptyLayout, FrameLayout frameLayout, LinearLayout noBadgeLayout,
      ProgressWheel progressWheel, RelativeLayout progressbarLayout, RecyclerView recyclerView,
      TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.closeButton = closeButton;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.noBadgeLayout = noBadgeLayout;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCheckInBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated root view is
    // not added to it.
    return ViewDataBinding.<ActivityCheckInBadgeListBinding>inflateInternal(inflater, R.layout.activity_check_in_badge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and no
    // layout parameters from one until the caller adds it somewhere.
    return ViewDataBinding.<ActivityCheckInBadgeListBinding>inflateInternal(inflater, R.layout.activity_check_in_badge_list, null, false, component);
  }

  public static ActivityCheckInBadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
   */
  @Deprecated
  public static ActivityCheckInBadgeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved through the layout id, so the view passed in should be the root of
    // an inflated activity_check_in_badge_list layout.
    return (ActivityCheckInBadgeListBinding)bind(component, view, R.layout.activity_check_in_badge_list);
  }
}
