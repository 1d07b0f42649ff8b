/*
 * Binds the listitem_service_filter_search_range layout and exposes its distance label TextView
 * and distance Slider. Callers get a binding by inflating the layout or by wrapping a view already
 * inflated from it. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated form, which passes the layout id to ViewDataBinding. The
 * two view references are set once in the constructor, so the label and slider always come from
 * the same tree.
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
import com.google.android.material.slider.Slider;

public abstract class ListitemServiceFilterSearchRangeBinding extends ViewDataBinding {
  /**
   * Final; it is the label view from the same inflation as the slider.
   */
  @NonNull
  public final TextView distanceLabel;

  /**
   * Final; it is the slider view inflated alongside the label.
   */
  @NonNull
  public final Slider distanceSlider;

  /**
   * Takes the label before the slider, the order a subclass must follow when it passes mapped
   * views.
   */
  protected ListitemServiceFilterSearchRangeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView distanceLabel,
      Slider distanceSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceLabel = distanceLabel;
    this.distanceSlider = distanceSlider;
  }

  @NonNull
  public static ListitemServiceFilterSearchRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the new view unattached, but with layout parameters built from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterSearchRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterSearchRangeBinding>inflateInternal(inflater, R.layout.listitem_service_filter_search_range, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceFilterSearchRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterSearchRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the top view are ignored during inflation.
    return ViewDataBinding.<ListitemServiceFilterSearchRangeBinding>inflateInternal(inflater, R.layout.listitem_service_filter_search_range, null, false, component);
  }

  public static ListitemServiceFilterSearchRangeBinding bind(@NonNull View view) {
    // Uses views that already exist from this layout instead of inflating them again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceFilterSearchRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceFilterSearchRangeBinding)bind(component, view, R.layout.listitem_service_filter_search_range);
  }
}
