/*
 * Holds typed references to the views of the activity_reservation_tire_loading layout, and static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that takes one. That overload hands the layout id to ViewDataBinding. The six
 * view fields are final and set once, by the constructor, which the concrete subclass calls after
 * it has located the views in the inflated tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bellemex.milavo.R;

public abstract class ActivityReservationTireLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout animationContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The view arguments come in the same order as the fields they fill, so a subclass has to pass
   * them in exactly this order. _localFieldCount tells ViewDataBinding how many observable slots
   * to reserve for this binding.
   */
  protected ActivityReservationTireLoadingBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout animationContainer,
      LottieAnimationView animationView,
      ImageButton closeButton,
      LottieAnimationView loadingAnimationView,
      TextView messageLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContainer = animationContainer;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.loadingAnimationView = loadingAnimationView;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ActivityReservationTireLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationTireLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the returned root view.
    return ViewDataBinding.<ActivityReservationTireLoadingBinding>inflateInternal(inflater, R.layout.activity_reservation_tire_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationTireLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationTireLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityReservationTireLoadingBinding>inflateInternal(inflater, R.layout.activity_reservation_tire_loading, null, false, component);
  }

  public static ActivityReservationTireLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationTireLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, which selects this binding type for the given
    // view.
    return (ActivityReservationTireLoadingBinding)bind(component, view, R.layout.activity_reservation_tire_loading);
  }
}
