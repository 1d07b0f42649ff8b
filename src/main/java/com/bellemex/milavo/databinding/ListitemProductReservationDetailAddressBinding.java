/*
 * Holds typed references to the views of the address row layout and offers static factories that
 * build the binding. Some factories inflate the layout; the bind overloads attach to a view that
 * is already inflated. Each route passes this layout's resource id to ViewDataBinding. The
 * overloads that are not deprecated supply DataBindingUtil's default component. No bindable
 * variable is declared, so the label is the only thing exposed.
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

public abstract class ListitemProductReservationDetailAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  protected ListitemProductReservationDetailAddressBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass constructor sets this from its mapped view array; because the field is final,
    // it cannot change after construction.
    this.addressLabel = addressLabel;
  }

  @NonNull
  public static ListitemProductReservationDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which stays null unless the app has installed
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListitemProductReservationDetailAddressBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is created detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<ListitemProductReservationDetailAddressBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_address, null, false, component);
  }

  public static ListitemProductReservationDetailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view; the result is
    // then cast to this type.
    return (ListitemProductReservationDetailAddressBinding)bind(component, view, R.layout.listitem_product_reservation_detail_address);
  }
}
