/*
 * Binds the listitem_service_list_empty layout, exposing two TextViews and two boolean binding
 * properties, firstLoaded and hasHeader. The binding is created by inflation or by wrapping an
 * existing view. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated form, which passes the layout id to ViewDataBinding. The setters
 * are abstract and the getters only return the protected fields, so the concrete class decides how
 * a set value is stored and applied to the views.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceListEmptyBinding extends ViewDataBinding {
  /**
   * Final; it is set once to the secondary label from the same inflation.
   */
  @NonNull
  public final TextView emptyExtraLabel;

  /**
   * Final; it is set once to the main label view.
   */
  @NonNull
  public final TextView emptyLabel;

  /**
   * Starts false, as Java boolean fields do, and is returned by getFirstLoaded; only a subclass
   * writes it.
   */
  @Bindable
  protected boolean mFirstLoaded;

  /**
   * Defaults to false; it is read through getHasHeader and written only by a subclass.
   */
  @Bindable
  protected boolean mHasHeader;

  protected ListitemServiceListEmptyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView emptyExtraLabel,
      TextView emptyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyExtraLabel = emptyExtraLabel;
    this.emptyLabel = emptyLabel;
  }

  /**
   * Abstract, so storing the value and any rebinding it triggers are up to the concrete subclass.
   */
  public abstract void setFirstLoaded(boolean firstLoaded);

  public boolean getFirstLoaded() {
    // Returns the stored field; it stays false until a subclass assigns it.
    return mFirstLoaded;
  }

  /**
   * Abstract; the concrete subclass defines how this flag is stored and used.
   */
  public abstract void setHasHeader(boolean hasHeader);

  public boolean getHasHeader() {
    // Returns whatever the subclass last stored, or false if it has never stored a value.
    return mHasHeader;
  }

  @NonNull
  public static ListitemServiceListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view detached, while root still provides its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListEmptyBinding>inflateInternal(inflater, R.layout.listitem_service_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout_ attributes are dropped.
    return ViewDataBinding.<ListitemServiceListEmptyBinding>inflateInternal(inflater, R.layout.listitem_service_list_empty, null, false, component);
  }

  public static ListitemServiceListEmptyBinding bind(@NonNull View view) {
    // Binds existing views from this layout without inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceListEmptyBinding)bind(component, view, R.layout.listitem_service_list_empty);
  }
}
