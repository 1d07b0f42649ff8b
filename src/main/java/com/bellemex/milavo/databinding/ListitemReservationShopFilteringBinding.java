/*
 * Exposes the filter card and its label in the shop filtering list item as public final fields,
 * set once by the protected constructor. The static inflate and bind methods obtain the concrete
 * instance for R.layout.listitem_reservation_shop_filtering through androidx ViewDataBinding. No
 * data variables are declared, so callers set the label text and handle the card directly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemReservationShopFilteringBinding extends ViewDataBinding {
  /**
   * Card found by id filter_button.
   */
  @NonNull
  public final MaterialCardView filterButton;

  /**
   * Label found by id filter_label; nothing is bound to it, so its text comes from the caller.
   */
  @NonNull
  public final TextView filterLabel;

  protected ListitemReservationShopFilteringBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView filterButton,
      TextView filterLabel) {
    // _localFieldCount is 0 for this layout, because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.filterLabel = filterLabel;
  }

  /**
   * Uses the globally configured default component, as every overload without a component argument
   * does.
   */
  @NonNull
  public static ListitemReservationShopFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to layout inflation, so with attachToRoot false the item is
   * not added to root.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationShopFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationShopFilteringBinding>inflateInternal(inflater, R.layout.listitem_reservation_shop_filtering, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationShopFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout parameters are not resolved against a container.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationShopFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationShopFilteringBinding>inflateInternal(inflater, R.layout.listitem_reservation_shop_filtering, null, false, component);
  }

  public static ListitemReservationShopFilteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of this layout.
   */
  @Deprecated
  public static ListitemReservationShopFilteringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemReservationShopFilteringBinding)bind(component, view, R.layout.listitem_reservation_shop_filtering);
  }
}
