/*
 * Declares typed fields for the reservation summary info layout on top of the data binding base
 * class: its toolbar and container LinearLayouts, the reservation button and three labels. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource, and every
 * bind overload ends in the base class's static bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). LayoutReservationSummaryInfoBindingImpl fills the fields
 * through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutReservationSummaryInfoBinding extends ViewDataBinding {
  /**
   * In LayoutReservationSummaryInfoBindingImpl this receives slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final Button reservationButton;

  @NonNull
  public final LinearLayout reservationButtonContainer;

  @NonNull
  public final LinearLayout reservationSummaryLayout;

  @NonNull
  public final TextView summaryDescriptionLabel;

  @NonNull
  public final TextView summaryTitleLabel;

  /**
   * Stores the seven views as given; _localFieldCount goes to the base class to size its
   * observed-field table.
   */
  protected LayoutReservationSummaryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomToolbar, TextView priceLabel,
      Button reservationButton, LinearLayout reservationButtonContainer,
      LinearLayout reservationSummaryLayout, TextView summaryDescriptionLabel,
      TextView summaryTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.priceLabel = priceLabel;
    this.reservationButton = reservationButton;
    this.reservationButtonContainer = reservationButtonContainer;
    this.reservationSummaryLayout = reservationSummaryLayout;
    this.summaryDescriptionLabel = summaryDescriptionLabel;
    this.summaryTitleLabel = summaryTitleLabel;
  }

  @NonNull
  public static LayoutReservationSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root according to attachToRoot and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<LayoutReservationSummaryInfoBinding>inflateInternal(inflater, R.layout.layout_reservation_summary_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReservationSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReservationSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and without attaching.
    return ViewDataBinding.<LayoutReservationSummaryInfoBinding>inflateInternal(inflater, R.layout.layout_reservation_summary_info, null, false, component);
  }

  public static LayoutReservationSummaryInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReservationSummaryInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's static bind with this layout's ID and casts the result.
    return (LayoutReservationSummaryInfoBinding)bind(component, view, R.layout.layout_reservation_summary_info);
  }
}
