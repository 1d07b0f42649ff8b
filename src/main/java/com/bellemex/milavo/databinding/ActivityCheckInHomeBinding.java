/*
 * Holds typed references to the views of the check-in home layout, and offers static factories
 * that create it. The included coming-soon layout is exposed as its own nested binding rather than
 * as a view. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_check_in_home, and each bind overload ends in the static bind with that same
 * layout id, so the concrete subclass fills the fields. The fields are final and are set once, in
 * the constructor, from the values the subclass passes in.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

import net.milavo.android.ui.mutativefab.MutativeFab;

@SuppressWarnings("unchecked")
public abstract class ActivityCheckInHomeBinding extends ViewDataBinding {
  @NonNull
  public final MutativeFab checkInButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A binding object, not a View: reach the included layout's views through its own fields.
   */
  @NonNull
  public final LayoutRecommendCheckInComingSoonBinding guideLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RelativeLayout recommendCheckInLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes in views it has already found in the inflated tree, so this constructor
   * does no lookup of its own. _localFieldCount tells the superclass how many observed slots the
   * subclass will register.
   */
  protected ActivityCheckInHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MutativeFab checkInButton, ImageButton closeButton, FrameLayout frameLayout,
      LayoutRecommendCheckInComingSoonBinding guideLayout, ProgressWheel progressWheel,
      RelativeLayout progressbarLayout, RelativeLayout recommendCheckInLayout,
      RecyclerView recyclerView, TextView subTitleLabel, TabLayout tabs, TextView titleLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.guideLayout = guideLayout;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recommendCheckInLayout = recommendCheckInLayout;
    this.recyclerView = recyclerView;
    this.subTitleLabel = subTitleLabel;
    this.tabs = tabs;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout parameters for the inflated tree; attachToRoot true also adds the tree to
   * root, false leaves it detached.
   */
  @NonNull
  public static ActivityCheckInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInHomeBinding>inflateInternal(inflater, R.layout.activity_check_in_home, root, attachToRoot, component);
  }

  /**
   * Same as calling the four-argument overload with a null parent and attachToRoot false, so the
   * returned root has no parent yet.
   */
  @NonNull
  public static ActivityCheckInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInHomeBinding>inflateInternal(inflater, R.layout.activity_check_in_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_check_in_home instead of inflating a new one;
   * view is expected to be that layout's root.
   */
  public static ActivityCheckInHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckInHomeBinding)bind(component, view, R.layout.activity_check_in_home);
  }
}
