/*
 * Exposes the views of the reservation product expansion list item and holds the two data values
 * it binds: a McProductGroup named targetGroup and an McProduct. Among the views are a coupon
 * card, a choice button, a content button, a description label and a quantity row. Three child
 * bindings are also held: payment price, product info and a value stepper. The constructor stores
 * these once as public final fields. Setting either data value goes through an abstract setter,
 * and the concrete class schedules the refresh. Instances come from the static inflate and bind
 * methods for R.layout.listitem_reservation_product_expansion.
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

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemReservationProductExpansionBinding extends ViewDataBinding {
  /**
   * Card view found by id available_coupon_layout; callers show or hide it directly.
   */
  @NonNull
  public final MaterialCardView availableCouponLayout;

  /**
   * Button found by id choice_button.
   */
  @NonNull
  public final Button choiceButton;

  /**
   * Container found by id content_button.
   */
  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Child binding of the included payment price layout.
   */
  @NonNull
  public final ListitemReservationProductPaymentPriceBinding paymentPrice;

  /**
   * Child binding of the included expansion-style product info layout.
   */
  @NonNull
  public final ListitemProductInfoExpansionBinding productInfo;

  /**
   * Row found by id quantity_layout that contains the stepper.
   */
  @NonNull
  public final LinearLayout quantityLayout;

  /**
   * Child binding of the included value stepper layout.
   */
  @NonNull
  public final LayoutValueStepperBinding valueStepper;

  /**
   * Last group given to setTargetGroup and returned by getTargetGroup; it may be null.
   */
  @Bindable
  protected McProductGroup mTargetGroup;

  /**
   * Last product given to setProduct and returned by getProduct; it may be null.
   */
  @Bindable
  protected McProduct mProduct;

  protected ListitemReservationProductExpansionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView availableCouponLayout,
      Button choiceButton,
      LinearLayout contentButton,
      TextView descriptionLabel,
      ListitemReservationProductPaymentPriceBinding paymentPrice,
      ListitemProductInfoExpansionBinding productInfo,
      LinearLayout quantityLayout,
      LayoutValueStepperBinding valueStepper) {
    // _localFieldCount is how many observable fields the concrete class tracks.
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

  /**
   * Implementations store the group and schedule a refresh; the getter returns the stored value
   * only.
   */
  public abstract void setTargetGroup(@Nullable McProductGroup targetGroup);

  @Nullable
  public McProductGroup getTargetGroup() {
    return mTargetGroup;
  }

  /**
   * Implementations store the product and schedule a refresh.
   */
  public abstract void setProduct(@Nullable McProduct product);

  @Nullable
  public McProduct getProduct() {
    return mProduct;
  }

  /**
   * Uses the globally configured default component, as every overload without a component argument
   * does.
   */
  @NonNull
  public static ListitemReservationProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to layout inflation, so with attachToRoot false the item is
   * not added to root.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductExpansionBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_expansion, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationProductExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout parameters are not resolved against a container.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationProductExpansionBinding>inflateInternal(inflater, R.layout.listitem_reservation_product_expansion, null, false, component);
  }

  public static ListitemReservationProductExpansionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of this layout.
   */
  @Deprecated
  public static ListitemReservationProductExpansionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemReservationProductExpansionBinding)bind(component, view, R.layout.listitem_reservation_product_expansion);
  }
}
