/*
 * Declares typed access to the five views of activity_info_provision: two CheckBoxes, each paired
 * with a detail Button, and a Toolbar. The static inflate and bind methods are the only way in
 * from outside, because the constructor is protected. Each overload that omits a component
 * substitutes DataBindingUtil's default one and forwards to ViewDataBinding, which creates the
 * concrete binding registered for this layout id. The view fields are final, so they keep pointing
 * at the views of the tree the binding was made for.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityInfoProvisionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox personalInfoCheck;

  @NonNull
  public final Button personalInfoDetailButton;

  @NonNull
  public final CheckBox thirdPartyInfoCheck;

  @NonNull
  public final Button thirdPartyInfoDetailButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are located by the subclass before this runs; _localFieldCount tells ViewDataBinding
   * how many observable fields will be tracked.
   */
  protected ActivityInfoProvisionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox personalInfoCheck,
      Button personalInfoDetailButton,
      CheckBox thirdPartyInfoCheck,
      Button thirdPartyInfoDetailButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalInfoCheck = personalInfoCheck;
    this.personalInfoDetailButton = personalInfoDetailButton;
    this.thirdPartyInfoCheck = thirdPartyInfoCheck;
    this.thirdPartyInfoDetailButton = thirdPartyInfoDetailButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInfoProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_info_provision and binds it in one step, adding it to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityInfoProvisionBinding>inflateInternal(inflater, R.layout.activity_info_provision, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoProvisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a tree the caller must place.
    return ViewDataBinding.<ActivityInfoProvisionBinding>inflateInternal(inflater, R.layout.activity_info_provision, null, false, component);
  }

  public static ActivityInfoProvisionBinding bind(@NonNull View view) {
    // Binds an existing view without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoProvisionBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose layout is activity_info_provision; other layouts produce a
    // different binding class, and the cast fails.
    return (ActivityInfoProvisionBinding)bind(component, view, R.layout.activity_info_provision);
  }
}
