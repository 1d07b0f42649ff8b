/*
 * Typed handle for a shop photo layout holding a photo attacher view and a relative layout, with
 * factories that inflate it or wrap an existing view. The inflate overloads pass the layout id to
 * the library, optionally with a parent to attach to. The bind overloads obtain the binding for an
 * already inflated view. The component-taking variants are marked deprecated, and the others pass
 * the default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public abstract class ListitemServiceDetailShopPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final RelativeLayout photoLayout;

  /**
   * Called by the concrete class with views already cast from its binding array. The superclass
   * receives the root and the count of watched observable fields.
   */
  protected ListitemServiceDetailShopPhotoLayoutBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      PhotoAttacherView photoAttacher,
      RelativeLayout photoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoAttacher = photoAttacher;
    this.photoLayout = photoLayout;
  }

  @NonNull
  public static ListitemServiceDetailShopPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailShopPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailShopPhotoLayoutBinding>inflateInternal(inflater, R.layout.listitem_service_detail_shop_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailShopPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailShopPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries none of the XML's layout attributes until it is
    // added to a container.
    return ViewDataBinding.<ListitemServiceDetailShopPhotoLayoutBinding>inflateInternal(inflater, R.layout.listitem_service_detail_shop_photo_layout, null, false, component);
  }

  public static ListitemServiceDetailShopPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailShopPhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id; a mismatched type
    // throws ClassCastException.
    return (ListitemServiceDetailShopPhotoLayoutBinding)bind(component, view, R.layout.listitem_service_detail_shop_photo_layout);
  }
}
