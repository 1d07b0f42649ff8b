/*
 * Typed access to the activity_ask_engine_oil_reminder layout through the androidx data binding
 * library; its one view with an id, the toolbar, is exposed as a field. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout resource, and bind ends in
 * ViewDataBinding.bind with it. The overloads without a component pass DataBindingUtil's default
 * one, and the deprecated overloads take it explicitly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityAskEngineOilReminderBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the toolbar already found by the subclass, so the field is set before any caller can
   * read it.
   */
  protected ActivityAskEngineOilReminderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskEngineOilReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskEngineOilReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskEngineOilReminderBinding>inflateInternal(inflater, R.layout.activity_ask_engine_oil_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskEngineOilReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskEngineOilReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached, so the caller must add binding's
    // root view itself.
    return ViewDataBinding.<ActivityAskEngineOilReminderBinding>inflateInternal(inflater, R.layout.activity_ask_engine_oil_reminder, null, false, component);
  }

  public static ActivityAskEngineOilReminderBinding bind(@NonNull View view) {
    // The view must come from this layout, because the layout resource is passed along to find the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskEngineOilReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskEngineOilReminderBinding)bind(component, view, R.layout.activity_ask_engine_oil_reminder);
  }
}
