/*
 * Exposes the four views of activity_init_password: a Material TextInputLayout, a Button, the
 * project's ObservableScrollView and a Toolbar. It also provides the static factories that inflate
 * or bind that layout. The plain overloads look up DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding with the layout id so that the matching
 * concrete binding is built. Callers reach the views only through these final fields, so the
 * binding is tied to one tree for its whole life.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityInitPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final Button initPwButton;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already found by the subclass; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected ActivityInitPasswordBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputLayout emailField,
      Button initPwButton,
      ObservableScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.initPwButton = initPwButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_init_password and returns its binding, adding the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityInitPasswordBinding>inflateInternal(inflater, R.layout.activity_init_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree bound with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, no layout parameters come from a parent.
    return ViewDataBinding.<ActivityInitPasswordBinding>inflateInternal(inflater, R.layout.activity_init_password, null, false, component);
  }

  public static ActivityInitPasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_init_password, because the class is
    // selected from the layout id.
    return (ActivityInitPasswordBinding)bind(component, view, R.layout.activity_init_password);
  }
}
