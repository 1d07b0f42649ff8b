/*
 * Exposes the place image and place RelativeLayout of listfooter_place as non-null fields, with
 * static methods to inflate that layout or wrap an existing view. The inflate overloads funnel
 * into inflateInternal with R.layout.listfooter_place and the bind overloads into
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListfooterPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final RelativeLayout placeLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * ListfooterPlaceBindingImpl passes 0.
   */
  protected ListfooterPlaceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView placeImage,
      RelativeLayout placeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeImage = placeImage;
    this.placeLayout = placeLayout;
  }

  @NonNull
  public static ListfooterPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfooterPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListfooterPlaceBinding>inflateInternal(inflater, R.layout.listfooter_place, root, attachToRoot, component);
  }

  @NonNull
  public static ListfooterPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfooterPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied and nothing is attached, so the
    // caller adds the root to a container.
    return ViewDataBinding.<ListfooterPlaceBinding>inflateInternal(inflater, R.layout.listfooter_place, null, false, component);
  }

  public static ListfooterPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListfooterPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a listfooter_place
    // inflation.
    return (ListfooterPlaceBinding)bind(component, view, R.layout.listfooter_place);
  }
}
