/*
 * Exposes the bar card, category label and value label of listitem_bar_chart as final, non-null
 * fields and supplies static factories. Every inflate overload ends in inflateInternal with
 * R.layout.listitem_bar_chart, and both bind overloads end in ViewDataBinding.bind with that id.
 * The undeprecated forms pass DataBindingUtil's default component.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemBarChartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bar;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView valueLabel;

  /**
   * bar is typed as a MaterialCardView, so callers can use its card methods without casting.
   */
  protected ListitemBarChartBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView bar,
      TextView categoryLabel,
      TextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.categoryLabel = categoryLabel;
    this.valueLabel = valueLabel;
  }

  @NonNull
  public static ListitemBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the row is added to root. With false, root only
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemBarChartBinding>inflateInternal(inflater, R.layout.listitem_bar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemBarChartBinding>inflateInternal(inflater, R.layout.listitem_bar_chart, null, false, component);
  }

  public static ListitemBarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemBarChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a listitem_bar_chart
    // inflation.
    return (ListitemBarChartBinding)bind(component, view, R.layout.listitem_bar_chart);
  }
}
