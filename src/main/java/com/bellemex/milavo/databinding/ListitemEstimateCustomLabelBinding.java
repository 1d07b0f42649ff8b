/*
 * Holds a one-view layout whose root is a single MaterialButton exposed as customTag. The static
 * factories give the listitem_estimate_custom_label layout to the data binding runtime, which
 * returns the concrete subclass. The layout declares no variables, so the button's text and style
 * are set directly through the field.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;

public abstract class ListitemEstimateCustomLabelBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialButton customTag;

  /**
   * The button is found by the caller and passed in, with no lookup done here.
   */
  protected ListitemEstimateCustomLabelBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull MaterialButton customTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTag = customTag;
  }

  @NonNull
  public static ListitemEstimateCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the custom-label layout and wraps it. attachToRoot follows LayoutInflater.inflate.
    return (ListitemEstimateCustomLabelBinding)ViewDataBinding.<ListitemEstimateCustomLabelBinding>inflateInternal(inflater, R.layout.listitem_estimate_custom_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateCustomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ListitemEstimateCustomLabelBinding)ViewDataBinding.<ListitemEstimateCustomLabelBinding>inflateInternal(inflater, R.layout.listitem_estimate_custom_label, null, false, component);
  }

  @NonNull
  public static ListitemEstimateCustomLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateCustomLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root button of an inflated listitem_estimate_custom_label layout.
    return (ListitemEstimateCustomLabelBinding)bind(component, view, R.layout.listitem_estimate_custom_label);
  }
}
