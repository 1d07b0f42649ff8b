/*
 * Base type for the gas list header, which has two views with ids: filterButton, a Button, and
 * slidingTabs, a TabLayout, both in the gas header layout. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a root view
 * that has already been inflated. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. A generated subclass passes both views to
 * the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ListitemServiceListviewGasHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button filterButton;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * The button comes first and the tabs second; because their types differ, passing them the wrong
   * way round would fail to compile.
   */
  protected ListitemServiceListviewGasHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button filterButton,
      TabLayout slidingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.slidingTabs = slidingTabs;
  }

  @NonNull
  public static ListitemServiceListviewGasHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the header is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListviewGasHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListviewGasHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_listview_gas_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListviewGasHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListviewGasHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the inflated root is created detached from any container.
    return ViewDataBinding.<ListitemServiceListviewGasHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_listview_gas_header, null, false, component);
  }

  public static ListitemServiceListviewGasHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListviewGasHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the gas header layout id, so view must be that layout's root.
    return (ListitemServiceListviewGasHeaderBinding)bind(component, view, R.layout.listitem_service_listview_gas_header);
  }
}
