/*
 * Wraps the activity_sms_set_detect layout in a ViewBinding: a root RelativeLayout holding a
 * toolbar, an SMS-use switch row, a type-select row with two check boxes, and a footer. inflate
 * builds the view tree detached, attaches it only if asked, and then passes it to bind. bind looks
 * up each required child by id and builds the binding only if every one is found. Otherwise it
 * throws a NullPointerException that names the first missing id. The constructor just stores the
 * views, so bind is the only way to create one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;

public final class ActivitySmsSetDetectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final SwitchMaterial settingSmsCheck;

  @NonNull
  public final TextView smsUseLabel;

  @NonNull
  public final RelativeLayout smsUseLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleTypeLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckBox typeFinanceCheck;

  @NonNull
  public final RelativeLayout typeSelectLayout;

  @NonNull
  public final CheckBox typeSmsCheck;

  /**
   * Private so every instance passes through bind's checks. rootView and frameLayout receive the
   * same view.
   */
  private ActivitySmsSetDetectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout frameLayout,
      @NonNull SwitchMaterial settingSmsCheck, @NonNull TextView smsUseLabel,
      @NonNull RelativeLayout smsUseLayout, @NonNull TextView titleLabel,
      @NonNull TextView titleTypeLabel, @NonNull Toolbar toolbar,
      @NonNull CheckBox typeFinanceCheck, @NonNull RelativeLayout typeSelectLayout,
      @NonNull CheckBox typeSmsCheck) {
    this.rootView = rootView;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.settingSmsCheck = settingSmsCheck;
    this.smsUseLabel = smsUseLabel;
    this.smsUseLayout = smsUseLayout;
    this.titleLabel = titleLabel;
    this.titleTypeLabel = titleTypeLabel;
    this.toolbar = toolbar;
    this.typeFinanceCheck = typeFinanceCheck;
    this.typeSelectLayout = typeSelectLayout;
    this.typeSmsCheck = typeSmsCheck;
  }

  /**
   * Returns the same root RelativeLayout that frameLayout holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsSetDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsSetDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When a parent is given it is used only for layout
    // params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_sms_set_detect, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsSetDetectBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup break to the error path below with id still holding
    // the id that was not found.
    missingId: {
      // id is set before each lookup so the error message names the exact view that failed. For
      // example, a missing footer leaves id as R.id.footer.
      id = R.id.footer;
      // findChildViewById searches the views below rootView, not rootView itself.
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is not looked up. It is cast directly, so a root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-id error.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.setting_sms_check;
      SwitchMaterial settingSmsCheck = ViewBindings.findChildViewById(rootView, id);
      if (settingSmsCheck == null) {
        break missingId;
      }

      id = R.id.sms_use_label;
      TextView smsUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsUseLabel == null) {
        break missingId;
      }

      id = R.id.sms_use_layout;
      RelativeLayout smsUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsUseLayout == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_type_label;
      TextView titleTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_finance_check;
      CheckBox typeFinanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (typeFinanceCheck == null) {
        break missingId;
      }

      id = R.id.type_select_layout;
      RelativeLayout typeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectLayout == null) {
        break missingId;
      }

      id = R.id.type_sms_check;
      CheckBox typeSmsCheck = ViewBindings.findChildViewById(rootView, id);
      if (typeSmsCheck == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field is non-null.
      return new ActivitySmsSetDetectBinding((RelativeLayout) rootView, footer, frameLayout,
          settingSmsCheck, smsUseLabel, smsUseLayout, titleLabel, titleTypeLabel, toolbar,
          typeFinanceCheck, typeSelectLayout, typeSmsCheck);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
