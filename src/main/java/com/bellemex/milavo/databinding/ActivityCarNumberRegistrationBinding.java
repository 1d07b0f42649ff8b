/*
 * Gives typed access to the activity_car_number_registration layout, which exposes no named view
 * fields here, only its root through the ViewDataBinding base. The static inflate and bind
 * overloads all end in ViewDataBinding calls that carry this layout id. Those without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

public abstract class ActivityCarNumberRegistrationBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the count of observed fields, since this type declares
   * no view fields.
   */
  protected ActivityCarNumberRegistrationBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params for the new tree and receives it as a child when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityCarNumberRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarNumberRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarNumberRegistrationBinding>inflateInternal(inflater, R.layout.activity_car_number_registration, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() where it is
   * needed.
   */
  @NonNull
  public static ActivityCarNumberRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarNumberRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarNumberRegistrationBinding>inflateInternal(inflater, R.layout.activity_car_number_registration, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static ActivityCarNumberRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarNumberRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarNumberRegistrationBinding)bind(component, view, R.layout.activity_car_number_registration);
  }
}
