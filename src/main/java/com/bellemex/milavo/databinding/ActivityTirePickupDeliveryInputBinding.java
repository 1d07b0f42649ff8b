/*
 * Gives typed, non-null references to the five views of the tire pickup and delivery input layout,
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * factory ends in ViewDataBinding with the same layout resource id, and the concrete binding found
 * for that id locates the views and hands them to the protected constructor. The shorter overloads
 * only add DataBindingUtil's default component and defaults for the parent.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ActivityTirePickupDeliveryInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete subclass calls this with views it has already found. The first three arguments go
   * to ViewDataBinding, and the views are stored once in final fields, so they stay fixed for the
   * life of the binding.
   */
  protected ActivityTirePickupDeliveryInputBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout frameLayout,
      Button nextButton,
      RecyclerView recyclerView,
      TextView titleLabel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTirePickupDeliveryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on whatever default component DataBindingUtil currently holds, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTirePickupDeliveryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When root is null, no parent
    // layout params are applied to the top view.
    return ViewDataBinding.<ActivityTirePickupDeliveryInputBinding>inflateInternal(inflater, R.layout.activity_tire_pickup_delivery_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTirePickupDeliveryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTirePickupDeliveryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityTirePickupDeliveryInputBinding>inflateInternal(inflater, R.layout.activity_tire_pickup_delivery_input, null, false, component);
  }

  public static ActivityTirePickupDeliveryInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTirePickupDeliveryInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTirePickupDeliveryInputBinding)bind(component, view, R.layout.activity_tire_pickup_delivery_input);
  }
}
