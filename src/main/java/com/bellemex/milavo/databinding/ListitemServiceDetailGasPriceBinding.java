/*
 * Declares typed handles for the gas-price list row: four price labels, each in its own layout,
 * plus the info, list and test containers, and a bindable PlaceListItem. The subclass supplies
 * setPlace and the logic that fills the views. Callers get an instance through inflate or bind,
 * which route through ViewDataBinding with DataBindingUtil's default component unless the
 * deprecated overloads pass one. Each factory names the same layout resource, so every binding
 * here belongs to that one row layout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceDetailGasPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView costBzLabel;

  @NonNull
  public final LinearLayout costBzLayout;

  @NonNull
  public final TextView costDsLabel;

  @NonNull
  public final LinearLayout costDsLayout;

  @NonNull
  public final LinearLayout costInfoLayout;

  @NonNull
  public final TextView costLpgLabel;

  @NonNull
  public final LinearLayout costLpgLayout;

  @NonNull
  public final TextView costSbzLabel;

  @NonNull
  public final LinearLayout costSbzLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RelativeLayout test;

  /**
   * Place shown by the row; the subclass writes it in setPlace and getPlace returns it, null until
   * one is set.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * The int after the root is the number of observable local fields the base class tracks; the
   * view arguments are stored in the fields of the same names.
   */
  protected ListitemServiceDetailGasPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView costBzLabel, LinearLayout costBzLayout, TextView costDsLabel,
      LinearLayout costDsLayout, LinearLayout costInfoLayout, TextView costLpgLabel,
      LinearLayout costLpgLayout, TextView costSbzLabel, LinearLayout costSbzLayout,
      LinearLayout listLayout, RelativeLayout test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costBzLabel = costBzLabel;
    this.costBzLayout = costBzLayout;
    this.costDsLabel = costDsLabel;
    this.costDsLayout = costDsLayout;
    this.costInfoLayout = costInfoLayout;
    this.costLpgLabel = costLpgLabel;
    this.costLpgLayout = costLpgLayout;
    this.costSbzLabel = costSbzLabel;
    this.costSbzLayout = costSbzLayout;
    this.listLayout = listLayout;
    this.test = test;
  }

  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemServiceDetailGasPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailGasPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed gas-price layout and returns the binding built for it,
    // passing parent and attachToParent through unchanged.
    return ViewDataBinding.<ListitemServiceDetailGasPriceBinding>inflateInternal(inflater, R.layout.listitem_service_detail_gas_price, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemServiceDetailGasPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailGasPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the root is returned
    // detached.
    return ViewDataBinding.<ListitemServiceDetailGasPriceBinding>inflateInternal(inflater, R.layout.listitem_service_detail_gas_price, null, false, component);
  }

  @NonNull
  public static ListitemServiceDetailGasPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailGasPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the fixed layout id to build the binding for view, and the result is
    // cast to this type.
    return (ListitemServiceDetailGasPriceBinding)bind(component, view, R.layout.listitem_service_detail_gas_price);
  }
}
