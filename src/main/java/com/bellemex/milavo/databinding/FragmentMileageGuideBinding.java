/*
 * Abstract data-binding base for the fragment_mileage_guide layout, exposing its close button and
 * image view as final fields that the protected constructor sets once. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, always with this layout id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;

public abstract class FragmentMileageGuideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Subclasses pass in the views they found, and _localFieldCount goes on to ViewDataBinding,
   * which sizes its observed-field tracking from it.
   */
  protected FragmentMileageGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  public static FragmentMileageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the new view, but adding it
    // to a parent is left to the caller.
    return ViewDataBinding.<FragmentMileageGuideBinding>inflateInternal(inflater, R.layout.fragment_mileage_guide, root, attachToRoot, component);
  }

  public static FragmentMileageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMileageGuideBinding>inflateInternal(inflater, R.layout.fragment_mileage_guide, null, false, component);
  }

  public static FragmentMileageGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMileageGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mileage_guide.
    return (FragmentMileageGuideBinding)bind(component, view, R.layout.fragment_mileage_guide);
  }
}
