/*
 * Abstract data-binding base for the location-setting guide layout, holding its one spacer View
 * and static factories; the region binding holds an instance of this type as a nested binding.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated ones. Those pass the component and the layout id to ViewDataBinding.inflateInternal
 * or bind.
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

public abstract class LayoutGuideLocationSettingBinding extends ViewDataBinding {
  @NonNull
  public final View spaceBetween;

  /**
   * _localFieldCount is handed to the base class to size its observed-field table; the Impl passes
   * 0.
   */
  protected LayoutGuideLocationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spaceBetween) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceBetween = spaceBetween;
  }

  @NonNull
  public static LayoutGuideLocationSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideLocationSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<LayoutGuideLocationSettingBinding>inflateInternal(inflater, R.layout.layout_guide_location_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideLocationSettingBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideLocationSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutGuideLocationSettingBinding>inflateInternal(inflater, R.layout.layout_guide_location_setting, null, false, component);
  }

  public static LayoutGuideLocationSettingBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideLocationSettingBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (LayoutGuideLocationSettingBinding)bind(component, view, R.layout.layout_guide_location_setting);
  }
}
