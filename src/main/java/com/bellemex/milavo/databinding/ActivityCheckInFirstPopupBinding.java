/*
 * Typed handle on the six id-carrying views of activity_check_in_first_popup: an animation view,
 * two labels, an image, a card and a close button. inflate creates the layout and bind wraps an
 * existing root view. Every path reaches ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ActivityCheckInFirstPopupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final MaterialCardView popupLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView touchlessImage;

  /**
   * Parameters arrive in alphabetical field order, which the concrete subclass has to match when
   * it passes its mapped views in.
   */
  protected ActivityCheckInFirstPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, Button closeButton,
      TextView descriptionLabel, MaterialCardView popupLayout, TextView titleLabel,
      ImageView touchlessImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.descriptionLabel = descriptionLabel;
    this.popupLayout = popupLayout;
    this.titleLabel = titleLabel;
    this.touchlessImage = touchlessImage;
  }

  @NonNull
  public static ActivityCheckInFirstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component before delegating, so all inflation with a parent goes through the
    // one overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInFirstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_check_in_first_popup through DataBindingUtil,
    // which returns the concrete binding registered for that layout.
    return ViewDataBinding.<ActivityCheckInFirstPopupBinding>inflateInternal(inflater, R.layout.activity_check_in_first_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInFirstPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) except that the component is resolved first; the
    // result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityCheckInFirstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInFirstPopupBinding>inflateInternal(inflater, R.layout.activity_check_in_first_popup, null, false, component);
  }

  public static ActivityCheckInFirstPopupBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_check_in_first_popup instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
   */
  @Deprecated
  public static ActivityCheckInFirstPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // assumes the view comes from this layout.
    return (ActivityCheckInFirstPopupBinding)bind(component, view, R.layout.activity_check_in_first_popup);
  }
}
