/*
 * Gives typed access to an address form row: three text fields for default address, detail address
 * and zip code, and an address search button. Instances are made either by inflating the address
 * layout or by wrapping a view that already holds it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which alone name
 * the layout resource.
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
import com.google.android.material.button.MaterialButton;

/**
 * Abstract; a subclass supplies the four views once, and they stay fixed for the binding's life.
 */
public abstract class ListitemProductPaymentAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText defaultAddressEdit;

  @NonNull
  public final EditText detailAddressEdit;

  @NonNull
  public final MaterialButton searchAddressButton;

  @NonNull
  public final EditText zipCodeEdit;

  /**
   * Three EditText arguments share a type, so their order (default, detail, then zip code after
   * the button) is checked only by position.
   */
  protected ListitemProductPaymentAddressBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText defaultAddressEdit,
      EditText detailAddressEdit,
      MaterialButton searchAddressButton,
      EditText zipCodeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultAddressEdit = defaultAddressEdit;
    this.detailAddressEdit = detailAddressEdit;
    this.searchAddressButton = searchAddressButton;
    this.zipCodeEdit = zipCodeEdit;
  }

  @NonNull
  public static ListitemProductPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentAddressBinding>inflateInternal(inflater, R.layout.listitem_product_payment_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row is detached and gets no parent layout params.
    return ViewDataBinding.<ListitemProductPaymentAddressBinding>inflateInternal(inflater, R.layout.listitem_product_payment_address, null, false, component);
  }

  public static ListitemProductPaymentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (ListitemProductPaymentAddressBinding)bind(component, view, R.layout.listitem_product_payment_address);
  }
}
