/*
 * Abstract binding for the listitem_datalink_section_header layout that exposes its title TextView
 * as titleLabel. All inflate overloads go through inflateInternal and all bind overloads through
 * ViewDataBinding.bind, each with that layout id, and the shorter forms supply DataBindingUtil's
 * default component. A subclass hands the mapped TextView to the protected constructor, which is
 * the only place titleLabel is assigned.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemDatalinkSectionHeaderBinding extends ViewDataBinding {
  /**
   * Final, so it keeps pointing at the view mapped at construction.
   */
  @NonNull
  public final TextView titleLabel;

  protected ListitemDatalinkSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemDatalinkSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListitemDatalinkSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still supplies layout parameters but the returned view is not
    // added to it.
    return ViewDataBinding.<ListitemDatalinkSectionHeaderBinding>inflateInternal(inflater, R.layout.listitem_datalink_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDatalinkSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListitemDatalinkSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so nothing is attached and no container parameters apply.
    return ViewDataBinding.<ListitemDatalinkSectionHeaderBinding>inflateInternal(inflater, R.layout.listitem_datalink_section_header, null, false, component);
  }

  public static ListitemDatalinkSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListitemDatalinkSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for views inflated from listitem_datalink_section_header; for any other layout
    // the cast fails.
    return (ListitemDatalinkSectionHeaderBinding)bind(component, view, R.layout.listitem_datalink_section_header);
  }
}
