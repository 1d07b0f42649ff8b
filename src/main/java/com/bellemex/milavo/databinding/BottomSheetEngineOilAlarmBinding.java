/*
 * Exposes the nine views of the bottom_sheet_engine_oil_alarm layout as public final fields: a
 * title, a description, and cancel and ok controls in both a horizontal and a vertical container.
 * The inflate overloads route to ViewDataBinding.inflateInternal with this layout's id. The bind
 * overloads route to ViewDataBinding.bind. The library builds the concrete binding, which hands
 * the found views to the protected constructor.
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

public abstract class BottomSheetEngineOilAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainerHorizontal;

  @NonNull
  public final LinearLayout buttonContainerVertical;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton cancelButtonVertical;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView okButtonVertical;

  @NonNull
  public final TextView title;

  /**
   * Stores the views unchanged. okButtonVertical is typed TextView, while the other three buttons
   * are MaterialButton, so code that treats the two ok controls alike must allow for this.
   */
  protected BottomSheetEngineOilAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainerHorizontal,
      LinearLayout buttonContainerVertical, MaterialButton cancelButton,
      MaterialButton cancelButtonVertical, LinearLayout contentContainer, TextView description,
      MaterialButton okButton, TextView okButtonVertical, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainerHorizontal = buttonContainerHorizontal;
    this.buttonContainerVertical = buttonContainerVertical;
    this.cancelButton = cancelButton;
    this.cancelButtonVertical = cancelButtonVertical;
    this.contentContainer = contentContainer;
    this.description = description;
    this.okButton = okButton;
    this.okButtonVertical = okButtonVertical;
    this.title = title;
  }

  @NonNull
  public static BottomSheetEngineOilAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root or
    // root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEngineOilAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_engine_oil_alarm and returns its binding,
    // passing the component through.
    return ViewDataBinding.<BottomSheetEngineOilAlarmBinding>inflateInternal(inflater, R.layout.bottom_sheet_engine_oil_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEngineOilAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEngineOilAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so no parent layout params are applied at inflation.
    return ViewDataBinding.<BottomSheetEngineOilAlarmBinding>inflateInternal(inflater, R.layout.bottom_sheet_engine_oil_alarm, null, false, component);
  }

  public static BottomSheetEngineOilAlarmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEngineOilAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given to bind fixes which binding class is produced, which is what makes this
    // cast hold.
    return (BottomSheetEngineOilAlarmBinding)bind(component, view, R.layout.bottom_sheet_engine_oil_alarm);
  }
}
