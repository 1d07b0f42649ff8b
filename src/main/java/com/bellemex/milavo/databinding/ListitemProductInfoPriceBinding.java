/*
 * Exposes the views of the product price list item and a single bindable reservation that the
 * subclass renders into them. The static inflate and bind factories return instances tied to that
 * layout. setReservation, implemented by the subclass, stores the value and schedules an update,
 * and getReservation reads it back.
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
import com.bellemex.milavo.server.data.McReservation;

public abstract class ListitemProductInfoPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTitleLabel;

  @NonNull
  public final TextView salePriceLabel;

  /**
   * Null until setReservation is called; it is protected so the subclass can read it when
   * rebinding.
   */
  @Bindable
  protected McReservation mReservation;

  protected ListitemProductInfoPriceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button actionButton,
      TextView priceLabel,
      LinearLayout priceLayout,
      TextView priceTitleLabel,
      TextView salePriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.priceLabel = priceLabel;
    this.priceLayout = priceLayout;
    this.priceTitleLabel = priceTitleLabel;
    this.salePriceLabel = salePriceLabel;
  }

  public abstract void setReservation(@Nullable McReservation reservation);

  @Nullable
  public McReservation getReservation() {
    return mReservation;
  }

  /**
   * Inflates with the default component; when root is given and attachToRoot is true, the new view
   * is also added to root.
   */
  @NonNull
  public static ListitemProductInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the binding component; the three-argument inflate
   * funnels into it.
   */
  @Deprecated
  @NonNull
  public static ListitemProductInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductInfoPriceBinding>inflateInternal(inflater, R.layout.listitem_product_info_price, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductInfoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated no-parent form with an explicit component; the one-argument inflate funnels into
   * it, never attaching the view.
   */
  @Deprecated
  @NonNull
  public static ListitemProductInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductInfoPriceBinding>inflateInternal(inflater, R.layout.listitem_product_info_price, null, false, component);
  }

  /**
   * Binds a view already inflated from the price layout, using the default component.
   */
  public static ListitemProductInfoPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductInfoPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemProductInfoPriceBinding)bind(component, view, R.layout.listitem_product_info_price);
  }
}
