/*
 * Exposes the content and icon ImageViews, the next Button and the title and subtitle TextViews of
 * the fragment_product_payment_extra_info layout, with factories that inflate or bind it. Every
 * inflate path ends in inflateInternal with that layout id, and every bind path resolves an
 * existing view against it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass casts the inflated views and hands
 * them to the protected constructor, which stores each in a final field.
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

public abstract class FragmentProductPaymentExtraInfoBinding extends ViewDataBinding {
  /**
   * Non-null final references, assigned once in the constructor.
   */
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Argument order is fixed. Swapping the two ImageViews or the two TextViews would still compile
   * but would put views in the wrong fields.
   */
  protected FragmentProductPaymentExtraInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView contentImage,
      ImageView iconImage,
      Button nextButton,
      TextView subTitleLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.iconImage = iconImage;
    this.nextButton = nextButton;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot false, adding the view to root is left to the caller.
   */
  @NonNull
  public static FragmentProductPaymentExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentProductPaymentExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPaymentExtraInfoBinding>inflateInternal(inflater, R.layout.fragment_product_payment_extra_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the view.
   */
  @NonNull
  public static FragmentProductPaymentExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component and no parent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductPaymentExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductPaymentExtraInfoBinding>inflateInternal(inflater, R.layout.fragment_product_payment_extra_info, null, false, component);
  }

  /**
   * view must be the root of this layout.
   */
  public static FragmentProductPaymentExtraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FragmentProductPaymentExtraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductPaymentExtraInfoBinding)bind(component, view, R.layout.fragment_product_payment_extra_info);
  }
}
