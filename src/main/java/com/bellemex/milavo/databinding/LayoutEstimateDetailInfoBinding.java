/*
 * Holds typed handles to the estimate-detail info layout: two text labels and three LinearLayout
 * containers. It also has static factories that inflate layout_estimate_detail_info or bind an
 * existing view to it. The component-less overloads forward DataBindingUtil.getDefaultComponent()
 * to the overloads that take a component. All five fields are final and are filled once, by the
 * subclass constructor, from its mapped view slots.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEstimateDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView asGuideLabel;

  @NonNull
  public final TextView expectedRepaireDaysLabel;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout optionsLeftContainer;

  @NonNull
  public final LinearLayout optionsRightContainer;

  /**
   * The order of the view arguments must match the order in which the subclass passes its casted
   * slots 1 to 5.
   */
  protected LayoutEstimateDetailInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView asGuideLabel,
      TextView expectedRepaireDaysLabel,
      LinearLayout optionsLayout,
      LinearLayout optionsLeftContainer,
      LinearLayout optionsRightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asGuideLabel = asGuideLabel;
    this.expectedRepaireDaysLabel = expectedRepaireDaysLabel;
    this.optionsLayout = optionsLayout;
    this.optionsLeftContainer = optionsLeftContainer;
    this.optionsRightContainer = optionsRightContainer;
  }

  /**
   * With attachToRoot true the layout is added to root. With it false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutEstimateDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEstimateDetailInfoBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, and the caller must attach it.
    return ViewDataBinding.<LayoutEstimateDetailInfoBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_info, null, false, component);
  }

  /**
   * The view should be the root of this layout, since the layout id chooses the binding type.
   */
  public static LayoutEstimateDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, keyed by the same layout id as inflate.
    return (LayoutEstimateDetailInfoBinding)bind(component, view, R.layout.layout_estimate_detail_info);
  }
}
