/*
 * Gives typed access to the maintenance container list item, which holds a section label, a more
 * button and a RecyclerView. The binding is created either by inflating
 * R.layout.listitem_home_maintenance_container or by binding an existing view. Every factory
 * routes into the data binding library, which returns the binding whose three final fields were
 * set once through the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(); the deprecated ones exist only to pass a component
 * explicitly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemHomeMaintenanceContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionLabel;

  /**
   * Subclasses pass views already found in the tree; the fields are final, so they cannot be
   * swapped after construction.
   */
  protected ListitemHomeMaintenanceContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button moreButton, RecyclerView recyclerView, TextView sectionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.sectionLabel = sectionLabel;
  }

  @NonNull
  public static ListitemHomeMaintenanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeMaintenanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeMaintenanceContainerBinding>inflateInternal(inflater, R.layout.listitem_home_maintenance_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeMaintenanceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeMaintenanceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ListitemHomeMaintenanceContainerBinding>inflateInternal(inflater, R.layout.listitem_home_maintenance_container, null, false, component);
  }

  public static ListitemHomeMaintenanceContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeMaintenanceContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the base bind looks the
    // binding up by that layout ID.
    return (ListitemHomeMaintenanceContainerBinding)bind(component, view, R.layout.listitem_home_maintenance_container);
  }
}
