/*
 * Gives typed access to the title and description labels of one tip row, plus factory methods that
 * inflate the tip layout or wrap an existing view. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which alone name the
 * layout resource.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Abstract; a subclass supplies both labels once through the protected constructor.
 */
public abstract class ListitemProductPaymentAdditionalProductTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Both labels are TextViews, so the compiler will not catch descriptionLabel and titleLabel
   * passed in swapped order.
   */
  protected ListitemProductPaymentAdditionalProductTipBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descriptionLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemProductPaymentAdditionalProductTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root's layout params; the row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAdditionalProductTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentAdditionalProductTipBinding>inflateInternal(inflater, R.layout.listitem_product_payment_additional_product_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentAdditionalProductTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAdditionalProductTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ListitemProductPaymentAdditionalProductTipBinding>inflateInternal(inflater, R.layout.listitem_product_payment_additional_product_tip, null, false, component);
  }

  public static ListitemProductPaymentAdditionalProductTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentAdditionalProductTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this binding type; view should come from this tip layout.
    return (ListitemProductPaymentAdditionalProductTipBinding)bind(component, view, R.layout.listitem_product_payment_additional_product_tip);
  }
}
