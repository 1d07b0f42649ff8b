/*
 * Declares the typed binding for the listitem_service_menu_top_banner layout. It exposes the
 * layout's ImageView and the MaterialCardView stored as menuButton as non-null fields set once in
 * the constructor. Each inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, while bind wraps a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemServiceMenuTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as MaterialCardView, so callers reach the card's own methods without a cast.
   */
  @NonNull
  public final MaterialCardView menuButton;

  /**
   * The concrete subclass passes 0 as _localFieldCount, so no observable fields are tracked.
   */
  protected ListitemServiceMenuTopBannerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView imageView,
      MaterialCardView menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.menuButton = menuButton;
  }

  @NonNull
  public static ListitemServiceMenuTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuTopBannerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller attaches the returned root itself.
    return ViewDataBinding.<ListitemServiceMenuTopBannerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_top_banner, null, false, component);
  }

  public static ListitemServiceMenuTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from listitem_service_menu_top_banner.
    return (ListitemServiceMenuTopBannerBinding)bind(component, view, R.layout.listitem_service_menu_top_banner);
  }
}
