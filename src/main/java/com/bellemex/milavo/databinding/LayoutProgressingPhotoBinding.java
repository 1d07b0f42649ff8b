/*
 * Typed handle for the progressing photo layout. It holds the badge image, photo image and
 * progress container, and offers factories that inflate or bind layout_progressing_photo. It
 * declares no bindable variables, so these views are changed directly through the fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutProgressingPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RelativeLayout photoProgress;

  /**
   * Stores views the subclass has already located and passes the local field count through
   * unchanged.
   */
  protected LayoutProgressingPhotoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView badgeImage,
      ImageView photoImage,
      RelativeLayout photoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.photoImage = photoImage;
    this.photoProgress = photoProgress;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static LayoutProgressingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload, marked deprecated; the root-aware overload above delegates here.
   */
  @Deprecated
  @NonNull
  public static LayoutProgressingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressingPhotoBinding>inflateInternal(inflater, R.layout.layout_progressing_photo, root, attachToRoot, component);
  }

  /**
   * Parent-less inflation: the root is created detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutProgressingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressingPhotoBinding>inflateInternal(inflater, R.layout.layout_progressing_photo, null, false, component);
  }

  /**
   * Binds a view that was inflated from layout_progressing_photo, with the default component.
   */
  public static LayoutProgressingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressingPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressingPhotoBinding)bind(component, view, R.layout.layout_progressing_photo);
  }
}
