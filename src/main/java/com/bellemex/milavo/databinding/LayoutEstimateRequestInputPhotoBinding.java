/*
 * Abstract binding type for the photo-input layout, exposing a PhotoAttacherView as photoAttacher.
 * Callers reach it through the static inflate and bind methods. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * give this layout's id to ViewDataBinding and cast the returned binding to this type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public abstract class LayoutEstimateRequestInputPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoAttacherView photoAttacher;

  /**
   * A subclass passes in the PhotoAttacherView it found during view mapping; the field count goes
   * straight to ViewDataBinding.
   */
  protected LayoutEstimateRequestInputPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoAttacherView photoAttacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoAttacher = photoAttacher;
  }

  @NonNull
  public static LayoutEstimateRequestInputPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return ViewDataBinding.<LayoutEstimateRequestInputPhotoBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestInputPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEstimateRequestInputPhotoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutEstimateRequestInputPhotoBinding>inflateInternal(inflater, R.layout.layout_estimate_request_input_photo, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from this layout.
   */
  public static LayoutEstimateRequestInputPhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestInputPhotoBinding bind(View view, Object component) {
    return (LayoutEstimateRequestInputPhotoBinding)bind(component, view, R.layout.layout_estimate_request_input_photo);
  }
}
