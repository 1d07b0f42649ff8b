/*
 * Holds typed references to the ten views of the activity_sms_settings layout: two status labels,
 * a selected car label, a material switch, a toolbar, and five RelativeLayout or LinearLayout
 * setting rows. Static factories either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which passes
 * R.layout.activity_sms_settings to ViewDataBinding. The fields are final and assigned once, by
 * the constructor that a concrete subclass calls after locating the views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivitySmsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationStatusLabel;

  @NonNull
  public final TextView selectedCarLabel;

  @NonNull
  public final RelativeLayout settingLocationLayout;

  @NonNull
  public final RelativeLayout settingSmsAutoLayout;

  @NonNull
  public final SwitchMaterial settingSmsCheck;

  @NonNull
  public final LinearLayout settingSmsDetectLayout;

  @NonNull
  public final LinearLayout settingSmsErrorLayout;

  @NonNull
  public final LinearLayout settingSmsKeywordLayout;

  @NonNull
  public final TextView smsAutoStatusLabel;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so a cast
   * from the view tree has to target this type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored in field order. Several neighbours share a type, such as the two
   * RelativeLayouts, the three LinearLayouts and the three TextViews, so swapping any of them at a
   * call site would compile but bind the wrong view to the field.
   */
  protected ActivitySmsSettingsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView locationStatusLabel,
      TextView selectedCarLabel,
      RelativeLayout settingLocationLayout,
      RelativeLayout settingSmsAutoLayout,
      SwitchMaterial settingSmsCheck,
      LinearLayout settingSmsDetectLayout,
      LinearLayout settingSmsErrorLayout,
      LinearLayout settingSmsKeywordLayout,
      TextView smsAutoStatusLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationStatusLabel = locationStatusLabel;
    this.selectedCarLabel = selectedCarLabel;
    this.settingLocationLayout = settingLocationLayout;
    this.settingSmsAutoLayout = settingSmsAutoLayout;
    this.settingSmsCheck = settingSmsCheck;
    this.settingSmsDetectLayout = settingSmsDetectLayout;
    this.settingSmsErrorLayout = settingSmsErrorLayout;
    this.settingSmsKeywordLayout = settingSmsKeywordLayout;
    this.smsAutoStatusLabel = smsAutoStatusLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySmsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the returned root view.
    return ViewDataBinding.<ActivitySmsSettingsBinding>inflateInternal(inflater, R.layout.activity_sms_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is detached and its root
    // layout parameters are not resolved against a parent.
    return ViewDataBinding.<ActivitySmsSettingsBinding>inflateInternal(inflater, R.layout.activity_sms_settings, null, false, component);
  }

  public static ActivitySmsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's id, and the cast relies on that id selecting this
    // binding type for the given view.
    return (ActivitySmsSettingsBinding)bind(component, view, R.layout.activity_sms_settings);
  }
}
