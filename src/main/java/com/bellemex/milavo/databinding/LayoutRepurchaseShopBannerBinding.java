/*
 * Typed handle for the repurchase shop banner layout. It holds a photo container, place name and
 * title labels, a repurchase button and the binding of an included progressing-photo layout. It
 * also offers factories that inflate or bind layout_repurchase_shop_banner. It defines no bindable
 * variables, and the photo views are reached through progressingPhoto rather than directly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutRepurchaseShopBannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView placeNameLabel;

  /**
   * Binding of the included layout, typed as LayoutProgressingPhotoBinding, so its views are
   * reachable as progressingPhoto.badgeImage, progressingPhoto.photoImage and
   * progressingPhoto.photoProgress.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final Button repurchaseShopButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Takes the five views in a fixed order; the caller must pass them in the same order as these
   * parameters.
   */
  protected LayoutRepurchaseShopBannerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout photoLayout,
      TextView placeNameLabel,
      LayoutProgressingPhotoBinding progressingPhoto,
      Button repurchaseShopButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.placeNameLabel = placeNameLabel;
    this.progressingPhoto = progressingPhoto;
    this.repurchaseShopButton = repurchaseShopButton;
    this.titleLabel = titleLabel;
  }

  /**
   * Default-component inflation honouring root and attachToRoot.
   */
  @NonNull
  public static LayoutRepurchaseShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRepurchaseShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRepurchaseShopBannerBinding>inflateInternal(inflater, R.layout.layout_repurchase_shop_banner, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static LayoutRepurchaseShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRepurchaseShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRepurchaseShopBannerBinding>inflateInternal(inflater, R.layout.layout_repurchase_shop_banner, null, false, component);
  }

  /**
   * Binds an already inflated banner view with the default component.
   */
  public static LayoutRepurchaseShopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that casts the base class's bind result to this type.
   */
  @Deprecated
  public static LayoutRepurchaseShopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRepurchaseShopBannerBinding)bind(component, view, R.layout.layout_repurchase_shop_banner);
  }
}
