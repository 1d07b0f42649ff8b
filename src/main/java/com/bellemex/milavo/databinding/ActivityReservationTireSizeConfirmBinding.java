/*
 * Holds typed references to the four views of the activity_reservation_tire_size_confirm layout: a
 * close button, a next button, a size guide button and a title label. Static inflate and bind
 * factories provide these references. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The constructor stores each view once into a final field, in the
 * order the concrete subclass supplies them.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityReservationTireSizeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button tireSizeGuideButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Both Button parameters share a type, so swapping nextButton and tireSizeGuideButton at a call
   * site would still compile but wire the wrong view. The order here must match the subclass's
   * casts.
   */
  protected ActivityReservationTireSizeConfirmBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      Button nextButton,
      Button tireSizeGuideButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.tireSizeGuideButton = tireSizeGuideButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ActivityReservationTireSizeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationTireSizeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. attachToRoot false uses root only for the returned
    // root's layout parameters.
    return ViewDataBinding.<ActivityReservationTireSizeConfirmBinding>inflateInternal(inflater, R.layout.activity_reservation_tire_size_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationTireSizeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationTireSizeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout as a detached tree.
    return ViewDataBinding.<ActivityReservationTireSizeConfirmBinding>inflateInternal(inflater, R.layout.activity_reservation_tire_size_confirm, null, false, component);
  }

  public static ActivityReservationTireSizeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationTireSizeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the layout id given here selects this binding type for the view.
    return (ActivityReservationTireSizeConfirmBinding)bind(component, view, R.layout.activity_reservation_tire_size_confirm);
  }
}
