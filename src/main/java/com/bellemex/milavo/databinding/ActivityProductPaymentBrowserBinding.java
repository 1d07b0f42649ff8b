/*
 * Declares typed, non-null handles to 14 views of the activity_product_payment_browser layout,
 * together with the inflate and bind entry points that build them. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated versions. Those versions
 * call inflateInternal or ViewDataBinding.bind with R.layout.activity_product_payment_browser. The
 * concrete subclass supplies every field through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

/**
 * Public handles to the views of activity_product_payment_browser. ProgressWheel here is the one
 * in com.bellemex.milavo.ui, not the one in the payment binding, so the two are not
 * interchangeable.
 */
public abstract class ActivityProductPaymentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  /**
   * A WebView handle; the binding only exposes it, and all page loading is left to callers.
   */
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final TextView descLabel;

  /**
   * The layout root, filled by the subclass from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * A SeekBar handle; its range and listener are not set here.
   */
  @NonNull
  public final SeekBar gageSeek;

  @NonNull
  public final ImageView loadingMessageImage;

  @NonNull
  public final TextView loadingMessageLabel;

  /**
   * A RelativeLayout container for the loading message views, so visibility changes on it affect
   * its children as a group.
   */
  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final TextView loadingMessageSubLabel;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Another RelativeLayout container; like windowLayout it takes no text itself.
   */
  @NonNull
  public final RelativeLayout toolbarBottomLayout;

  @NonNull
  public final RelativeLayout windowLayout;

  /**
   * The subclass must pass views in exactly this parameter order, since several share a type, such
   * as the six TextView and RelativeLayout handles.
   */
  protected ActivityProductPaymentBrowserBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageButton closeButton,
      @NonNull WebView contentWebView, @NonNull TextView descLabel,
      @NonNull RelativeLayout frameLayout, @NonNull SeekBar gageSeek,
      @NonNull ImageView loadingMessageImage, @NonNull TextView loadingMessageLabel,
      @NonNull RelativeLayout loadingMessageLayout, @NonNull TextView loadingMessageSubLabel,
      @NonNull ProgressWheel progressWheel, @NonNull TextView titleLabel, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBottomLayout, @NonNull RelativeLayout windowLayout) {
    // The superclass is built first, then each final field is assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.descLabel = descLabel;
    this.frameLayout = frameLayout;
    this.gageSeek = gageSeek;
    this.loadingMessageImage = loadingMessageImage;
    this.loadingMessageLabel = loadingMessageLabel;
    this.loadingMessageLayout = loadingMessageLayout;
    this.loadingMessageSubLabel = loadingMessageSubLabel;
    this.progressWheel = progressWheel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarBottomLayout = toolbarBottomLayout;
    this.windowLayout = windowLayout;
  }

  @NonNull
  public static ActivityProductPaymentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductPaymentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<ActivityProductPaymentBrowserBinding>inflateInternal(inflater, R.layout.activity_product_payment_browser, null, false, component);
  }

  @NonNull
  public static ActivityProductPaymentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductPaymentBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general result, and the layout id selects which concrete
    // binding is created.
    return (ActivityProductPaymentBrowserBinding)bind(component, view, R.layout.activity_product_payment_browser);
  }

  @NonNull
  public static ActivityProductPaymentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductPaymentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityProductPaymentBrowserBinding>inflateInternal(inflater, R.layout.activity_product_payment_browser, root, attachToRoot, component);
  }
}
