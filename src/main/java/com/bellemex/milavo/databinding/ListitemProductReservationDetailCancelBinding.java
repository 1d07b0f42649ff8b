/*
 * Exposes the five views of the cancel row layout: two buttons, two RelativeLayout containers and
 * a text label. It provides the same inflate and bind factories as the other row bindings, each
 * keyed by this layout's resource id. The overloads that are not deprecated fill in
 * DataBindingUtil's default component. The subclass supplies the views in constructor order from
 * its mapped array, and no bindable variable is declared.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductReservationDetailCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final RelativeLayout waitingApprovalInfo;

  @NonNull
  public final TextView waitingApprovalLabel;

  /**
   * The parameter order must match the order in which the subclass passes bindings[1] through
   * bindings[5]. Swapping two parameters of the same type would not fail to compile and would
   * silently attach a field to the wrong view.
   */
  protected ListitemProductReservationDetailCancelBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button cancelButton,
      Button changeButton,
      RelativeLayout divider,
      RelativeLayout waitingApprovalInfo,
      TextView waitingApprovalLabel) {
    // The local field count comes from the subclass as 0, so no observable fields are tracked for
    // this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.changeButton = changeButton;
    this.divider = divider;
    this.waitingApprovalInfo = waitingApprovalInfo;
    this.waitingApprovalLabel = waitingApprovalLabel;
  }

  @NonNull
  public static ListitemProductReservationDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cancel row layout; the library chooses the binding that matches the resource
    // id.
    return ViewDataBinding.<ListitemProductReservationDetailCancelBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached and takes no layout parameters
    // from a container.
    return ViewDataBinding.<ListitemProductReservationDetailCancelBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_cancel, null, false, component);
  }

  public static ListitemProductReservationDetailCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the layout id picks the binding, and the result is
    // cast to this type.
    return (ListitemProductReservationDetailCancelBinding)bind(component, view, R.layout.listitem_product_reservation_detail_cancel);
  }
}
