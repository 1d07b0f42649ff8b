/*
 * Base binding type for the product-review list item. It exposes five views of that layout as
 * public final fields. It also offers static ways to get an instance: inflating
 * R.layout.listitem_home_product_review, or binding a view already inflated from it. Each
 * convenience overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component explicitly. Those overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the concrete subclass supplies
 * the views to the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemHomeProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView carLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The views are stored exactly as the subclass passes them. Because the fields are final, each
   * one is fixed for the life of the binding. _localFieldCount tells ViewDataBinding how many
   * observable slots to track for this layout.
   */
  protected ListitemHomeProductReviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView carLabel,
      ImageView iconImage,
      ConstraintLayout imageLayout,
      TextView placeNameLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carLabel = carLabel;
    this.iconImage = iconImage;
    this.imageLayout = imageLayout;
    this.placeNameLabel = placeNameLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the new view to root, while false only
    // uses root to build its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the inflater and binder resolve the matching layout and binding
    // class.
    return ViewDataBinding.<ListitemHomeProductReviewBinding>inflateInternal(inflater, R.layout.listitem_home_product_review, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it goes through the component-only variant with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout parameters from a
    // container and is not attached anywhere.
    return ViewDataBinding.<ListitemHomeProductReviewBinding>inflateInternal(inflater, R.layout.listitem_home_product_review, null, false, component);
  }

  public static ListitemHomeProductReviewBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of a
    // listitem_home_product_review inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id producing this binding type.
    return (ListitemHomeProductReviewBinding)bind(component, view, R.layout.listitem_home_product_review);
  }
}
