/*
 * Typed access to the views of fragment_public_data_complete, whose only exposed view is a close
 * ImageButton. Each inflate overload ends in inflateInternal with this layout id, and each bind
 * overload looks up the binding for an existing view by the same id. The overloads without a
 * component argument pass the default component from DataBindingUtil. The concrete subclass
 * supplies the ImageButton through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Abstract so callers depend only on the exposed field; a subclass locates the view.
 */
public abstract class FragmentPublicDataCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected FragmentPublicDataCompleteBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static FragmentPublicDataCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicDataCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated layout, cast to this type by the type argument.
    return ViewDataBinding.<FragmentPublicDataCompleteBinding>inflateInternal(inflater, R.layout.fragment_public_data_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicDataCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicDataCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parent-less inflate above.
    return ViewDataBinding.<FragmentPublicDataCompleteBinding>inflateInternal(inflater, R.layout.fragment_public_data_complete, null, false, component);
  }

  public static FragmentPublicDataCompleteBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicDataCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentPublicDataCompleteBinding)bind(component, view, R.layout.fragment_public_data_complete);
  }
}
