/*
 * Abstract binding type for the requirements-detail layout, exposing its single TextView as
 * requirementLabel. The static inflate and bind methods are the entry points. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass this layout's id to ViewDataBinding's inflateInternal or bind
 * and cast the result to this type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateRequestDetailRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final TextView requirementLabel;

  /**
   * Receives the label view that a subclass has already found in the mapped tree; _localFieldCount
   * is the number of observable fields that subclass tracks, and it goes straight to
   * ViewDataBinding.
   */
  protected LayoutEstimateRequestDetailRequirementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView requirementLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requirementLabel = requirementLabel;
  }

  @NonNull
  public static LayoutEstimateRequestDetailRequirementsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestDetailRequirementsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutEstimateRequestDetailRequirementsBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_requirements, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and no parent layout
   * parameters are applied.
   */
  @NonNull
  public static LayoutEstimateRequestDetailRequirementsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestDetailRequirementsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutEstimateRequestDetailRequirementsBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_requirements, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of creating a new one.
   */
  public static LayoutEstimateRequestDetailRequirementsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestDetailRequirementsBinding bind(View view, Object component) {
    return (LayoutEstimateRequestDetailRequirementsBinding)bind(component, view, R.layout.layout_estimate_request_detail_requirements);
  }
}
