/*
 * Holds the four views of the car number registration guide layout (a close button, a next button
 * and two labels) and provides static ways to obtain them. The inflate overloads create a new view
 * tree from fragment_car_number_registration_guide, and the bind overloads attach to one already
 * inflated. Every overload without a component argument supplies DataBindingUtil's default
 * component before delegating.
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

public abstract class FragmentCarNumberRegistrationGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Fields are set once here and never reassigned. The parameter order is the contract a concrete
   * subclass follows when it passes the views it has located.
   */
  protected FragmentCarNumberRegistrationGuideBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      TextView descriptionLabel,
      Button nextButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionLabel = descriptionLabel;
    this.nextButton = nextButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentCarNumberRegistrationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarNumberRegistrationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is what ties this class to its layout, and the explicit type
    // argument types the returned binding.
    return ViewDataBinding.<FragmentCarNumberRegistrationGuideBinding>inflateInternal(inflater, R.layout.fragment_car_number_registration_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarNumberRegistrationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarNumberRegistrationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCarNumberRegistrationGuideBinding>inflateInternal(inflater, R.layout.fragment_car_number_registration_guide, null, false, component);
  }

  public static FragmentCarNumberRegistrationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarNumberRegistrationGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fixed layout ID to select the binding for an existing view.
    return (FragmentCarNumberRegistrationGuideBinding)bind(component, view, R.layout.fragment_car_number_registration_guide);
  }
}
