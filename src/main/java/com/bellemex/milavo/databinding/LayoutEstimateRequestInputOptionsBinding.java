/*
 * Abstract binding type for the options-input layout, exposing three CheckBoxes named for
 * insurance, pickup and rental. Instances come from the static inflate and bind methods. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateRequestInputOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox insuranceEnableCheck;

  @NonNull
  public final CheckBox pickupEnableCheck;

  @NonNull
  public final CheckBox rentalEnableCheck;

  /**
   * The three CheckBoxes must arrive in insurance, pickup, rental order, because a subclass passes
   * them positionally and all three share one type, so a swap would still compile.
   */
  protected LayoutEstimateRequestInputOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox insuranceEnableCheck, CheckBox pickupEnableCheck,
      CheckBox rentalEnableCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceEnableCheck = insuranceEnableCheck;
    this.pickupEnableCheck = pickupEnableCheck;
    this.rentalEnableCheck = rentalEnableCheck;
  }

  @NonNull
  public static LayoutEstimateRequestInputOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root; with false, root only contributes layout
    // parameters.
    return ViewDataBinding.<LayoutEstimateRequestInputOptionsBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestInputOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputOptionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<LayoutEstimateRequestInputOptionsBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_options, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static LayoutEstimateRequestInputOptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestInputOptionsBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding class registered for this
    // layout id.
    return (LayoutEstimateRequestInputOptionsBinding)bind(component, view, R.layout.layout_estimate_request_input_options);
  }
}
