/*
 * Holds direct references to the views of the listitem_product_payment_main_product layout, so
 * callers can fill a payment list item without looking views up one by one. Every static inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or bind with that one layout id. The
 * concrete subclass fills the final fields through the protected constructor. Three fields are
 * bindings of included layouts rather than plain views, so the views inside those layouts are
 * reached through them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

/**
 * No bindable variables are declared here, so a binding of this type only exposes views and
 * included bindings to the caller.
 */
public abstract class ListitemProductPaymentMainProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView countdownLayout;

  /**
   * Binding of an included layout, not a View; the enclosing binding forwards invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final ListitemReservationCouponCountdownBinding countdownView;

  @NonNull
  public final TextView discountPercentLabel;

  @NonNull
  public final TextView divider;

  @NonNull
  public final MaterialCardView eventLayout;

  /**
   * Also an included-layout binding, handled like countdownView.
   */
  @NonNull
  public final ListitemReservationProductGuideEventBinding eventView;

  @NonNull
  public final MaterialCardView extraInfoButton;

  @NonNull
  public final TextView extraInfoLabel;

  @NonNull
  public final RelativeLayout extraInfoLayout;

  @NonNull
  public final LinearLayout mainProductChangeButton;

  @NonNull
  public final TextView mainProductChangeButtonLabel;

  @NonNull
  public final MaterialButton mainProductChoiceButton;

  @NonNull
  public final TextView orgPriceLabel;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final TextView priceTitleLabel;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final TextView productQuantityLabel;

  @NonNull
  public final TextView productSpecLabel;

  /**
   * Also an included-layout binding, handled like countdownView.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final TextView serviceNameLabel;

  @NonNull
  public final TextView servicePriceLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView wonLabel;

  /**
   * Receives every reference already resolved. The subclass passes its mapped views in exactly
   * this parameter order, so adding or reordering a view means changing both constructors
   * together. _localFieldCount tells the base class how many observed slots to track.
   */
  protected ListitemProductPaymentMainProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView countdownLayout,
      ListitemReservationCouponCountdownBinding countdownView, TextView discountPercentLabel,
      TextView divider, MaterialCardView eventLayout, ListitemReservationProductGuideEventBinding eventView,
      MaterialCardView extraInfoButton, TextView extraInfoLabel, RelativeLayout extraInfoLayout,
      LinearLayout mainProductChangeButton, TextView mainProductChangeButtonLabel,
      MaterialButton mainProductChoiceButton, TextView orgPriceLabel, LinearLayout photoLayout,
      TextView priceTitleLabel, TextView productNameLabel, TextView productQuantityLabel,
      TextView productSpecLabel, LayoutProgressingPhotoBinding progressingPhoto,
      TextView serviceNameLabel, TextView servicePriceLabel, TextView titleLabel,
      TextView wonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownLayout = countdownLayout;
    this.countdownView = countdownView;
    this.discountPercentLabel = discountPercentLabel;
    this.divider = divider;
    this.eventLayout = eventLayout;
    this.eventView = eventView;
    this.extraInfoButton = extraInfoButton;
    this.extraInfoLabel = extraInfoLabel;
    this.extraInfoLayout = extraInfoLayout;
    this.mainProductChangeButton = mainProductChangeButton;
    this.mainProductChangeButtonLabel = mainProductChangeButtonLabel;
    this.mainProductChoiceButton = mainProductChoiceButton;
    this.orgPriceLabel = orgPriceLabel;
    this.photoLayout = photoLayout;
    this.priceTitleLabel = priceTitleLabel;
    this.productNameLabel = productNameLabel;
    this.productQuantityLabel = productQuantityLabel;
    this.productSpecLabel = productSpecLabel;
    this.progressingPhoto = progressingPhoto;
    this.serviceNameLabel = serviceNameLabel;
    this.servicePriceLabel = servicePriceLabel;
    this.titleLabel = titleLabel;
    this.wonLabel = wonLabel;
  }

  /**
   * Uses the default DataBindingComponent. root only supplies layout parameters unless
   * attachToRoot is true, in which case the inflated view is also added to it.
   */
  @NonNull
  public static ListitemProductPaymentMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemProductPaymentMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentMainProductBinding>inflateInternal(inflater, R.layout.listitem_product_payment_main_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no layout parameters from
   * a container until it is added to one.
   */
  @NonNull
  public static ListitemProductPaymentMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemProductPaymentMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentMainProductBinding>inflateInternal(inflater, R.layout.listitem_product_payment_main_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * component overload assumes the binding found for that view is of this type.
   */
  public static ListitemProductPaymentMainProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListitemProductPaymentMainProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemProductPaymentMainProductBinding)bind(component, view, R.layout.listitem_product_payment_main_product);
  }
}
