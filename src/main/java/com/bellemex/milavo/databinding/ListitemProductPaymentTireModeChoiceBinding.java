/*
 * Provides typed access to the tire-order mode choice list item. It holds an info button, three
 * MaterialCardView buttons for store visit, online and onsite visit, two nested bindings for the
 * online and onsite sub-layouts, and the bound McTireOrderOption. The inflate methods build a new
 * view tree from the mode choice layout, and the bind methods attach to an existing one. Each goes
 * through ViewDataBinding with the default binding component unless another is given.
 * setOrderOption is left to the subclass; ListitemProductPaymentTireModeChoiceBindingImpl uses it
 * to dim the unselected mode buttons and fill the description texts.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McTireOrderOption;

public abstract class ListitemProductPaymentTireModeChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton infoButton;

  /**
   * A nested binding rather than a view; this binding drives its invalidation and refresh.
   */
  @NonNull
  public final ListitemProductPaymentTireModeOnlineBinding modeOnline;

  @NonNull
  public final MaterialCardView modeOnlineButton;

  @NonNull
  public final ListitemProductPaymentTireModeOnsiteBinding modeOnsite;

  @NonNull
  public final MaterialCardView modeOnsiteVisitButton;

  @NonNull
  public final MaterialCardView modeStoreVisitButton;

  /**
   * Current option, null until set; the order mode inside it decides which card button looks
   * active.
   */
  @Bindable
  protected McTireOrderOption mOrderOption;

  /**
   * _localFieldCount counts observed fields; the implementation passes 2, one slot for each nested
   * binding.
   */
  protected ListitemProductPaymentTireModeChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton infoButton,
      ListitemProductPaymentTireModeOnlineBinding modeOnline, MaterialCardView modeOnlineButton,
      ListitemProductPaymentTireModeOnsiteBinding modeOnsite,
      MaterialCardView modeOnsiteVisitButton, MaterialCardView modeStoreVisitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.modeOnline = modeOnline;
    this.modeOnlineButton = modeOnlineButton;
    this.modeOnsite = modeOnsite;
    this.modeOnsiteVisitButton = modeOnsiteVisitButton;
    this.modeStoreVisitButton = modeStoreVisitButton;
  }

  /**
   * Implementations must store the option and request a rebind; null is allowed and leaves no mode
   * selected.
   */
  public abstract void setOrderOption(@Nullable McTireOrderOption OrderOption);

  @Nullable
  public McTireOrderOption getOrderOption() {
    return mOrderOption;
  }

  @NonNull
  public static ListitemProductPaymentTireModeChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the mode choice layout with an explicit binding component; with attachToRoot true the
   * new view is added to root.
   */
  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireModeChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentTireModeChoiceBinding>inflateInternal(inflater, R.layout.listitem_product_payment_tire_mode_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentTireModeChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ListitemProductPaymentTireModeChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentTireModeChoiceBinding>inflateInternal(inflater, R.layout.listitem_product_payment_tire_mode_choice, null, false, component);
  }

  public static ListitemProductPaymentTireModeChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from the mode choice layout; the cast relies on that
   * layout id mapping to this binding type.
   */
  @Deprecated
  public static ListitemProductPaymentTireModeChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemProductPaymentTireModeChoiceBinding)bind(component, view, R.layout.listitem_product_payment_tire_mode_choice);
  }
}
