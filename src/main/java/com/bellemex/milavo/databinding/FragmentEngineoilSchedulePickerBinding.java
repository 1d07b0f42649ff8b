/*
 * Holds typed references to the views of the engine-oil schedule picker layout and provides the
 * static ways to obtain them. `inflate` creates the view tree from
 * R.layout.fragment_engineoil_schedule_picker, and `bind` wraps a tree that already exists. Each
 * `inflate` or `bind` overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, so every path
 * ends in inflateInternal or bind with this one layout id. The view fields come in three parallel
 * sets (a layout, a text and a check icon for each period) plus one apply button, and each is
 * fixed once in the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEngineoilSchedulePickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView period1CheckIcon;

  @NonNull
  public final LinearLayout period1Layout;

  @NonNull
  public final TextView period1Text;

  @NonNull
  public final ImageView period2CheckIcon;

  @NonNull
  public final LinearLayout period2Layout;

  @NonNull
  public final TextView period2Text;

  @NonNull
  public final ImageView period3CheckIcon;

  @NonNull
  public final LinearLayout period3Layout;

  @NonNull
  public final TextView period3Text;

  /**
   * Stores each view a subclass passes into its final field. The nine period views share only
   * three types, so the compiler would not catch two same-typed arguments passed in swapped order.
   */
  protected FragmentEngineoilSchedulePickerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton applyButton,
      ImageView period1CheckIcon,
      LinearLayout period1Layout,
      TextView period1Text,
      ImageView period2CheckIcon,
      LinearLayout period2Layout,
      TextView period2Text,
      ImageView period3CheckIcon,
      LinearLayout period3Layout,
      TextView period3Text) {
    // The base constructor runs before any field below is assigned, so every view field is still
    // null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.period1CheckIcon = period1CheckIcon;
    this.period1Layout = period1Layout;
    this.period1Text = period1Text;
    this.period2CheckIcon = period2CheckIcon;
    this.period2Layout = period2Layout;
    this.period2Text = period2Text;
    this.period3CheckIcon = period3CheckIcon;
    this.period3Layout = period3Layout;
    this.period3Text = period3Text;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters to the
   * inflated view. When attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static FragmentEngineoilSchedulePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEngineoilSchedulePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEngineoilSchedulePickerBinding>inflateInternal(inflater, R.layout.fragment_engineoil_schedule_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngineoilSchedulePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEngineoilSchedulePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view takes no layout parameters from a
    // parent and is attached to nothing.
    return ViewDataBinding.<FragmentEngineoilSchedulePickerBinding>inflateInternal(inflater, R.layout.fragment_engineoil_schedule_picker, null, false, component);
  }

  public static FragmentEngineoilSchedulePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngineoilSchedulePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEngineoilSchedulePickerBinding)bind(component, view, R.layout.fragment_engineoil_schedule_picker);
  }
}
