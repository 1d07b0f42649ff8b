/*
 * Declares the views of a payment-method list item (a divider, the payment layout, a promotion
 * image, a radio button and a tag label) with no bound variables. The static inflate and bind
 * overloads all resolve to the listitem_product_payment_info_method layout through the library's
 * inflateInternal or bind. A concrete subclass fills the final view fields from the mapped view
 * array.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductPaymentInfoMethodBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null by contract, set once in the constructor from the mapped
   * views.
   */
  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tagLabel;

  /**
   * Views arrive after the base arguments, in the same order as the fields.
   */
  protected ListitemProductPaymentInfoMethodBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout divider,
      LinearLayout paymentLayout,
      ImageView promotionImage,
      RadioButton radioButton,
      TextView tagLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.paymentLayout = paymentLayout;
    this.promotionImage = promotionImage;
    this.radioButton = radioButton;
    this.tagLabel = tagLabel;
  }

  @NonNull
  public static ListitemProductPaymentInfoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentInfoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentInfoMethodBinding>inflateInternal(inflater, R.layout.listitem_product_payment_info_method, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentInfoMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentInfoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ListitemProductPaymentInfoMethodBinding>inflateInternal(inflater, R.layout.listitem_product_payment_info_method, null, false, component);
  }

  public static ListitemProductPaymentInfoMethodBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentInfoMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from listitem_product_payment_info_method.
    return (ListitemProductPaymentInfoMethodBinding)bind(component, view, R.layout.listitem_product_payment_info_method);
  }
}
