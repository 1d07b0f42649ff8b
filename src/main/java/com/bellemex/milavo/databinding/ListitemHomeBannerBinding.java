/*
 * Declares the data-binding holder for the home banner list item, with a card layout, an icon
 * image and title and description labels exposed as final fields. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the banner layout id, and those calls
 * create the concrete binding that fills these fields. Overloads without a component argument pass
 * DataBindingUtil's default component, so each operation has one real path.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * Protected, so only a subclass can build it; _localFieldCount goes straight to ViewDataBinding,
   * and the banner implementation passes 0 because it observes no fields.
   */
  protected ListitemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, TextView descriptionLabel, ImageView iconImage, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.descriptionLabel = descriptionLabel;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ListitemHomeBannerBinding>inflateInternal(inflater, R.layout.listitem_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is neither attached nor given a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeBannerBinding>inflateInternal(inflater, R.layout.listitem_home_banner, null, false, component);
  }

  /**
   * view must come from the banner layout, because the layout id passed on decides which binding
   * is built.
   */
  public static ListitemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for the banner layout id being of this type.
    return (ListitemHomeBannerBinding)bind(component, view, R.layout.listitem_home_banner);
  }
}
