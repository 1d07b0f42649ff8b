/*
 * Caches typed references to the views of one maintenance row, built from the listitem_maintenance
 * layout, in twenty-two public fields plus the private root. inflate creates the row and calls
 * bind. bind resolves twenty-one of those fields by id in a fixed order and takes
 * maintenanceLayout from the root itself. The first id that cannot be found ends the lookups and
 * becomes the message of a NullPointerException. Nothing is bound to data here; callers fill the
 * views through the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * A ViewBinding that holds a reference to a layout with id and caches the views for faster access.
 */
public final class ListitemMaintenanceBinding implements ViewBinding {
  /**
   * Same object as maintenanceLayout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmTypeLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView divideLabel;

  /**
   * Declared as a TextView despite its name, matching the type the lookup in bind asks for;
   * changing this view's type in the layout means changing this field and that lookup together.
   */
  @NonNull
  public final TextView grabImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerTitleLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView insWonImage;

  @NonNull
  public final TextView insuranceLabel;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final ImageView maintenanceGageBackImage;

  @NonNull
  public final TextView maintenanceGageLabel;

  @NonNull
  public final ImageView maintenanceImage;

  @NonNull
  public final TextView maintenanceLabel;

  @NonNull
  public final RelativeLayout maintenanceLayout;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView monthUnitLabel;

  @NonNull
  public final TextView perLabel;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ListitemMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmTypeLabel, @NonNull TextView distanceLabel,
      @NonNull TextView divideLabel, @NonNull TextView grabImage,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerTitleLabel,
      @NonNull ImageView iconImage, @NonNull RelativeLayout iconLayout,
      @NonNull ImageView insWonImage, @NonNull TextView insuranceLabel,
      @NonNull LinearLayout insuranceLayout, @NonNull ImageView maintenanceGageBackImage,
      @NonNull TextView maintenanceGageLabel, @NonNull ImageView maintenanceImage,
      @NonNull TextView maintenanceLabel, @NonNull RelativeLayout maintenanceLayout,
      @NonNull TextView monthLabel, @NonNull TextView monthUnitLabel, @NonNull TextView perLabel,
      @NonNull ImageView rightArrowImage, @NonNull TextView titleLabel,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.alarmTypeLabel = alarmTypeLabel;
    this.distanceLabel = distanceLabel;
    this.divideLabel = divideLabel;
    this.grabImage = grabImage;
    this.headerLayout = headerLayout;
    this.headerTitleLabel = headerTitleLabel;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.insWonImage = insWonImage;
    this.insuranceLabel = insuranceLabel;
    this.insuranceLayout = insuranceLayout;
    this.maintenanceGageBackImage = maintenanceGageBackImage;
    this.maintenanceGageLabel = maintenanceGageLabel;
    this.maintenanceImage = maintenanceImage;
    this.maintenanceLabel = maintenanceLabel;
    this.maintenanceLayout = maintenanceLayout;
    this.monthLabel = monthLabel;
    this.monthUnitLabel = monthUnitLabel;
    this.perLabel = perLabel;
    this.rightArrowImage = rightArrowImage;
    this.titleLabel = titleLabel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMaintenanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById returns the view typed by the local it is assigned to; a view with this
      // id but of another class fails with ClassCastException instead of being reported missing.
      id = R.id.alarm_type_label;
      TextView alarmTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeLabel == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.divide_label;
      TextView divideLabel = ViewBindings.findChildViewById(rootView, id);
      if (divideLabel == null) {
        break missingId;
      }

      id = R.id.grab_image;
      TextView grabImage = ViewBindings.findChildViewById(rootView, id);
      if (grabImage == null) {
        break missingId;
      }

      // headerLayout and insuranceLayout are LinearLayouts while iconLayout is a RelativeLayout;
      // each local's declared type sets the cast for its lookup.
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_title_label;
      TextView headerTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLabel == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ins_won_image;
      ImageView insWonImage = ViewBindings.findChildViewById(rootView, id);
      if (insWonImage == null) {
        break missingId;
      }

      id = R.id.insurance_label;
      TextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.maintenance_gage_back_image;
      ImageView maintenanceGageBackImage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceGageBackImage == null) {
        break missingId;
      }

      id = R.id.maintenance_gage_label;
      TextView maintenanceGageLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceGageLabel == null) {
        break missingId;
      }

      id = R.id.maintenance_image;
      ImageView maintenanceImage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceImage == null) {
        break missingId;
      }

      id = R.id.maintenance_label;
      TextView maintenanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLabel == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is cast here; this step never breaks
      // out, and the lookups continue with month_label.
      RelativeLayout maintenanceLayout = (RelativeLayout) rootView;

      id = R.id.month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.month_unit_label;
      TextView monthUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthUnitLabel == null) {
        break missingId;
      }

      id = R.id.per_label;
      TextView perLabel = ViewBindings.findChildViewById(rootView, id);
      if (perLabel == null) {
        break missingId;
      }

      id = R.id.right_arrow_image;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root is cast again for
      // rootView, so the same object fills both root fields.
      return new ListitemMaintenanceBinding((RelativeLayout) rootView, alarmTypeLabel, distanceLabel,
          divideLabel, grabImage, headerLayout, headerTitleLabel, iconImage, iconLayout, insWonImage,
          insuranceLabel, insuranceLayout, maintenanceGageBackImage, maintenanceGageLabel,
          maintenanceImage, maintenanceLabel, maintenanceLayout, monthLabel, monthUnitLabel, perLabel,
          rightArrowImage, titleLabel, titleLayout);
    }
    // Example: a layout without per_label passes every earlier lookup, leaves id at R.id.per_label
    // and throws with that name; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
