/*
 * Holds the one ImageView of the photo-area layout and gives static factories that inflate or bind
 * that layout through ViewDataBinding. Every factory passes the same layout resource, so the
 * object that comes back is whatever ViewDataBinding maps that layout to. The overloads without a
 * component argument fill in DataBindingUtil's default component and then call the deprecated
 * overloads that take one.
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

import com.bellemex.milavo.R;

public abstract class LayoutModooPhotoAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  protected LayoutModooPhotoAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  /**
   * The root and attachToRoot arguments go through unchanged. Only the default component is added.
   */
  @NonNull
  public static LayoutModooPhotoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the photo-area layout into root, attaching it only if attachToRoot is
   * true, and returns the binding for the new view tree.
   */
  @NonNull
  @Deprecated
  public static LayoutModooPhotoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutModooPhotoAreaBinding>inflateInternal(inflater, R.layout.layout_modoo_photo_area, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached.
   */
  @NonNull
  public static LayoutModooPhotoAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent with attachToRoot false gives a view with no layout params from a
   * parent, which the caller must attach itself.
   */
  @NonNull
  @Deprecated
  public static LayoutModooPhotoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutModooPhotoAreaBinding>inflateInternal(inflater, R.layout.layout_modoo_photo_area, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static LayoutModooPhotoAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the general binding type for the given
   * layout id.
   */
  @Deprecated
  public static LayoutModooPhotoAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutModooPhotoAreaBinding)bind(component, view, R.layout.layout_modoo_photo_area);
  }
}
