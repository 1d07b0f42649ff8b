/*
 * Declares the typed view fields for the fragment_maintenance_base_date_picker layout, including
 * separate year, month and day CustomNumberPicker fields, on top of the data binding base class.
 * The static factories come in pairs. Each overload without a component looks up DataBindingUtil's
 * default component and calls the deprecated overload with the same arguments. That overload gives
 * the layout id to ViewDataBinding's inflateInternal or bind.
 * FragmentMaintenanceBaseDatePickerBindingImpl supplies the views.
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

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomNumberPicker;

public abstract class FragmentMaintenanceBaseDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final CustomNumberPicker dayPicker;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView guideLabel;

  @NonNull
  public final CustomNumberPicker monthPicker;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final View spacingView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final CustomNumberPicker yearPicker;

  /**
   * Each view arrives already found and cast by the subclass. The fields are final, so they cannot
   * be swapped after construction, and _localFieldCount goes to the base class unchanged.
   */
  protected FragmentMaintenanceBaseDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyButton, CustomNumberPicker dayPicker,
      TextView descriptionLabel, TextView guideLabel, CustomNumberPicker monthPicker,
      LinearLayout pickerLayout, View spacingView, TextView titleLabel,
      CustomNumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.dayPicker = dayPicker;
    this.descriptionLabel = descriptionLabel;
    this.guideLabel = guideLabel;
    this.monthPicker = monthPicker;
    this.pickerLayout = pickerLayout;
    this.spacingView = spacingView;
    this.titleLabel = titleLabel;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static FragmentMaintenanceBaseDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; root and attachToRoot go on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBaseDatePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; the explicit type argument
    // only fixes the return type.
    return ViewDataBinding.<FragmentMaintenanceBaseDatePickerBinding>inflateInternal(inflater, R.layout.fragment_maintenance_base_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceBaseDatePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBaseDatePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false leaves the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentMaintenanceBaseDatePickerBinding>inflateInternal(inflater, R.layout.fragment_maintenance_base_date_picker, null, false, component);
  }

  @NonNull
  public static FragmentMaintenanceBaseDatePickerBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBaseDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout id and returns an untyped binding, so the cast assumes
    // view was inflated from this layout.
    return (FragmentMaintenanceBaseDatePickerBinding)bind(component, view, R.layout.fragment_maintenance_base_date_picker);
  }
}
