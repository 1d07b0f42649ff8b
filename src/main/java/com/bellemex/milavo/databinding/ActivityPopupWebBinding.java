/*
 * Holds typed references to four views of the activity_popup_web layout: a close ImageButton, a
 * MaterialCardView, a WebView and an ImageView. The static inflate methods create the view tree,
 * and the bind methods wrap an existing one. Both delegate to ViewDataBinding, which builds the
 * concrete subclass and calls the protected constructor. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

  public abstract class ActivityPopupWebBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked never null.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final ImageView touchlessImage;

  /**
   * Views are passed positionally in alphabetical field order; a subclass must keep this order.
   */
  protected ActivityPopupWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, MaterialCardView contentLayout, WebView contentWebView,
      ImageView touchlessImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.contentWebView = contentWebView;
    this.touchlessImage = touchlessImage;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityPopupWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.activity_popup_web.
    return ViewDataBinding.<ActivityPopupWebBinding>inflateInternal(inflater, R.layout.activity_popup_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityPopupWebBinding>inflateInternal(inflater, R.layout.activity_popup_web, null, false, component);
  }

  /**
   * For a view already inflated from activity_popup_web; the default component is filled in.
   */
  public static ActivityPopupWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopupWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPopupWebBinding)bind(component, view, R.layout.activity_popup_web);
  }
}
