/*
 * Gives typed access to the views of the activity_sms_set_auto layout, such as the selected-car
 * row with its logo, name, model and change button, and the SMS-auto switch row with its title.
 * Each static inflate and bind overload ends in a ViewDataBinding helper that inflates or binds
 * activity_sms_set_auto and returns the matching subclass, whose constructor fills the final
 * fields. Callers that give no component get DataBindingUtil's default component, so the
 * component-less overloads behave like the deprecated ones called with that default.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;

public abstract class ActivitySmsSetAutoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton carChangeButton;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout selectedCarLayout;

  @NonNull
  public final SwitchMaterial settingSmsAutoCheck;

  @NonNull
  public final RelativeLayout settingSmsAutoLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleSmsAutoLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view reference is set exactly once here from the views the subclass found.
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ActivitySmsSetAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton carChangeButton, RelativeLayout frameLayout, ImageView logoImage,
      TextView modelLabel, TextView nameLabel, RelativeLayout nameLayout,
      RelativeLayout selectedCarLayout, SwitchMaterial settingSmsAutoCheck,
      RelativeLayout settingSmsAutoLayout, TextView titleLabel, TextView titleSmsAutoLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carChangeButton = carChangeButton;
    this.frameLayout = frameLayout;
    this.logoImage = logoImage;
    this.modelLabel = modelLabel;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.selectedCarLayout = selectedCarLayout;
    this.settingSmsAutoCheck = settingSmsAutoCheck;
    this.settingSmsAutoLayout = settingSmsAutoLayout;
    this.titleLabel = titleLabel;
    this.titleSmsAutoLabel = titleSmsAutoLabel;
    this.toolbar = toolbar;
  }

  /**
   * Forwards root and attachToRoot unchanged, adding only the default component.
   */
  @NonNull
  public static ActivitySmsSetAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to activity_sms_set_auto. The generic type argument fixes the return
   * type, and the returned binding is expected to be an ActivitySmsSetAutoBinding.
   */
  @NonNull
  @Deprecated
  public static ActivitySmsSetAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsSetAutoBinding>inflateInternal(inflater, R.layout.activity_sms_set_auto, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The caller decides where getRoot() goes, for example
   * with setContentView.
   */
  @NonNull
  public static ActivitySmsSetAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsSetAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are what make this overload detached.
    return ViewDataBinding.<ActivitySmsSetAutoBinding>inflateInternal(inflater, R.layout.activity_sms_set_auto, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivitySmsSetAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsSetAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_sms_set_auto, the layout id
    // handed to ViewDataBinding.bind.
    return (ActivitySmsSetAutoBinding)bind(component, view, R.layout.activity_sms_set_auto);
  }
}
