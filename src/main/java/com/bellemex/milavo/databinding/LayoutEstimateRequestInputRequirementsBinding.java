/*
 * Abstract data-binding base for the estimate-request requirements layout: it holds the layout's
 * single EditText and offers static inflate and bind factories. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 * That twin passes the component and the layout id to ViewDataBinding.inflateInternal or bind, and
 * a concrete subclass supplies the binding behaviour.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateRequestInputRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final EditText requirementEdit;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes 0.
   */
  protected LayoutEstimateRequestInputRequirementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText requirementEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requirementEdit = requirementEdit;
  }

  @NonNull
  public static LayoutEstimateRequestInputRequirementsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputRequirementsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // root supplies the inflated view's layout params and, when attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<LayoutEstimateRequestInputRequirementsBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_requirements, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestInputRequirementsBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputRequirementsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.<LayoutEstimateRequestInputRequirementsBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_requirements, null, false, component);
  }

  public static LayoutEstimateRequestInputRequirementsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestInputRequirementsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (LayoutEstimateRequestInputRequirementsBinding)bind(component, view, R.layout.layout_estimate_request_input_requirements);
  }
}
