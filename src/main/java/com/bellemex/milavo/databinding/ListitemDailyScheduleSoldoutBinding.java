/*
 * Gives typed access to the listitem_daily_schedule_soldout layout, holding its sold-out TextView
 * and a LinearLayout as final fields. Static inflate methods create a new tree from the layout,
 * and bind methods wrap an existing one. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). All routes reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and ListitemDailyScheduleSoldoutBindingImpl locates
 * both views and hands them to the constructor.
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

public abstract class ListitemDailyScheduleSoldoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView soldOutLabel;

  @NonNull
  public final LinearLayout soldOutLayout;

  protected ListitemDailyScheduleSoldoutBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView soldOutLabel,
      LinearLayout soldOutLayout) {
    // The base constructor runs first and records the root; after that, the two views are fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.soldOutLabel = soldOutLabel;
    this.soldOutLayout = soldOutLayout;
  }

  @NonNull
  public static ListitemDailyScheduleSoldoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDailyScheduleSoldoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDailyScheduleSoldoutBinding>inflateInternal(inflater, R.layout.listitem_daily_schedule_soldout, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDailyScheduleSoldoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDailyScheduleSoldoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemDailyScheduleSoldoutBinding>inflateInternal(inflater, R.layout.listitem_daily_schedule_soldout, null, false, component);
  }

  public static ListitemDailyScheduleSoldoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDailyScheduleSoldoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having come from listitem_daily_schedule_soldout.
    return (ListitemDailyScheduleSoldoutBinding)bind(component, view, R.layout.listitem_daily_schedule_soldout);
  }
}
