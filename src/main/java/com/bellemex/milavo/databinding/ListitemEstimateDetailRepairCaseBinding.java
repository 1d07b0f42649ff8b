/*
 * Exposes the case list container, the show-more button and the total-count label of the repair
 * case list item, plus static factories that inflate that layout or attach to a view inflated from
 * it. Overloads without a component look up DataBindingUtil's default component and delegate to
 * their component-taking twins. Every path therefore ends in ViewDataBinding with the
 * listitem_estimate_detail_repair_case layout id, which selects the concrete binding that fills
 * these fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemEstimateDetailRepairCaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout estimateCaseList;

  @NonNull
  public final Button showMoreButton;

  @NonNull
  public final TextView totalCountLabel;

  /**
   * Child views arrive already resolved by the subclass and are stored once; the fields are final,
   * so they point at the same views for the binding's whole lifetime.
   */
  protected ListitemEstimateDetailRepairCaseBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout estimateCaseList,
      Button showMoreButton,
      TextView totalCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimateCaseList = estimateCaseList;
    this.showMoreButton = showMoreButton;
    this.totalCountLabel = totalCountLabel;
  }

  @NonNull
  public static ListitemEstimateDetailRepairCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailRepairCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateDetailRepairCaseBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_repair_case, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateDetailRepairCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailRepairCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against a container and
    // the view comes back unattached.
    return ViewDataBinding.<ListitemEstimateDetailRepairCaseBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_repair_case, null, false, component);
  }

  public static ListitemEstimateDetailRepairCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEstimateDetailRepairCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the root of listitem_estimate_detail_repair_case; the general binding
    // returned for that id is cast to this type.
    return (ListitemEstimateDetailRepairCaseBinding)bind(component, view, R.layout.listitem_estimate_detail_repair_case);
  }
}
