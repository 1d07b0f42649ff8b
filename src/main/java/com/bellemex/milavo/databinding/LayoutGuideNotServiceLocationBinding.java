/*
 * Abstract data-binding type for the layout_guide_not_service_location resource, with no child
 * view fields of its own. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that one layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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

public abstract class LayoutGuideNotServiceLocationBinding extends ViewDataBinding {
  @NonNull
  public static LayoutGuideNotServiceLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideNotServiceLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the returned binding's root is the inflated layout itself, not
    // added to any parent.
    return ViewDataBinding.<LayoutGuideNotServiceLocationBinding>inflateInternal(inflater, R.layout.layout_guide_not_service_location, null, false, component);
  }

  @NonNull
  public static LayoutGuideNotServiceLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form so the default component is the only difference.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideNotServiceLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideNotServiceLocationBinding>inflateInternal(inflater, R.layout.layout_guide_not_service_location, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutGuideNotServiceLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideNotServiceLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (LayoutGuideNotServiceLocationBinding)bind(component, view, R.layout.layout_guide_not_service_location);
  }

  protected LayoutGuideNotServiceLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
