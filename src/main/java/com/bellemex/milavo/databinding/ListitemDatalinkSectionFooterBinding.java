/*
 * Abstract binding for the listitem_datalink_section_footer layout; it names no child views and
 * offers only static factories. Every inflate overload ends in inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind with the same id. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent(), so callers normally use them and let the data
 * binding runtime supply the concrete object.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemDatalinkSectionFooterBinding extends ViewDataBinding {
  @NonNull
  public static ListitemDatalinkSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListitemDatalinkSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ListitemDatalinkSectionFooterBinding>inflateInternal(inflater, R.layout.listitem_datalink_section_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDatalinkSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListitemDatalinkSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view gets no container layout parameters here.
    return ViewDataBinding.<ListitemDatalinkSectionFooterBinding>inflateInternal(inflater, R.layout.listitem_datalink_section_footer, null, false, component);
  }

  public static ListitemDatalinkSectionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListitemDatalinkSectionFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from listitem_datalink_section_footer.
    return (ListitemDatalinkSectionFooterBinding)bind(component, view, R.layout.listitem_datalink_section_footer);
  }

  protected ListitemDatalinkSectionFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observable fields the subclass tracks; the footer subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
