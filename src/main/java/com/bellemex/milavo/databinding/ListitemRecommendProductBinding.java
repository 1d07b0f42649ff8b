/*
 * Typed handle for the recommended-product row layout. It exposes the moreButton view and a
 * bindable McProductGroup, plus static inflate and bind factories that all resolve to the
 * listitem_recommend_product layout. The overloads without a component forward to the deprecated
 * variants with DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal. bind casts the base bind's result for the same layout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;

public abstract class ListitemRecommendProductBinding extends ViewDataBinding {
  /**
   * Received from the subclass constructor through the view-id lookup. The Impl binds no data or
   * listener to it, so any click handling has to be attached by the caller.
   */
  @NonNull
  public final ImageButton moreButton;

  /**
   * Nullable: while it is unset, the Impl writes null into both the title and the description
   * TextViews.
   */
  @Bindable
  protected McProductGroup mProductGroup;

  protected ListitemRecommendProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
  }

  /**
   * Replaces the whole group. Later changes to the group's own fields are not observed, so only
   * another setProductGroup call refreshes the texts.
   */
  public abstract void setProductGroup(@Nullable McProductGroup productGroup);

  @Nullable
  public McProductGroup getProductGroup() {
    return mProductGroup;
  }

  @NonNull
  public static ListitemRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendProductBinding>inflateInternal(inflater, R.layout.listitem_recommend_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRecommendProductBinding>inflateInternal(inflater, R.layout.listitem_recommend_product, null, false, component);
  }

  public static ListitemRecommendProductBinding bind(@NonNull View view) {
    // The view must come from listitem_recommend_product; the two-argument bind casts the base
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRecommendProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRecommendProductBinding)bind(component, view, R.layout.listitem_recommend_product);
  }
}
