/*
 * Holds typed references to the eight views of the fragment_update_event_push_check layout and
 * offers static factories that produce a binding for it. The inflate overloads inflate the layout
 * either under an optional parent or with no parent. The bind overloads wrap a view tree that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the variant that takes one. Every view field is final
 * and is set once by the constructor, which a concrete subclass calls with views it has already
 * located in the inflated tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bellemex.milavo.R;

public abstract class FragmentUpdateEventPushCheckBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView carPreviewImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * A subclass must pass the views in exactly this order, because they are assigned positionally.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected FragmentUpdateEventPushCheckBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LottieAnimationView animationView,
      Button cancelButton,
      ImageView carPreviewImage,
      ImageButton closeButton,
      TextView descriptionLabel,
      RelativeLayout frameLayout,
      Button okButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cancelButton = cancelButton;
    this.carPreviewImage = carPreviewImage;
    this.closeButton = closeButton;
    this.descriptionLabel = descriptionLabel;
    this.frameLayout = frameLayout;
    this.okButton = okButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentUpdateEventPushCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated layout is added to root as well as sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateEventPushCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_update_event_push_check and returns the binding
    // created for that layout. A non-null root supplies layout parameters even when attachToRoot
    // is false.
    return ViewDataBinding.<FragmentUpdateEventPushCheckBinding>inflateInternal(inflater, R.layout.fragment_update_event_push_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateEventPushCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateEventPushCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout parameters from
    // a parent and is not attached, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentUpdateEventPushCheckBinding>inflateInternal(inflater, R.layout.fragment_update_event_push_check, null, false, component);
  }

  public static FragmentUpdateEventPushCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateEventPushCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id belongs to this class, which holds
    // when view was inflated from fragment_update_event_push_check.
    return (FragmentUpdateEventPushCheckBinding)bind(component, view, R.layout.fragment_update_event_push_check);
  }
}
