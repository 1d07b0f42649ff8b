/*
 * Gives typed access to the two containers of the additional-product header row: a tip banner and
 * a container for tips. Access is created either by inflating the header layout or by wrapping an
 * existing view. The overloads without a component fill in DataBindingUtil's default one and
 * forward to the deprecated overloads, which alone name the layout resource.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Abstract; a subclass fills the fields once through the protected constructor.
 */
public abstract class ListitemProductPaymentAdditionalProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tipBannerLayout;

  @NonNull
  public final LinearLayout tipsContainer;

  /**
   * Both views are LinearLayouts, so swapping the two arguments compiles but exchanges the fields.
   */
  protected ListitemProductPaymentAdditionalProductHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout tipBannerLayout,
      LinearLayout tipsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipBannerLayout = tipBannerLayout;
    this.tipsContainer = tipsContainer;
  }

  @NonNull
  public static ListitemProductPaymentAdditionalProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAdditionalProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentAdditionalProductHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_payment_additional_product_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentAdditionalProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAdditionalProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListitemProductPaymentAdditionalProductHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_payment_additional_product_header, null, false, component);
  }

  public static ListitemProductPaymentAdditionalProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentAdditionalProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this binding type.
    return (ListitemProductPaymentAdditionalProductHeaderBinding)bind(component, view, R.layout.listitem_product_payment_additional_product_header);
  }
}
