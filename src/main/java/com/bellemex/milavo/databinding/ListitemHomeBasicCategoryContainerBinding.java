/*
 * Declares the data-binding holder for the home category container item, whose only exposed view
 * is a RecyclerView. Its inflate and bind overloads all resolve through ViewDataBinding with the
 * container layout id. Those without a component argument use DataBindingUtil's default. The
 * binding sets nothing on the RecyclerView itself; it only hands out the reference.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemHomeBasicCategoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so only the concrete binding builds it, passing in the RecyclerView it found.
   */
  protected ListitemHomeBasicCategoryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListitemHomeBasicCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeBasicCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ListitemHomeBasicCategoryContainerBinding>inflateInternal(inflater, R.layout.listitem_home_basic_category_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeBasicCategoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeBasicCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeBasicCategoryContainerBinding>inflateInternal(inflater, R.layout.listitem_home_basic_category_container, null, false, component);
  }

  public static ListitemHomeBasicCategoryContainerBinding bind(@NonNull View view) {
    // view must come from the container layout, because that layout id decides the binding built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeBasicCategoryContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for the container layout id being of this type.
    return (ListitemHomeBasicCategoryContainerBinding)bind(component, view, R.layout.listitem_home_basic_category_container);
  }
}
