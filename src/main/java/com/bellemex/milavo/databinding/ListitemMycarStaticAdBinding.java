/*
 * Holds the views of a static ad row: the ad description, ad title and title labels plus the ad
 * LinearLayout. It also provides static factories for the listitem_mycar_static_ad layout. The
 * three-argument and one-argument inflate methods look up DataBindingUtil's default component and
 * call their deprecated overloads, which pass it to inflateInternal. bind does the same for an
 * already inflated view, casting the base bind result.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMycarStaticAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView adDescLabel;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final TextView titleLabel;

  protected ListitemMycarStaticAdBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView adDescLabel,
      LinearLayout adLayout,
      TextView adTitleLabel,
      TextView titleLabel) {
    // The concrete subclass passes 0 here because the row has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adDescLabel = adDescLabel;
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemMycarStaticAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarStaticAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is added to root. Otherwise root
    // only supplies layout params, or nothing at all when it is null.
    return ViewDataBinding.<ListitemMycarStaticAdBinding>inflateInternal(inflater, R.layout.listitem_mycar_static_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMycarStaticAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarStaticAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarStaticAdBinding>inflateInternal(inflater, R.layout.listitem_mycar_static_ad, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from listitem_mycar_static_ad, using the
   * default component.
   */
  public static ListitemMycarStaticAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMycarStaticAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMycarStaticAdBinding)bind(component, view, R.layout.listitem_mycar_static_ad);
  }
}
