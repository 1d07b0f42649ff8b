/*
 * Declares seventeen view fields for a product-group detail layout and gives static factories that
 * inflate it or bind an existing view through ViewDataBinding. The views include price and
 * discount labels, layouts, a coupon card and a RecyclerView. Subclasses pass the found views to
 * the protected constructor, which stores each one in its matching field. Every factory uses the
 * same layout resource. The overloads without a component use DataBindingUtil's default component
 * and call the deprecated overloads that take one explicitly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class LayoutProductGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView availableCouponLayout;

  @NonNull
  public final TextView commercePriceLabel;

  @NonNull
  public final LinearLayout commercePriceLayout;

  @NonNull
  public final TextView commercePriceTitleLabel;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final TextView modelLabel2;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTitleLabel;

  /**
   * Exposed as a plain RecyclerView. Any adapter or layout manager has to be set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView salePriceLabel;

  @NonNull
  public final TextView targetPostfixLabel;

  @NonNull
  public final TextView tireLabel;

  @NonNull
  public final TextView wonLabel;

  /**
   * The parameters are in the same alphabetical order as the fields, so a subclass must pass its
   * mapped views in exactly this order. Swapping two TextViews, for example priceLabel and
   * salePriceLabel, would compile but fill the wrong fields.
   */
  protected LayoutProductGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView availableCouponLayout, TextView commercePriceLabel,
      LinearLayout commercePriceLayout, TextView commercePriceTitleLabel, TextView discountLabel,
      TextView divider, TextView fuelLabel, TextView modelLabel2, LinearLayout modelLayout,
      TextView priceLabel, LinearLayout priceLayout, TextView priceTitleLabel,
      RecyclerView recyclerView, TextView salePriceLabel, TextView targetPostfixLabel,
      TextView tireLabel, TextView wonLabel) {
    // _localFieldCount is the number of observed fields the subclass tracks, handed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here. The fields are final, so the references cannot change after
    // construction.
    this.availableCouponLayout = availableCouponLayout;
    this.commercePriceLabel = commercePriceLabel;
    this.commercePriceLayout = commercePriceLayout;
    this.commercePriceTitleLabel = commercePriceTitleLabel;
    this.discountLabel = discountLabel;
    this.divider = divider;
    this.fuelLabel = fuelLabel;
    this.modelLabel2 = modelLabel2;
    this.modelLayout = modelLayout;
    this.priceLabel = priceLabel;
    this.priceLayout = priceLayout;
    this.priceTitleLabel = priceTitleLabel;
    this.recyclerView = recyclerView;
    this.salePriceLabel = salePriceLabel;
    this.targetPostfixLabel = targetPostfixLabel;
    this.tireLabel = tireLabel;
    this.wonLabel = wonLabel;
  }

  @NonNull
  public static LayoutProductGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. The parent and attach flag go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<LayoutProductGroupDetailBinding>inflateInternal(inflater, R.layout.layout_product_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<LayoutProductGroupDetailBinding>inflateInternal(inflater, R.layout.layout_product_group_detail, null, false, component);
  }

  public static LayoutProductGroupDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductGroupDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for the detail layout
    // id.
    return (LayoutProductGroupDetailBinding)bind(component, view, R.layout.layout_product_group_detail);
  }
}
