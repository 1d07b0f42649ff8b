/*
 * Holds the views of the listitem_product_payment_reservation layout, including a deadline area
 * and a tooltip icon, together with two layout variables: a boolean isOnsite and an McReservation.
 * Callers set the variables through abstract setters that a concrete subclass implements, and the
 * getters return the stored fields. As with the other item bindings, each inflate and bind
 * overload ends in ViewDataBinding with the one layout id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservation;

public abstract class ListitemProductPaymentReservationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeadline;

  @NonNull
  public final AppCompatImageView ivTooltip;

  @NonNull
  public final LinearLayout llDeadline;

  @NonNull
  public final TextView productGroupLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView tvReservationDeadlineDescription;

  @NonNull
  public final TextView tvReservationDeadlineTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSpace;

  @Bindable
  protected boolean mIsOnsite;

  @Bindable
  protected McReservation mReservation;

  /**
   * Only views arrive through the constructor; the two variables keep their defaults until a
   * setter runs.
   */
  protected ListitemProductPaymentReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeadline, AppCompatImageView ivTooltip,
      LinearLayout llDeadline, TextView productGroupLabel, TextView timeLabel,
      TextView tvReservationDeadlineDescription, TextView tvReservationDeadlineTitle,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeadline = clDeadline;
    this.ivTooltip = ivTooltip;
    this.llDeadline = llDeadline;
    this.productGroupLabel = productGroupLabel;
    this.timeLabel = timeLabel;
    this.tvReservationDeadlineDescription = tvReservationDeadlineDescription;
    this.tvReservationDeadlineTitle = tvReservationDeadlineTitle;
    this.viewSpace = viewSpace;
  }

  /**
   * getIsOnsite reads mIsOnsite, which this class never writes itself, so only a subclass's setter
   * can change what it returns.
   */
  public abstract void setIsOnsite(boolean isOnsite);

  public boolean getIsOnsite() {
    return mIsOnsite;
  }

  /**
   * Null is allowed here; getReservation returns null before any value has been stored.
   */
  public abstract void setReservation(@Nullable McReservation reservation);

  @Nullable
  public McReservation getReservation() {
    return mReservation;
  }

  /**
   * Uses the default component; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ListitemProductPaymentReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemProductPaymentReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentReservationBinding>inflateInternal(inflater, R.layout.listitem_product_payment_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductPaymentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListitemProductPaymentReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemProductPaymentReservationBinding>inflateInternal(inflater, R.layout.listitem_product_payment_reservation, null, false, component);
  }

  /**
   * Attaches a binding to an existing root view of this layout instead of inflating a new one.
   */
  public static ListitemProductPaymentReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListitemProductPaymentReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemProductPaymentReservationBinding)bind(component, view, R.layout.listitem_product_payment_reservation);
  }
}
