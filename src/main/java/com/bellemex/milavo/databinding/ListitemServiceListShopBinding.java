/*
 * Abstract data-binding base for a shop row in the service list. It exposes the row's labels,
 * layouts, detail card, divider line and four nested bindings for the logo, prices, statistics and
 * tags sections. It also holds a bindable PlaceListItem that is read through getPlace and written
 * by a subclass through the abstract setPlace. The static inflate and bind overloads follow the
 * same pattern as the other list rows: each one without a component adds the default component and
 * forwards to inflateInternal or bind with the shop layout resource.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceListShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final RelativeLayout partnerLayout;

  @NonNull
  public final MaterialCardView shopDetailButton;

  @NonNull
  public final LinearLayout shopInfoLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Unlike the view fields above, these four hold child binding objects; reach the included
   * layouts' own views through them.
   */
  @NonNull
  public final ListitemServiceListShopLogoBinding logoInfo;

  @NonNull
  public final ListitemServiceListShopPricesBinding pricesInfo;

  @NonNull
  public final ListitemServiceListShopStatisticsBinding statisticsInfo;

  @NonNull
  public final ListitemServiceListShopTagsBinding tagsInfo;

  /**
   * Protected so the subclass setter can store the item; it stays null until setPlace is called.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * The subclass must pass its arguments in this parameter order, which differs from the order in
   * which the body assigns the fields; swapping two values of the same type would compile but bind
   * the wrong views.
   */
  protected ListitemServiceListShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, LinearLayout addressLayout,
      TextView distanceLabel, TextView eventLabel, LinearLayout eventLayout,
      LinearLayout historyLayout, View line, ListitemServiceListShopLogoBinding logoInfo,
      RelativeLayout logoLayout, RelativeLayout partnerLayout,
      ListitemServiceListShopPricesBinding pricesInfo, MaterialCardView shopDetailButton,
      LinearLayout shopInfoLayout, ListitemServiceListShopStatisticsBinding statisticsInfo,
      ListitemServiceListShopTagsBinding tagsInfo, LinearLayout tagsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.distanceLabel = distanceLabel;
    this.eventLabel = eventLabel;
    this.eventLayout = eventLayout;
    this.historyLayout = historyLayout;
    this.line = line;
    this.logoLayout = logoLayout;
    this.partnerLayout = partnerLayout;
    this.shopDetailButton = shopDetailButton;
    this.shopInfoLayout = shopInfoLayout;
    this.tagsLayout = tagsLayout;
    this.logoInfo = logoInfo;
    this.pricesInfo = pricesInfo;
    this.statisticsInfo = statisticsInfo;
    this.tagsInfo = tagsInfo;
  }

  /**
   * Each subclass defines how storing the item triggers a rebind.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    // Returns null before the first setPlace or after setPlace(null).
    return mPlace;
  }

  @NonNull
  public static ListitemServiceListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the shop layout under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<ListitemServiceListShopBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<ListitemServiceListShopBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop, null, false, component);
  }

  public static ListitemServiceListShopBinding bind(@NonNull View view) {
    // Binds an already inflated shop row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the shop layout for this cast to hold.
    return (ListitemServiceListShopBinding)bind(component, view, R.layout.listitem_service_list_shop);
  }
}
