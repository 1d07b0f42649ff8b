/*
 * Declares the typed view fields for the fragment_maintenance_average_interval_chart layout under
 * the data binding base class, along with static factories that return instances. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding's inflateInternal or bind.
 * The concrete FragmentMaintenanceAverageIntervalChartBindingImpl fills the fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.BarChartContainerView;

public abstract class FragmentMaintenanceAverageIntervalChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView averageValue;

  @NonNull
  public final BarChartContainerView containerBarChart;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * Subclasses pass in views already found in the tree. _localFieldCount goes to the base class
   * unchanged, and the Impl subclass passes 0.
   */
  protected FragmentMaintenanceAverageIntervalChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageText, TextView averageValue,
      BarChartContainerView containerBarChart, ImageView emptyImage, ConstraintLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageText = averageText;
    this.averageValue = averageValue;
    this.containerBarChart = containerBarChart;
    this.emptyImage = emptyImage;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentMaintenanceAverageIntervalChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; attachToRoot is
    // handed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceAverageIntervalChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns its binding; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<FragmentMaintenanceAverageIntervalChartBinding>inflateInternal(inflater, R.layout.fragment_maintenance_average_interval_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceAverageIntervalChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceAverageIntervalChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the new root detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentMaintenanceAverageIntervalChartBinding>inflateInternal(inflater, R.layout.fragment_maintenance_average_interval_chart, null, false, component);
  }

  @NonNull
  public static FragmentMaintenanceAverageIntervalChartBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceAverageIntervalChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base bind choose the binding for this layout; the cast relies
    // on view having come from this layout.
    return (FragmentMaintenanceAverageIntervalChartBinding)bind(component, view, R.layout.fragment_maintenance_average_interval_chart);
  }
}
