/*
 * Abstract data-binding class for the reconnect-guide layout that exposes seven child views as
 * public final fields, which the concrete subclass fills from its mapped view array. Every inflate
 * overload and both bind overloads hand the layout resource id to ViewDataBinding's static
 * helpers, with either the default binding component or a caller-supplied one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityConnectedReconnectGuideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView connectedGuideImage;

  @NonNull
  public final FrameLayout fragmentTopBar;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  /**
   * _localFieldCount is the number of observable fields the base class watches for changes; the
   * concrete subclass passes 0. The views must come in this parameter order, which the subclass
   * matches when reading its bindings array.
   */
  protected ActivityConnectedReconnectGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, ImageButton closeButton,
      ImageView connectedGuideImage, FrameLayout fragmentTopBar, LinearLayout linearClose,
      Button nextButton, Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.connectedGuideImage = connectedGuideImage;
    this.fragmentTopBar = fragmentTopBar;
    this.linearClose = linearClose;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
  }

  @NonNull
  public static ActivityConnectedReconnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedReconnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectedReconnectGuideBinding>inflateInternal(inflater, R.layout.activity_connected_reconnect_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectedReconnectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedReconnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false the inflated view has no parent, so callers attach
    // getRoot() themselves.
    return ViewDataBinding.<ActivityConnectedReconnectGuideBinding>inflateInternal(inflater, R.layout.activity_connected_reconnect_guide, null, false, component);
  }

  public static ActivityConnectedReconnectGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectedReconnectGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, so the result is
    // cast to this layout's type.
    return (ActivityConnectedReconnectGuideBinding)bind(component, view, R.layout.activity_connected_reconnect_guide);
  }
}
