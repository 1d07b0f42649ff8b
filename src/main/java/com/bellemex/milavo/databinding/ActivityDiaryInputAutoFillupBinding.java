/*
 * Declares the binding type for the diary auto-fill layout, which exposes two included layouts as
 * bindings of their own rather than as single views. The static factories resolve this layout's id
 * and a binding component, then hand off to ViewDataBinding to produce the instance. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityDiaryInputAutoFillupBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDiaryInputAutoFillupPopupBinding popupDialogLayout;

  @NonNull
  public final LayoutDiaryInputAutoFillupSelectMacarBinding selectMacarLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the two
   * included bindings are stored exactly as passed.
   */
  protected ActivityDiaryInputAutoFillupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDiaryInputAutoFillupPopupBinding popupDialogLayout,
      LayoutDiaryInputAutoFillupSelectMacarBinding selectMacarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupDialogLayout = popupDialogLayout;
    this.selectMacarLayout = selectMacarLayout;
  }

  /**
   * Uses the default component, so this path and the deprecated four-argument form reach
   * inflateInternal with the same layout id and attachment choice.
   */
  @NonNull
  public static ActivityDiaryInputAutoFillupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaryInputAutoFillupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaryInputAutoFillupBinding>inflateInternal(inflater, R.layout.activity_diary_input_auto_fillup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiaryInputAutoFillupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaryInputAutoFillupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ActivityDiaryInputAutoFillupBinding>inflateInternal(inflater, R.layout.activity_diary_input_auto_fillup, null, false, component);
  }

  /**
   * Casts the base-class bind result for activity_diary_input_auto_fillup to this type.
   */
  public static ActivityDiaryInputAutoFillupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiaryInputAutoFillupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiaryInputAutoFillupBinding)bind(component, view, R.layout.activity_diary_input_auto_fillup);
  }
}
