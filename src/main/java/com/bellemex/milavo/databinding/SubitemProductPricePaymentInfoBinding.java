package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * A view Binding object for the layout file {@code layout/subitem_product_price_payment_info.xml}.
 */
public abstract class SubitemProductPricePaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView orgPriceLabel;

  @NonNull
  public final TextView productTitleLabel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0, since it observes nothing.
   */
  protected SubitemProductPricePaymentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, TextView orgPriceLabel,
      TextView productTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.orgPriceLabel = orgPriceLabel;
    this.productTitleLabel = productTitleLabel;
  }

  /**
   * Inflates the view object respective to the layout file corresponding to this binding class.
   *
   * @param inflater The LayoutInflater object to inflate the layout
   * @return The binding object for the inflated layout
   */
  @NonNull
  public static SubitemProductPricePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SubitemProductPricePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and false, the inflated root stays detached. inflateInternal builds the
    // binding for the layout id given here.
    return ViewDataBinding.<SubitemProductPricePaymentInfoBinding>inflateInternal(inflater, R.layout.subitem_product_price_payment_info, null, false, bindingComponent);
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
  public static SubitemProductPricePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SubitemProductPricePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Unlike the plain view bindings, attaching is not done here. attachToParent is passed
    // straight on with the parent.
    return ViewDataBinding.<SubitemProductPricePaymentInfoBinding>inflateInternal(inflater, R.layout.subitem_product_price_payment_info, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds the layout file corresponding to this binding class, against the provided view.
   *
   * @param view The view to bind against
   * @return The view binding object instance of this Binding class
   */
  @NonNull
  public static SubitemProductPricePaymentInfoBinding bind(@NonNull View view) {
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
  public static SubitemProductPricePaymentInfoBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast relies on
    // that id mapping to this class.
    return (SubitemProductPricePaymentInfoBinding)bind(bindingComponent, view, R.layout.subitem_product_price_payment_info);
  }
}
