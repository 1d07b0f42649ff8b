/*
 * Declares typed, non-null references to the views of activity_password_change, including three
 * TextInputLayout fields, plus static factories. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload resolves to
 * ViewDataBinding.bind. The short forms supply DataBindingUtil's default component. The
 * constructor only assigns the views it receives; a subclass has to find them.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

/**
 * Declares no binding variables or setters, so it only gives access to views.
 */
public abstract class ActivityPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextInputLayout confirmPasswordField;

  @NonNull
  public final TextInputLayout currentPasswordField;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextInputLayout newPasswordField;

  /**
   * Typed as the app's ObservableScrollView, so the subclass's cast for this slot must match that
   * class.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are stored by position, so a subclass must pass the views in this exact order.
   * Swapping two TextInputLayout arguments would still compile but would wire the wrong fields.
   */
  protected ActivityPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextInputLayout confirmPasswordField,
      TextInputLayout currentPasswordField, Button doneButton, TextInputLayout newPasswordField,
      ObservableScrollView scrollView, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmPasswordField = confirmPasswordField;
    this.currentPasswordField = currentPasswordField;
    this.doneButton = doneButton;
    this.newPasswordField = newPasswordField;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @NonNull
  @Deprecated
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_password_change, null, false, component);
  }

  public static ActivityPasswordChangeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the
   *         need to link the DataBindingComponent class file during compilation.
   */
  @Deprecated
  public static ActivityPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_password_change.
    return (ActivityPasswordChangeBinding)bind(component, view, R.layout.activity_password_change);
  }
}
