/*
 * Holds typed references to the views of the activity_maintenance_list layout, including two
 * nested bindings for the included header row and tutorial pager, plus one bindable Header item.
 * The static inflate overloads pass that layout resource to ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view that is already inflated. The concrete subclass they return
 * supplies setItem and the rebinding logic. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel;
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityMaintenanceListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Nested binding for the included header layout; the concrete subclass forwards the item to it
   * and runs its bindings in the same pass as this one.
   */
  @NonNull
  public final ListitemMaintenanceListHeaderBinding header;

  @NonNull
  public final Button maintenanceInputButton;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included tutorial pager layout, invalidated and executed together with
   * this binding.
   */
  @NonNull
  public final LayoutTutorialPagerBinding tutorial;

  /**
   * Backing value of the item variable: the subclass's setItem writes it and marks it dirty, and
   * getItem reads it directly, so it is null until first set.
   */
  @Bindable
  protected MaintenanceListUiModel.Header mItem;

  protected ActivityMaintenanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ListitemMaintenanceListHeaderBinding header,
      Button maintenanceInputButton, ProgressWheel progressWheel,
      RelativeLayout progressbarLayout, RecyclerView recyclerView, TextView titleLabel,
      Toolbar toolbar, LayoutTutorialPagerBinding tutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.header = header;
    this.maintenanceInputButton = maintenanceInputButton;
    this.progressWheel = progressWheel;
    this.progressbarLayout = progressbarLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.tutorial = tutorial;
  }

  /**
   * The concrete subclass stores the value, sets its dirty bit and requests a rebind, and the next
   * pass pushes it into the header binding.
   */
  public abstract void setItem(@Nullable MaintenanceListUiModel.Header item);

  @Nullable
  public MaintenanceListUiModel.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_maintenance_list and returns the binding created for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMaintenanceListBinding>inflateInternal(inflater, R.layout.activity_maintenance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityMaintenanceListBinding>inflateInternal(inflater, R.layout.activity_maintenance_list, null, false, component);
  }

  public static ActivityMaintenanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_maintenance_list; the cast
    // assumes the view came from that layout.
    return (ActivityMaintenanceListBinding)bind(component, view, R.layout.activity_maintenance_list);
  }
}
