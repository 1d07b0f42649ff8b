/*
 * Exposes the single card view of the reservation option header item and provides static methods
 * to inflate that layout or bind an existing view to it. All overloads end in the data-binding
 * library, which selects the concrete subclass for the layout id. Those without a component use
 * the default one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemProductReservationOptionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView optionListCard;

  /**
   * The card arrives already resolved; the superclass stores the component, the root and the
   * observed field count.
   */
  protected ListitemProductReservationOptionHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView optionListCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionListCard = optionListCard;
  }

  @NonNull
  public static ListitemProductReservationOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view joins root only when attachToRoot is true.
    return ViewDataBinding.<ListitemProductReservationOptionHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_option_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, for the caller to place.
    return ViewDataBinding.<ListitemProductReservationOptionHeaderBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_option_header, null, false, component);
  }

  public static ListitemProductReservationOptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationOptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the binding to be found.
    return (ListitemProductReservationOptionHeaderBinding)bind(component, view, R.layout.listitem_product_reservation_option_header);
  }
}
