/*
 * Gives typed access to the four views of the listitem_home_video layout: a title, a click
 * overlay, a WebView and the card that holds it. Instances come only from the static inflate and
 * bind methods, which go through ViewDataBinding and DataBindingUtil; the concrete subclass finds
 * the views and passes them to the protected constructor. The overloads that take no component
 * pass DataBindingUtil's default component to the ones that do.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView videoClickOverlay;

  @NonNull
  public final WebView videoWebView;

  @NonNull
  public final LinearLayout webViewCardLayout;

  protected ListitemHomeVideoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView titleLabel,
      TextView videoClickOverlay,
      WebView videoWebView,
      LinearLayout webViewCardLayout) {
    // The superclass keeps the component, the root and the count of observed local fields; the
    // views are stored after it, so they are ready before any caller gets the instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.videoClickOverlay = videoClickOverlay;
    this.videoWebView = videoWebView;
    this.webViewCardLayout = webViewCardLayout;
  }

  @NonNull
  public static ListitemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the returned root view has no parent.
    return ViewDataBinding.<ListitemHomeVideoBinding>inflateInternal(inflater, R.layout.listitem_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item is inflated standalone, so its root gets no parent
    // layout parameters until a container adds it.
    return ViewDataBinding.<ListitemHomeVideoBinding>inflateInternal(inflater, R.layout.listitem_home_video, null, false, component);
  }

  public static ListitemHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view; the result
    // is then cast to this type.
    return (ListitemHomeVideoBinding)bind(component, view, R.layout.listitem_home_video);
  }
}
