/*
 * Gives callers typed ways to inflate or attach the listitem_product_reservation_detail_user
 * layout and carries the McReservation whose buyer details it shows. It exposes two TextViews with
 * ids, gradeLabel and guestTelephoneLabel, as final public fields. The concrete subclass assigns
 * both through this constructor and also writes reservation data into them. setReservation is left
 * to the subclass, and getReservation returns the stored value. The inflate and bind overloads
 * pass the default component down to inflateInternal or bind with this layout's id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservation;

public abstract class ListitemProductReservationDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView guestTelephoneLabel;

  @Bindable
  protected McReservation mReservation;

  protected ListitemProductReservationDetailUserBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView gradeLabel,
      TextView guestTelephoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLabel = gradeLabel;
    this.guestTelephoneLabel = guestTelephoneLabel;
  }

  /**
   * Implementations store the value and request a rebind; null clears every bound text.
   */
  public abstract void setReservation(@Nullable McReservation reservation);

  @Nullable
  public McReservation getReservation() {
    // Null until a reservation is set.
    return mReservation;
  }

  @NonNull
  public static ListitemProductReservationDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a non-null root with false only supplies
    // layout params.
    return ViewDataBinding.<ListitemProductReservationDetailUserBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unparented, so the caller must attach the result.
    return ViewDataBinding.<ListitemProductReservationDetailUserBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_user, null, false, component);
  }

  public static ListitemProductReservationDetailUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the user-info layout.
    return (ListitemProductReservationDetailUserBinding)bind(component, view, R.layout.listitem_product_reservation_detail_user);
  }
}
