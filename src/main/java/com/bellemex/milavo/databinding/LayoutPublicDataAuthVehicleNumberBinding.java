/*
 * Typed handle for the vehicle-number input layout. It exposes one EditText plus factories that
 * inflate or bind layout_public_data_auth_vehicle_number. It defines no bindable variables, so the
 * number is read and set on vehicleNumberEdit directly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutPublicDataAuthVehicleNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText vehicleNumberEdit;

  /**
   * Only the edit field is passed in; the root stays with ViewDataBinding.
   */
  protected LayoutPublicDataAuthVehicleNumberBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText vehicleNumberEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleNumberEdit = vehicleNumberEdit;
  }

  /**
   * Uses the default binding component and honours the root and attachToRoot arguments.
   */
  @NonNull
  public static LayoutPublicDataAuthVehicleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form that the root-aware overload delegates to.
   */
  @Deprecated
  @NonNull
  public static LayoutPublicDataAuthVehicleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPublicDataAuthVehicleNumberBinding>inflateInternal(inflater, R.layout.layout_public_data_auth_vehicle_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned unattached.
   */
  @NonNull
  public static LayoutPublicDataAuthVehicleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPublicDataAuthVehicleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPublicDataAuthVehicleNumberBinding>inflateInternal(inflater, R.layout.layout_public_data_auth_vehicle_number, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static LayoutPublicDataAuthVehicleNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base class's bind to this type.
   */
  @Deprecated
  public static LayoutPublicDataAuthVehicleNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPublicDataAuthVehicleNumberBinding)bind(component, view, R.layout.layout_public_data_auth_vehicle_number);
  }
}
