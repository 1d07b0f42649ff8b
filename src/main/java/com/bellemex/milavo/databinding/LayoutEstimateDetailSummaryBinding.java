/*
 * Declares the estimate summary layout's handles: an included estimate-detail item binding and a
 * LinearLayout container. It also holds a bindable McEstimate for the subclass to render.
 * setEstimate is left abstract for the subclass, and getEstimate returns the last stored value.
 * Static factories inflate layout_estimate_detail_summary or bind an existing view, and the
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimate;

public abstract class LayoutEstimateDetailSummaryBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so its own views and variables are reached through
   * it.
   */
  @NonNull
  public final ListitemEstimateDetailItemBinding estimateDetail1;

  @NonNull
  public final LinearLayout estimateSummaryCardView;

  /**
   * Null until setEstimate stores a value. It is protected so the subclass can read it while
   * binding.
   */
  @Bindable
  protected McEstimate mEstimate;

  /**
   * The included binding and the container are supplied by the subclass and assigned once.
   */
  protected LayoutEstimateDetailSummaryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ListitemEstimateDetailItemBinding estimateDetail1,
      LinearLayout estimateSummaryCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimateDetail1 = estimateDetail1;
    this.estimateSummaryCardView = estimateSummaryCardView;
  }

  /**
   * The concrete class decides how storing the estimate schedules a rebind.
   */
  public abstract void setEstimate(@Nullable McEstimate estimate);

  @Nullable
  public McEstimate getEstimate() {
    return mEstimate;
  }

  /**
   * With attachToRoot true the layout joins root. With it false, root only sets layout parameters.
   */
  @NonNull
  public static LayoutEstimateDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEstimateDetailSummaryBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false yield a detached root for the caller to attach.
    return ViewDataBinding.<LayoutEstimateDetailSummaryBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_summary, null, false, component);
  }

  /**
   * The view should be this layout's root, as the layout id picks the binding type.
   */
  public static LayoutEstimateDetailSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateDetailSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result using the layout id shared with inflate.
    return (LayoutEstimateDetailSummaryBinding)bind(component, view, R.layout.layout_estimate_detail_summary);
  }
}
