/*
 * Declares the typed view fields for the fragment_maintenance_input_recent_engine_oil layout: one
 * month picker, its container, and apply and skip buttons. The class builds on the data binding
 * base class. Its static factories add DataBindingUtil's default component where the caller gives
 * none, then pass the layout id to ViewDataBinding's inflateInternal or bind.
 * FragmentMaintenanceInputRecentEngineOilBindingImpl provides the views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomNumberPicker;

public abstract class FragmentMaintenanceInputRecentEngineOilBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final CustomNumberPicker monthPicker;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final Button skipButton;

  /**
   * The subclass passes the four views already cast; _localFieldCount is handed to the base class
   * as given.
   */
  protected FragmentMaintenanceInputRecentEngineOilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyButton, CustomNumberPicker monthPicker,
      LinearLayout pickerLayout, Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.monthPicker = monthPicker;
    this.pickerLayout = pickerLayout;
    this.skipButton = skipButton;
  }

  @NonNull
  public static FragmentMaintenanceInputRecentEngineOilBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceInputRecentEngineOilBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentMaintenanceInputRecentEngineOilBinding>inflateInternal(inflater, R.layout.fragment_maintenance_input_recent_engine_oil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceInputRecentEngineOilBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in the component overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceInputRecentEngineOilBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attaching off returns a detached root that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<FragmentMaintenanceInputRecentEngineOilBinding>inflateInternal(inflater, R.layout.fragment_maintenance_input_recent_engine_oil, null, false, component);
  }

  @NonNull
  public static FragmentMaintenanceInputRecentEngineOilBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceInputRecentEngineOilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind gets this layout id, and the cast assumes view came from this layout.
    return (FragmentMaintenanceInputRecentEngineOilBinding)bind(component, view, R.layout.fragment_maintenance_input_recent_engine_oil);
  }
}
