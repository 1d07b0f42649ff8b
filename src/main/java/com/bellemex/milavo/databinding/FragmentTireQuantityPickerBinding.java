/*
 * Declares the holder for the tire quantity picker layout. It has nine final view fields, a
 * MaterialButton, six Buttons, a LinearLayout and a TextView, each set once by the subclass
 * constructor. The inflate and bind overloads all use the fragment_tire_quantity_picker resource.
 * The ones without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTireQuantityPickerBinding extends ViewDataBinding {
  /**
   * Typed as MaterialButton, so its Material setters work without a cast. The subclass casts slot
   * 1 to this type, so the layout view must be a MaterialButton.
   */
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout checkTireSizeLayout;

  @NonNull
  public final Button nextButton;

  /**
   * One of four quantity buttons, numbered 1 to 4 in separate fields. Nothing here links them as a
   * group, so any exclusive selection has to be kept by whoever sets their state.
   */
  @NonNull
  public final Button quantity1Button;

  @NonNull
  public final Button quantity2Button;

  @NonNull
  public final Button quantity3Button;

  @NonNull
  public final Button quantity4Button;

  @NonNull
  public final TextView tireSizeLabel;

  /**
   * Parameters are in name order, matching the field order; a caller passing views positionally
   * must follow it.
   */
  protected FragmentTireQuantityPickerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton applyButton,
      Button cancelButton,
      LinearLayout checkTireSizeLayout,
      Button nextButton,
      Button quantity1Button,
      Button quantity2Button,
      Button quantity3Button,
      Button quantity4Button,
      TextView tireSizeLabel) {
    // The Impl passes 0 here, so no observed slots are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.checkTireSizeLayout = checkTireSizeLayout;
    this.nextButton = nextButton;
    this.quantity1Button = quantity1Button;
    this.quantity2Button = quantity2Button;
    this.quantity3Button = quantity3Button;
    this.quantity4Button = quantity4Button;
    this.tireSizeLabel = tireSizeLabel;
  }

  @NonNull
  public static FragmentTireQuantityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTireQuantityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through ViewDataBinding.inflateInternal with this layout's resource id.
    return ViewDataBinding.<FragmentTireQuantityPickerBinding>inflateInternal(inflater, R.layout.fragment_tire_quantity_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTireQuantityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTireQuantityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentTireQuantityPickerBinding>inflateInternal(inflater, R.layout.fragment_tire_quantity_picker, null, false, component);
  }

  /**
   * For a root view already inflated from fragment_tire_quantity_picker.
   */
  public static FragmentTireQuantityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTireQuantityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_tire_quantity_picker.
    return (FragmentTireQuantityPickerBinding)bind(component, view, R.layout.fragment_tire_quantity_picker);
  }
}
