/*
 * Exposes the single WebView of the fragment_milavo_service_web layout as contentWebView and
 * provides the inflate and bind factories for that layout. Every inflate path reaches
 * inflateInternal with R.layout.fragment_milavo_service_web, and every bind path resolves a view
 * against the same layout, passing the default component when none is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class FragmentMilavoServiceWebBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from bindings slot 1; non-null for the life of the
   * binding.
   */
  @NonNull
  public final WebView contentWebView;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentMilavoServiceWebBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMilavoServiceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMilavoServiceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMilavoServiceWebBinding>inflateInternal(inflater, R.layout.fragment_milavo_service_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentMilavoServiceWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMilavoServiceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMilavoServiceWebBinding>inflateInternal(inflater, R.layout.fragment_milavo_service_web, null, false, component);
  }

  /**
   * For a view already inflated from fragment_milavo_service_web.
   */
  public static FragmentMilavoServiceWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMilavoServiceWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMilavoServiceWebBinding)bind(component, view, R.layout.fragment_milavo_service_web);
  }
}
