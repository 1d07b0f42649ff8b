/*
 * Declares the data-binding contract for the activity_adbridge_web layout: seven view fields set
 * once by the constructor, plus static factories. The three-argument and one-argument inflate fill
 * in DataBindingUtil's default component and forward to their deprecated overloads, which hand the
 * layout ID to ViewDataBinding.inflateInternal. bind follows the same pattern through
 * ViewDataBinding.bind. The object is built by ActivityAdbridgeWebBindingImpl, which finds the
 * views and passes them up to this constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityAdbridgeWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView loadingMessageLabel;

  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final TextView loadingMessageSubLabel;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0
   * because it observes none.
   */
  protected ActivityAdbridgeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, WebView contentWebView, RelativeLayout frameLayout,
      TextView loadingMessageLabel, RelativeLayout loadingMessageLayout,
      TextView loadingMessageSubLabel, ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.frameLayout = frameLayout;
    this.loadingMessageLabel = loadingMessageLabel;
    this.loadingMessageLayout = loadingMessageLayout;
    this.loadingMessageSubLabel = loadingMessageSubLabel;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static ActivityAdbridgeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdbridgeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding library creates
    // for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAdbridgeWebBinding>inflateInternal(inflater, R.layout.activity_adbridge_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdbridgeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdbridgeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result has no parent layout params and is not attached.
    return ViewDataBinding.<ActivityAdbridgeWebBinding>inflateInternal(inflater, R.layout.activity_adbridge_web, null, false, component);
  }

  @NonNull
  public static ActivityAdbridgeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdbridgeWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build, and the cast assumes the view was
    // inflated from activity_adbridge_web.
    return (ActivityAdbridgeWebBinding)bind(component, view, R.layout.activity_adbridge_web);
  }
}
