/*
 * Exposes the six views of the engine oil change suggestion layout, including an apply button, a
 * BarChartContainerView from the app's own component package, two LinearLayout containers and two
 * labels. Static factories either inflate fragment_engineoil_change_suggest or bind an existing
 * tree of it. The component-free overloads supply DataBindingUtil's default component and delegate
 * to the deprecated overloads that take it.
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
import com.bellemex.milavo.ui.component.BarChartContainerView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEngineoilChangeSuggestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final BarChartContainerView containerBarChart;

  @NonNull
  public final LinearLayout containerDefaultGuide;

  @NonNull
  public final LinearLayout containerEngineOilInterval;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters follow alphabetical field order, not the order of view IDs in the layout table, so
   * a subclass has to pick slots by name. The two LinearLayouts and the two TextViews can be
   * swapped without a type error.
   */
  protected FragmentEngineoilChangeSuggestBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton applyButton,
      BarChartContainerView containerBarChart,
      LinearLayout containerDefaultGuide,
      LinearLayout containerEngineOilInterval,
      TextView descriptionLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.containerBarChart = containerBarChart;
    this.containerDefaultGuide = containerDefaultGuide;
    this.containerEngineOilInterval = containerEngineOilInterval;
    this.descriptionLabel = descriptionLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentEngineoilChangeSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEngineoilChangeSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. Either way, the binding is
    // returned, not the parent.
    return ViewDataBinding.<FragmentEngineoilChangeSuggestBinding>inflateInternal(inflater, R.layout.fragment_engineoil_change_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngineoilChangeSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEngineoilChangeSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and no attach.
    return ViewDataBinding.<FragmentEngineoilChangeSuggestBinding>inflateInternal(inflater, R.layout.fragment_engineoil_change_suggest, null, false, component);
  }

  public static FragmentEngineoilChangeSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngineoilChangeSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout ID and casts it.
    return (FragmentEngineoilChangeSuggestBinding)bind(component, view, R.layout.fragment_engineoil_change_suggest);
  }
}
