/*
 * Binds layout_empty_container, exposing its single container view, and provides static inflate
 * and bind factories. inflate creates the view tree with an optional parent or none, and bind
 * wraps an existing tree. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to those that take one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEmptyContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The only view, container, is set once from the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutEmptyContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static LayoutEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true also adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_empty_container and returns its binding, using
    // root, if present, for layout parameters.
    return ViewDataBinding.<LayoutEmptyContainerBinding>inflateInternal(inflater, R.layout.layout_empty_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false produce a detached tree that the caller must attach.
    return ViewDataBinding.<LayoutEmptyContainerBinding>inflateInternal(inflater, R.layout.layout_empty_container, null, false, component);
  }

  public static LayoutEmptyContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_empty_container.
    return (LayoutEmptyContainerBinding)bind(component, view, R.layout.layout_empty_container);
  }
}
