/*
 * Wraps the custom progress bar layout and exposes its single ProgressWheel as a final, non-null
 * field. The binding comes from inflating the layout or from binding an existing view of it. Every
 * factory reaches ViewDataBinding with the layout id, which yields the concrete binding that finds
 * the wheel.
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
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class CustomProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * The subclass passes the located wheel. The binding component, root and local field count are
   * kept by ViewDataBinding.
   */
  protected CustomProgressbarBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: attachToRoot true adds the tree to root, and a null
    // root yields no parent layout params.
    return ViewDataBinding.<CustomProgressbarBinding>inflateInternal(inflater, R.layout.custom_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places getRoot() itself.
    return ViewDataBinding.<CustomProgressbarBinding>inflateInternal(inflater, R.layout.custom_progressbar, null, false, component);
  }

  public static CustomProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under this layout id and casts it to this type.
    return (CustomProgressbarBinding)bind(component, view, R.layout.custom_progressbar);
  }
}
