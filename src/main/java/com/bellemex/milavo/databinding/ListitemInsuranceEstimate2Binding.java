/*
 * Abstract binding for the listitem_insurance_estimate2 layout. It keeps final references to
 * thirteen of the layout's views and the bindable insurance item, and offers static factories that
 * inflate the layout or bind an existing view. Each factory ends in the library's inflateInternal
 * or bind with this one layout resource. setInsurance and the actual view updates are left to a
 * concrete subclass.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.InsuranceEstimateListItem;

public abstract class ListitemInsuranceEstimate2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RelativeLayout contentsLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView desc2Label;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final LinearLayout expenseLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout insuranceLayout;

  @NonNull
  public final LinearLayout paddingLayout;

  /**
   * Starts null. getInsurance returns whatever the subclass's setInsurance last stored.
   */
  @Bindable
  protected InsuranceEstimateListItem mInsurance;

  /**
   * Only stores the views the subclass has already located. They arrive by position, so the
   * argument order must match this parameter list. _localFieldCount is passed to the base class
   * unchanged.
   */
  protected ListitemInsuranceEstimate2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addLayout, RelativeLayout cardLayout, TextView closeButton,
      RelativeLayout contentsLayout, TextView dateLabel, TextView desc2Label, TextView descLabel,
      ImageView eventImage, TextView expenseLabel, LinearLayout expenseLayout,
      ImageView iconImage, RelativeLayout insuranceLayout, LinearLayout paddingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.cardLayout = cardLayout;
    this.closeButton = closeButton;
    this.contentsLayout = contentsLayout;
    this.dateLabel = dateLabel;
    this.desc2Label = desc2Label;
    this.descLabel = descLabel;
    this.eventImage = eventImage;
    this.expenseLabel = expenseLabel;
    this.expenseLayout = expenseLayout;
    this.iconImage = iconImage;
    this.insuranceLayout = insuranceLayout;
    this.paddingLayout = paddingLayout;
  }

  public abstract void setInsurance(@Nullable InsuranceEstimateListItem insurance);

  @Nullable
  public InsuranceEstimateListItem getInsurance() {
    return mInsurance;
  }

  /**
   * Uses the default component from DataBindingUtil. The inflated root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ListitemInsuranceEstimate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemInsuranceEstimate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, typed to this class.
    return ViewDataBinding.<ListitemInsuranceEstimate2Binding>inflateInternal(inflater, R.layout.listitem_insurance_estimate2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListitemInsuranceEstimate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemInsuranceEstimate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemInsuranceEstimate2Binding>inflateInternal(inflater, R.layout.listitem_insurance_estimate2, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_insurance_estimate2; the view must come from that
   * layout for the cast to this type to hold.
   */
  public static ListitemInsuranceEstimate2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemInsuranceEstimate2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemInsuranceEstimate2Binding)bind(component, view, R.layout.listitem_insurance_estimate2);
  }
}
