/*
 * Declares the views and the bindable order option of the on-site visit list item, plus static
 * factories that inflate or attach its layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.listitem_product_payment_tire_mode_onsite.
 * The overloads without a component argument pass DataBindingUtil's default one. The subclass
 * supplies setOrderOption and writes the views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McTireOrderOption;

public abstract class ListitemProductPaymentTireModeOnsiteBinding extends ViewDataBinding {
  @NonNull
  public final EditText defaultAddressEdit;

  @NonNull
  public final EditText detailAddressEdit;

  @NonNull
  public final com.google.android.material.button.MaterialButton searchAddressButton;

  @NonNull
  public final EditText zipCodeEdit;

  /**
   * Holds whatever the last setOrderOption call stored and is null until then; getOrderOption
   * returns it unchanged.
   */
  @Bindable
  protected com.bellemex.milavo.server.data.McTireOrderOption mOrderOption;

  /**
   * Receives the views the subclass pulls out of the inflated tree; the fields are final, so they
   * stay fixed for the binding's lifetime.
   */
  protected ListitemProductPaymentTireModeOnsiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText defaultAddressEdit, EditText detailAddressEdit,
      MaterialButton searchAddressButton, EditText zipCodeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultAddressEdit = defaultAddressEdit;
    this.detailAddressEdit = detailAddressEdit;
    this.searchAddressButton = searchAddressButton;
    this.zipCodeEdit = zipCodeEdit;
  }

  public abstract void setOrderOption(@Nullable McTireOrderOption orderOption);

  @Nullable
  public McTireOrderOption getOrderOption() {
    return mOrderOption;
  }

  /**
   * root supplies layout parameters and, only when attachToRoot is true, becomes the parent of the
   * new view, as with LayoutInflater.
   */
  @NonNull
  public static ListitemProductPaymentTireModeOnsiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireModeOnsiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentTireModeOnsiteBinding>inflateInternal(inflater, R.layout.listitem_product_payment_tire_mode_onsite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static ListitemProductPaymentTireModeOnsiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireModeOnsiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentTireModeOnsiteBinding>inflateInternal(inflater, R.layout.listitem_product_payment_tire_mode_onsite, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ListitemProductPaymentTireModeOnsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireModeOnsiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemProductPaymentTireModeOnsiteBinding)bind(component, view, R.layout.listitem_product_payment_tire_mode_onsite);
  }
}
