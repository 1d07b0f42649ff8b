/*
 * Declares the handle for the favorites header item, which shows one string and exposes no view
 * references. mLabel holds the value last passed to the concrete setLabel and is null until then.
 * getLabel only returns it; the subtype's setter marks it dirty and schedules a redraw. The static
 * helpers inflate listitem_recommend_favorite_header, under a parent or detached, or wrap an
 * existing view, and resolve DataBindingUtil's default component when none is given.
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

public abstract class ListitemRecommendFavoriteHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mLabel;

  protected ListitemRecommendFavoriteHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ListitemRecommendFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendFavoriteHeaderBinding>inflateInternal(inflater, R.layout.listitem_recommend_favorite_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRecommendFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendFavoriteHeaderBinding>inflateInternal(inflater, R.layout.listitem_recommend_favorite_header, null, false, component);
  }

  public static ListitemRecommendFavoriteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRecommendFavoriteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of a tree inflated from
    // listitem_recommend_favorite_header.
    return (ListitemRecommendFavoriteHeaderBinding)bind(component, view, R.layout.listitem_recommend_favorite_header);
  }
}
