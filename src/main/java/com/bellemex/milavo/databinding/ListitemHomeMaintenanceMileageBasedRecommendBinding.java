/*
 * Declares the view handles for the mileage-based maintenance recommendation list item: the same
 * five views as the insurance banner binding, but created from
 * R.layout.listitem_home_maintenance_mileage_based_recommend. Inflate overloads build a new view
 * tree, and bind overloads attach to a tree that already has this layout. All of them end in the
 * data binding library, which returns the binding for this layout ID with the fields set through
 * the protected constructor. Versions without a component parameter use
 * DataBindingUtil.getDefaultComponent(), leaving the deprecated variants for explicit components.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemHomeMaintenanceMileageBasedRecommendBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * Subclasses supply views they have already found; since the fields are final, one instance
   * always refers to a single view tree.
   */
  protected ListitemHomeMaintenanceMileageBasedRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, LinearLayout contentLayout,
      TextView descriptionLabel, ImageView iconImage, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.descriptionLabel = descriptionLabel;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeMaintenanceMileageBasedRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeMaintenanceMileageBasedRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeMaintenanceMileageBasedRecommendBinding>inflateInternal(inflater, R.layout.listitem_home_maintenance_mileage_based_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeMaintenanceMileageBasedRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHomeMaintenanceMileageBasedRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither a parent nor attachment is used, so the caller is responsible for adding the root to
    // a view group.
    return ViewDataBinding.<ListitemHomeMaintenanceMileageBasedRecommendBinding>inflateInternal(inflater, R.layout.listitem_home_maintenance_mileage_based_recommend, null, false, component);
  }

  public static ListitemHomeMaintenanceMileageBasedRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeMaintenanceMileageBasedRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only if view carries this layout; the cast depends on the base bind resolving this
    // layout ID to this binding type.
    return (ListitemHomeMaintenanceMileageBasedRecommendBinding)bind(component, view, R.layout.listitem_home_maintenance_mileage_based_recommend);
  }
}
