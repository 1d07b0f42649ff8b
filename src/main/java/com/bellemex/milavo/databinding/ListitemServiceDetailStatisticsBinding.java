/*
 * Typed handle for a statistics row: a title label, a count label, a horizontal scroll view and a
 * linear layout container, plus inflate and bind factories. The factories either inflate the
 * statistics layout through the library or wrap an existing view of it, using the default
 * component unless one is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceDetailStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Exposed as a LinearLayout so callers can add entry views to it directly.
   */
  @NonNull
  public final LinearLayout statisticContainer;

  @NonNull
  public final TextView titleLabel;

  /**
   * Fields are assigned in argument order, which the concrete class must follow when casting its
   * binding array.
   */
  protected ListitemServiceDetailStatisticsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView countLabel,
      HorizontalScrollView scrollView,
      LinearLayout statisticContainer,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.scrollView = scrollView;
    this.statisticContainer = statisticContainer;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemServiceDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailStatisticsBinding>inflateInternal(inflater, R.layout.listitem_service_detail_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the binding; the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailStatisticsBinding>inflateInternal(inflater, R.layout.listitem_service_detail_statistics, null, false, component);
  }

  public static ListitemServiceDetailStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not of this type.
    return (ListitemServiceDetailStatisticsBinding)bind(component, view, R.layout.listitem_service_detail_statistics);
  }
}
