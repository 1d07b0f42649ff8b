/*
 * Declares typed fields for the home tip container: a more button and a RecyclerView that holds
 * the tip items. The class is abstract. Its static inflate and bind methods pass the container
 * layout id to the data binding library, which constructs the concrete subclass with the two views
 * found in the layout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemHomeHoneytipContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are stored as given; the subclass supplies them from its mapped array.
   */
  protected ListitemHomeHoneytipContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton moreButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListitemHomeHoneytipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHoneytipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the container layout and returns the binding mapped to it.
    // attachToRoot controls whether the view joins root.
    return ViewDataBinding.<ListitemHomeHoneytipContainerBinding>inflateInternal(inflater, R.layout.listitem_home_honeytip_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeHoneytipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHoneytipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeHoneytipContainerBinding>inflateInternal(inflater, R.layout.listitem_home_honeytip_container, null, false, component);
  }

  public static ListitemHomeHoneytipContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeHoneytipContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through the base class with this layout id, then casts the result.
    return (ListitemHomeHoneytipContainerBinding)bind(component, view, R.layout.listitem_home_honeytip_container);
  }
}
