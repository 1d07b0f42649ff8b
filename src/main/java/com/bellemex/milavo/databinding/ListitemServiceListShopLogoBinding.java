/*
 * Abstract data-binding base for the shop logo section: a card view holding an icon image and a
 * second image, with no bindable variables. The shop row binding keeps an instance of it as its
 * logoInfo child. Each static factory without a component adds the default component and forwards
 * to inflateInternal or bind with the logo layout resource.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemServiceListShopLogoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView iconCardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView subImage;

  /**
   * The three views are passed in by the concrete subclass after it maps the layout;
   * _localFieldCount sizes the observed-field slots in ViewDataBinding.
   */
  protected ListitemServiceListShopLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView iconCardView, ImageView iconImage, ImageView subImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCardView = iconCardView;
    this.iconImage = iconImage;
    this.subImage = subImage;
  }

  @NonNull
  public static ListitemServiceListShopLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the logo layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ListitemServiceListShopLogoBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListShopLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<ListitemServiceListShopLogoBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop_logo, null, false, component);
  }

  public static ListitemServiceListShopLogoBinding bind(@NonNull View view) {
    // Binds an already inflated logo view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListShopLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the logo layout, which the layout id passed here
    // identifies.
    return (ListitemServiceListShopLogoBinding)bind(component, view, R.layout.listitem_service_list_shop_logo);
  }
}
