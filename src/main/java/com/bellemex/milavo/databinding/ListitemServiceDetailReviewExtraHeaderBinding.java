/*
 * Binds a header row for a service-detail review list that exposes no view fields, only a bindable
 * place item. A subclass implements setPlace and decides what a new place rebinds; getPlace
 * returns the stored value. The static inflate overloads load the header layout, with or without a
 * parent. bind wraps a view already inflated from that layout, and each overload falls back to the
 * default binding component when none is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceDetailReviewExtraHeaderBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setPlace stores a value.
   */
  @Bindable
  protected PlaceListItem mPlace;

  /**
   * No view references are passed because the header declares none as fields.
   */
  protected ListitemServiceDetailReviewExtraHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can record the change and request a rebind.
   */
  public abstract void setPlace(PlaceListItem place);

  public PlaceListItem getPlace() {
    return mPlace;
  }

  /**
   * attachToRoot true adds the header to root; false only uses root for layout params.
   */
  @NonNull
  public static ListitemServiceDetailReviewExtraHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailReviewExtraHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailReviewExtraHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_extra_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no parent layout params.
   */
  @NonNull
  public static ListitemServiceDetailReviewExtraHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailReviewExtraHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailReviewExtraHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_extra_header, null, false, component);
  }

  /**
   * The view must have been inflated from the header layout resource.
   */
  public static ListitemServiceDetailReviewExtraHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailReviewExtraHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemServiceDetailReviewExtraHeaderBinding)bind(component, view, R.layout.listitem_service_detail_review_extra_header);
  }
}
