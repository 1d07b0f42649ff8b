/*
 * Gives callers the two views of the home commerce container row, layout
 * listitem_home_commerce_container: a RecyclerView for the row's items and a title label. The
 * inflate and bind overloads pass this layout to ViewDataBinding and return the binding whose
 * constructor received the located views. Filling the list, such as setting its adapter, is left
 * to the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemHomeCommerceContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the two views are stored in final
   * fields.
   */
  protected ListitemHomeCommerceContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  /**
   * Uses the default component, which is null unless one was set app-wide.
   */
  @NonNull
  public static ListitemHomeCommerceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemHomeCommerceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the container layout and returns its binding. attachToRoot decides whether root
    // becomes its parent right away.
    return ViewDataBinding.<ListitemHomeCommerceContainerBinding>inflateInternal(inflater, R.layout.listitem_home_commerce_container, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds getRoot() to a container later.
   */
  @NonNull
  public static ListitemHomeCommerceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemHomeCommerceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeCommerceContainerBinding>inflateInternal(inflater, R.layout.listitem_home_commerce_container, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from listitem_home_commerce_container, using the
   * default component.
   */
  public static ListitemHomeCommerceContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemHomeCommerceContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type. The cast throws ClassCastException if another type
    // is returned.
    return (ListitemHomeCommerceContainerBinding)bind(component, view, R.layout.listitem_home_commerce_container);
  }
}
