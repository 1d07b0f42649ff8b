/*
 * Declares the typed view holder for the layout_near_shop_banner layout. It holds direct
 * references to the banner's labels and containers, plus the nested binding of the
 * progressing-photo layout that is included in it. It declares no bindable variables, so callers
 * fill the labels through these fields themselves. Instances come from the inflate overloads for a
 * new tree or the bind overloads for an existing one, and both resolve the concrete class through
 * ViewDataBinding.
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

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

/**
 * Stays abstract because the subclass finds the views and forwards work to the included binding.
 */
public abstract class LayoutNearShopBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final MaterialCardView nearShopButton;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final TextView placeNameLabel;

  /**
   * This is the binding object of the included layout, not a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final TextView reviewCountLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Receives views and the nested binding that the subclass has already found; each argument must
   * match the field of the same name.
   */
  protected LayoutNearShopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceLabel, LinearLayout extraInfoLayout, MaterialCardView nearShopButton,
      LinearLayout photoLayout, TextView placeNameLabel,
      LayoutProgressingPhotoBinding progressingPhoto, TextView reviewCountLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceLabel = distanceLabel;
    this.extraInfoLayout = extraInfoLayout;
    this.nearShopButton = nearShopButton;
    this.photoLayout = photoLayout;
    this.placeNameLabel = placeNameLabel;
    this.progressingPhoto = progressingPhoto;
    this.reviewCountLabel = reviewCountLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static LayoutNearShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutNearShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutNearShopBannerBinding>inflateInternal(inflater, R.layout.layout_near_shop_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNearShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so parent layout parameters are not applied
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutNearShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNearShopBannerBinding>inflateInternal(inflater, R.layout.layout_near_shop_banner, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_near_shop_banner, because the lookup
   * is done by that layout's id.
   */
  public static LayoutNearShopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutNearShopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNearShopBannerBinding)bind(component, view, R.layout.layout_near_shop_banner);
  }
}
