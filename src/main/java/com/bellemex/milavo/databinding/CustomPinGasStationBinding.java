/*
 * Exposes nine views of the gas station map pin layout as final, non-null fields. These are the
 * pin and icon, labels for place name, fuel cost and lowest cost, and a direct group and a self
 * group, each a container with a label. The binding is made by inflating the layout or by binding
 * an existing view of it. In every case ViewDataBinding receives the same layout resource id and
 * produces the concrete binding that finds the views. Overloads without a component use
 * DataBindingUtil's default.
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

public abstract class CustomPinGasStationBinding extends ViewDataBinding {
  @NonNull
  public final TextView directLabel;

  @NonNull
  public final LinearLayout directLayout;

  @NonNull
  public final TextView fuelCostLabel;

  @NonNull
  public final ImageView gasStationIcon;

  @NonNull
  public final TextView lowestCostLabel;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final TextView selfLabel;

  @NonNull
  public final LinearLayout selfLayout;

  /**
   * The concrete subclass passes the nine views in this order. The five TextView parameters are
   * told apart only by position, so reordering them here or at the call site silently mislabels
   * fields.
   */
  protected CustomPinGasStationBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView directLabel,
      LinearLayout directLayout,
      TextView fuelCostLabel,
      ImageView gasStationIcon,
      TextView lowestCostLabel,
      LinearLayout pinLayout,
      TextView placeNameLabel,
      TextView selfLabel,
      LinearLayout selfLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directLabel = directLabel;
    this.directLayout = directLayout;
    this.fuelCostLabel = fuelCostLabel;
    this.gasStationIcon = gasStationIcon;
    this.lowestCostLabel = lowestCostLabel;
    this.pinLayout = pinLayout;
    this.placeNameLabel = placeNameLabel;
    this.selfLabel = selfLabel;
    this.selfLayout = selfLayout;
  }

  @NonNull
  public static CustomPinGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPinGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the pin tree to root. A null root means no parent supplies layout
    // params.
    return ViewDataBinding.<CustomPinGasStationBinding>inflateInternal(inflater, R.layout.custom_pin_gas_station, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPinGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPinGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<CustomPinGasStationBinding>inflateInternal(inflater, R.layout.custom_pin_gas_station, null, false, component);
  }

  public static CustomPinGasStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPinGasStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for view under this layout id from ViewDataBinding and casts it to this
    // type.
    return (CustomPinGasStationBinding)bind(component, view, R.layout.custom_pin_gas_station);
  }
}
