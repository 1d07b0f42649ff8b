/*
 * Holds the binding for one reservation shop list row. Each child view of the
 * listitem_reservation_shop layout is kept as a final public field, and the bindable place item is
 * kept in mPlace. The static inflate and bind factories pass the layout id to the ViewDataBinding
 * helpers, which return a concrete subclass. Callers then call setPlace, and the subclass stores
 * the item there and schedules a rebind that fills the row's text. getPlace only reads back the
 * last item passed in and does not trigger any view update.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

/**
 * Abstract so that the layout-specific binding work lives in the subclass. The public view fields
 * are shared by both, and they never change after construction.
 */
public abstract class ListitemReservationShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView additionalLabelRecyclerView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ImageView brandEventLogo;

  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView distanceKmLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventTag1Label;

  @NonNull
  public final TextView eventTag2Label;

  @NonNull
  public final TextView eventTag3Label;

  @NonNull
  public final LinearLayout eventTagsLayout;

  @NonNull
  public final TextView extraCountLabel;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MaterialCardView logoLayout;

  @NonNull
  public final TextView newPlaceLabel;

  @NonNull
  public final TextView recommendLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reviewCountContainer;

  @NonNull
  public final TextView reviewCountLabel;

  @NonNull
  public final TextView reviewTitleLabel;

  @NonNull
  public final MaterialCardView shopDetailButton;

  /**
   * This is a LinearLayout container, so TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout shopInfoLayout;

  /**
   * This field is a LinearLayout, not a TextView, even though its name ends in Label. Text cannot
   * be set on it directly.
   */
  @NonNull
  public final LinearLayout shopNameLabel;

  /**
   * This field is a plain View, so only View-level properties such as visibility or background
   * apply to it.
   */
  @NonNull
  public final View view;

  /**
   * Holds the last item passed to setPlace. It is null until setPlace is first called, and it can
   * be set back to null. Both getPlace and the subclass's bind pass read it.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * Arguments are matched by position, so they must follow this exact order. Swapping two views of
   * the same type, such as two TextViews, would compile but wire each field to the wrong view.
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  protected ListitemReservationShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalLabelRecyclerView, TextView addressLabel, ImageView brandEventLogo,
      LinearLayout contentButton, LinearLayout contentLayout, TextView distanceKmLabel,
      TextView distanceLabel, TextView divider2, TextView eventLabel, LinearLayout eventLayout,
      TextView eventTag1Label, TextView eventTag2Label, TextView eventTag3Label,
      LinearLayout eventTagsLayout, TextView extraCountLabel, TextView extraLabel,
      ImageView iconImage, LinearLayout listLayout, MaterialCardView logoLayout,
      TextView newPlaceLabel, TextView recommendLabel, RecyclerView recyclerView,
      LinearLayout reviewCountContainer, TextView reviewCountLabel, TextView reviewTitleLabel,
      MaterialCardView shopDetailButton, LinearLayout shopInfoLayout, LinearLayout shopNameLabel,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLabelRecyclerView = additionalLabelRecyclerView;
    this.addressLabel = addressLabel;
    this.brandEventLogo = brandEventLogo;
    this.contentButton = contentButton;
    this.contentLayout = contentLayout;
    this.distanceKmLabel = distanceKmLabel;
    this.distanceLabel = distanceLabel;
    this.divider2 = divider2;
    this.eventLabel = eventLabel;
    this.eventLayout = eventLayout;
    this.eventTag1Label = eventTag1Label;
    this.eventTag2Label = eventTag2Label;
    this.eventTag3Label = eventTag3Label;
    this.eventTagsLayout = eventTagsLayout;
    this.extraCountLabel = extraCountLabel;
    this.extraLabel = extraLabel;
    this.iconImage = iconImage;
    this.listLayout = listLayout;
    this.logoLayout = logoLayout;
    this.newPlaceLabel = newPlaceLabel;
    this.recommendLabel = recommendLabel;
    this.recyclerView = recyclerView;
    this.reviewCountContainer = reviewCountContainer;
    this.reviewCountLabel = reviewCountLabel;
    this.reviewTitleLabel = reviewTitleLabel;
    this.shopDetailButton = shopDetailButton;
    this.shopInfoLayout = shopInfoLayout;
    this.shopNameLabel = shopNameLabel;
    this.view = view;
  }

  /**
   * Implementations store the item in mPlace, mark it dirty and request a rebind. The views change
   * on the next bind pass, not during this call.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  /**
   * Returns the field directly. Reading it does not bind anything and does not copy the item.
   */
  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemReservationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers do not have to pass one in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag. When attachToRoot is true, the
    // new row is added to root.
    return ViewDataBinding.<ListitemReservationShopBinding>inflateInternal(inflater, R.layout.listitem_reservation_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a container are not applied until the caller
    // adds the view to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationShopBinding>inflateInternal(inflater, R.layout.listitem_reservation_shop, null, false, component);
  }

  /**
   * The view must be the root of a listitem_reservation_shop inflation. bind maps it to this
   * binding type by the layout id.
   */
  public static ListitemReservationShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ListitemReservationShopBinding)bind(component, view, R.layout.listitem_reservation_shop);
  }
}
