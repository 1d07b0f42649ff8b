/*
 * Declares typed handles for the pick row: the root mcrComment layout with a content label below
 * it, plus a bindable PlaceListItem. The subclass implements setPlace. The inflate and bind
 * factories work on the fixed pick layout through ViewDataBinding, using DataBindingUtil's default
 * component unless a deprecated overload passes one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceDetailPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final LinearLayout mcrComment;

  /**
   * Place held for this row; it stays null until setPlace runs, and getPlace returns it as stored.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the two views
   * are stored in the fields of the same names.
   */
  protected ListitemServiceDetailPickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentLabel, LinearLayout mcrComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLabel = contentLabel;
    this.mcrComment = mcrComment;
  }

  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListitemServiceDetailPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed pick layout and returns the binding built for it; parent
    // and attachToParent are passed through.
    return ViewDataBinding.<ListitemServiceDetailPickBinding>inflateInternal(inflater, R.layout.listitem_service_detail_pick, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemServiceDetailPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ListitemServiceDetailPickBinding>inflateInternal(inflater, R.layout.listitem_service_detail_pick, null, false, component);
  }

  @NonNull
  public static ListitemServiceDetailPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailPickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the fixed pick layout id to build the binding for view; the result is
    // cast to this type.
    return (ListitemServiceDetailPickBinding)bind(component, view, R.layout.listitem_service_detail_pick);
  }
}
