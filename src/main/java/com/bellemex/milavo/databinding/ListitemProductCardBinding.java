/*
 * Holds typed references to the nine views of the product card list item, including a radio button
 * and a divider, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. No bindable variables are declared, so callers fill the views themselves after
 * inflate or bind returns. A concrete subclass sets every field once through the protected
 * constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailLabel;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceTitleLabel;

  /**
   * No bindable variable drives this button, so its checked state is whatever the caller last set
   * on it.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView salePriceLabel;

  @NonNull
  public final TextView salePriceUnitLabel;

  @NonNull
  public final TextView subDetailLabel;

  protected ListitemProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailLabel, View divider, TextView nameLabel, TextView priceLabel,
      TextView priceTitleLabel, RadioButton radioButton, TextView salePriceLabel,
      TextView salePriceUnitLabel, TextView subDetailLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLabel = detailLabel;
    this.divider = divider;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
    this.priceTitleLabel = priceTitleLabel;
    this.radioButton = radioButton;
    this.salePriceLabel = salePriceLabel;
    this.salePriceUnitLabel = salePriceUnitLabel;
    this.subDetailLabel = subDetailLabel;
  }

  @NonNull
  public static ListitemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that need no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductCardBinding>inflateInternal(inflater, R.layout.listitem_product_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout parameters from a parent until it is
    // added somewhere.
    return ViewDataBinding.<ListitemProductCardBinding>inflateInternal(inflater, R.layout.listitem_product_card, null, false, component);
  }

  public static ListitemProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type; the view must
    // already have been inflated from listitem_product_card.
    return (ListitemProductCardBinding)bind(component, view, R.layout.listitem_product_card);
  }
}
