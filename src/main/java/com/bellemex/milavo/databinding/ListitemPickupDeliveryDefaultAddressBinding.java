/*
 * Declares the default address row. It exposes the change address button and holds one bindable
 * String, mAddress, whose setter the concrete subclass implements to schedule a rebind. The static
 * inflate and bind factories resolve the listitem_pickup_delivery_default_address layout, either
 * from scratch or from an existing view. The non-deprecated factories pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemPickupDeliveryDefaultAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button changeAddressButton;

  /**
   * Written only by the subclass's setAddress and read back by getAddress and executeBindings. The
   * value is null until set.
   */
  @Bindable
  protected String mAddress;

  protected ListitemPickupDeliveryDefaultAddressBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button changeAddressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAddressButton = changeAddressButton;
  }

  /**
   * The subclass stores the value and marks it dirty. The text is updated on the next binding
   * pass, not inside this call.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    // Returns the last value given to setAddress, which may be null.
    return mAddress;
  }

  @NonNull
  public static ListitemPickupDeliveryDefaultAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPickupDeliveryDefaultAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPickupDeliveryDefaultAddressBinding>inflateInternal(inflater, R.layout.listitem_pickup_delivery_default_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPickupDeliveryDefaultAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPickupDeliveryDefaultAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPickupDeliveryDefaultAddressBinding>inflateInternal(inflater, R.layout.listitem_pickup_delivery_default_address, null, false, component);
  }

  public static ListitemPickupDeliveryDefaultAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPickupDeliveryDefaultAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemPickupDeliveryDefaultAddressBinding)bind(component, view, R.layout.listitem_pickup_delivery_default_address);
  }
}
