/*
 * Exposes a LinearLayout named container and a TabLayout named scrollView from the photo preview
 * container layout, and offers static inflate and bind entry points for it. Inflate overloads
 * collapse into inflateInternal with the layout id, and bind overloads collapse into the base
 * lookup. Either route yields a concrete subclass whose constructor populated both fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ListitemServiceReviewPhotoPreviewContainerBinding extends ViewDataBinding {
  /**
   * Child LinearLayout that callers can add content views to or clear.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Held as a TabLayout, so tab operations on this view go through this field.
   */
  @NonNull
  public final TabLayout scrollView;

  /**
   * The subclass supplies both views already cast to these types; the final fields never change
   * afterwards.
   */
  protected ListitemServiceReviewPhotoPreviewContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout container,
      TabLayout scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ListitemServiceReviewPhotoPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the deprecated overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root immediately; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<ListitemServiceReviewPhotoPreviewContainerBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo_preview_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewPhotoPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewPhotoPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's XML layout parameters are not applied until a
    // container adopts the view.
    return ViewDataBinding.<ListitemServiceReviewPhotoPreviewContainerBinding>inflateInternal(inflater, R.layout.listitem_service_review_photo_preview_container, null, false, component);
  }

  public static ListitemServiceReviewPhotoPreviewContainerBinding bind(@NonNull View view) {
    // Binding an existing view requires that it was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewPhotoPreviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup checks the layout id, and the cast assumes that check matched this layout.
    return (ListitemServiceReviewPhotoPreviewContainerBinding)bind(component, view, R.layout.listitem_service_review_photo_preview_container);
  }
}
