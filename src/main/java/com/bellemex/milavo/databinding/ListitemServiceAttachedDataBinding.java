/*
 * Provides factories that inflate or attach the listitem_service_attached_data layout and return a
 * binding that holds its detailLayout container. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and pass on to the overloads that take an explicit
 * component. Those call the ViewDataBinding helpers with this layout's id. The concrete subclass
 * fills detailLayout from the mapped view array when it is built.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceAttachedDataBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the view found by id detail_layout; callers can add or
   * read its child views directly.
   */
  @NonNull
  public final LinearLayout detailLayout;

  /**
   * The concrete class passes the detail_layout view here, and the count of observed fields is
   * zero.
   */
  protected ListitemServiceAttachedDataBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout detailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
  }

  @NonNull
  public static ListitemServiceAttachedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false resolves the row's layout parameters
    // without attaching it, which suits an adapter that attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceAttachedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the layout id selects the binding class, the inflated result is already of this
    // type.
    return ViewDataBinding.<ListitemServiceAttachedDataBinding>inflateInternal(inflater, R.layout.listitem_service_attached_data, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceAttachedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceAttachedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ListitemServiceAttachedDataBinding>inflateInternal(inflater, R.layout.listitem_service_attached_data, null, false, component);
  }

  public static ListitemServiceAttachedDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceAttachedDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the lookup by layout id yields no binding of
    // this type.
    return (ListitemServiceAttachedDataBinding)bind(component, view, R.layout.listitem_service_attached_data);
  }
}
