/*
 * Declares typed view fields for the home header row: car change, coupon, data connect and point
 * card buttons, plus a divider, all built on the data binding base class. The static inflate and
 * bind methods do not fill the fields themselves. They hand the header layout id to the library,
 * which creates the concrete subclass and passes the views it found to the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button carChangeButton;

  @NonNull
  public final ImageButton couponButton;

  @NonNull
  public final Button dataConnectButton;

  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final Button pointCardButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to the base class. The view arguments are stored without null checks.
   */
  protected ListitemHomeHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button carChangeButton,
      ImageButton couponButton,
      Button dataConnectButton,
      RelativeLayout divider,
      Button pointCardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carChangeButton = carChangeButton;
    this.couponButton = couponButton;
    this.dataConnectButton = dataConnectButton;
    this.divider = divider;
    this.pointCardButton = pointCardButton;
  }

  @NonNull
  public static ListitemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding the library maps to that
    // layout id. With attachToRoot true the new view is added to root.
    return ViewDataBinding.<ListitemHomeHeaderBinding>inflateInternal(inflater, R.layout.listitem_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<ListitemHomeHeaderBinding>inflateInternal(inflater, R.layout.listitem_home_header, null, false, component);
  }

  public static ListitemHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's bind with the header layout id and casts the result to this
    // type.
    return (ListitemHomeHeaderBinding)bind(component, view, R.layout.listitem_home_header);
  }
}
