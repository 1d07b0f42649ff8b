/*
 * Abstract binding for layout_estimate_request_detail_options. It holds four check box references
 * (insurance, nothing, pickup, rental) that are assigned once in the constructor. The static
 * inflate and bind overloads all end in ViewDataBinding helpers called with this layout id. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateRequestDetailOptionsBinding extends ViewDataBinding {
  /**
   * Each check box field is final and non-null once the subclass constructor has run.
   */
  @NonNull
  public final CheckBox insuranceEnableCheck;

  @NonNull
  public final CheckBox nothingCheck;

  @NonNull
  public final CheckBox pickupEnableCheck;

  @NonNull
  public final CheckBox rentalEnableCheck;

  /**
   * The subclass passes view slots by position in this parameter order. Swapping two CheckBox
   * parameters would silently swap the fields, because all four have the same type.
   */
  protected LayoutEstimateRequestDetailOptionsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox insuranceEnableCheck,
      CheckBox nothingCheck,
      CheckBox pickupEnableCheck,
      CheckBox rentalEnableCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceEnableCheck = insuranceEnableCheck;
    this.nothingCheck = nothingCheck;
    this.pickupEnableCheck = pickupEnableCheck;
    this.rentalEnableCheck = rentalEnableCheck;
  }

  @NonNull
  public static LayoutEstimateRequestDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateRequestDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_estimate_request_detail_options into root or beside it, depending on
    // attachToRoot.
    return ViewDataBinding.<LayoutEstimateRequestDetailOptionsBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateRequestDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutEstimateRequestDetailOptionsBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_options, null, false, component);
  }

  public static LayoutEstimateRequestDetailOptionsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestDetailOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_estimate_request_detail_options.
    return (LayoutEstimateRequestDetailOptionsBinding)bind(component, view, R.layout.layout_estimate_request_detail_options);
  }
}
