/*
 * Typed handle for the owner-name input layout. It exposes the help button and the name edit
 * field, plus the factories that inflate or bind layout_public_data_auth_owner_name. There are no
 * bindable variables, so text is read and written on ownerNameEdit directly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutPublicDataAuthOwnerNameBinding extends ViewDataBinding {
  @NonNull
  public final Button helpButton;

  @NonNull
  public final EditText ownerNameEdit;

  /**
   * Receives the two views already found by the subclass; the root itself is held by
   * ViewDataBinding.
   */
  protected LayoutPublicDataAuthOwnerNameBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button helpButton,
      EditText ownerNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
    this.ownerNameEdit = ownerNameEdit;
  }

  /**
   * Default-component inflation; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static LayoutPublicDataAuthOwnerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; every inflate path ends either here or in
   * the parent-less variant below.
   */
  @Deprecated
  @NonNull
  public static LayoutPublicDataAuthOwnerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPublicDataAuthOwnerNameBinding>inflateInternal(inflater, R.layout.layout_public_data_auth_owner_name, root, attachToRoot, component);
  }

  /**
   * With no parent the view is inflated detached, so container layout params are not applied.
   */
  @NonNull
  public static LayoutPublicDataAuthOwnerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPublicDataAuthOwnerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPublicDataAuthOwnerNameBinding>inflateInternal(inflater, R.layout.layout_public_data_auth_owner_name, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static LayoutPublicDataAuthOwnerNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublicDataAuthOwnerNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPublicDataAuthOwnerNameBinding)bind(component, view, R.layout.layout_public_data_auth_owner_name);
  }
}
