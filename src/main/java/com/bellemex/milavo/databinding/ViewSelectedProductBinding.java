package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.reservation.ReservationCouponView;

/**
 * A view Binding object for the layout file {@code layout/view_selected_product.xml}.
 */
public abstract class ViewSelectedProductBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view. Its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutProductInfoBinding layoutSelectedProduct;

  @NonNull
  public final View productDivider;

  @NonNull
  public final ReservationCouponView promotionCouponDown;

  @NonNull
  public final ConstraintLayout selectedProductContainer;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ViewSelectedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProductInfoBinding layoutSelectedProduct, View productDivider,
      ReservationCouponView promotionCouponDown, ConstraintLayout selectedProductContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSelectedProduct = layoutSelectedProduct;
    this.productDivider = productDivider;
    this.promotionCouponDown = promotionCouponDown;
    this.selectedProductContainer = selectedProductContainer;
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @return The binding object for the inflated layout
   */
  @NonNull
  public static ViewSelectedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, using the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @param bindingComponent The DataBindingComponent to provide the bindings
   * @return The binding object for the inflated layout
   */
  @NonNull
  @Deprecated
  public static ViewSelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and false, the inflated root stays detached. inflateInternal builds the
    // binding for the layout id given here.
    return ViewDataBinding.<ViewSelectedProductBinding>inflateInternal(inflater, R.layout.view_selected_product, null, false, bindingComponent);
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @param parent The ViewGroup view to insert the current layout into
   * @param attachToParent {@code true} if the current layout should be attached to the parent,
   *     otherwise {@code false} for not attaching
   * @return The binding object for the inflated layout
   */
  @NonNull
  public static ViewSelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil, keeping parent and attachToParent
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @param parent The ViewGroup view to insert the current layout into
   * @param attachToParent {@code true} if the current layout should be attached to the parent,
   *     otherwise {@code false} for not attaching
   * @param bindingComponent The DataBindingComponent to provide the bindings
   * @return The binding object for the inflated layout
   */
  @NonNull
  @Deprecated
  public static ViewSelectedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // attachToParent is passed straight on with the parent rather than handled here.
    return ViewDataBinding.<ViewSelectedProductBinding>inflateInternal(inflater, R.layout.view_selected_product, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds the layout file corresponding to this binding class, against the provided view.
   *
   * @param view The view to bind against
   * @return The view binding object instance of this Binding class
   */
  @NonNull
  public static ViewSelectedProductBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the layout file corresponding to this binding class, against the provided view.
   *
   * @param view The view to bind against
   * @param bindingComponent The DataBindingComponent to provide the bindings
   * @return The view binding object instance of this Binding class
   */
  @NonNull
  @Deprecated
  public static ViewSelectedProductBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast relies on
    // that id mapping to this class.
    return (ViewSelectedProductBinding)bind(bindingComponent, view, R.layout.view_selected_product);
  }
}
