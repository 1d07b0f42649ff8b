/*
 * Abstract binding for the listitem_insurance_estimate_card layout. It keeps final references to
 * seven of the layout's views and the bindable insurance item, and offers static factories that
 * inflate the layout or bind an existing view. Each factory ends in the library's inflateInternal
 * or bind with this one layout resource. setInsurance and the view updates are left to a concrete
 * subclass.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.InsuranceEstimateListItem;

public abstract class ListitemInsuranceEstimateCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout insuranceLayout;

  /**
   * Starts null. getInsurance returns whatever the subclass's setInsurance last stored.
   */
  @Bindable
  protected InsuranceEstimateListItem mInsurance;

  /**
   * Only stores the views the subclass has located. They arrive by position, so the argument order
   * must match this parameter list exactly.
   */
  protected ListitemInsuranceEstimateCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addLayout, TextView closeButton, TextView dateLabel,
      TextView descLabel, TextView expenseLabel, ImageView iconImage,
      RelativeLayout insuranceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.closeButton = closeButton;
    this.dateLabel = dateLabel;
    this.descLabel = descLabel;
    this.expenseLabel = expenseLabel;
    this.iconImage = iconImage;
    this.insuranceLayout = insuranceLayout;
  }

  public abstract void setInsurance(@Nullable InsuranceEstimateListItem insurance);

  @Nullable
  public InsuranceEstimateListItem getInsurance() {
    return mInsurance;
  }

  /**
   * Uses DataBindingUtil's default component. The inflated root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ListitemInsuranceEstimateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemInsuranceEstimateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemInsuranceEstimateCardBinding>inflateInternal(inflater, R.layout.listitem_insurance_estimate_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListitemInsuranceEstimateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemInsuranceEstimateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemInsuranceEstimateCardBinding>inflateInternal(inflater, R.layout.listitem_insurance_estimate_card, null, false, component);
  }

  /**
   * The view must have been inflated from listitem_insurance_estimate_card, because the result is
   * cast to this type.
   */
  public static ListitemInsuranceEstimateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemInsuranceEstimateCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemInsuranceEstimateCardBinding)bind(component, view, R.layout.listitem_insurance_estimate_card);
  }
}
