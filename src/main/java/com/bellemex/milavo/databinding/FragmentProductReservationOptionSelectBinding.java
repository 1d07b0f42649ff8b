/*
 * Holds final references to six views of the fragment_product_reservation_option_select layout:
 * two buttons, a MaterialCardView, two RecyclerViews and a total price TextView. Static factories
 * build the binding by inflating the layout or by wrapping an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind casts the result
 * of ViewDataBinding.bind. FragmentProductReservationOptionSelectBindingImpl supplies the view
 * objects through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentProductReservationOptionSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button closeOptionButton;

  /**
   * A MaterialCardView, which sits in slot 2 of the subclass's mapping between the two Buttons and
   * RecyclerViews.
   */
  @NonNull
  public final MaterialCardView optionListCard;

  /**
   * One of two RecyclerViews in this binding; the other is recyclerView.
   */
  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button reservationButton;

  @NonNull
  public final TextView totalPriceLabel;

  /**
   * Parameters follow alphabetical field order. optionRecyclerView and recyclerView are adjacent
   * and share a type, so swapping them would compile but would give each list the other's view.
   */
  protected FragmentProductReservationOptionSelectBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button closeOptionButton,
      MaterialCardView optionListCard,
      RecyclerView optionRecyclerView,
      RecyclerView recyclerView,
      Button reservationButton,
      TextView totalPriceLabel) {
    // The subclass passes zero local fields, so this binding observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeOptionButton = closeOptionButton;
    this.optionListCard = optionListCard;
    this.optionRecyclerView = optionRecyclerView;
    this.recyclerView = recyclerView;
    this.reservationButton = reservationButton;
    this.totalPriceLabel = totalPriceLabel;
  }

  @NonNull
  public static FragmentProductReservationOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReservationOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false leaves it detached and uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentProductReservationOptionSelectBinding>inflateInternal(inflater, R.layout.fragment_product_reservation_option_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductReservationOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReservationOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentProductReservationOptionSelectBinding>inflateInternal(inflater, R.layout.fragment_product_reservation_option_select, null, false, component);
  }

  public static FragmentProductReservationOptionSelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the option-select layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductReservationOptionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding for the view; the cast expects that layout.
    return (FragmentProductReservationOptionSelectBinding)bind(component, view, R.layout.fragment_product_reservation_option_select);
  }
}
