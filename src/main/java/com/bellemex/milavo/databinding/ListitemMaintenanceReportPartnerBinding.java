/*
 * Gives typed access to the maintenance report partner row layout through four public final views:
 * commentLabel, logoImage, reviewButton and titleLabel, assigned once in the constructor. The
 * layout declares no data variables, so callers set text, images and listeners on these views
 * directly. Every static inflate and bind overload resolves to the same layout resource and
 * returns the concrete subclass registered by the data binding library, and the overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMaintenanceReportPartnerBinding extends ViewDataBinding {
  /**
   * Located by view id when the binding is built and fixed afterwards, like the other view fields.
   */
  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final TextView titleLabel;

  protected ListitemMaintenanceReportPartnerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView commentLabel,
      ImageView logoImage,
      Button reviewButton,
      TextView titleLabel) {
    // The subclass supplies all four views already found in the inflated layout; this constructor
    // only stores them in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLabel = commentLabel;
    this.logoImage = logoImage;
    this.reviewButton = reviewButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemMaintenanceReportPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaintenanceReportPartnerBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaintenanceReportPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMaintenanceReportPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no container layout params and stays detached.
    return ViewDataBinding.<ListitemMaintenanceReportPartnerBinding>inflateInternal(inflater, R.layout.listitem_maintenance_report_partner, null, false, component);
  }

  public static ListitemMaintenanceReportPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMaintenanceReportPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; any binding already attached to it is returned instead
    // of a new one.
    return (ListitemMaintenanceReportPartnerBinding)bind(component, view, R.layout.listitem_maintenance_report_partner);
  }
}
