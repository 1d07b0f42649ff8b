/*
 * Declares the typed holder for the listitem_reservation_shop_v2 layout. Each final field is a
 * view from that layout that the constructor assigns once, and mPlace holds the PlaceListItem
 * bound to it. The static inflate methods build the views from that layout, and bind wraps views
 * already inflated from it; the short overloads supply DataBindingUtil's default component to the
 * deprecated ones. A subclass provides setPlace, and getPlace returns what was last set.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemReservationShopV2Binding extends ViewDataBinding {
  /**
   * A second RecyclerView alongside recyclerView; this class configures neither of them.
   */
  public final RecyclerView additionalLabelRecyclerView;

  public final TextView addressLabel;

  public final LinearLayout contentButton;

  public final ConstraintLayout contentLayout;

  public final TextView distanceKmLabel;

  public final TextView distanceLabel;

  public final TextView divide;

  public final TextView divide2;

  public final TextView divider1;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  public final View endLineDivide;

  public final TextView extraCountLabel;

  public final TextView extraLabel;

  public final ImageView iconImage;

  public final LinearLayout infoContainer;

  public final LinearLayout listLayout;

  public final MaterialCardView logoLayout;

  public final TextView newPlaceLabel;

  public final TextView placeNameLabel;

  public final RecyclerView recyclerView;

  public final LinearLayout reviewCountContainer;

  public final TextView reviewCountLabel;

  /**
   * Typed as a FlexboxLayout container, so it holds child views rather than text of its own.
   */
  public final FlexboxLayout shopNameLabel;

  /**
   * Each tag card field has a label field with the same number; this class assigns them separately
   * and does not link them.
   */
  public final MaterialCardView tag0;

  public final TextView tag0Label;

  public final MaterialCardView tag1;

  public final TextView tag1Label;

  public final MaterialCardView tag2;

  public final TextView tag2Label;

  @Bindable
  protected PlaceListItem mPlace;

  protected ListitemReservationShopV2Binding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView additionalLabelRecyclerView,
      TextView addressLabel,
      LinearLayout contentButton,
      ConstraintLayout contentLayout,
      TextView distanceKmLabel,
      TextView distanceLabel,
      TextView divide,
      TextView divide2,
      TextView divider1,
      View endLineDivide,
      TextView extraCountLabel,
      TextView extraLabel,
      ImageView iconImage,
      LinearLayout infoContainer,
      LinearLayout listLayout,
      MaterialCardView logoLayout,
      TextView newPlaceLabel,
      TextView placeNameLabel,
      RecyclerView recyclerView,
      LinearLayout reviewCountContainer,
      TextView reviewCountLabel,
      FlexboxLayout shopNameLabel,
      MaterialCardView tag0,
      TextView tag0Label,
      MaterialCardView tag1,
      TextView tag1Label,
      MaterialCardView tag2,
      TextView tag2Label) {
    // Root and field count go to ViewDataBinding first; the 28 view arguments are then stored in
    // the order the parameters are listed.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLabelRecyclerView = additionalLabelRecyclerView;
    this.addressLabel = addressLabel;
    this.contentButton = contentButton;
    this.contentLayout = contentLayout;
    this.distanceKmLabel = distanceKmLabel;
    this.distanceLabel = distanceLabel;
    this.divide = divide;
    this.divide2 = divide2;
    this.divider1 = divider1;
    this.endLineDivide = endLineDivide;
    this.extraCountLabel = extraCountLabel;
    this.extraLabel = extraLabel;
    this.iconImage = iconImage;
    this.infoContainer = infoContainer;
    this.listLayout = listLayout;
    this.logoLayout = logoLayout;
    this.newPlaceLabel = newPlaceLabel;
    this.placeNameLabel = placeNameLabel;
    this.recyclerView = recyclerView;
    this.reviewCountContainer = reviewCountContainer;
    this.reviewCountLabel = reviewCountLabel;
    this.shopNameLabel = shopNameLabel;
    this.tag0 = tag0;
    this.tag0Label = tag0Label;
    this.tag1 = tag1;
    this.tag1Label = tag1Label;
    this.tag2 = tag2;
    this.tag2Label = tag2Label;
  }

  /**
   * Abstract here; the concrete binding decides which views depend on the item.
   */
  public abstract void setPlace(PlaceListItem place);

  public PlaceListItem getPlace() {
    // Returns the last item set, or null before the first setPlace; nothing is read back from any
    // view.
    return mPlace;
  }

  public static ListitemReservationShopV2Binding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemReservationShopV2Binding inflate(
      LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root, which supplies layout
    // params in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopV2Binding inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal builds the views for listitem_reservation_shop_v2 and returns their binding,
    // cast here to this type.
    return (ListitemReservationShopV2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.listitem_reservation_shop_v2, null, false, component);
  }

  @Deprecated
  public static ListitemReservationShopV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListitemReservationShopV2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.listitem_reservation_shop_v2, root, attachToRoot, component);
  }

  public static ListitemReservationShopV2Binding bind(View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopV2Binding bind(View view,
      Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (ListitemReservationShopV2Binding)bind(component, view, R.layout.listitem_reservation_shop_v2);
  }
}
