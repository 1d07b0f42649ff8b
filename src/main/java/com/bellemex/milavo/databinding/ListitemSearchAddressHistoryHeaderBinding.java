/*
 * Provides the static entry points that turn the listitem_search_address_history_header layout
 * into a typed binding object, either by inflating it or by attaching to a view that already
 * exists. Each short overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes an explicit component. That overload then calls the ViewDataBinding helpers
 * with this layout's resource id. The binding exposes no child views and no variables, so callers
 * get little more than the root view back.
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

public abstract class ListitemSearchAddressHistoryHeaderBinding extends ViewDataBinding {
  /**
   * Forwards everything to ViewDataBinding unchanged; the count says how many observable fields
   * the concrete binding watches, and the concrete class passes zero.
   */
  protected ListitemSearchAddressHistoryHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemSearchAddressHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A caller inside an adapter normally passes the list as root with attachToRoot false, letting
    // the parent supply layout parameters while the adapter attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSearchAddressHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built, so the result can be returned as this
    // type without a further check.
    return ViewDataBinding.<ListitemSearchAddressHistoryHeaderBinding>inflateInternal(inflater, R.layout.listitem_search_address_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSearchAddressHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSearchAddressHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row's root layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ListitemSearchAddressHistoryHeaderBinding>inflateInternal(inflater, R.layout.listitem_search_address_history_header, null, false, component);
  }

  public static ListitemSearchAddressHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSearchAddressHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup by layout id to produce a binding of
    // this type.
    return (ListitemSearchAddressHistoryHeaderBinding)bind(component, view, R.layout.listitem_search_address_history_header);
  }
}
