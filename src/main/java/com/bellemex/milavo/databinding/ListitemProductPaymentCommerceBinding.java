/*
 * Gives typed access to a commerce row made of an event container and two included layouts, an
 * event view and a product info block, each reached through its own binding. Instances come from
 * inflating the commerce layout or from wrapping an existing view. Overloads without a component
 * fill in DataBindingUtil's default one and forward to the deprecated overloads, which alone name
 * the layout resource.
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
 * Abstract; a subclass supplies the container and both nested bindings once through the protected
 * constructor.
 */
public abstract class ListitemProductPaymentCommerceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eventLayout;

  /**
   * This is a nested binding, so its views are reached through it rather than through this class's
   * fields.
   */
  @NonNull
  public final ListitemReservationProductGuideEventBinding eventView;

  @NonNull
  public final LayoutReservationProductInfoBinding productInfo;

  /**
   * The two nested bindings have distinct types, so swapping them fails to compile.
   */
  protected ListitemProductPaymentCommerceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout eventLayout,
      ListitemReservationProductGuideEventBinding eventView,
      LayoutReservationProductInfoBinding productInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.eventView = eventView;
    this.productInfo = productInfo;
  }

  @NonNull
  public static ListitemProductPaymentCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentCommerceBinding>inflateInternal(inflater, R.layout.listitem_product_payment_commerce, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<ListitemProductPaymentCommerceBinding>inflateInternal(inflater, R.layout.listitem_product_payment_commerce, null, false, component);
  }

  public static ListitemProductPaymentCommerceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentCommerceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (ListitemProductPaymentCommerceBinding)bind(component, view, R.layout.listitem_product_payment_commerce);
  }
}
