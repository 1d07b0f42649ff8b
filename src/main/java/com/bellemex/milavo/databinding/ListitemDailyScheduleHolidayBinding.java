/*
 * Gives typed access to the listitem_daily_schedule_holiday layout, which exposes no views as
 * fields. Static inflate methods create the tree from the layout, and bind methods wrap an
 * existing tree. Overloads without a component pass DataBindingUtil.getDefaultComponent(). All of
 * them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and
 * yield a ListitemDailyScheduleHolidayBindingImpl.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemDailyScheduleHolidayBinding extends ViewDataBinding {
  protected ListitemDailyScheduleHolidayBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemDailyScheduleHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDailyScheduleHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root right away; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ListitemDailyScheduleHolidayBinding>inflateInternal(inflater, R.layout.listitem_daily_schedule_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDailyScheduleHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemDailyScheduleHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root are not applied at
    // inflation, and the caller must attach the returned view.
    return ViewDataBinding.<ListitemDailyScheduleHolidayBinding>inflateInternal(inflater, R.layout.listitem_daily_schedule_holiday, null, false, component);
  }

  public static ListitemDailyScheduleHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemDailyScheduleHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemDailyScheduleHolidayBinding)bind(component, view, R.layout.listitem_daily_schedule_holiday);
  }
}
