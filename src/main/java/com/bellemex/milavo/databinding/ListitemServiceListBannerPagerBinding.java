/*
 * Wraps the listitem_service_list_banner_pager layout and exposes its ViewPager2. The binding is
 * created by inflating the layout or by binding a view already inflated from it. Calls without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overload. That overload hands the layout id to ViewDataBinding. The pager reference is set once
 * in the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bellemex.milavo.R;

public abstract class ListitemServiceListBannerPagerBinding extends ViewDataBinding {
  /**
   * Final; it is the pager from the same inflation as the binding's root.
   */
  @NonNull
  public final ViewPager2 bannerPager;

  /**
   * _localFieldCount is handed to the base class, which allocates observer slots from it.
   */
  protected ListitemServiceListBannerPagerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ViewPager2 bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
  }

  @NonNull
  public static ListitemServiceListBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view stays detached because attachToRoot is false, yet root still shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListBannerPagerBinding>inflateInternal(inflater, R.layout.listitem_service_list_banner_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflater ignores the layout_ attributes of the layout's top view.
    return ViewDataBinding.<ListitemServiceListBannerPagerBinding>inflateInternal(inflater, R.layout.listitem_service_list_banner_pager, null, false, component);
  }

  public static ListitemServiceListBannerPagerBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListBannerPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceListBannerPagerBinding)bind(component, view, R.layout.listitem_service_list_banner_pager);
  }
}
