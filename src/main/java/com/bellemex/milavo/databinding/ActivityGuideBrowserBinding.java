/*
 * Abstract data-binding holder for the guide browser screen that exposes the layout's views as
 * final fields set once by a subclass constructor. The static inflate and bind factories all end
 * in ViewDataBinding, keyed by R.layout.activity_guide_browser. The one-argument overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component-taking overloads. Those
 * overloads call inflateInternal or the protected bind(component, view, layoutId), which supply
 * the concrete subclass instance.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableWebView;

public abstract class ActivityGuideBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RelativeLayout footerBackground;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout topGradient;

  @NonNull
  public final ObservableWebView webView;

  /**
   * Subclasses pass views they have already resolved from the layout, and they are stored as
   * given, with no checks. _localFieldCount goes straight to ViewDataBinding and sizes its
   * observed-field tracking.
   */
  protected ActivityGuideBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button doneButton, RelativeLayout footerBackground,
      RelativeLayout footerLayout, RelativeLayout frameLayout, LinearLayout headerLayout,
      LinearLayout progressLayout, LinearLayout topGradient, ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.footerBackground = footerBackground;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.progressLayout = progressLayout;
    this.topGradient = topGradient;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGuideBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers without a custom DataBindingComponent need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and the choice of concrete class happen inside inflateInternal, driven by the
    // layout id. attachToRoot is forwarded unchanged.
    return ViewDataBinding.<ActivityGuideBrowserBinding>inflateInternal(inflater, R.layout.activity_guide_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityGuideBrowserBinding>inflateInternal(inflater, R.layout.activity_guide_browser, null, false, component);
  }

  public static ActivityGuideBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must come from activity_guide_browser for the lookup by layout
    // id to yield this binding type.
    return (ActivityGuideBrowserBinding)bind(component, view, R.layout.activity_guide_browser);
  }
}
