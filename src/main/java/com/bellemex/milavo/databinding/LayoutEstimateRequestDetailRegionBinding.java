/*
 * Abstract binding for layout_estimate_request_detail_region that exposes the region label view
 * set by the subclass constructor. Every inflate and bind overload funnels into a ViewDataBinding
 * helper with this layout id, and the overloads without a component use DataBindingUtil's default.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateRequestDetailRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView regionLabel;

  /**
   * _localFieldCount tells the base class how many observable field slots to track. The label is
   * stored as given.
   */
  protected LayoutEstimateRequestDetailRegionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView regionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionLabel = regionLabel;
  }

  @NonNull
  public static LayoutEstimateRequestDetailRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateRequestDetailRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutEstimateRequestDetailRegionBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_region, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestDetailRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateRequestDetailRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutEstimateRequestDetailRegionBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_region, null, false, component);
  }

  public static LayoutEstimateRequestDetailRegionBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestDetailRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_estimate_request_detail_region.
    return (LayoutEstimateRequestDetailRegionBinding)bind(component, view, R.layout.layout_estimate_request_detail_region);
  }
}
