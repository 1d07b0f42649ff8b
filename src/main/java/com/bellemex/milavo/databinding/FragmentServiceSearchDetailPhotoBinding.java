/*
 * Declares typed fields for the seven views of fragment_service_search_detail_photo, along with
 * static factories that inflate or bind that layout through the data-binding library. The views
 * include a ViewPager2 with a TabLayout beside it and a separate ImageView. Every factory resolves
 * to ViewDataBinding with this layout id, and the library picks the concrete subclass, so callers
 * only see this abstract type.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;

public abstract class FragmentServiceSearchDetailPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ViewPager2 photoPager;

  @NonNull
  public final TabLayout photoPagerIndicator;

  @NonNull
  public final ImageView singlePhotoView;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * A subclass passes its mapped views in field order; because two RelativeLayouts share a type,
   * swapping frameLayout and photoLayout would compile but bind the wrong views.
   */
  protected FragmentServiceSearchDetailPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, RelativeLayout frameLayout,
      RelativeLayout photoLayout, ViewPager2 photoPager, TabLayout photoPagerIndicator,
      ImageView singlePhotoView, LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.photoLayout = photoLayout;
    this.photoPager = photoPager;
    this.photoPagerIndicator = photoPagerIndicator;
    this.singlePhotoView = singlePhotoView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentServiceSearchDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the deprecated overload carries the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceSearchDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceSearchDetailPhotoBinding>inflateInternal(inflater, R.layout.fragment_service_search_detail_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceSearchDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceSearchDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return ViewDataBinding.<FragmentServiceSearchDetailPhotoBinding>inflateInternal(inflater, R.layout.fragment_service_search_detail_photo, null, false, component);
  }

  public static FragmentServiceSearchDetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast assumes the view was inflated from this layout, otherwise the
   * library returns another binding type and the cast throws.
   */
  @Deprecated
  public static FragmentServiceSearchDetailPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentServiceSearchDetailPhotoBinding)bind(component, view, R.layout.fragment_service_search_detail_photo);
  }
}
