/*
 * Typed access to R.layout.listitem_service_listview_search_header: the constructor stores the
 * query TextView and the result-count TextView in public final fields. The static inflate and bind
 * overloads pass that layout id to ViewDataBinding.inflateInternal or to the static bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that accept one. A subclass builds the instance and supplies the two
 * views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceListviewSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchQueryLabel;

  @NonNull
  public final TextView searchResultCountLabel;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The search header subclass
   * in this package passes 0.
   */
  protected ListitemServiceListviewSearchHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView searchQueryLabel,
      TextView searchResultCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchQueryLabel = searchQueryLabel;
    this.searchResultCountLabel = searchResultCountLabel;
  }

  @NonNull
  public static ListitemServiceListviewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListviewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as every other overload, so all paths yield a binding for one view hierarchy.
    return ViewDataBinding.<ListitemServiceListviewSearchHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_listview_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListviewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListviewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not resolved against any
    // container. The view comes back detached.
    return ViewDataBinding.<ListitemServiceListviewSearchHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_listview_search_header, null, false, component);
  }

  public static ListitemServiceListviewSearchHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, it returns the binding attached to it or
    // creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListviewSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is of this layout's type.
    return (ListitemServiceListviewSearchHeaderBinding)bind(component, view, R.layout.listitem_service_listview_search_header);
  }
}
