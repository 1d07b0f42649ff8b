/*
 * Exposes the activity_maintenance_type_edit layout as typed fields: a toolbar and title, a scroll
 * view holding three AutoCompleteCustom inputs (each with a label and a LinearLayout container), a
 * selector made of two MaterialCardView buttons with labels, and a bottom layout with a done
 * button. It declares no variables or setters, so it serves for view lookup only. Inflation and
 * binding pass the layout resource to ViewDataBinding, whose concrete subclass does the view
 * mapping.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public abstract class ActivityMaintenanceTypeEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * distanceEdit, monthEdit and nameEdit each pair with a label and a LinearLayout container that
   * share the same prefix.
   */
  @NonNull
  public final AutoCompleteCustom distanceEdit;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView measure1Label;

  @NonNull
  public final TextView measure2Label;

  /**
   * mode0Button and mode1Button are cards, each with its own label, grouped under modeSelectLayout
   * with modeTitleLabel as its heading.
   */
  @NonNull
  public final MaterialCardView mode0Button;

  @NonNull
  public final TextView mode0Label;

  @NonNull
  public final MaterialCardView mode1Button;

  @NonNull
  public final TextView mode1Label;

  @NonNull
  public final LinearLayout modeSelectLayout;

  @NonNull
  public final TextView modeTitleLabel;

  @NonNull
  public final AutoCompleteCustom monthEdit;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final AutoCompleteCustom nameEdit;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes 24 views in alphabetical field order, which the subclass must match; since many share a
   * type (nine TextViews, five LinearLayouts, three AutoCompleteCustom), swapped arguments still
   * compile but bind the wrong views.
   */
  protected ActivityMaintenanceTypeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, AutoCompleteCustom distanceEdit,
      TextView distanceLabel, LinearLayout distanceLayout, Button doneButton,
      LinearLayout frameLayout, TextView measure1Label, TextView measure2Label,
      MaterialCardView mode0Button, TextView mode0Label, MaterialCardView mode1Button,
      TextView mode1Label, LinearLayout modeSelectLayout, TextView modeTitleLabel,
      AutoCompleteCustom monthEdit, TextView monthLabel, LinearLayout monthLayout,
      AutoCompleteCustom nameEdit, TextView nameLabel, LinearLayout nameLayout,
      ScrollView scrollView, RelativeLayout searchBar, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.distanceEdit = distanceEdit;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.doneButton = doneButton;
    this.frameLayout = frameLayout;
    this.measure1Label = measure1Label;
    this.measure2Label = measure2Label;
    this.mode0Button = mode0Button;
    this.mode0Label = mode0Label;
    this.mode1Button = mode1Button;
    this.mode1Label = mode1Label;
    this.modeSelectLayout = modeSelectLayout;
    this.modeTitleLabel = modeTitleLabel;
    this.monthEdit = monthEdit;
    this.monthLabel = monthLabel;
    this.monthLayout = monthLayout;
    this.nameEdit = nameEdit;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMaintenanceTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_maintenance_type_edit and returns the binding created for it;
    // with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMaintenanceTypeEditBinding>inflateInternal(inflater, R.layout.activity_maintenance_type_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceTypeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityMaintenanceTypeEditBinding>inflateInternal(inflater, R.layout.activity_maintenance_type_edit, null, false, component);
  }

  public static ActivityMaintenanceTypeEditBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceTypeEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_maintenance_type_edit; the
    // cast assumes the view came from that layout.
    return (ActivityMaintenanceTypeEditBinding)bind(component, view, R.layout.activity_maintenance_type_edit);
  }
}
