/*
 * Declares the typed binding for the listitem_service_menu_type_retry layout. It exposes a Button
 * as retryButton and a TextView as retryLabel, both non-null and assigned once in the constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuTypeRetryBinding extends ViewDataBinding {
  /**
   * Callers attach their own click handling to this button; this binding sets no listener.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView retryLabel;

  /**
   * The subclass passes 0 here, so no observable fields are tracked.
   */
  protected ListitemServiceMenuTypeRetryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button retryButton,
      TextView retryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.retryLabel = retryLabel;
  }

  @NonNull
  public static ListitemServiceMenuTypeRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuTypeRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuTypeRetryBinding>inflateInternal(inflater, R.layout.listitem_service_menu_type_retry, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuTypeRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuTypeRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false leave attaching to the caller.
    return ViewDataBinding.<ListitemServiceMenuTypeRetryBinding>inflateInternal(inflater, R.layout.listitem_service_menu_type_retry, null, false, component);
  }

  public static ListitemServiceMenuTypeRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuTypeRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from listitem_service_menu_type_retry.
    return (ListitemServiceMenuTypeRetryBinding)bind(component, view, R.layout.listitem_service_menu_type_retry);
  }
}
