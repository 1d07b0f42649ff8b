/*
 * Holds typed references to the two check boxes and the view button of a simple agreement list
 * item and offers static factories that inflate or bind its layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The fields are final and set once in the constructor, so a subclass must supply all three views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductPaymentSimpleAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agree3CheckButton;

  @NonNull
  public final Button agree3ViewButton;

  @NonNull
  public final CheckBox agreeAllCheckButton;

  protected ListitemProductPaymentSimpleAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agree3CheckButton, Button agree3ViewButton,
      CheckBox agreeAllCheckButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree3CheckButton = agree3CheckButton;
    this.agree3ViewButton = agree3ViewButton;
    this.agreeAllCheckButton = agreeAllCheckButton;
  }

  @NonNull
  public static ListitemProductPaymentSimpleAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentSimpleAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentSimpleAgreementBinding>inflateInternal(inflater, R.layout.listitem_product_payment_simple_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentSimpleAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductPaymentSimpleAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ListitemProductPaymentSimpleAgreementBinding>inflateInternal(inflater, R.layout.listitem_product_payment_simple_agreement, null, false, component);
  }

  public static ListitemProductPaymentSimpleAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentSimpleAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ListitemProductPaymentSimpleAgreementBinding)bind(component, view, R.layout.listitem_product_payment_simple_agreement);
  }
}
