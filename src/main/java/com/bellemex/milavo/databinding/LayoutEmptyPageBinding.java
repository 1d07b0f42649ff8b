/*
 * Binds layout_empty_page, exposing its iconView and two string values, message and subMessage,
 * that are marked @Bindable. The setters are abstract, so a concrete subclass decides how a new
 * value is stored and pushed to the views. The getters return mMessage and mSubMessage as last
 * stored. The static inflate and bind overloads create the binding, and those without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  protected String mMessage;

  /**
   * Same as mMessage, for the secondary text; null until stored.
   */
  @Bindable
  protected String mSubMessage;

  protected LayoutEmptyPageBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * Abstract, so each concrete binding decides how the value reaches the layout; null is allowed.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    // Returns the stored field directly, so it reflects only what a subclass has put there.
    return mMessage;
  }

  /**
   * Abstract counterpart for subMessage; null is allowed.
   */
  public abstract void setSubMessage(@Nullable String subMessage);

  @Nullable
  public String getSubMessage() {
    return mSubMessage;
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_empty_page and returns its binding, using root, if
    // given, for layout parameters.
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment leave the caller to attach the returned root.
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, null, false, component);
  }

  public static LayoutEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_empty_page.
    return (LayoutEmptyPageBinding)bind(component, view, R.layout.layout_empty_page);
  }
}
