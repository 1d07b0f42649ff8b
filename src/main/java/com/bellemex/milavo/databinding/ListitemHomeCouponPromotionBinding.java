/*
 * Exposes the card, the title and description labels and the icon of the home coupon promotion
 * list item, together with static factories that inflate that layout or bind a view inflated from
 * it. Overloads without a component fetch DataBindingUtil's default component and forward to the
 * component versions. Those versions pass the listitem_home_coupon_promotion layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemHomeCouponPromotionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * Stores the four views that the subclass resolved; the fields are final and non-null, so each
   * keeps pointing at the same view.
   */
  protected ListitemHomeCouponPromotionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cardView,
      TextView descriptionLabel,
      ImageView iconImage,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.descriptionLabel = descriptionLabel;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeCouponPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeCouponPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the binding that inflateInternal returns for this layout
    // id.
    return ViewDataBinding.<ListitemHomeCouponPromotionBinding>inflateInternal(inflater, R.layout.listitem_home_coupon_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeCouponPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeCouponPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ListitemHomeCouponPromotionBinding>inflateInternal(inflater, R.layout.listitem_home_coupon_promotion, null, false, component);
  }

  public static ListitemHomeCouponPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeCouponPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of listitem_home_coupon_promotion yields this binding; the general result is
    // cast to this type.
    return (ListitemHomeCouponPromotionBinding)bind(component, view, R.layout.listitem_home_coupon_promotion);
  }
}
