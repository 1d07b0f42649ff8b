/*
 * Provides typed access to the online tire-order sub-layout and the bound McTireOrderOption. The
 * layout has a pickup section and a delivery section, each with an add card, an address label, a
 * text label and modify and delete buttons. ListitemProductPaymentTireModeChoiceBindingImpl holds
 * one instance as modeOnline: it marks it as contained, invalidates it together with itself and
 * runs its pending bindings at the end of each of its own passes. The inflate methods build the
 * view tree from the online layout, and the bind methods attach to an existing one. Each goes
 * through ViewDataBinding with the default binding component unless another is passed.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McTireOrderOption;

public abstract class ListitemProductPaymentTireModeOnlineBinding extends ViewDataBinding {
  /**
   * All pickup and delivery controls are public final, so the owning screen can reach them
   * directly, for example to attach click listeners; none is set in this class.
   */
  @NonNull
  public final MaterialCardView deliveryAddButton;

  @NonNull
  public final TextView deliveryAddressLabel;

  @NonNull
  public final Button deliveryDeleteButton;

  @NonNull
  public final Button deliveryModifyButton;

  @NonNull
  public final TextView deliveryTextLabel;

  @NonNull
  public final MaterialCardView pickupAddButton;

  @NonNull
  public final TextView pickupAddressLabel;

  @NonNull
  public final Button pickupDeleteButton;

  @NonNull
  public final Button pickupModifyButton;

  @NonNull
  public final TextView pickupTextLabel;

  /**
   * Option for this sub-layout alone; the mode choice binding does not pass its own option down,
   * so callers set it separately.
   */
  @Bindable
  protected McTireOrderOption mOrderOption;

  /**
   * View references arrive already resolved; _localFieldCount is how many observed fields the base
   * class tracks for this layout.
   */
  protected ListitemProductPaymentTireModeOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView deliveryAddButton, TextView deliveryAddressLabel,
      Button deliveryDeleteButton, Button deliveryModifyButton, TextView deliveryTextLabel,
      MaterialCardView pickupAddButton, TextView pickupAddressLabel, Button pickupDeleteButton,
      Button pickupModifyButton, TextView pickupTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryAddButton = deliveryAddButton;
    this.deliveryAddressLabel = deliveryAddressLabel;
    this.deliveryDeleteButton = deliveryDeleteButton;
    this.deliveryModifyButton = deliveryModifyButton;
    this.deliveryTextLabel = deliveryTextLabel;
    this.pickupAddButton = pickupAddButton;
    this.pickupAddressLabel = pickupAddressLabel;
    this.pickupDeleteButton = pickupDeleteButton;
    this.pickupModifyButton = pickupModifyButton;
    this.pickupTextLabel = pickupTextLabel;
  }

  /**
   * Implementations must store the value in mOrderOption and request a rebind; null is allowed.
   */
  public abstract void setOrderOption(@Nullable McTireOrderOption OrderOption);

  @Nullable
  public McTireOrderOption getOrderOption() {
    return mOrderOption;
  }

  @NonNull
  public static ListitemProductPaymentTireModeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the online layout with an explicit binding component; root supplies layout parameters
   * and, with attachToRoot true, becomes the parent.
   */
  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireModeOnlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentTireModeOnlineBinding>inflateInternal(inflater, R.layout.listitem_product_payment_tire_mode_online, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentTireModeOnlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireModeOnlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentTireModeOnlineBinding>inflateInternal(inflater, R.layout.listitem_product_payment_tire_mode_online, null, false, component);
  }

  public static ListitemProductPaymentTireModeOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from the online layout; the cast relies on that layout id
   * mapping to this binding type.
   */
  @Deprecated
  public static ListitemProductPaymentTireModeOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemProductPaymentTireModeOnlineBinding)bind(component, view, R.layout.listitem_product_payment_tire_mode_online);
  }
}
