/*
 * Gives callers typed ways to inflate or attach the
 * listitem_product_reservation_detail_requirement layout and carries the McReservation whose
 * requirements it shows. The reservation is kept in the protected mReservation field. The concrete
 * subclass's setReservation writes that field and schedules a rebind, and getReservation returns
 * the last value set, or null before any set. The inflate and bind overloads pass
 * DataBindingUtil's default component down to inflateInternal or bind with this layout's id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservation;

public abstract class ListitemProductReservationDetailRequirementBinding extends ViewDataBinding {
  @Bindable
  protected McReservation mReservation;

  protected ListitemProductReservationDetailRequirementBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mReservation and request a rebind; null is allowed and
   * clears the shown text.
   */
  public abstract void setReservation(@Nullable McReservation reservation);

  @Nullable
  public McReservation getReservation() {
    // Returns null if setReservation has not been called.
    return mReservation;
  }

  @NonNull
  public static ListitemProductReservationDetailRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; a non-null root with false only supplies
    // layout params.
    return ViewDataBinding.<ListitemProductReservationDetailRequirementBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ListitemProductReservationDetailRequirementBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_requirement, null, false, component);
  }

  public static ListitemProductReservationDetailRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the requirement layout.
    return (ListitemProductReservationDetailRequirementBinding)bind(component, view, R.layout.listitem_product_reservation_detail_requirement);
  }
}
