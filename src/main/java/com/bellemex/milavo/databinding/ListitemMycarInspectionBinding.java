/*
 * Holds typed references to the nine id-carrying views of the listitem_mycar_inspection layout,
 * plus the static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * base-class bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated form. The fields are final
 * and set once by the protected constructor, which a subclass calls with views already found in
 * the inflated tree.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemMycarInspectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final MaterialCardView gageView;

  @NonNull
  public final ImageButton inspectionHelpButton;

  @NonNull
  public final LinearLayout inspectionLayout;

  @NonNull
  public final MaterialCardView inspectionRefreshLayout;

  @NonNull
  public final TextView insuranceAdDescLabel;

  @NonNull
  public final TextView remainingLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout wrongDateWarningLayout;

  /**
   * The subclass must pass the views in this parameter order. Several parameters share the
   * TextView type, so a swapped argument would still compile but would put the wrong view in a
   * field. _localFieldCount is passed straight to the base class as the number of observable
   * fields to track.
   */
  protected ListitemMycarInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationLabel, MaterialCardView gageView, ImageButton inspectionHelpButton,
      LinearLayout inspectionLayout, MaterialCardView inspectionRefreshLayout,
      TextView insuranceAdDescLabel, TextView remainingLabel, TextView titleLabel,
      LinearLayout wrongDateWarningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationLabel = durationLabel;
    this.gageView = gageView;
    this.inspectionHelpButton = inspectionHelpButton;
    this.inspectionLayout = inspectionLayout;
    this.inspectionRefreshLayout = inspectionRefreshLayout;
    this.insuranceAdDescLabel = insuranceAdDescLabel;
    this.remainingLabel = remainingLabel;
    this.titleLabel = titleLabel;
    this.wrongDateWarningLayout = wrongDateWarningLayout;
  }

  @NonNull
  public static ListitemMycarInspectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarInspectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ListitemMycarInspectionBinding>inflateInternal(inflater, R.layout.listitem_mycar_inspection, parent, attachToParent, component);
  }

  @NonNull
  public static ListitemMycarInspectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarInspectionBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attaching, the root gets no parent layout parameters and is left
    // for the caller to place.
    return ViewDataBinding.<ListitemMycarInspectionBinding>inflateInternal(inflater, R.layout.listitem_mycar_inspection, null, false, component);
  }

  public static ListitemMycarInspectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMycarInspectionBinding bind(View view, Object component) {
    // Wraps a view tree that already exists instead of inflating a new one. The cast relies on the
    // binding looked up for R.layout.listitem_mycar_inspection being of this type.
    return (ListitemMycarInspectionBinding)bind(component, view, R.layout.listitem_mycar_inspection);
  }
}
