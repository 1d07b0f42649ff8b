/*
 * Abstract binding for the basic product info list item. It holds final references to its labels,
 * buttons, photo layout, a nested progressing photo binding and a MultipleFormattedTextView.
 * Unlike the other item bindings here, it carries two bindable values, a product and a target
 * product group, kept in protected fields that the abstract setters let the concrete class update
 * and flag for rebinding. The static inflate and bind overloads reach that class through
 * ViewDataBinding with R.layout.listitem_product_info_basic.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.ui.MultipleFormattedTextView;

public abstract class ListitemProductInfoBasicBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponTitleLabel;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final TextView productQuantityLabel;

  /**
   * A child binding rather than a view; the subclass links it as contained and rebinds it in each
   * pass.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final TextView servicePriceLabel;

  @NonNull
  public final MultipleFormattedTextView subDetailLabel;

  /**
   * Written only by the subclass setter, which also marks it dirty. Assigning the field directly
   * would skip the rebind.
   */
  @Bindable
  protected McProduct mProduct;

  /**
   * Same pattern as mProduct, with its own dirty bit in the subclass.
   */
  @Bindable
  protected McProductGroup mTargetGroup;

  /**
   * The views are stored once; the subclass passes 1 as the local field count, reserving field 0
   * for the included binding.
   */
  protected ListitemProductInfoBasicBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView couponTitleLabel,
      TextView detailLabel,
      ImageButton moreButton,
      RelativeLayout photoLayout,
      TextView productLabel,
      TextView productQuantityLabel,
      LayoutProgressingPhotoBinding progressingPhoto,
      TextView servicePriceLabel,
      MultipleFormattedTextView subDetailLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponTitleLabel = couponTitleLabel;
    this.detailLabel = detailLabel;
    this.moreButton = moreButton;
    this.photoLayout = photoLayout;
    this.productLabel = productLabel;
    this.productQuantityLabel = productQuantityLabel;
    this.progressingPhoto = progressingPhoto;
    this.servicePriceLabel = servicePriceLabel;
    this.subDetailLabel = subDetailLabel;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies BR.product and requests a
   * rebind. Null is allowed.
   */
  public abstract void setProduct(@Nullable McProduct product);

  @Nullable
  public McProduct getProduct() {
    // Returns the last value set, or null before any set.
    return mProduct;
  }

  /**
   * Null is accepted. The implementation sets its own dirty bit and notifies BR.targetGroup.
   */
  public abstract void setTargetGroup(@Nullable McProductGroup targetGroup);

  @Nullable
  public McProductGroup getTargetGroup() {
    // Returns the last group set, or null if none was set.
    return mTargetGroup;
  }

  @NonNull
  public static ListitemProductInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding for this layout id.
    return ViewDataBinding.<ListitemProductInfoBasicBinding>inflateInternal(inflater, R.layout.listitem_product_info_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductInfoBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root.
    return ViewDataBinding.<ListitemProductInfoBasicBinding>inflateInternal(inflater, R.layout.listitem_product_info_basic, null, false, component);
  }

  public static ListitemProductInfoBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductInfoBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is this layout's type.
    return (ListitemProductInfoBasicBinding)bind(component, view, R.layout.listitem_product_info_basic);
  }
}
