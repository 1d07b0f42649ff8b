/*
 * Holds final references to eleven views of the fragment_product_reservation_additional layout and
 * offers static factories that build a binding either by inflating that layout or by wrapping a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id. Both bind overloads cast what ViewDataBinding.bind returns.
 * FragmentProductReservationAdditionalBindingImpl supplies the actual view objects through the
 * protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class FragmentProductReservationAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView infoMessageLabel;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button reservationButton;

  @NonNull
  public final TextView salePriceLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Views arrive in alphabetical field order. Several parameters share a type, such as the four
   * TextViews and two LinearLayouts, so a swapped pair would still compile but would wire the
   * wrong view to a field.
   */
  protected FragmentProductReservationAdditionalBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout buttonLayout,
      ImageButton closeButton,
      ConstraintLayout constraintLayout,
      TextView countLabel,
      TextView infoMessageLabel,
      LinearLayout messageLayout,
      LinearLayout priceLayout,
      RecyclerView recyclerView,
      Button reservationButton,
      TextView salePriceLabel,
      TextView titleLabel) {
    // The local field count sizes the base binding's table of observed fields; the subclass shown
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.countLabel = countLabel;
    this.infoMessageLabel = infoMessageLabel;
    this.messageLayout = messageLayout;
    this.priceLayout = priceLayout;
    this.recyclerView = recyclerView;
    this.reservationButton = reservationButton;
    this.salePriceLabel = salePriceLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentProductReservationAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so both overloads
    // share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReservationAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters and leaves the view detached.
    return ViewDataBinding.<FragmentProductReservationAdditionalBinding>inflateInternal(inflater, R.layout.fragment_product_reservation_additional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductReservationAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the two-argument overload inflates the layout unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReservationAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout parameters are not
    // taken from any parent.
    return ViewDataBinding.<FragmentProductReservationAdditionalBinding>inflateInternal(inflater, R.layout.fragment_product_reservation_additional, null, false, component);
  }

  public static FragmentProductReservationAdditionalBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductReservationAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binder choose the binding for
    // fragment_product_reservation_additional; the cast expects the view to come from that layout.
    return (FragmentProductReservationAdditionalBinding)bind(component, view, R.layout.fragment_product_reservation_additional);
  }
}
