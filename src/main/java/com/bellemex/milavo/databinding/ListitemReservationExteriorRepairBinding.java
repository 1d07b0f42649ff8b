/*
 * Connects the exterior repair list item layout to one McProduct value, which the concrete class
 * turns into displayed text. Callers get an instance in one of two ways: inflate creates
 * R.layout.listitem_reservation_exterior_repair, and bind attaches to a view already inflated from
 * that layout. Both paths end in androidx ViewDataBinding helpers, which construct the matching
 * concrete class.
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
import com.bellemex.milavo.server.data.McProduct;

/**
 * Subclasses supply setProduct and the view updates; this class only holds the shared product
 * field and the factory methods.
 */
public abstract class ListitemReservationExteriorRepairBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setProduct and is read back by getProduct and by the concrete
   * class during a refresh. Null is allowed and shows no product.
   */
  @Bindable
  protected McProduct mProduct;

  protected ListitemReservationExteriorRepairBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a refresh of the views.
   */
  public abstract void setProduct(@Nullable McProduct product);

  @Nullable
  public McProduct getProduct() {
    return mProduct;
  }

  /**
   * Uses the globally configured default component, as every overload without a component argument
   * does.
   */
  @NonNull
  public static ListitemReservationExteriorRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to layout inflation, so with attachToRoot false the item is
   * created but not added to root.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationExteriorRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationExteriorRepairBinding>inflateInternal(inflater, R.layout.listitem_reservation_exterior_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemReservationExteriorRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @Deprecated
  @NonNull
  public static ListitemReservationExteriorRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemReservationExteriorRepairBinding>inflateInternal(inflater, R.layout.listitem_reservation_exterior_repair, null, false, component);
  }

  public static ListitemReservationExteriorRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of this layout.
   */
  @Deprecated
  public static ListitemReservationExteriorRepairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemReservationExteriorRepairBinding)bind(component, view, R.layout.listitem_reservation_exterior_repair);
  }
}
