/*
 * Declares typed references to the custom snackbar layout's action button, icon and title for the
 * data binding library, with binding behaviour left to a subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads taking no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

@SuppressWarnings("all")
public abstract class LayoutCustomSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * Button is a TextView subclass, so swapping actionButton and titleLabel would still compile
   * when the argument is a Button; the argument order has to match the caller's.
   */
  protected LayoutCustomSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root for layout params, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutCustomSnackbarBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view tree stands alone.
    return ViewDataBinding.<LayoutCustomSnackbarBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar, null, false, component);
  }

  public static LayoutCustomSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding chosen by layout id, hence the cast
    // to this type.
    return (LayoutCustomSnackbarBinding)bind(component, view, R.layout.layout_custom_snackbar);
  }
}
