/*
 * Declares the handle for the empty favorites item, which shows two strings and exposes no view
 * references. The label fields hold whatever the concrete setters last stored and read as null
 * until set. The getters only return them; the abstract setters are where a change is recorded and
 * a redraw requested. The static inflate and bind helpers resolve DataBindingUtil's default
 * component when none is passed and forward to the deprecated overload that names
 * listitem_recommend_favorite_empty.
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

public abstract class ListitemRecommendFavoriteEmptyBinding extends ViewDataBinding {
  @Bindable
  protected String mLabel1;

  @Bindable
  protected String mLabel2;

  protected ListitemRecommendFavoriteEmptyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel1(@Nullable String label1);

  @Nullable
  public String getLabel1() {
    return mLabel1;
  }

  public abstract void setLabel2(@Nullable String label2);

  @Nullable
  public String getLabel2() {
    return mLabel2;
  }

  @NonNull
  public static ListitemRecommendFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ListitemRecommendFavoriteEmptyBinding>inflateInternal(inflater, R.layout.listitem_recommend_favorite_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRecommendFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendFavoriteEmptyBinding>inflateInternal(inflater, R.layout.listitem_recommend_favorite_empty, null, false, component);
  }

  public static ListitemRecommendFavoriteEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRecommendFavoriteEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRecommendFavoriteEmptyBinding)bind(component, view, R.layout.listitem_recommend_favorite_empty);
  }
}
