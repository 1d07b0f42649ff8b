/*
 * Base binding type for the product-review menu item, exposing its card button and label as public
 * final fields. Static inflate overloads inflate R.layout.listitem_home_product_review_menu, and
 * bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default to the deprecated overloads that accept one, and those call into
 * ViewDataBinding.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemHomeProductReviewMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView menuButton;

  @NonNull
  public final TextView menuLabel;

  /**
   * Both views come already cast from the concrete subclass. The superclass receives the root and
   * _localFieldCount for its own tracking.
   */
  protected ListitemHomeProductReviewMenuBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView menuButton,
      TextView menuLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.menuLabel = menuLabel;
  }

  @NonNull
  public static ListitemHomeProductReviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view becomes a child of root. With false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeProductReviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type returned.
    return ViewDataBinding.<ListitemHomeProductReviewMenuBinding>inflateInternal(inflater, R.layout.listitem_home_product_review_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeProductReviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeProductReviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false yields a root without container layout parameters.
    return ViewDataBinding.<ListitemHomeProductReviewMenuBinding>inflateInternal(inflater, R.layout.listitem_home_product_review_menu, null, false, component);
  }

  public static ListitemHomeProductReviewMenuBinding bind(@NonNull View view) {
    // Expects a view that is the root of listitem_home_product_review_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeProductReviewMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to the menu
    // binding type.
    return (ListitemHomeProductReviewMenuBinding)bind(component, view, R.layout.listitem_home_product_review_menu);
  }
}
