/*
 * Exposes the delete button of the pickup and delivery delete list item, along with static
 * factories that inflate that layout or wrap a view already inflated from it. The concrete
 * subclass sets the button field once, so listeners can be attached as soon as inflate or bind
 * returns.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemPickupDeliveryDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  protected ListitemPickupDeliveryDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static ListitemPickupDeliveryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPickupDeliveryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout resource. The variant without a parent
    // passes null and false, so the returned root gets no layout parameters from a parent until it
    // is added somewhere.
    return ViewDataBinding.<ListitemPickupDeliveryDeleteBinding>inflateInternal(inflater, R.layout.listitem_pickup_delivery_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPickupDeliveryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemPickupDeliveryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemPickupDeliveryDeleteBinding>inflateInternal(inflater, R.layout.listitem_pickup_delivery_delete, null, false, component);
  }

  public static ListitemPickupDeliveryDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPickupDeliveryDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (ListitemPickupDeliveryDeleteBinding)bind(component, view, R.layout.listitem_pickup_delivery_delete);
  }
}
