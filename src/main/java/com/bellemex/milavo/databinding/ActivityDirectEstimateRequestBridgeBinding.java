/*
 * Holds typed references to the ten views of the activity_direct_estimate_request_bridge layout: a
 * web view, close and next buttons, a bottom toolbar, and a loading panel with a progress wheel
 * and two labels. The inflate overloads build the tree from the layout resource, and the bind
 * overloads wrap a tree that already exists. Both go through ViewDataBinding, using
 * DataBindingUtil's default component unless a caller passes one. The constructor stores each view
 * it receives, so the fields stay fixed for the life of the binding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

/**
 * Abstract, so screens reach the views only through these final fields, while the Impl subclass
 * finds them and handles rebinding.
 */
public abstract class ActivityDirectEstimateRequestBridgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Only held here; this class does no configuration or loading of the web view.
   */
  @NonNull
  public final WebView contentWebView;

  /**
   * Despite its name this is a RelativeLayout, and it is the root view: the Impl casts
   * bindings[0], the root slot, into it.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView loadingMessageLabel;

  /**
   * Container for the progress wheel and both loading labels, so showing or hiding it acts on all
   * three at once.
   */
  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final TextView loadingMessageSubLabel;

  @NonNull
  public final Button nextButton;

  /**
   * Holds nextButton, which lets a caller show or hide the button together with its surrounding
   * space.
   */
  @NonNull
  public final LinearLayout nextButtonContainer;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * Takes the views in alphabetical field order, not slot order; each argument is stored as it is,
   * with no null check.
   */
  protected ActivityDirectEstimateRequestBridgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomToolbar, ImageButton closeButton,
      WebView contentWebView, RelativeLayout frameLayout, TextView loadingMessageLabel,
      RelativeLayout loadingMessageLayout, TextView loadingMessageSubLabel, Button nextButton,
      LinearLayout nextButtonContainer, ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.frameLayout = frameLayout;
    this.loadingMessageLabel = loadingMessageLabel;
    this.loadingMessageLayout = loadingMessageLayout;
    this.loadingMessageSubLabel = loadingMessageSubLabel;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.progressWheel = progressWheel;
  }

  /**
   * Passes DataBindingUtil's default component; root and attachToRoot follow LayoutInflater rules,
   * where a non-null root with attachToRoot true adds the new tree to root.
   */
  @NonNull
  public static ActivityDirectEstimateRequestBridgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectEstimateRequestBridgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectEstimateRequestBridgeBinding>inflateInternal(inflater, R.layout.activity_direct_estimate_request_bridge, root, attachToRoot, component);
  }

  /**
   * With no parent given, root is null and attachToRoot is false, so the caller must add
   * binding.getRoot() to a container.
   */
  @NonNull
  public static ActivityDirectEstimateRequestBridgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout id as the overload with a parent, so both paths yield the same view set.
   */
  @NonNull
  @Deprecated
  public static ActivityDirectEstimateRequestBridgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectEstimateRequestBridgeBinding>inflateInternal(inflater, R.layout.activity_direct_estimate_request_bridge, null, false, component);
  }

  /**
   * Binds to a view inflated by other means, using the default component.
   */
  @NonNull
  public static ActivityDirectEstimateRequestBridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectEstimateRequestBridgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call takes the layout id so it can find the binding type for this view before
    // the cast.
    return (ActivityDirectEstimateRequestBridgeBinding)bind(component, view, R.layout.activity_direct_estimate_request_bridge);
  }
}
