/*
 * Binds the dialog_withdraw_reason layout, whose root is a LinearLayout, to its radio group, six
 * radio buttons and an AutoCompleteCustom text field. inflate loads the layout and may attach it
 * to a parent before calling bind. bind looks up the eight views in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first missing id. The radio
 * buttons and their group are held as separate fields, so callers can read the group's checked id
 * or act on a single button directly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

/**
 * Every public field is final and non-null once the object exists, because the constructor is
 * reached only when every lookup has succeeded.
 */
public final class DialogWithdrawReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoCompleteCustom, so the view with this id in the layout must be that class or a
   * subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteCustom etcReasonEdit;

  @NonNull
  public final RadioButton reason1Radio;

  @NonNull
  public final RadioButton reason2Radio;

  @NonNull
  public final RadioButton reason3Radio;

  @NonNull
  public final RadioButton reason4Radio;

  @NonNull
  public final RadioButton reason5Radio;

  @NonNull
  public final RadioButton reason6Radio;

  @NonNull
  public final RadioGroup reasonGroup;

  private DialogWithdrawReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteCustom etcReasonEdit, @NonNull RadioButton reason1Radio,
      @NonNull RadioButton reason2Radio, @NonNull RadioButton reason3Radio,
      @NonNull RadioButton reason4Radio, @NonNull RadioButton reason5Radio,
      @NonNull RadioButton reason6Radio, @NonNull RadioGroup reasonGroup) {
    this.rootView = rootView;
    this.etcReasonEdit = etcReasonEdit;
    this.reason1Radio = reason1Radio;
    this.reason2Radio = reason2Radio;
    this.reason3Radio = reason3Radio;
    this.reason4Radio = reason4Radio;
    this.reason5Radio = reason5Radio;
    this.reason6Radio = reason6Radio;
    this.reasonGroup = reasonGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens below, and a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up before the radio buttons, so if it is missing the exception names
      // etc_reason_edit even when other views are missing too.
      id = R.id.etc_reason_edit;
      AutoCompleteCustom etcReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (etcReasonEdit == null) {
        break missingId;
      }

      id = R.id.reason_1_radio;
      RadioButton reason1Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason1Radio == null) {
        break missingId;
      }

      id = R.id.reason_2_radio;
      RadioButton reason2Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason2Radio == null) {
        break missingId;
      }

      id = R.id.reason_3_radio;
      RadioButton reason3Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason3Radio == null) {
        break missingId;
      }

      id = R.id.reason_4_radio;
      RadioButton reason4Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason4Radio == null) {
        break missingId;
      }

      id = R.id.reason_5_radio;
      RadioButton reason5Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason5Radio == null) {
        break missingId;
      }

      id = R.id.reason_6_radio;
      RadioButton reason6Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason6Radio == null) {
        break missingId;
      }

      // Searched from the root like the buttons, so the group is found at any depth in the tree.
      id = R.id.reason_group;
      RadioGroup reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      // The root cast means the layout's top-level view must be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new DialogWithdrawReasonBinding((LinearLayout) rootView, etcReasonEdit, reason1Radio,
          reason2Radio, reason3Radio, reason4Radio, reason5Radio, reason6Radio, reasonGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
