/*
 * Gives typed access to the seventeen views of the shop header list item and holds one bindable
 * value, the PlaceListItem shown in it. A caller inflates or binds through the static factories,
 * then calls setPlace; the concrete subclass stores the value in mPlace and copies its fields into
 * the views on the next rebind. getPlace reads back the last value stored. The inflate and bind
 * overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceDetailShopHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView distanceKmLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView divide;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView evChargerCompanyLabel;

  @NonNull
  public final LinearLayout evChargerCompanyLayout;

  @NonNull
  public final TextView extraCountLabel;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MaterialCardView navigationButton;

  @NonNull
  public final LinearLayout partnerLayout;

  @NonNull
  public final TextView placeInfoLabel;

  @NonNull
  public final TextView reviewCountLabel;

  @NonNull
  public final TextView tagBlueLabel;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tagGreenLabel;

  @NonNull
  public final TextView tagIndigoLabel;

  /**
   * Written only by the subclass's setPlace; when null, the bound texts receive null and both
   * optional rows are hidden.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * Views are stored in alphabetical order of field name; the subclass must supply each from its
   * own mapped slot in exactly this order, since many share the TextView type and a swap would
   * still compile.
   */
  protected ListitemServiceDetailShopHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distanceKmLabel, TextView distanceLabel, TextView divide,
      TextView divider, TextView evChargerCompanyLabel, LinearLayout evChargerCompanyLayout,
      TextView extraCountLabel, TextView extraLabel, LinearLayout listLayout,
      MaterialCardView navigationButton, LinearLayout partnerLayout, TextView placeInfoLabel,
      TextView reviewCountLabel, TextView tagBlueLabel, LinearLayout tagContainer,
      TextView tagGreenLabel, TextView tagIndigoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceKmLabel = distanceKmLabel;
    this.distanceLabel = distanceLabel;
    this.divide = divide;
    this.divider = divider;
    this.evChargerCompanyLabel = evChargerCompanyLabel;
    this.evChargerCompanyLayout = evChargerCompanyLayout;
    this.extraCountLabel = extraCountLabel;
    this.extraLabel = extraLabel;
    this.listLayout = listLayout;
    this.navigationButton = navigationButton;
    this.partnerLayout = partnerLayout;
    this.placeInfoLabel = placeInfoLabel;
    this.reviewCountLabel = reviewCountLabel;
    this.tagBlueLabel = tagBlueLabel;
    this.tagContainer = tagContainer;
    this.tagGreenLabel = tagGreenLabel;
    this.tagIndigoLabel = tagIndigoLabel;
  }

  /**
   * Abstract so the subclass can mark the place dirty and request a rebind as well as store it;
   * writing mPlace directly would not refresh the views.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemServiceDetailShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated header to root, yet the binding is still what comes
    // back, not root.
    return ViewDataBinding.<ListitemServiceDetailShopHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_shop_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header's own layout width and height wait until it joins a
    // container.
    return ViewDataBinding.<ListitemServiceDetailShopHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_shop_header, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ListitemServiceDetailShopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailShopHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemServiceDetailShopHeaderBinding)bind(component, view, R.layout.listitem_service_detail_shop_header);
  }
}
