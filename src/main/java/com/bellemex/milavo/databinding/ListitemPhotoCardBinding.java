/*
 * Holds typed references to the views of the photo card list item layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass fills the two final fields once through the protected constructor, so callers
 * can use photo and photoLayout as soon as inflate or bind returns.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemPhotoCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressingPhotoBinding photo;

  @NonNull
  public final MaterialCardView photoLayout;

  protected ListitemPhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressingPhotoBinding photo, MaterialCardView photoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.photoLayout = photoLayout;
  }

  @NonNull
  public static ListitemPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers that need no custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is only used to build layout parameters and the new view
    // is not added to it.
    return ViewDataBinding.<ListitemPhotoCardBinding>inflateInternal(inflater, R.layout.listitem_photo_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPhotoCardBinding>inflateInternal(inflater, R.layout.listitem_photo_card, null, false, component);
  }

  public static ListitemPhotoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPhotoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout; the cast narrows
    // the library's general binding type to this one.
    return (ListitemPhotoCardBinding)bind(component, view, R.layout.listitem_photo_card);
  }
}
