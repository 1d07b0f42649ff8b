/*
 * Gives typed access to a maintenance header row: a description label, an item count label, a
 * banner container holding a RecyclerView, and a container for maintenance periods. The row is
 * created by inflating the header layout or by wrapping an existing view. Overloads without a
 * component fill in DataBindingUtil's default one and forward to the deprecated overloads, which
 * alone name the layout resource.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

/**
 * Abstract; a subclass passes all five views once through the protected constructor.
 */
public abstract class ListitemProductPaymentAddtionalMaintenanceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView itemCountLabel;

  @NonNull
  public final LinearLayout maintenanceBannerLayout;

  /**
   * This is only a view reference; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView maintenanceBannerView;

  @NonNull
  public final LinearLayout maintenancePeriodContainer;

  /**
   * Two TextViews and two LinearLayouts share types, so only argument position keeps each view on
   * its right field.
   */
  protected ListitemProductPaymentAddtionalMaintenanceHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descriptionLabel,
      TextView itemCountLabel,
      LinearLayout maintenanceBannerLayout,
      RecyclerView maintenanceBannerView,
      LinearLayout maintenancePeriodContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.itemCountLabel = itemCountLabel;
    this.maintenanceBannerLayout = maintenanceBannerLayout;
    this.maintenanceBannerView = maintenanceBannerView;
    this.maintenancePeriodContainer = maintenancePeriodContainer;
  }

  @NonNull
  public static ListitemProductPaymentAddtionalMaintenanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAddtionalMaintenanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentAddtionalMaintenanceHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_payment_addtional_maintenance_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentAddtionalMaintenanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAddtionalMaintenanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<ListitemProductPaymentAddtionalMaintenanceHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_payment_addtional_maintenance_header, null, false, component);
  }

  public static ListitemProductPaymentAddtionalMaintenanceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentAddtionalMaintenanceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (ListitemProductPaymentAddtionalMaintenanceHeaderBinding)bind(component, view, R.layout.listitem_product_payment_addtional_maintenance_header);
  }
}
