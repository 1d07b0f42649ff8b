/*
 * Declares the detail address input row: an AutoCompleteCustom edit field, a clear button, and a
 * bindable String address whose setter the concrete subclass implements. Static factories inflate
 * listitem_pickup_delivery_detail_address_input or bind an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * forward it, with the layout resource, to inflateInternal or bind.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public abstract class ListitemPickupDeliveryDetailAddressInputBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteCustom addressEdit;

  @NonNull
  public final ImageButton clearButton;

  /**
   * Drives the clear button's visibility in the subclass. It is a separate value from the text
   * held by addressEdit.
   */
  @Bindable
  protected String mAddress;

  protected ListitemPickupDeliveryDetailAddressInputBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AutoCompleteCustom addressEdit,
      ImageButton clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.clearButton = clearButton;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than updating the button at once.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  @NonNull
  public static ListitemPickupDeliveryDetailAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPickupDeliveryDetailAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPickupDeliveryDetailAddressInputBinding>inflateInternal(inflater, R.layout.listitem_pickup_delivery_detail_address_input, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPickupDeliveryDetailAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPickupDeliveryDetailAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the row itself.
    return ViewDataBinding.<ListitemPickupDeliveryDetailAddressInputBinding>inflateInternal(inflater, R.layout.listitem_pickup_delivery_detail_address_input, null, false, component);
  }

  public static ListitemPickupDeliveryDetailAddressInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPickupDeliveryDetailAddressInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this row's type.
    return (ListitemPickupDeliveryDetailAddressInputBinding)bind(component, view, R.layout.listitem_pickup_delivery_detail_address_input);
  }
}
