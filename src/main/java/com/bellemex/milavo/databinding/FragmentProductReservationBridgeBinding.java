/*
 * Holds final references to eleven views of the fragment_product_reservation_bridge layout, plus
 * the nested binding of an included photo layout. Static factories create the binding by inflating
 * that layout or by wrapping a view already inflated from it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the bridge layout id, and bind casts the result of
 * ViewDataBinding.bind. FragmentProductReservationBridgeBindingImpl passes in the views and the
 * nested binding through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class FragmentProductReservationBridgeBinding extends ViewDataBinding {
  /**
   * A plain Button, unlike the ImageButton used for the close control in the
   * reservation-additional binding.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceTitleLabel;

  /**
   * A binding object for the included layout_progressing_photo layout rather than a view. The
   * subclass forwards invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final Button reservationButton;

  @NonNull
  public final TextView salePriceLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters follow alphabetical field order, with the nested progressingPhoto binding between
   * priceTitleLabel and reservationButton. Many parameters are TextViews, so a reordering would
   * still compile but would wire the wrong views.
   */
  protected FragmentProductReservationBridgeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button closeButton,
      TextView descriptionLabel,
      TextView detailLabel,
      ImageButton moreButton,
      TextView nameLabel,
      RelativeLayout photoLayout,
      TextView priceLabel,
      TextView priceTitleLabel,
      LayoutProgressingPhotoBinding progressingPhoto,
      Button reservationButton,
      TextView salePriceLabel,
      TextView titleLabel) {
    // The subclass passes a local field count of 1 here, which gives it one observed field slot
    // for onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionLabel = descriptionLabel;
    this.detailLabel = detailLabel;
    this.moreButton = moreButton;
    this.nameLabel = nameLabel;
    this.photoLayout = photoLayout;
    this.priceLabel = priceLabel;
    this.priceTitleLabel = priceTitleLabel;
    this.progressingPhoto = progressingPhoto;
    this.reservationButton = reservationButton;
    this.salePriceLabel = salePriceLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentProductReservationBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReservationBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentProductReservationBridgeBinding>inflateInternal(inflater, R.layout.fragment_product_reservation_bridge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductReservationBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReservationBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentProductReservationBridgeBinding>inflateInternal(inflater, R.layout.fragment_product_reservation_bridge, null, false, component);
  }

  public static FragmentProductReservationBridgeBinding bind(@NonNull View view) {
    // Wraps an existing view from the bridge layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductReservationBridgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding; the cast expects the view to come from
    // fragment_product_reservation_bridge.
    return (FragmentProductReservationBridgeBinding)bind(component, view, R.layout.fragment_product_reservation_bridge);
  }
}
