/*
 * Holds typed references to the ten views of the activity_hana_card_browser layout: a header with
 * a back button, a web view, a test button, a progress layout and a loading panel with a progress
 * wheel and two labels. The inflate overloads create the tree from the layout resource, while the
 * bind overloads attach to one that already exists. Each public overload supplies
 * DataBindingUtil's default component before ViewDataBinding does the work. The constructor stores
 * each view once, and the fields stay final after that.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bellemex.milavo.ui.ObservableWebView;
import com.bellemex.milavo.ui.ProgressWheel;

/**
 * Abstract; a subclass locates each view and supplies it through the protected constructor.
 */
public abstract class ActivityHanaCardBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * Its own field so callers can show or hide the header and everything inside it without reaching
   * for backButton.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView loadingMessageLabel;

  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final TextView loadingMessageSubLabel;

  /**
   * A LinearLayout kept apart from loadingMessageLayout, so the two can be shown or hidden
   * independently.
   */
  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final Button testButton;

  /**
   * Typed as ObservableWebView rather than WebView, so callers can use that class's extra methods
   * without casting.
   */
  @NonNull
  public final ObservableWebView webView;

  /**
   * Views come in alphabetical field order and are stored unchecked; a subclass must pass each in
   * the matching position.
   */
  protected ActivityHanaCardBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, RelativeLayout frameLayout,
      RelativeLayout headerLayout, TextView loadingMessageLabel,
      RelativeLayout loadingMessageLayout, TextView loadingMessageSubLabel,
      LinearLayout progressLayout, ProgressWheel progressWheel, Button testButton,
      ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.loadingMessageLabel = loadingMessageLabel;
    this.loadingMessageLayout = loadingMessageLayout;
    this.loadingMessageSubLabel = loadingMessageSubLabel;
    this.progressLayout = progressLayout;
    this.progressWheel = progressWheel;
    this.testButton = testButton;
    this.webView = webView;
  }

  /**
   * Hands root and attachToRoot to inflation as given and adds the default component; with
   * attachToRoot true and a non-null root, the tree is added to root.
   */
  @NonNull
  public static ActivityHanaCardBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanaCardBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHanaCardBrowserBinding>inflateInternal(inflater, R.layout.activity_hana_card_browser, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller must add binding.getRoot() to a
   * container.
   */
  @NonNull
  public static ActivityHanaCardBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout id as the other overloads, so every factory yields the same view set.
   */
  @NonNull
  @Deprecated
  public static ActivityHanaCardBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHanaCardBrowserBinding>inflateInternal(inflater, R.layout.activity_hana_card_browser, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated another way, using the default component.
   */
  @NonNull
  public static ActivityHanaCardBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHanaCardBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class can match the view to this binding type, then
    // casts the result.
    return (ActivityHanaCardBrowserBinding)bind(component, view, R.layout.activity_hana_card_browser);
  }
}
