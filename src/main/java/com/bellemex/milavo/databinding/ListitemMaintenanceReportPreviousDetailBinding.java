/*
 * Holds the nine views of the previous-detail maintenance report list item as final fields and
 * provides static factories for creating or attaching the binding. The inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the listitem_maintenance_report_previous_detail layout to inflateInternal. bind follows the
 * same path for a view that is already inflated. A subclass supplies the views through the
 * protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMaintenanceReportPreviousDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * Each view arrives already found and cast by the subclass and is stored as given, so the
   * argument order must match the subclass's call.
   */
  protected ListitemMaintenanceReportPreviousDetailBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout contentButton,
      TextView dateLabel,
      TextView distanceLabel,
      LinearLayout distanceLayout,
      ImageView logoImage,
      TextView placeLabel,
      TextView priceLabel,
      ImageView productImage,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.dateLabel = dateLabel;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.logoImage = logoImage;
    this.placeLabel = placeLabel;
    this.priceLabel = priceLabel;
    this.productImage = productImage;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ListitemMaintenanceReportPreviousDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportPreviousDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceReportPreviousDetailBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_previous_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ListitemMaintenanceReportPreviousDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportPreviousDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceReportPreviousDetailBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_previous_detail, null, false, component);
  }

  /**
   * Uses the default component, matching the non-deprecated inflate overloads.
   */
  public static ListitemMaintenanceReportPreviousDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceReportPreviousDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ListitemMaintenanceReportPreviousDetailBinding)bind(component, view, R.layout.listitem_maintenance_report_previous_detail);
  }
}
