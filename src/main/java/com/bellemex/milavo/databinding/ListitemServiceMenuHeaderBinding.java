/*
 * Gives typed access to the coupon, coupon count, reservation and search views of the
 * listitem_service_menu_header layout and supplies the inflate and bind factories for it. Every
 * inflate overload resolves the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads go through ViewDataBinding.bind, so the instance returned is the runtime's concrete
 * subclass. The layout has no bound variables, so these fields are the whole surface.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton couponButton;

  @NonNull
  public final TextView couponCountLabel;

  @NonNull
  public final Button reservationButton;

  @NonNull
  public final ImageButton searchButton;

  /**
   * The two ImageButton parameters are told apart only by position. couponButton comes before
   * searchButton, and the subclass passes them in that order.
   */
  protected ListitemServiceMenuHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton couponButton,
      TextView couponCountLabel,
      Button reservationButton,
      ImageButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponButton = couponButton;
    this.couponCountLabel = couponCountLabel;
    this.reservationButton = reservationButton;
    this.searchButton = searchButton;
  }

  @NonNull
  public static ListitemServiceMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceMenuHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // a container until the caller adds it somewhere.
    return ViewDataBinding.<ListitemServiceMenuHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_menu_header, null, false, component);
  }

  public static ListitemServiceMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceMenuHeaderBinding)bind(component, view, R.layout.listitem_service_menu_header);
  }
}
