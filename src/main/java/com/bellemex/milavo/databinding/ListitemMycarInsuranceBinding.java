/*
 * Gives typed access to the sixteen id-carrying views of the listitem_mycar_insurance layout and
 * creates bindings for it. These views include the title, detail button, company and date labels,
 * the mileage card with its start-distance and mileage labels, and the estimate card. The inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.listitem_mycar_insurance, and
 * the bind overloads route to the base-class bind with the same id. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so all creation goes
 * through one of two paths. A subclass looks the views up and passes them to the protected
 * constructor, which fixes them in final fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemMycarInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView insuranceAdDescLabel;

  @NonNull
  public final TextView insuranceCompanyLabel;

  @NonNull
  public final TextView insuranceDateLabel;

  @NonNull
  public final Button insuranceDetailButton;

  @NonNull
  public final MaterialCardView insuranceEstimateLayout;

  @NonNull
  public final ImageView insuranceImage;

  @NonNull
  public final LinearLayout insuranceList;

  @NonNull
  public final TextView insuranceMileageLabel;

  @NonNull
  public final TextView insuranceStartDistanceLabel;

  @NonNull
  public final TextView insuranceTitleLabel;

  @NonNull
  public final ImageView mileageIcon;

  @NonNull
  public final MaterialCardView mileageLayout;

  @NonNull
  public final TextView mileagePostfixLabel;

  @NonNull
  public final ImageView mileageRightArrow;

  @NonNull
  public final TextView startDistancePostfixLabel;

  @NonNull
  public final TextView startDistancePrefixLabel;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order the subclass uses to find
   * the views. Ten of them are TextViews, so a wrong argument order would compile but mislabel
   * fields. _localFieldCount goes to the base class unchanged.
   */
  protected ListitemMycarInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView insuranceAdDescLabel, TextView insuranceCompanyLabel,
      TextView insuranceDateLabel, Button insuranceDetailButton,
      MaterialCardView insuranceEstimateLayout, ImageView insuranceImage, LinearLayout insuranceList,
      TextView insuranceMileageLabel, TextView insuranceStartDistanceLabel,
      TextView insuranceTitleLabel, ImageView mileageIcon, MaterialCardView mileageLayout,
      TextView mileagePostfixLabel, ImageView mileageRightArrow,
      TextView startDistancePostfixLabel, TextView startDistancePrefixLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceAdDescLabel = insuranceAdDescLabel;
    this.insuranceCompanyLabel = insuranceCompanyLabel;
    this.insuranceDateLabel = insuranceDateLabel;
    this.insuranceDetailButton = insuranceDetailButton;
    this.insuranceEstimateLayout = insuranceEstimateLayout;
    this.insuranceImage = insuranceImage;
    this.insuranceList = insuranceList;
    this.insuranceMileageLabel = insuranceMileageLabel;
    this.insuranceStartDistanceLabel = insuranceStartDistanceLabel;
    this.insuranceTitleLabel = insuranceTitleLabel;
    this.mileageIcon = mileageIcon;
    this.mileageLayout = mileageLayout;
    this.mileagePostfixLabel = mileagePostfixLabel;
    this.mileageRightArrow = mileageRightArrow;
    this.startDistancePostfixLabel = startDistancePostfixLabel;
    this.startDistancePrefixLabel = startDistancePrefixLabel;
  }

  @NonNull
  public static ListitemMycarInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is false, parent still provides layout parameters to the inflated root
    // without receiving it as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The component is passed through to the new binding. The non-deprecated overloads reach this
    // point with the default component.
    return ViewDataBinding.<ListitemMycarInsuranceBinding>inflateInternal(inflater, R.layout.listitem_mycar_insurance, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemMycarInsuranceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarInsuranceBinding inflate(LayoutInflater inflater, Object component) {
    // Neither a parent nor attaching is used, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ListitemMycarInsuranceBinding>inflateInternal(inflater, R.layout.listitem_mycar_insurance, null, false, component);
  }

  public static ListitemMycarInsuranceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMycarInsuranceBinding bind(View view, Object component) {
    // Works on an existing view tree instead of inflating a new one. The cast assumes the binding
    // resolved for this layout id is a ListitemMycarInsuranceBinding.
    return (ListitemMycarInsuranceBinding)bind(component, view, R.layout.listitem_mycar_insurance);
  }
}
