/*
 * Holds typed references to the estimate request input layout: four TextViews, the
 * MaterialCardView exteriorRepairReviewButton, a next button and a RecyclerView, plus the
 * EstimateRequestStep bound to the layout. `inflate` creates the tree from
 * R.layout.fragment_estimate_request_input_base and `bind` wraps one that already exists. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so all paths use this single layout id. The step is written only
 * through the abstract setter, which a subclass implements, and is read back through
 * getEstimateRequestStep.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.enums.EstimateRequestStep;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentEstimateRequestInputBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView descLabel;

  @NonNull
  public final MaterialCardView exteriorRepairReviewButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final TextView subDescLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Starts null and only a subclass writes it, so the getter can return null before any step has
   * been set.
   */
  @Bindable
  protected EstimateRequestStep mEstimateRequestStep;

  /**
   * Four of the parameters are TextViews, so passing two of them in swapped order still compiles
   * and silently wires up the wrong labels.
   */
  protected FragmentEstimateRequestInputBaseBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descLabel,
      MaterialCardView exteriorRepairReviewButton,
      Button nextButton,
      RecyclerView recyclerView,
      TextView stepLabel,
      TextView subDescLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLabel = descLabel;
    this.exteriorRepairReviewButton = exteriorRepairReviewButton;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.stepLabel = stepLabel;
    this.subDescLabel = subDescLabel;
    this.titleLabel = titleLabel;
  }

  public abstract void setEstimateRequestStep(@Nullable EstimateRequestStep estimateRequestStep);

  @Nullable
  public EstimateRequestStep getEstimateRequestStep() {
    return mEstimateRequestStep;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters. When
   * attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static FragmentEstimateRequestInputBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstimateRequestInputBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimateRequestInputBaseBinding>inflateInternal(inflater, R.layout.fragment_estimate_request_input_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimateRequestInputBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstimateRequestInputBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentEstimateRequestInputBaseBinding>inflateInternal(inflater, R.layout.fragment_estimate_request_input_base, null, false, component);
  }

  public static FragmentEstimateRequestInputBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimateRequestInputBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEstimateRequestInputBaseBinding)bind(component, view, R.layout.fragment_estimate_request_input_base);
  }
}
