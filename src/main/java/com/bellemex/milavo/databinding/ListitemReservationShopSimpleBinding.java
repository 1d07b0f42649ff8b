/*
 * Declares the typed holder for the simple reservation shop item layout. Each final field is a
 * view from listitem_reservation_shop_simple that the constructor assigns once, and mPlace carries
 * the PlaceListItem the layout binds. Callers inflate or bind through the static methods and then
 * call setPlace; the concrete subclass records the item, marks it dirty and rebinds the views that
 * depend on it. getPlace returns whatever was last set.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemReservationShopSimpleBinding extends ViewDataBinding {
  public final TextView addressLabel;

  public final LinearLayout contentLayout;

  public final TextView distanceKmLabel;

  public final TextView distanceLabel;

  public final TextView divider;

  public final TextView extraCountLabel;

  public final TextView extraLabel;

  public final ImageView iconImage;

  public final LinearLayout listLayout;

  public final MaterialCardView logoLayout;

  public final TextView recommendLabel;

  /**
   * This class sets no adapter or layout manager on this list.
   */
  public final RecyclerView recyclerView;

  public final LinearLayout reviewCountContainer;

  public final TextView reviewCountLabel;

  public final TextView reviewTitleLabel;

  public final LinearLayout shopDetailButton;

  public final LinearLayout shopInfoLayout;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  public final View view;

  @Bindable
  protected PlaceListItem mPlace;

  protected ListitemReservationShopSimpleBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addressLabel,
      LinearLayout contentLayout,
      TextView distanceKmLabel,
      TextView distanceLabel,
      TextView divider,
      TextView extraCountLabel,
      TextView extraLabel,
      ImageView iconImage,
      LinearLayout listLayout,
      MaterialCardView logoLayout,
      TextView recommendLabel,
      RecyclerView recyclerView,
      LinearLayout reviewCountContainer,
      TextView reviewCountLabel,
      TextView reviewTitleLabel,
      LinearLayout shopDetailButton,
      LinearLayout shopInfoLayout,
      View view) {
    // Passes root and field count up before the view fields are assigned. The fields are final, so
    // each must be assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.contentLayout = contentLayout;
    this.distanceKmLabel = distanceKmLabel;
    this.distanceLabel = distanceLabel;
    this.divider = divider;
    this.extraCountLabel = extraCountLabel;
    this.extraLabel = extraLabel;
    this.iconImage = iconImage;
    this.listLayout = listLayout;
    this.logoLayout = logoLayout;
    this.recommendLabel = recommendLabel;
    this.recyclerView = recyclerView;
    this.reviewCountContainer = reviewCountContainer;
    this.reviewCountLabel = reviewCountLabel;
    this.reviewTitleLabel = reviewTitleLabel;
    this.shopDetailButton = shopDetailButton;
    this.shopInfoLayout = shopInfoLayout;
    this.view = view;
  }

  /**
   * The subclass shown stores the item in mPlace, sets its dirty bit and requests a rebind, so the
   * bound text follows the item.
   */
  public abstract void setPlace(PlaceListItem place);

  public PlaceListItem getPlace() {
    // Returns the last item passed to setPlace, or null if none was set; nothing is read back from
    // the views.
    return mPlace;
  }

  public static ListitemReservationShopSimpleBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemReservationShopSimpleBinding inflate(
      LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopSimpleBinding inflate(LayoutInflater inflater,
      Object component) {
    // These deprecated overloads take the component as Object and cast the ViewDataBinding result
    // to this type.
    return (ListitemReservationShopSimpleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.listitem_reservation_shop_simple, null, false, component);
  }

  @Deprecated
  public static ListitemReservationShopSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListitemReservationShopSimpleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.listitem_reservation_shop_simple, root, attachToRoot, component);
  }

  public static ListitemReservationShopSimpleBinding bind(View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopSimpleBinding bind(View view,
      Object component) {
    return (ListitemReservationShopSimpleBinding)bind(component, view, R.layout.listitem_reservation_shop_simple);
  }
}
