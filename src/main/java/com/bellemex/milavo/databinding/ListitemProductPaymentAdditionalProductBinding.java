/*
 * Holds typed references to the views of one additional-product list row and offers two ways to
 * get them. The inflate overloads build the row's layout and wrap it, and the bind overloads wrap
 * a view that already exists. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin, so only the twins name
 * the layout resource. The protected constructor only stores views that a subclass has already
 * looked up.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract; the concrete subclass finds the views and supplies them through the protected
 * constructor, so each public field is set once and never reassigned.
 */
public abstract class ListitemProductPaymentAdditionalProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView checkButton;

  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final TextView discountPercentLabel;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceOrgLabel;

  @NonNull
  public final TextView productNameLabel;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through this object, not through a single widget.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final TextView serviceNameLabel;

  /**
   * Several arguments share a type (five TextViews, two RelativeLayouts), so a swapped order still
   * compiles but wires the wrong view to a field.
   */
  protected ListitemProductPaymentAdditionalProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView checkButton,
      LinearLayout contentButton,
      TextView discountPercentLabel,
      RelativeLayout divider,
      ImageButton moreButton,
      RelativeLayout photoLayout,
      TextView priceLabel,
      TextView priceOrgLabel,
      TextView productNameLabel,
      LayoutProgressingPhotoBinding progressingPhoto,
      TextView serviceNameLabel) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.contentButton = contentButton;
    this.discountPercentLabel = discountPercentLabel;
    this.divider = divider;
    this.moreButton = moreButton;
    this.photoLayout = photoLayout;
    this.priceLabel = priceLabel;
    this.priceOrgLabel = priceOrgLabel;
    this.productNameLabel = productNameLabel;
    this.progressingPhoto = progressingPhoto;
    this.serviceNameLabel = serviceNameLabel;
  }

  @NonNull
  public static ListitemProductPaymentAdditionalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the root view resolve its layout params against
    // root without being added to it; with true it is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAdditionalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentAdditionalProductBinding>inflateInternal(inflater, R.layout.listitem_product_payment_additional_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentAdditionalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductPaymentAdditionalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater drops the root view's layout params from the layout
    // file and the caller must attach the view itself.
    return ViewDataBinding.<ListitemProductPaymentAdditionalProductBinding>inflateInternal(inflater, R.layout.listitem_product_payment_additional_product, null, false, component);
  }

  public static ListitemProductPaymentAdditionalProductBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductPaymentAdditionalProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it and relies on view carrying
    // this same layout.
    return (ListitemProductPaymentAdditionalProductBinding)bind(component, view, R.layout.listitem_product_payment_additional_product);
  }
}
