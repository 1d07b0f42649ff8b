/*
 * Declares the holder for the search pager layout, with thirteen final fields. One of them,
 * subHeader, is itself a nested binding rather than a view. The subclass constructor sets every
 * field once from views it has already located. The static inflate and bind overloads route
 * through ViewDataBinding with the fragment_service_search_pager resource, and the shorter ones
 * supply DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bellemex.milavo.R;

public abstract class FragmentServiceSearchPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton closeButton2;

  @NonNull
  public final LinearLayout gasNaviLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final ImageButton searchButton;

  /**
   * This is the AppCompat SearchView, so the layout must declare that class and not the platform
   * widget, or the subclass's cast fails.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * A ViewPager2, which takes a RecyclerView-style adapter rather than the older PagerAdapter.
   */
  @NonNull
  public final ViewPager2 shopPager;

  /**
   * The binding of an included sub-header layout. Its views are reached through this object, and
   * the Impl registers it as a contained binding so it rebinds together with this one.
   */
  @NonNull
  public final LayoutServiceMapSubHeaderBinding subHeader;

  @NonNull
  public final Button toggleListButton;

  @NonNull
  public final TextView toggleListButtonGas;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Parameters follow the field order by name, so subHeader comes between shopPager and
   * toggleListButton. Callers passing views positionally must match this order.
   */
  protected FragmentServiceSearchPagerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView categoryLabel,
      ImageButton closeButton,
      ImageButton closeButton2,
      LinearLayout gasNaviLayout,
      LinearLayout headerLayout,
      RelativeLayout pagerLayout,
      ImageButton searchButton,
      SearchView searchView,
      ViewPager2 shopPager,
      LayoutServiceMapSubHeaderBinding subHeader,
      Button toggleListButton,
      TextView toggleListButtonGas,
      RelativeLayout toolbarLayout) {
    // The Impl passes 1 here, reserving one observed slot, index 0, for subHeader.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLabel = categoryLabel;
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
    this.gasNaviLayout = gasNaviLayout;
    this.headerLayout = headerLayout;
    this.pagerLayout = pagerLayout;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.shopPager = shopPager;
    // Holds a binding object, not a View.
    this.subHeader = subHeader;
    this.toggleListButton = toggleListButton;
    this.toggleListButtonGas = toggleListButtonGas;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentServiceSearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only lends layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceSearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_service_search_pager through data binding, so the result already includes
    // the nested subHeader binding.
    return ViewDataBinding.<FragmentServiceSearchPagerBinding>inflateInternal(inflater, R.layout.fragment_service_search_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceSearchPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceSearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached. The returned root carries no container layout params.
    return ViewDataBinding.<FragmentServiceSearchPagerBinding>inflateInternal(inflater, R.layout.fragment_service_search_pager, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it must be the layout's root.
   */
  public static FragmentServiceSearchPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceSearchPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_service_search_pager.
    return (FragmentServiceSearchPagerBinding)bind(component, view, R.layout.fragment_service_search_pager);
  }
}
