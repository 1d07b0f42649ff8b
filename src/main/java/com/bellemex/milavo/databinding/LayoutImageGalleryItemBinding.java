/*
 * Abstract binding for layout_image_gallery_item that exposes one PhotoView from the
 * uk.co.senab.photoview library. The static inflate and bind overloads delegate to ViewDataBinding
 * helpers with this layout id, and the shorter ones supply DataBindingUtil's default component.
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

import uk.co.senab.photoview.PhotoView;

public abstract class LayoutImageGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * The PhotoView reference is stored once and stays non-null for the binding's lifetime.
   */
  protected LayoutImageGalleryItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static LayoutImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<LayoutImageGalleryItemBinding>inflateInternal(inflater, R.layout.layout_image_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the item is returned detached.
    return ViewDataBinding.<LayoutImageGalleryItemBinding>inflateInternal(inflater, R.layout.layout_image_gallery_item, null, false, component);
  }

  public static LayoutImageGalleryItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_image_gallery_item.
    return (LayoutImageGalleryItemBinding)bind(component, view, R.layout.layout_image_gallery_item);
  }
}
