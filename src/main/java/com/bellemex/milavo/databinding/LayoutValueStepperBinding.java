/*
 * Gives typed, non-null access to the minus button, plus button and quantity label of
 * layout_value_stepper, and creates or attaches that binding. The inflate overloads all end in
 * inflateInternal with R.layout.layout_value_stepper, and the bind overloads end in
 * ViewDataBinding.bind with the same id, so callers never pass the layout id. The short overloads
 * only add DataBindingUtil's default component.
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

import com.bellemex.milavo.R;

public abstract class LayoutValueStepperBinding extends ViewDataBinding {
  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final TextView quantityLabel;

  /**
   * The three views arrive already resolved from the inflated tree. Because the fields are final,
   * they keep pointing at those views for the binding's whole life.
   */
  protected LayoutValueStepperBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button minusButton,
      Button plusButton,
      TextView quantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityLabel = quantityLabel;
  }

  @NonNull
  public static LayoutValueStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValueStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutValueStepperBinding>inflateInternal(inflater, R.layout.layout_value_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutValueStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this inflates with no parent and attachToRoot false, so the
    // caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutValueStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutValueStepperBinding>inflateInternal(inflater, R.layout.layout_value_stepper, null, false, component);
  }

  public static LayoutValueStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutValueStepperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from layout_value_stepper, since the result is cast to this type.
    return (LayoutValueStepperBinding)bind(component, view, R.layout.layout_value_stepper);
  }
}
