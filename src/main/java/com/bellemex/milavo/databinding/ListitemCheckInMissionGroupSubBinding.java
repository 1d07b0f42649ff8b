/*
 * Declares the typed view fields of the mission group sub-item row, an icon and a title, along
 * with static ways to obtain a binding for that row. Each inflate overload ends in inflateInternal
 * with this row's layout id. Each bind overload looks up the binding of a view that has already
 * been inflated from the same layout. Forms without a component argument pass the default
 * component set through DataBindingUtil.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemCheckInMissionGroupSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * A concrete subclass supplies the two views it found, and each field is assigned once and never
   * changed.
   */
  protected ListitemCheckInMissionGroupSubBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView iconImage,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemCheckInMissionGroupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form lets the caller choose the parent and whether the row is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInMissionGroupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInMissionGroupSubBinding>inflateInternal(inflater, R.layout.listitem_check_in_mission_group_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInMissionGroupSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInMissionGroupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, and the row is not attached, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ListitemCheckInMissionGroupSubBinding>inflateInternal(inflater, R.layout.listitem_check_in_mission_group_sub, null, false, component);
  }

  public static ListitemCheckInMissionGroupSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInMissionGroupSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ListitemCheckInMissionGroupSubBinding)bind(component, view, R.layout.listitem_check_in_mission_group_sub);
  }
}
