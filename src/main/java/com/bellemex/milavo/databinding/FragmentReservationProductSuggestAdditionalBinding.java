/*
 * Typed access to the views of fragment_reservation_product_suggest_additional: a content image,
 * title and description labels, and detail, next and skip buttons. The inflate overloads end in
 * inflateInternal with this layout id, and the bind overloads look up the binding for an existing
 * root view by the same id. Overloads without a component use the default component from
 * DataBindingUtil. A concrete subclass supplies the six views in the constructor's order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Exposes six views as public final fields that are fixed once constructed.
 */
public abstract class FragmentReservationProductSuggestAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Views arrive in the order image, description, detail, next, skip, title; the three Buttons
   * share a type, so swapping them would compile and silently mix up the fields.
   */
  protected FragmentReservationProductSuggestAdditionalBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView contentImage,
      TextView descriptionLabel,
      Button detailButton,
      Button nextButton,
      Button skipButton,
      TextView titleLabel) {
    // ViewDataBinding receives the component, root and observed-field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.descriptionLabel = descriptionLabel;
    this.detailButton = detailButton;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentReservationProductSuggestAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationProductSuggestAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentReservationProductSuggestAdditionalBinding>inflateInternal(inflater, R.layout.fragment_reservation_product_suggest_additional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationProductSuggestAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationProductSuggestAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no container layout parameters are applied to the root.
    return ViewDataBinding.<FragmentReservationProductSuggestAdditionalBinding>inflateInternal(inflater, R.layout.fragment_reservation_product_suggest_additional, null, false, component);
  }

  public static FragmentReservationProductSuggestAdditionalBinding bind(@NonNull View view) {
    // For an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationProductSuggestAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the binding found for it is cast to this type.
    return (FragmentReservationProductSuggestAdditionalBinding)bind(component, view, R.layout.fragment_reservation_product_suggest_additional);
  }
}
