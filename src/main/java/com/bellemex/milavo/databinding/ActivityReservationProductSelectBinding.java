/*
 * Declares the typed view fields of the activity_reservation_product_select data-binding layout
 * and the static methods that create a binding for it. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's resource ID; the library builds the
 * concrete subclass and the result is cast to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). One field, reviewLayout, is itself a binding, so
 * part of the view tree is reached through a nested object.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityReservationProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final LinearLayout detailButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final Button replaceButton;

  /**
   * A binding for another layout nested in this one; its views are read through this object, not
   * as fields of this class.
   */
  @NonNull
  public final ListitemReservationProductSelectBinding reviewLayout;

  @NonNull
  public final ImageView serviceNameArrow;

  @NonNull
  public final TextView serviceNameLabel;

  @NonNull
  public final TextView tireSizeDot;

  @NonNull
  public final TextView tireSizeLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * This is the androidx.appcompat Toolbar, so it can be handed to an AppCompatActivity's
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this; the view arguments follow the field order, and many share a type,
   * so swapping two of the five TextView arguments would compile and run but wire the wrong views.
   */
  protected ActivityReservationProductSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeImage, ImageButton closeButton, ImageView contentImage,
      LinearLayout detailButton, FrameLayout frameLayout, Button nextButton,
      LinearLayout productInfoLayout, TextView productNameLabel, LinearLayout promotionLayout,
      Button replaceButton, ListitemReservationProductSelectBinding reviewLayout,
      ImageView serviceNameArrow, TextView serviceNameLabel, TextView tireSizeDot,
      TextView tireSizeLabel, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.closeButton = closeButton;
    this.contentImage = contentImage;
    this.detailButton = detailButton;
    this.frameLayout = frameLayout;
    this.nextButton = nextButton;
    this.productInfoLayout = productInfoLayout;
    this.productNameLabel = productNameLabel;
    this.promotionLayout = promotionLayout;
    this.replaceButton = replaceButton;
    this.reviewLayout = reviewLayout;
    this.serviceNameArrow = serviceNameArrow;
    this.serviceNameLabel = serviceNameLabel;
    this.tireSizeDot = tireSizeDot;
    this.tireSizeLabel = tireSizeLabel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReservationProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout params; with true the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityReservationProductSelectBinding>inflateInternal(inflater, R.layout.activity_reservation_product_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationProductSelectBinding>inflateInternal(inflater, R.layout.activity_reservation_product_select, null, false, component);
  }

  @NonNull
  public static ActivityReservationProductSelectBinding bind(@NonNull View view) {
    // Returns the binding already on the view if it has one, otherwise creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationProductSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding class the library creates; the cast narrows its general
    // return type.
    return (ActivityReservationProductSelectBinding)bind(component, view, R.layout.activity_reservation_product_select);
  }
}
