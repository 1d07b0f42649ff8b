/*
 * Data binding for the listitem_service_pager_shop layout. It exposes fifteen views as public
 * final fields, and four of them (logoInfo, pricesInfo, statisticsInfo, tagsInfo) are nested
 * bindings of included shop sub-layouts. It also holds one bindable PlaceListItem in mPlace.
 * Callers inflate or bind through the static methods, which fall back to DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding. They then call setPlace, implemented in the
 * subclass, to push a place into the views; getPlace returns the value last stored, or null before
 * any setPlace.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServicePagerShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView distanceKmLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final View divider;

  /**
   * Root of the item; the implementation fills it from binding slot 0.
   */
  @NonNull
  public final LinearLayout historyLayout;

  /**
   * Binding of an included sub-layout; reach its inner views through this object, since they have
   * no fields here.
   */
  @NonNull
  public final ListitemServiceListShopLogoBinding logoInfo;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final MaterialButton navigationButton;

  /**
   * The implementation shows or hides this view from place.isTrustedPartner().
   */
  @NonNull
  public final RelativeLayout partnerLayout;

  /**
   * Included prices sub-layout; the implementation registers it as a contained binding and rebinds
   * it after its own views.
   */
  @NonNull
  public final ListitemServiceListShopPricesBinding pricesInfo;

  @NonNull
  public final ConstraintLayout shopHeaderLayout;

  @NonNull
  public final LinearLayout shopInfoLayout;

  /**
   * Included statistics sub-layout; it is invalidated and rebound together with this binding.
   */
  @NonNull
  public final ListitemServiceListShopStatisticsBinding statisticsInfo;

  @NonNull
  public final ListitemServiceListShopTagsBinding tagsInfo;

  @Bindable
  protected PlaceListItem mPlace;

  protected ListitemServicePagerShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, TextView distanceKmLabel,
      TextView distanceLabel, LinearLayout distanceLayout, View divider, LinearLayout historyLayout,
      ListitemServiceListShopLogoBinding logoInfo, RelativeLayout logoLayout,
      MaterialButton navigationButton, RelativeLayout partnerLayout,
      ListitemServiceListShopPricesBinding pricesInfo, ConstraintLayout shopHeaderLayout,
      LinearLayout shopInfoLayout, ListitemServiceListShopStatisticsBinding statisticsInfo,
      ListitemServiceListShopTagsBinding tagsInfo) {
    // The implementation passes 4 here, one per nested binding whose changes it handles in
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.distanceKmLabel = distanceKmLabel;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.divider = divider;
    this.historyLayout = historyLayout;
    this.logoInfo = logoInfo;
    this.logoLayout = logoLayout;
    this.navigationButton = navigationButton;
    this.partnerLayout = partnerLayout;
    this.pricesInfo = pricesInfo;
    this.shopHeaderLayout = shopHeaderLayout;
    this.shopInfoLayout = shopInfoLayout;
    this.statisticsInfo = statisticsInfo;
    this.tagsInfo = tagsInfo;
  }

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setPlace(@Nullable PlaceListItem Place);

  @NonNull
  public static ListitemServicePagerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServicePagerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to have ViewDataBinding inflate the view and build its binding;
    // attachToRoot works as in LayoutInflater.
    return ViewDataBinding.<ListitemServicePagerShopBinding>inflateInternal(inflater, R.layout.listitem_service_pager_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServicePagerShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServicePagerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root to a container.
    return ViewDataBinding.<ListitemServicePagerShopBinding>inflateInternal(inflater, R.layout.listitem_service_pager_shop, null, false, component);
  }

  public static ListitemServicePagerShopBinding bind(@NonNull View view) {
    // Falls back to the default DataBindingComponent, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServicePagerShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from listitem_service_pager_shop.
    return (ListitemServicePagerShopBinding)bind(component, view, R.layout.listitem_service_pager_shop);
  }
}
