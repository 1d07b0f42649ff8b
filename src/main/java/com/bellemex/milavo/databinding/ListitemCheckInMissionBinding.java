/*
 * Holds the five views of the listitem_check_in_mission layout, a MaterialCardView, an ImageView
 * and three TextViews, plus the static factories for the binding. Non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to deprecated ones that pass
 * R.layout.listitem_check_in_mission to ViewDataBinding. ListitemCheckInMissionBindingImpl finds
 * the views in slots 1 to 5 and hands them to the protected constructor in the order declared
 * here.
 */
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
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemCheckInMissionBinding extends ViewDataBinding {
  /**
   * Card view mapped from R.id.card_view into slot 1 by the Impl.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Three TextView parameters sit near each other, so their order must match the Impl's casts of
   * slots 2, 4 and 5 or labels get swapped silently.
   */
  protected ListitemCheckInMissionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cardView,
      TextView descriptionLabel,
      ImageView iconImage,
      TextView subLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.descriptionLabel = descriptionLabel;
    this.iconImage = iconImage;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemCheckInMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInMissionBinding>inflateInternal(inflater, R.layout.listitem_check_in_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's XML layout params are dropped.
    return ViewDataBinding.<ListitemCheckInMissionBinding>inflateInternal(inflater, R.layout.listitem_check_in_mission, null, false, component);
  }

  public static ListitemCheckInMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from listitem_check_in_mission.
    return (ListitemCheckInMissionBinding)bind(component, view, R.layout.listitem_check_in_mission);
  }
}
