/*
 * Declares typed view handles for the reservation guide banner list item, plus static factories
 * that inflate that layout or bind an already inflated view tree. Each overload ends in the
 * data-binding library, which chooses the concrete subclass for the layout id. The shorter forms
 * pass the default binding component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemProductReservationGuideBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final MaterialCardView mainBannerView;

  /**
   * The subclass resolves these views; the superclass keeps the component, the root and the number
   * of observed local fields.
   */
  protected ListitemProductReservationGuideBannerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView adIconImage,
      LinearLayout adLayout,
      ImageView defaultImage,
      MaterialCardView mainBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIconImage = adIconImage;
    this.adLayout = adLayout;
    this.defaultImage = defaultImage;
    this.mainBannerView = mainBannerView;
  }

  @NonNull
  public static ListitemProductReservationGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the new view is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.<ListitemProductReservationGuideBannerBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_guide_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ListitemProductReservationGuideBannerBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_guide_banner, null, false, component);
  }

  public static ListitemProductReservationGuideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationGuideBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must have been inflated from this layout for the mapping to succeed.
    return (ListitemProductReservationGuideBannerBinding)bind(component, view, R.layout.listitem_product_reservation_guide_banner);
  }
}
