/*
 * Declares the typed binding for the listitem_service_menu_top_banner_pager layout. It exposes a
 * TextView stored as pageLabel and a RecyclerView as non-null fields that the constructor assigns
 * once. All inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind
 * attaches to an inflated view. When a caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuTopBannerPagerBinding extends ViewDataBinding {
  /**
   * The label view of the pager item; the RecyclerView below is a separate field.
   */
  @NonNull
  public final TextView pageLabel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 0 as _localFieldCount because this layout observes nothing.
   */
  protected ListitemServiceMenuTopBannerPagerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView pageLabel,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLabel = pageLabel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListitemServiceMenuTopBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuTopBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuTopBannerPagerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_top_banner_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuTopBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuTopBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false leave attaching to the caller.
    return ViewDataBinding.<ListitemServiceMenuTopBannerPagerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_top_banner_pager, null, false, component);
  }

  public static ListitemServiceMenuTopBannerPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuTopBannerPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from listitem_service_menu_top_banner_pager.
    return (ListitemServiceMenuTopBannerPagerBinding)bind(component, view, R.layout.listitem_service_menu_top_banner_pager);
  }
}
