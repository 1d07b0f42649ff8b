/*
 * Base type for the shop tags row. It keeps one place info TextView and three tag TextViews and
 * builds them from the shop tags layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads cast the result of ViewDataBinding.bind
 * for the same layout id. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take one.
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

public abstract class ListitemServiceListShopTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeInfoLabel;

  @NonNull
  public final TextView tagBlueLabel;

  @NonNull
  public final TextView tagGreenLabel;

  @NonNull
  public final TextView tagIndigoLabel;

  /**
   * The subclass passes views in the order place info, then blue, green and indigo. All four share
   * the TextView type, so the order is not checked by the compiler.
   */
  protected ListitemServiceListShopTagsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView placeInfoLabel,
      TextView tagBlueLabel,
      TextView tagGreenLabel,
      TextView tagIndigoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeInfoLabel = placeInfoLabel;
    this.tagBlueLabel = tagBlueLabel;
    this.tagGreenLabel = tagGreenLabel;
    this.tagIndigoLabel = tagIndigoLabel;
  }

  @NonNull
  public static ListitemServiceListShopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new view is added to root; if it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListShopTagsBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListShopTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so adding the returned root to a container is
    // left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListShopTagsBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop_tags, null, false, component);
  }

  public static ListitemServiceListShopTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListShopTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that is not the root of the tags layout will not resolve to this binding type.
    return (ListitemServiceListShopTagsBinding)bind(component, view, R.layout.listitem_service_list_shop_tags);
  }
}
