/*
 * Declares the data-binding holder for the fragment_permission layout. It has seven public final
 * view fields and static factories that inflate or bind that layout. Each factory without a
 * component argument fetches the default component from DataBindingUtil and forwards to the
 * matching deprecated overload. That overload gives the layout id to ViewDataBinding's
 * inflateInternal or bind, and the binding that comes back is cast to this type. The constructor
 * assigns the fields once, from views that a subclass has already found in the tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable locals to track.
   * The view arguments must match the layout, because the fields keep exactly what is passed.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RelativeLayout bottomLayout, TextView descriptionLabel,
      FrameLayout frameLayout, MaterialButton nextButton, MaterialButton skipButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomLayout = bottomLayout;
    this.descriptionLabel = descriptionLabel;
    this.frameLayout = frameLayout;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was set through DataBindingUtil, and is null if none was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches the root to parent only when attachToParent
    // is true.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root comes back detached and without container layout
    // params.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view) {
    // Binds a tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected static bind of ViewDataBinding receives the layout id, so the library can
    // choose the binding for this layout. The result is then cast down to this type.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
