/*
 * Declares the view handles, included sub-bindings and bindable variables for a reservation
 * product row, plus the factories that create that row. Three included layouts are exposed as
 * bindings of their own: payment price, basic product info and a value stepper. Inflate and bind
 * overloads that take no component pass the default binding component to deprecated overloads,
 * which call the data binding library with the row layout id. The concrete subclass implements
 * both setters and decides which views each variable updates.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;

public abstract class ListitemReservationProductBasicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView availableCouponLayout;

  @NonNull
  public final Button choiceButton;

  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * The subclass registers each included binding as contained. As a result, its bindings run with
   * this row's, and it shares this row's lifecycle owner.
   */
  @NonNull
  public final ListitemReservationProductPaymentPriceBinding paymentPrice;

  @NonNull
  public final ListitemProductInfoBasicBinding productInfo;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final LayoutValueStepperBinding valueStepper;

  /**
   * Backing field for the target group. The subclass reads its title and description when binding
   * text.
   */
  @Bindable
  protected McProductGroup mTargetGroup;

  /**
   * Backing field for the product variable; getProduct returns whatever was last stored here.
   */
  @Bindable
  protected McProduct mProduct;

  /**
   * _localFieldCount is 3 in the subclass, one for each included binding it observes for changes.
   */
  protected ListitemReservationProductBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView availableCouponLayout, Button choiceButton,
      LinearLayout contentButton, TextView descriptionLabel,
      ListitemReservationProductPaymentPriceBinding paymentPrice,
      ListitemProductInfoBasicBinding productInfo, LinearLayout quantityLayout,
      LayoutValueStepperBinding valueStepper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCouponLayout = availableCouponLayout;
    this.choiceButton = choiceButton;
    this.contentButton = contentButton;
    this.descriptionLabel = descriptionLabel;
    this.paymentPrice = paymentPrice;
    this.productInfo = productInfo;
    this.quantityLayout = quantityLayout;
    this.valueStepper = valueStepper;
  }

  public abstract void setTargetGroup(@Nullable McProductGroup targetGroup);

  @Nullable
  public McProductGroup getTargetGroup() {
    return mTargetGroup;
  }

  public abstract void setProduct(@Nullable McProduct product);

  @Nullable
  public McProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ListitemReservationProductBasicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, so a component set globally through DataBindingUtil applies here
    // too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemReservationProductBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationProductBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the product row layout resource and returns the binding the library
    // created for it.
    return ViewDataBinding.<ListitemReservationProductBasicBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_basic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListitemReservationProductBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a row with no parent yet.
    return ViewDataBinding.<ListitemReservationProductBasicBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_basic, null, false, component);
  }

  public static ListitemReservationProductBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationProductBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general result of bind is cast, which assumes the view was inflated from the product row
    // layout.
    return (ListitemReservationProductBasicBinding)bind(component, view, R.layout.listitem_reservation_product_basic);
  }
}
