/*
 * Provides inflate and bind factories for the fragment_product_payment_auth_cell_number layout.
 * That layout exposes no views with ids, so the binding holds no view fields. Every inflate path
 * reaches inflateInternal with that layout id, and every bind path resolves the binding of an
 * existing view from it, passing the default component when none is given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class FragmentProductPaymentAuthCellNumberBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view of the layout has a field.
   */
  protected FragmentProductPaymentAuthCellNumberBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentProductPaymentAuthCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to inflateInternal as is.
   */
  @Deprecated
  @NonNull
  public static FragmentProductPaymentAuthCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPaymentAuthCellNumberBinding>inflateInternal(inflater, R.layout.fragment_product_payment_auth_cell_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the result.
   */
  @NonNull
  public static FragmentProductPaymentAuthCellNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the overload above, with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentProductPaymentAuthCellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPaymentAuthCellNumberBinding>inflateInternal(inflater, R.layout.fragment_product_payment_auth_cell_number, null, false, component);
  }

  /**
   * view must be the root of this layout.
   */
  public static FragmentProductPaymentAuthCellNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FragmentProductPaymentAuthCellNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductPaymentAuthCellNumberBinding)bind(component, view, R.layout.fragment_product_payment_auth_cell_number);
  }
}
