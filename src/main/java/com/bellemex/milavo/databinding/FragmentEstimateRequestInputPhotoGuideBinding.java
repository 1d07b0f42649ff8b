/*
 * Gives typed access to the photo-guide layout, whose only named view is a close ImageButton. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id. The
 * bind overloads attach to a view that was already inflated; the overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class FragmentEstimateRequestInputPhotoGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  /**
   * The close button is passed in already located, so the field is never null once the binding
   * exists.
   */
  protected FragmentEstimateRequestInputPhotoGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static FragmentEstimateRequestInputPhotoGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimateRequestInputPhotoGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<FragmentEstimateRequestInputPhotoGuideBinding>inflateInternal(
        inflater, R.layout.fragment_estimate_request_input_photo_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimateRequestInputPhotoGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimateRequestInputPhotoGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the inflated view is left detached for
    // the caller to add.
    return ViewDataBinding.<FragmentEstimateRequestInputPhotoGuideBinding>inflateInternal(
        inflater, R.layout.fragment_estimate_request_input_photo_guide, null, false, component);
  }

  public static FragmentEstimateRequestInputPhotoGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimateRequestInputPhotoGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast takes the binding found for the view and this layout id as this type.
    return (FragmentEstimateRequestInputPhotoGuideBinding)bind(component, view, R.layout.fragment_estimate_request_input_photo_guide);
  }
}
