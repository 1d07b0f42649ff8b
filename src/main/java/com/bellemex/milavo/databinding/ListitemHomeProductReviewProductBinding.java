/*
 * Base binding type for the product row inside a product review. It exposes the more button, name,
 * price and original-price labels, the photo and container layouts, and progressingPhotoLayout,
 * the binding of an included photo layout. Static inflate overloads inflate
 * R.layout.listitem_home_product_review_product, and bind attaches to a view already inflated from
 * it. Each overload without a component fills in DataBindingUtil's default and forwards to a
 * deprecated overload that takes the component explicitly.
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

import com.bellemex.milavo.R;

public abstract class ListitemHomeProductReviewProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView originalPriceLabel;

  /**
   * This is the layout holding the product photo area, kept separate from progressingPhotoLayout,
   * which is a binding rather than a view.
   */
  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final LinearLayout productContainer;

  /**
   * This nested binding gives access to the included photo layout's own views.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhotoLayout;

  /**
   * Arguments arrive in this alphabetical order regardless of where each view sits in the layout,
   * and each field keeps the reference it was given.
   */
  protected ListitemHomeProductReviewProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView moreButton,
      TextView nameLabel,
      TextView originalPriceLabel,
      RelativeLayout photoLayout,
      TextView priceLabel,
      LinearLayout productContainer,
      LayoutProgressingPhotoBinding progressingPhotoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.nameLabel = nameLabel;
    this.originalPriceLabel = originalPriceLabel;
    this.photoLayout = photoLayout;
    this.priceLabel = priceLabel;
    this.productContainer = productContainer;
    this.progressingPhotoLayout = progressingPhotoLayout;
  }

  @NonNull
  public static ListitemHomeProductReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeProductReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it.
    return ViewDataBinding.<ListitemHomeProductReviewProductBinding>inflateInternal(inflater, R.layout.listitem_home_product_review_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeProductReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned view is detached, which suits callers that add it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeProductReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false produces a standalone view tree.
    return ViewDataBinding.<ListitemHomeProductReviewProductBinding>inflateInternal(inflater, R.layout.listitem_home_product_review_product, null, false, component);
  }

  public static ListitemHomeProductReviewProductBinding bind(@NonNull View view) {
    // The view should be the root of a listitem_home_product_review_product inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeProductReviewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, and the cast assumes it yields this binding type.
    return (ListitemHomeProductReviewProductBinding)bind(component, view, R.layout.listitem_home_product_review_product);
  }
}
