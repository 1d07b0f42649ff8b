/*
 * Defines typed fields for the six views of activity_insurance_estimate: a RelativeLayout, two
 * TextViews, a ListView, an ObservableScrollView and a Toolbar. Static factories inflate or attach
 * the layout. The overloads without a component fetch DataBindingUtil's default and forward to the
 * deprecated variants. Those variants pass the layout id to ViewDataBinding, which decides which
 * concrete binding to build. Since the constructor is protected and the fields final, a binding
 * can only come from these factories and stays tied to the tree it was created for.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

public abstract class ActivityInsuranceEstimateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView estimateTitleLabel;

  @NonNull
  public final ListView insuranceListview;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already located by the subclass; _localFieldCount is passed to ViewDataBinding so
   * that it knows how many fields to observe.
   */
  protected ActivityInsuranceEstimateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout bannerLayout,
      TextView estimateTitleLabel,
      ListView insuranceListview,
      ObservableScrollView scrollView,
      TextView titleLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.estimateTitleLabel = estimateTitleLabel;
    this.insuranceListview = insuranceListview;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInsuranceEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds activity_insurance_estimate, adding it to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityInsuranceEstimateBinding>inflateInternal(inflater, R.layout.activity_insurance_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a tree that the caller must place.
    return ViewDataBinding.<ActivityInsuranceEstimateBinding>inflateInternal(inflater, R.layout.activity_insurance_estimate, null, false, component);
  }

  public static ActivityInsuranceEstimateBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the class by layout id, so the cast holds only for views inflated
    // from activity_insurance_estimate.
    return (ActivityInsuranceEstimateBinding)bind(component, view, R.layout.activity_insurance_estimate);
  }
}
