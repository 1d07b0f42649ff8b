/*
 * Declares the data-binding holder for the fragment_photo_pager layout. It exposes five views,
 * including the custom PhotoViewPager, as public final fields. The factories without a component
 * argument take DataBindingUtil's default component and delegate to deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding's inflateInternal or bind and cast the result to
 * this type. A subclass constructor supplies the views it has located, and this class stores them
 * unchanged.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoViewPager;

public abstract class FragmentPhotoPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PhotoViewPager photoPager;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable locals it tracks.
   * The view arguments are stored exactly as given.
   */
  protected FragmentPhotoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, CoordinatorLayout coordinatorLayout, PhotoViewPager photoPager,
      TextView titleLabel, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.coordinatorLayout = coordinatorLayout;
    this.photoPager = photoPager;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached to parent only when attachToParent is true. Otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentPhotoPagerBinding>inflateInternal(inflater, R.layout.fragment_photo_pager, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach returns a detached root.
    return ViewDataBinding.<FragmentPhotoPagerBinding>inflateInternal(inflater, R.layout.fragment_photo_pager, null, false, component);
  }

  @NonNull
  public static FragmentPhotoPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind receives the layout id so the library can select the binding for it.
    // The cast assumes the view comes from this layout.
    return (FragmentPhotoPagerBinding)bind(component, view, R.layout.fragment_photo_pager);
  }
}
