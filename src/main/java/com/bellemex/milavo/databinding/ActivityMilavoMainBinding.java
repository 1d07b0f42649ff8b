/*
 * Typed access to the activity_milavo_main layout: a RelativeLayout, an AHBottomNavigation bar, a
 * FrameLayout and a ViewPager, each held in a final field. The protected constructor takes them
 * from the subclass in a fixed order. The inflate overloads build the tree from
 * R.layout.activity_milavo_main, and the bind overloads wrap one already inflated. Overloads
 * without a component fill in DataBindingUtil's default component before delegating.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bellemex.milavo.R;

public abstract class ActivityMilavoMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomNaviCoverLayout;

  /**
   * The bottom navigation bar from the ahbottomnavigation library, typed as AHBottomNavigation so
   * callers reach its API without a cast.
   */
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order mirrors bindings[1] to bindings[4] in the subclass: cover layout,
   * navigation, frame, pager.
   */
  protected ActivityMilavoMainBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout bottomNaviCoverLayout,
      AHBottomNavigation bottomNavigation,
      FrameLayout frameLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNaviCoverLayout = bottomNaviCoverLayout;
    this.bottomNavigation = bottomNavigation;
    this.frameLayout = frameLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMilavoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMilavoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_milavo_main. root and attachToRoot only decide where the
    // inflated tree is placed.
    return ViewDataBinding.<ActivityMilavoMainBinding>inflateInternal(inflater, R.layout.activity_milavo_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMilavoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMilavoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMilavoMainBinding>inflateInternal(inflater, R.layout.activity_milavo_main, null, false, component);
  }

  public static ActivityMilavoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMilavoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from activity_milavo_main.
    return (ActivityMilavoMainBinding)bind(component, view, R.layout.activity_milavo_main);
  }
}
