/*
 * Declares typed fields for the views of the check-in place row: the address, distance and place
 * name labels, the icon and the divider. It also provides static inflate and bind entry points for
 * that row. The inflate overloads funnel into inflateInternal with the row's layout id. The parent
 * and attach flag are passed through, or null and false are used when no parent is given. Forms
 * without a component argument pass the default component.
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

public abstract class ListitemCheckInPlaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView distanceLabel;

  /**
   * The divider is a RelativeLayout, not a plain View, so the cast in the concrete class must use
   * that type.
   */
  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView placeNameLabel;

  /**
   * Only a subclass creates this binding, and it passes the views in exactly this parameter order.
   * All five fields are final and assigned once.
   */
  protected ListitemCheckInPlaceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addressLabel,
      TextView distanceLabel,
      RelativeLayout divider,
      ImageView iconImage,
      TextView placeNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.distanceLabel = distanceLabel;
    this.divider = divider;
    this.iconImage = iconImage;
    this.placeNameLabel = placeNameLabel;
  }

  @NonNull
  public static ListitemCheckInPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the component form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInPlaceBinding>inflateInternal(inflater, R.layout.listitem_check_in_place, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means layout parameters from a container are not applied here,
    // and the row is returned unattached.
    return ViewDataBinding.<ListitemCheckInPlaceBinding>inflateInternal(inflater, R.layout.listitem_check_in_place, null, false, component);
  }

  public static ListitemCheckInPlaceBinding bind(@NonNull View view) {
    // Use this form for a row view that has already been inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the check-in place layout.
    return (ListitemCheckInPlaceBinding)bind(component, view, R.layout.listitem_check_in_place);
  }
}
