/*
 * Declares the views of an extra row in the payment-method list (an arrow image, a button, and
 * title and description labels) with no bound variables. Each inflate or bind overload reaches the
 * listitem_product_payment_info_method_extra layout. The overloads that take a component go there
 * directly; the rest first supply DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductPaymentInfoMethodExtraBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned once by the constructor, in declaration order.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Button extraButton;

  @NonNull
  public final TextView extraDescriptionLabel;

  @NonNull
  public final TextView extraTitleLabel;

  protected ListitemProductPaymentInfoMethodExtraBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView arrowImage,
      Button extraButton,
      TextView extraDescriptionLabel,
      TextView extraTitleLabel) {
    // _localFieldCount passes through untouched; the concrete subclass chooses its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.extraButton = extraButton;
    this.extraDescriptionLabel = extraDescriptionLabel;
    this.extraTitleLabel = extraTitleLabel;
  }

  @NonNull
  public static ListitemProductPaymentInfoMethodExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentInfoMethodExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root right away; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ListitemProductPaymentInfoMethodExtraBinding>inflateInternal(inflater, R.layout.listitem_product_payment_info_method_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentInfoMethodExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentInfoMethodExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentInfoMethodExtraBinding>inflateInternal(inflater, R.layout.listitem_product_payment_info_method_extra, null, false, component);
  }

  public static ListitemProductPaymentInfoMethodExtraBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentInfoMethodExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // listitem_product_payment_info_method_extra.
    return (ListitemProductPaymentInfoMethodExtraBinding)bind(component, view, R.layout.listitem_product_payment_info_method_extra);
  }
}
