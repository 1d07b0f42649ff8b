/*
 * Abstract binding type for the region-input layout. It exposes five views: one ImageButton, one
 * TextView and three LinearLayouts. It also exposes locationSetting, the binding object of a
 * nested layout, so callers can reach that nested layout's views as well. Instances come from the
 * static inflate and bind methods. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding and cast the result.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateRequestInputRegionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGuideLocationSettingBinding locationSetting;

  @NonNull
  public final LinearLayout locationSettingButton;

  @NonNull
  public final ImageButton nearmeButton;

  @NonNull
  public final LinearLayout notServiceLocationInfo;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final LinearLayout selectLocationButton;

  /**
   * The three LinearLayout parameters share one type, so a subclass must pass them in declared
   * order (locationSettingButton, notServiceLocationInfo, selectLocationButton); a swap would
   * still compile.
   */
  protected LayoutEstimateRequestInputRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGuideLocationSettingBinding locationSetting,
      LinearLayout locationSettingButton, ImageButton nearmeButton,
      LinearLayout notServiceLocationInfo, TextView regionLabel,
      LinearLayout selectLocationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds a binding object rather than a view; its own views are reached through its fields.
    this.locationSetting = locationSetting;
    this.locationSettingButton = locationSettingButton;
    this.nearmeButton = nearmeButton;
    this.notServiceLocationInfo = notServiceLocationInfo;
    this.regionLabel = regionLabel;
    this.selectLocationButton = selectLocationButton;
  }

  @NonNull
  public static LayoutEstimateRequestInputRegionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputRegionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutEstimateRequestInputRegionBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_region, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestInputRegionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputRegionBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false, so the returned root is left for the caller to attach.
    return ViewDataBinding.<LayoutEstimateRequestInputRegionBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_region, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static LayoutEstimateRequestInputRegionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestInputRegionBinding bind(View view, Object component) {
    // Relies on ViewDataBinding.bind creating the binding class registered for the region-input
    // layout id.
    return (LayoutEstimateRequestInputRegionBinding)bind(component, view, R.layout.layout_estimate_request_input_region);
  }
}
