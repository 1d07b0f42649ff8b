/*
 * Gives typed access to the maintenance report period row layout through six public final view
 * fields: descLabel, distancePeriodLabel and messageLabel as TextViews, frameLayout as a
 * RelativeLayout, iconImage as an ImageView and nextDistanceLayout as a LinearLayout. No data
 * variables are declared, so callers fill and show or hide these views directly. Every static
 * inflate and bind overload resolves to the same layout resource and returns the concrete subclass
 * registered by the data binding library; the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMaintenanceReportPeriodBinding extends ViewDataBinding {
  /**
   * Like the other five view fields, it is located in the inflated layout by view id and never
   * reassigned.
   */
  @NonNull
  public final TextView descLabel;

  @NonNull
  public final TextView distancePeriodLabel;

  /**
   * Typed as RelativeLayout, so the layout must declare this view with that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final LinearLayout nextDistanceLayout;

  protected ListitemMaintenanceReportPeriodBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descLabel,
      TextView distancePeriodLabel,
      RelativeLayout frameLayout,
      ImageView iconImage,
      TextView messageLabel,
      LinearLayout nextDistanceLayout) {
    // Stores the six views in parameter order; the subclass must pass them in exactly this order,
    // since three share the TextView type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.descLabel = descLabel;
    this.distancePeriodLabel = distancePeriodLabel;
    this.frameLayout = frameLayout;
    this.iconImage = iconImage;
    this.messageLabel = messageLabel;
    this.nextDistanceLayout = nextDistanceLayout;
  }

  @NonNull
  public static ListitemMaintenanceReportPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceReportPeriodBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_period, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceReportPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no container layout params and stays detached.
    return ViewDataBinding.<ListitemMaintenanceReportPeriodBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_period, null, false, component);
  }

  public static ListitemMaintenanceReportPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceReportPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; a binding already attached to it is returned rather
    // than a new one.
    return (ListitemMaintenanceReportPeriodBinding)bind(component, view, R.layout.listitem_maintenance_report_period);
  }
}
