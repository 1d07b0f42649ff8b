/*
 * Base type for a list header that holds a single TabLayout named slidingTabs, inflated from the
 * change header layout. The static inflate overloads call ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads wrap a root view that has already been inflated.
 * Overloads without a component pass DataBindingUtil's default component, and the generated
 * subclass provides the TabLayout through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ListitemServiceListviewChangeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidingTabs;

  /**
   * The subclass passes the TabLayout taken from slot 1 of its mapped array; the local field count
   * it passes is 0.
   */
  protected ListitemServiceListviewChangeHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TabLayout slidingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
  }

  @NonNull
  public static ListitemServiceListviewChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the header is added to root as it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListviewChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListviewChangeHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_listview_change_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListviewChangeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the header's root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListviewChangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no container is involved in inflation.
    return ViewDataBinding.<ListitemServiceListviewChangeHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_listview_change_header, null, false, component);
  }

  public static ListitemServiceListviewChangeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListviewChangeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the change header layout.
    return (ListitemServiceListviewChangeHeaderBinding)bind(component, view, R.layout.listitem_service_listview_change_header);
  }
}
