/*
 * Gives typed access to the listitem_daily_schedule layout. Its choice button and a RelativeLayout
 * are exposed as final fields, so callers need no findViewById lookups. Static inflate methods
 * build a new tree from the layout, and bind methods wrap an existing one. All routes reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and
 * ListitemDailyScheduleBindingImpl finds the two views and passes them into the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemDailyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button choiceButton;

  @NonNull
  public final RelativeLayout choiceLayout;

  protected ListitemDailyScheduleBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button choiceButton,
      RelativeLayout choiceLayout) {
    // The two view fields are assigned once here, after the base class has stored the root, and
    // never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceButton = choiceButton;
    this.choiceLayout = choiceLayout;
  }

  @NonNull
  public static ListitemDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDailyScheduleBinding>inflateInternal(inflater, R.layout.listitem_daily_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDailyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemDailyScheduleBinding>inflateInternal(inflater, R.layout.listitem_daily_schedule, null, false, component);
  }

  public static ListitemDailyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDailyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree came from listitem_daily_schedule.
    return (ListitemDailyScheduleBinding)bind(component, view, R.layout.listitem_daily_schedule);
  }
}
