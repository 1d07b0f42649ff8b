/*
 * Holds the binding for a car-wash reservation shop row. Each child view of
 * listitem_reservation_shop_car_wash is a final public field, and the bindable place item is kept
 * in mPlace. The static inflate and bind factories pass this layout's id to the ViewDataBinding
 * helpers, which return the concrete subclass. After inflation, callers call setPlace to supply
 * the item, and the subclass writes its values into the views on the next bind pass.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

/**
 * Abstract so that the bind logic for this layout stays in the subclass. The view fields are
 * assigned once in the constructor.
 */
public abstract class ListitemReservationShopCarWashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerPlaceInfo;

  @NonNull
  public final LinearLayout containerPlaceInfos;

  @NonNull
  public final FlexboxLayout containerPlaceName;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView divide1;

  @NonNull
  public final TextView divide2;

  @NonNull
  public final View endLineDivide;

  @NonNull
  public final ConstraintLayout itemContainor;

  @NonNull
  public final TextView newPlaceLabel;

  @NonNull
  public final TextView placeAddressLabel;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final MaterialCardView placeImageContiner;

  /**
   * This TextView is filled from place.name on each bind pass, so text set on it directly is
   * overwritten after the next place change.
   */
  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final MaterialButton reservationButton;

  @NonNull
  public final LinearLayout reviewCountContainer;

  /**
   * Holds the last item given to setPlace. It is null until set, and the subclass reads it when
   * binding.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * Views are assigned by position. Passing two views of the same type in swapped order would
   * compile but cross the fields.
   */
  protected ListitemReservationShopCarWashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerPlaceInfo, LinearLayout containerPlaceInfos,
      FlexboxLayout containerPlaceName, TextView distanceLabel, TextView divide1, TextView divide2,
      View endLineDivide, ConstraintLayout itemContainor, TextView newPlaceLabel,
      TextView placeAddressLabel, ImageView placeImage, MaterialCardView placeImageContiner,
      TextView placeNameLabel, MaterialButton reservationButton,
      LinearLayout reviewCountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPlaceInfo = containerPlaceInfo;
    this.containerPlaceInfos = containerPlaceInfos;
    this.containerPlaceName = containerPlaceName;
    this.distanceLabel = distanceLabel;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.endLineDivide = endLineDivide;
    this.itemContainor = itemContainor;
    this.newPlaceLabel = newPlaceLabel;
    this.placeAddressLabel = placeAddressLabel;
    this.placeImage = placeImage;
    this.placeImageContiner = placeImageContiner;
    this.placeNameLabel = placeNameLabel;
    this.reservationButton = reservationButton;
    this.reviewCountContainer = reviewCountContainer;
  }

  /**
   * The implementation marks the item dirty and schedules a rebind. The views update later, not
   * during this call.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  /**
   * Returns the stored item without triggering any binding.
   */
  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemReservationShopCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the full inflate overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationShopCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ListitemReservationShopCarWashBinding>inflateInternal(inflater, R.layout.listitem_reservation_shop_car_wash, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationShopCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationShopCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationShopCarWashBinding>inflateInternal(inflater, R.layout.listitem_reservation_shop_car_wash, null, false, component);
  }

  public static ListitemReservationShopCarWashBinding bind(@NonNull View view) {
    // The given view must be the root of this layout, because bind looks the binding up by the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopCarWashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind result to this binding type.
    return (ListitemReservationShopCarWashBinding)bind(component, view, R.layout.listitem_reservation_shop_car_wash);
  }
}
