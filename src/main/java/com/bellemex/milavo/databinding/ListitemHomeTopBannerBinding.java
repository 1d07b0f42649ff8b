/*
 * Holds typed references to the card, the description, the icon and the title of the home top
 * banner item. Static factories inflate that layout or bind an existing root of it. Factories
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and those call inflateInternal or bind with the top banner layout id. The subclass
 * locates the four views and passes them to the protected constructor for storage.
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

public abstract class ListitemHomeTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * The views come in card, description, icon, title order from the subclass's slots. Keeping this
   * order matters because both TextView parameters share a type.
   */
  protected ListitemHomeTopBannerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cardView,
      TextView descriptionLabel,
      ImageView iconImage,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.descriptionLabel = descriptionLabel;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers who have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters, and the banner view is returned
    // unattached.
    return ViewDataBinding.<ListitemHomeTopBannerBinding>inflateInternal(inflater, R.layout.listitem_home_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so no parent layout parameters apply at inflation.
    return ViewDataBinding.<ListitemHomeTopBannerBinding>inflateInternal(inflater, R.layout.listitem_home_top_banner, null, false, component);
  }

  public static ListitemHomeTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the top banner layout.
    return (ListitemHomeTopBannerBinding)bind(component, view, R.layout.listitem_home_top_banner);
  }
}
