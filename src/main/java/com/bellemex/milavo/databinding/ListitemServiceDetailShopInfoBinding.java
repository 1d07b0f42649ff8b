/*
 * Gives typed access to the eighteen views of the shop information list item, mostly label and
 * layout pairs plus a button, a custom text view, a card and a map view. No variable is declared,
 * so nothing is bound from data; callers fill, show or hide these views themselves through the
 * public fields. The static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those hand the fixed layout resource
 * to ViewDataBinding, which returns the concrete binding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.naver.maps.map.MapView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.SocialExpandTextView;

/**
 * Declares no bindable value or setter, so any content must be written through the fields after
 * inflating or binding.
 */
public abstract class ListitemServiceDetailShopInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout businessHourLabelLayout;

  @NonNull
  public final LinearLayout businessHourLayout;

  @NonNull
  public final LinearLayout businessHourTimeLayout;

  @NonNull
  public final Button contentMoreButton;

  @NonNull
  public final SocialExpandTextView contentTextview;

  @NonNull
  public final RelativeLayout introductionLayout;

  @NonNull
  public final TextView limitLabel;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final MaterialCardView mapCardView;

  /**
   * Exposed as is; this class forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView parkingLabel;

  @NonNull
  public final LinearLayout parkingLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView useTimeLabel;

  @NonNull
  public final LinearLayout useTimeLayout;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass each view in
   * the matching position, since several share LinearLayout or TextView and a swap would still
   * compile.
   */
  protected ListitemServiceDetailShopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, LinearLayout addressLayout,
      LinearLayout businessHourLabelLayout, LinearLayout businessHourLayout,
      LinearLayout businessHourTimeLayout, Button contentMoreButton,
      SocialExpandTextView contentTextview, RelativeLayout introductionLayout, TextView limitLabel,
      LinearLayout limitLayout, MaterialCardView mapCardView, MapView mapView, TextView parkingLabel,
      LinearLayout parkingLayout, TextView phoneLabel, LinearLayout phoneLayout,
      TextView useTimeLabel, LinearLayout useTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.businessHourLabelLayout = businessHourLabelLayout;
    this.businessHourLayout = businessHourLayout;
    this.businessHourTimeLayout = businessHourTimeLayout;
    this.contentMoreButton = contentMoreButton;
    this.contentTextview = contentTextview;
    this.introductionLayout = introductionLayout;
    this.limitLabel = limitLabel;
    this.limitLayout = limitLayout;
    this.mapCardView = mapCardView;
    this.mapView = mapView;
    this.parkingLabel = parkingLabel;
    this.parkingLayout = parkingLayout;
    this.phoneLabel = phoneLabel;
    this.phoneLayout = phoneLayout;
    this.useTimeLabel = useTimeLabel;
    this.useTimeLayout = useTimeLayout;
  }

  @NonNull
  public static ListitemServiceDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only matters when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailShopInfoBinding>inflateInternal(inflater, R.layout.listitem_service_detail_shop_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view's own layout width and height are not applied until it is
    // added to a container.
    return ViewDataBinding.<ListitemServiceDetailShopInfoBinding>inflateInternal(inflater, R.layout.listitem_service_detail_shop_info, null, false, component);
  }

  public static ListitemServiceDetailShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailShopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout resource.
    return (ListitemServiceDetailShopInfoBinding)bind(component, view, R.layout.listitem_service_detail_shop_info);
  }
}
