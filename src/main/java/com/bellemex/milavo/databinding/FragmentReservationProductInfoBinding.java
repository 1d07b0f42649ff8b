/*
 * Typed access to the views of fragment_reservation_product_info, including labels, layouts, a
 * next button and progressingPhoto, the binding of a nested layout. The inflate overloads end in
 * inflateInternal with this layout id, and the bind overloads look up the binding for an existing
 * root view by the same id. Overloads without a component use the default component from
 * DataBindingUtil. The concrete subclass builds the nested binding and passes it with the views in
 * the constructor's order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Nine of the fields are plain views; progressingPhoto is itself a binding with its own views and
 * its own rebind cycle.
 */
public abstract class FragmentReservationProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final LinearLayout productInfoContainer;

  @NonNull
  public final TextView productNameLabel;

  /**
   * A nested binding rather than a View: its views are reached through its own fields, and its
   * rebinds are driven through this binding.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final TextView recommendLabel;

  @NonNull
  public final TextView serviceNameLabel;

  @NonNull
  public final TextView tireSizeLabel;

  @NonNull
  public final LinearLayout tireSizeLayout;

  /**
   * Ten views arrive in a fixed order; several share a type, such as the four TextViews, so
   * swapping their positions would compile and silently mix up the fields.
   */
  protected FragmentReservationProductInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout divider,
      Button nextButton,
      RelativeLayout photoLayout,
      LinearLayout productInfoContainer,
      TextView productNameLabel,
      LayoutProgressingPhotoBinding progressingPhoto,
      TextView recommendLabel,
      TextView serviceNameLabel,
      TextView tireSizeLabel,
      LinearLayout tireSizeLayout) {
    // ViewDataBinding receives the observed-field count, 1 from the subclass, before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.nextButton = nextButton;
    this.photoLayout = photoLayout;
    this.productInfoContainer = productInfoContainer;
    this.productNameLabel = productNameLabel;
    this.progressingPhoto = progressingPhoto;
    this.recommendLabel = recommendLabel;
    this.serviceNameLabel = serviceNameLabel;
    this.tireSizeLabel = tireSizeLabel;
    this.tireSizeLayout = tireSizeLayout;
  }

  @NonNull
  public static FragmentReservationProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, nested layout included, and returns its binding typed by the type
    // argument.
    return ViewDataBinding.<FragmentReservationProductInfoBinding>inflateInternal(inflater, R.layout.fragment_reservation_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the root.
    return ViewDataBinding.<FragmentReservationProductInfoBinding>inflateInternal(inflater, R.layout.fragment_reservation_product_info, null, false, component);
  }

  public static FragmentReservationProductInfoBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the binding found for it is cast to this type.
    return (FragmentReservationProductInfoBinding)bind(component, view, R.layout.fragment_reservation_product_info);
  }
}
