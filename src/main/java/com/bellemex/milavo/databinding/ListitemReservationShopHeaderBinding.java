/*
 * Holds the binding for the reservation shop list's header row: a title and a description TextView
 * taken from listitem_reservation_shop_header. It declares no bindable variable, so callers fill
 * the two labels through the public fields. The static inflate and bind factories pass this
 * layout's id to the ViewDataBinding helpers, which return the concrete binding.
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

public abstract class ListitemReservationShopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerDescriptionLabel;

  @NonNull
  public final TextView headerTitleLabel;

  /**
   * The two TextViews are assigned by position. Because both parameters have the same type,
   * swapping them would compile but cross the title and description.
   */
  protected ListitemReservationShopHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerDescriptionLabel, TextView headerTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDescriptionLabel = headerDescriptionLabel;
    this.headerTitleLabel = headerTitleLabel;
  }

  @NonNull
  public static ListitemReservationShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the full inflate overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the header view is added to root.
    return ViewDataBinding.<ListitemReservationShopHeaderBinding>inflateInternal(inflater, R.layout.listitem_reservation_shop_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationShopHeaderBinding>inflateInternal(inflater, R.layout.listitem_reservation_shop_header, null, false, component);
  }

  public static ListitemReservationShopHeaderBinding bind(@NonNull View view) {
    // The view must be the root of the header layout, because bind finds the binding through that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind result to this binding type.
    return (ListitemReservationShopHeaderBinding)bind(component, view, R.layout.listitem_reservation_shop_header);
  }
}
