/*
 * Describes the insurance estimate list item: ten public view references plus one bindable
 * InsuranceListItem, with static inflate and bind methods for the listitem_insurance_estimate
 * layout. A caller gets an instance through inflate or bind, then supplies the item through
 * setInsurance, whose behaviour is left to the concrete subclass. getInsurance hands back whatever
 * item was stored last. The overloads that take no component use DataBindingUtil's default
 * component.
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
import com.bellemex.milavo.list.InsuranceListItem;

public abstract class ListitemInsuranceEstimateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RelativeLayout contentsLayout;

  @NonNull
  public final TextView desc2Label;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout insuranceLayout;

  @NonNull
  public final LinearLayout paddingLayout;

  @Bindable
  protected InsuranceListItem mInsurance;

  protected ListitemInsuranceEstimateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout addLayout,
      RelativeLayout cardLayout,
      TextView closeButton,
      RelativeLayout contentsLayout,
      TextView desc2Label,
      TextView descLabel,
      ImageView eventImage,
      ImageView iconImage,
      RelativeLayout insuranceLayout,
      LinearLayout paddingLayout) {
    // The superclass must be set up first; afterwards each view is stored in the order the
    // subclass passed them.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.cardLayout = cardLayout;
    this.closeButton = closeButton;
    this.contentsLayout = contentsLayout;
    this.desc2Label = desc2Label;
    this.descLabel = descLabel;
    this.eventImage = eventImage;
    this.iconImage = iconImage;
    this.insuranceLayout = insuranceLayout;
    this.paddingLayout = paddingLayout;
  }

  /**
   * Abstract so the concrete binding decides how a new item reaches the views; null is allowed, as
   * the annotation shows.
   */
  public abstract void setInsurance(@Nullable InsuranceListItem insurance);

  @Nullable
  public InsuranceListItem getInsurance() {
    // Reads the field directly, so it reflects the last set item even before the views have been
    // rebound, and is null until an item is set.
    return mInsurance;
  }

  @NonNull
  public static ListitemInsuranceEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemInsuranceEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not made the parent.
    return ViewDataBinding.<ListitemInsuranceEstimateBinding>inflateInternal(inflater, R.layout.listitem_insurance_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemInsuranceEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for a caller that places the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemInsuranceEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root view gets no layout parameters from a container at inflate
    // time.
    return ViewDataBinding.<ListitemInsuranceEstimateBinding>inflateInternal(inflater, R.layout.listitem_insurance_estimate, null, false, component);
  }

  public static ListitemInsuranceEstimateBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, for example one a recycler reuses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemInsuranceEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build, and the result is cast
    // to this type.
    return (ListitemInsuranceEstimateBinding)bind(component, view, R.layout.listitem_insurance_estimate);
  }
}
