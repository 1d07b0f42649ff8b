/*
 * Base type for an EV list header whose only view with an id is filterButton, a Button in the EV
 * header layout. The inflate overloads create the header through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a root view of that layout that already exists. The deprecated
 * variants take an explicit component, and the others pass DataBindingUtil's default component.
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

public abstract class ListitemServiceListviewEvHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button filterButton;

  /**
   * The subclass passes the Button from slot 1 of its mapped array.
   */
  protected ListitemServiceListviewEvHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
  }

  @NonNull
  public static ListitemServiceListviewEvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the header is added to root as it is inflated; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListviewEvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListviewEvHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_listview_ev_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListviewEvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, creating a header that is not yet attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListviewEvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller must attach the returned root itself.
    return ViewDataBinding.<ListitemServiceListviewEvHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_listview_ev_header, null, false, component);
  }

  public static ListitemServiceListviewEvHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListviewEvHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the EV header layout, or the lookup by layout id will not yield
    // this type.
    return (ListitemServiceListviewEvHeaderBinding)bind(component, view, R.layout.listitem_service_listview_ev_header);
  }
}
