/*
 * Holds typed references to the icon, the menu card and the title of the today service item.
 * Static factories inflate that layout or bind an existing root of it. Each factory without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload,
 * which calls inflateInternal or bind with the today service layout id. The concrete subclass
 * supplies the views to the protected constructor, which stores them in final fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemHomeTodayServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialCardView menuButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * The views arrive in icon, card, title order from the subclass's slot array. _localFieldCount
   * counts the observable fields the subclass watches.
   */
  protected ListitemHomeTodayServiceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView iconImage,
      MaterialCardView menuButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.menuButton = menuButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeTodayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeTodayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only its layout parameters, and the returned view is
    // left unattached.
    return ViewDataBinding.<ListitemHomeTodayServiceBinding>inflateInternal(inflater, R.layout.listitem_home_today_service, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeTodayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeTodayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout parameters are applied at inflation.
    return ViewDataBinding.<ListitemHomeTodayServiceBinding>inflateInternal(inflater, R.layout.listitem_home_today_service, null, false, component);
  }

  public static ListitemHomeTodayServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeTodayServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of the today service layout, since the result is cast
    // to this type.
    return (ListitemHomeTodayServiceBinding)bind(component, view, R.layout.listitem_home_today_service);
  }
}
