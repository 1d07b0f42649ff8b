/*
 * Gives typed access to the views of the insurance banner list item and offers two ways to create
 * it: inflate R.layout.listitem_home_insurance_banner fresh, or bind a view tree that already
 * holds that layout. Each path ends in the data binding library (inflateInternal or the base
 * bind), which returns the binding for that layout with the five view fields filled in through the
 * protected constructor. The overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent(), so the deprecated variants are only needed to pass a
 * specific component. The class keeps no state beyond the view references, which never change once
 * set.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemHomeInsuranceBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * Called only by a subclass that has already located every view; _localFieldCount tells the base
   * class how many observable fields it must watch.
   */
  protected ListitemHomeInsuranceBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, LinearLayout contentLayout,
      TextView descriptionLabel, ImageView iconImage, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.descriptionLabel = descriptionLabel;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeInsuranceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeInsuranceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout's root take layout params from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ListitemHomeInsuranceBannerBinding>inflateInternal(inflater, R.layout.listitem_home_insurance_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeInsuranceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeInsuranceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeInsuranceBannerBinding>inflateInternal(inflater, R.layout.listitem_home_insurance_banner, null, false, component);
  }

  public static ListitemHomeInsuranceBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeInsuranceBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemHomeInsuranceBannerBinding)bind(component, view, R.layout.listitem_home_insurance_banner);
  }
}
