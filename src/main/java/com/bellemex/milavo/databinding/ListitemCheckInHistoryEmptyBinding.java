/*
 * Binds the listitem_check_in_history_empty layout, which holds a MaterialButton and an included
 * empty-page layout exposed as its own LayoutEmptyPageBinding. The static inflate and bind
 * overloads supply DataBindingUtil's default component and call ViewDataBinding with
 * R.layout.listitem_check_in_history_empty. ListitemCheckInHistoryEmptyBindingImpl builds the
 * instance and registers emptyLayout as a child binding, so invalidation and lifecycle reach it.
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
import com.google.android.material.button.MaterialButton;

public abstract class ListitemCheckInHistoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton checkInButton;

  /**
   * A binding for the included layout rather than a view; emptyLayout.getRoot() reaches its view.
   */
  @NonNull
  public final LayoutEmptyPageBinding emptyLayout;

  /**
   * Unlike the sibling rows, the Impl passes 1 for _localFieldCount because it tracks emptyLayout
   * as a field.
   */
  protected ListitemCheckInHistoryEmptyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton checkInButton,
      LayoutEmptyPageBinding emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static ListitemCheckInHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInHistoryEmptyBinding>inflateInternal(inflater, R.layout.listitem_check_in_history_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the root's XML layout params are lost.
    return ViewDataBinding.<ListitemCheckInHistoryEmptyBinding>inflateInternal(inflater, R.layout.listitem_check_in_history_empty, null, false, component);
  }

  public static ListitemCheckInHistoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInHistoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from listitem_check_in_history_empty.
    return (ListitemCheckInHistoryEmptyBinding)bind(component, view, R.layout.listitem_check_in_history_empty);
  }
}
