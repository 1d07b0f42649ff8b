/*
 * Exposes the four text labels of the header row layout as final fields that the subclass fills in
 * constructor order. No bindable variable is declared. The static inflate and bind factories
 * resolve this layout's resource id through ViewDataBinding, and the overloads that are not
 * deprecated pass DataBindingUtil's default component.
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

import com.bellemex.milavo.R;

public abstract class ListitemProductReservationDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView partialCancelStatusLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * All four parameters are TextView, so their order must match the order of the subclass's mapped
   * slots. A mismatch still compiles but attaches each field to the wrong label.
   */
  protected ListitemProductReservationDetailHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView partialCancelStatusLabel,
      TextView statusLabel,
      TextView timeLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialCancelStatusLabel = partialCancelStatusLabel;
    this.statusLabel = statusLabel;
    this.timeLabel = timeLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemProductReservationDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header row; attachToRoot decides whether the row is added to root or root only
    // supplies layout parameters.
    return ViewDataBinding.<ListitemProductReservationDetailHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the header detached, with no parent for layout parameters.
    return ViewDataBinding.<ListitemProductReservationDetailHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_header, null, false, component);
  }

  public static ListitemProductReservationDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an inflated header view; the layout id tells the library which binding to build,
    // and the result is then cast.
    return (ListitemProductReservationDetailHeaderBinding)bind(component, view, R.layout.listitem_product_reservation_detail_header);
  }
}
