/*
 * Binds the fragment_mycar_carinfo layout by finding its forty-two child views by id under a
 * RelativeLayout root and keeping each as a public final field. inflate inflates without
 * attaching, adds the view to the parent by hand when asked, and then calls bind, so both entry
 * points share the same checks. bind looks the ids up one at a time in a fixed order; the first id
 * with no matching view stops the search and is reported in a NullPointerException, so a binding
 * is built only once every view exists. Apart from these view references the binding holds no
 * state.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

/**
 * Final, and built only through bind because the constructor is private, so no caller can make a
 * binding that skips the null checks.
 */
public final class FragmentMycarCarinfoBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout so getRoot can return the narrower type instead of a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names, and bind checks them in that same
   * order.
   */
  @NonNull
  public final TextView birthdayLabel;

  /**
   * ccEdit, kplEdit and tankEdit are AutoCompleteCustom, while the front and rear ratio, rim and
   * width fields are plain EditText, so code that sets text or listeners must use the matching
   * type.
   */
  @NonNull
  public final AutoCompleteCustom ccEdit;

  @NonNull
  public final TextView ccTitleLabel;

  @NonNull
  public final TextView ccUnitLabel;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView distanceUnitLabel;

  @NonNull
  public final TextView efficiencyUnitLabel;

  /**
   * The front trio of ratio, rim and width edits has a matching rear trio further down; both are
   * typed EditText.
   */
  @NonNull
  public final EditText frontRatioEdit;

  @NonNull
  public final EditText frontRimEdit;

  @NonNull
  public final EditText frontWidthEdit;

  @NonNull
  public final TextView fuelUnitLabel;

  @NonNull
  public final TextView gearLabel;

  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView gradeTitleLabel;

  @NonNull
  public final AutoCompleteCustom kplEdit;

  @NonNull
  public final TextView kplTitleLabel;

  @NonNull
  public final TextView kplUnitLabel;

  /**
   * Held as LinearLayout, so the layout must declare these ids on LinearLayout views or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * logoImage and tireGuideImage are the only two ImageView fields.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * Typed as android.widget.Button, so a MaterialButton in the layout also fits because it extends
   * Button.
   */
  @NonNull
  public final Button modelChangeButton;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView modelTitleLabel;

  @NonNull
  public final EditText rearRatioEdit;

  @NonNull
  public final EditText rearRimEdit;

  @NonNull
  public final EditText rearWidthEdit;

  @NonNull
  public final TextView stapleLabel;

  @NonNull
  public final AutoCompleteCustom tankEdit;

  @NonNull
  public final TextView tankTitleLabel;

  @NonNull
  public final TextView tankUnitLabel;

  /**
   * Only five numbered TextViews are held, with ids 52, 53, 58, 59 and 61; the field names repeat
   * the ids as they stand.
   */
  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  /**
   * Front and rear each have three numbered labels, 1 to 3, all TextView.
   */
  @NonNull
  public final TextView tireFront1Label;

  @NonNull
  public final TextView tireFront2Label;

  @NonNull
  public final TextView tireFront3Label;

  @NonNull
  public final ImageView tireGuideImage;

  @NonNull
  public final TextView tireRear1Label;

  @NonNull
  public final TextView tireRear2Label;

  @NonNull
  public final TextView tireRear3Label;

  private FragmentMycarCarinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthdayLabel, @NonNull AutoCompleteCustom ccEdit,
      @NonNull TextView ccTitleLabel, @NonNull TextView ccUnitLabel,
      @NonNull TextView companyLabel, @NonNull TextView distanceUnitLabel,
      @NonNull TextView efficiencyUnitLabel, @NonNull EditText frontRatioEdit,
      @NonNull EditText frontRimEdit, @NonNull EditText frontWidthEdit,
      @NonNull TextView fuelUnitLabel, @NonNull TextView gearLabel, @NonNull TextView gradeLabel,
      @NonNull TextView gradeTitleLabel, @NonNull AutoCompleteCustom kplEdit,
      @NonNull TextView kplTitleLabel, @NonNull TextView kplUnitLabel,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull ImageView logoImage, @NonNull Button modelChangeButton,
      @NonNull TextView modelLabel, @NonNull TextView modelTitleLabel,
      @NonNull EditText rearRatioEdit, @NonNull EditText rearRimEdit,
      @NonNull EditText rearWidthEdit, @NonNull TextView stapleLabel,
      @NonNull AutoCompleteCustom tankEdit, @NonNull TextView tankTitleLabel,
      @NonNull TextView tankUnitLabel, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView61,
      @NonNull TextView tireFront1Label, @NonNull TextView tireFront2Label,
      @NonNull TextView tireFront3Label, @NonNull ImageView tireGuideImage,
      @NonNull TextView tireRear1Label, @NonNull TextView tireRear2Label,
      @NonNull TextView tireRear3Label) {
    this.rootView = rootView;
    this.birthdayLabel = birthdayLabel;
    this.ccEdit = ccEdit;
    this.ccTitleLabel = ccTitleLabel;
    this.ccUnitLabel = ccUnitLabel;
    this.companyLabel = companyLabel;
    this.distanceUnitLabel = distanceUnitLabel;
    this.efficiencyUnitLabel = efficiencyUnitLabel;
    this.frontRatioEdit = frontRatioEdit;
    this.frontRimEdit = frontRimEdit;
    this.frontWidthEdit = frontWidthEdit;
    this.fuelUnitLabel = fuelUnitLabel;
    this.gearLabel = gearLabel;
    this.gradeLabel = gradeLabel;
    this.gradeTitleLabel = gradeTitleLabel;
    this.kplEdit = kplEdit;
    this.kplTitleLabel = kplTitleLabel;
    this.kplUnitLabel = kplUnitLabel;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.logoImage = logoImage;
    this.modelChangeButton = modelChangeButton;
    this.modelLabel = modelLabel;
    this.modelTitleLabel = modelTitleLabel;
    this.rearRatioEdit = rearRatioEdit;
    this.rearRimEdit = rearRimEdit;
    this.rearWidthEdit = rearWidthEdit;
    this.stapleLabel = stapleLabel;
    this.tankEdit = tankEdit;
    this.tankTitleLabel = tankTitleLabel;
    this.tankUnitLabel = tankUnitLabel;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.tireFront1Label = tireFront1Label;
    this.tireFront2Label = tireFront2Label;
    this.tireFront3Label = tireFront3Label;
    this.tireGuideImage = tireGuideImage;
    this.tireRear1Label = tireRear1Label;
    this.tireRear2Label = tireRear2Label;
    this.tireRear3Label = tireRear3Label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that inflate produced or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMycarCarinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycarCarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result is the layout's own root, which bind casts to
    // RelativeLayout; with true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_mycar_carinfo, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before any
    // view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMycarCarinfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the missing
    // view.
    int id;
    // Each lookup sets id before searching; a null result breaks here and skips to the exception,
    // so a partly filled binding is never returned.
    missingId: {
      id = R.id.birthday_label;
      // findChildViewById casts to the declared local type without checking, so a view of another
      // class under this id fails with ClassCastException here, not with the missing-id message.
      TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      // Order matters for errors: if both cc_edit and tank_edit are missing, the message names
      // cc_edit because it is checked second of forty-two, long before tank_edit.
      id = R.id.cc_edit;
      AutoCompleteCustom ccEdit = ViewBindings.findChildViewById(rootView, id);
      if (ccEdit == null) {
        break missingId;
      }

      id = R.id.cc_title_label;
      TextView ccTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ccTitleLabel == null) {
        break missingId;
      }

      id = R.id.cc_unit_label;
      TextView ccUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (ccUnitLabel == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.distance_unit_label;
      TextView distanceUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitLabel == null) {
        break missingId;
      }

      id = R.id.efficiency_unit_label;
      TextView efficiencyUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyUnitLabel == null) {
        break missingId;
      }

      id = R.id.front_ratio_edit;
      EditText frontRatioEdit = ViewBindings.findChildViewById(rootView, id);
      if (frontRatioEdit == null) {
        break missingId;
      }

      id = R.id.front_rim_edit;
      EditText frontRimEdit = ViewBindings.findChildViewById(rootView, id);
      if (frontRimEdit == null) {
        break missingId;
      }

      id = R.id.front_width_edit;
      EditText frontWidthEdit = ViewBindings.findChildViewById(rootView, id);
      if (frontWidthEdit == null) {
        break missingId;
      }

      id = R.id.fuel_unit_label;
      TextView fuelUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelUnitLabel == null) {
        break missingId;
      }

      id = R.id.gear_label;
      TextView gearLabel = ViewBindings.findChildViewById(rootView, id);
      if (gearLabel == null) {
        break missingId;
      }

      id = R.id.grade_label;
      TextView gradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (gradeLabel == null) {
        break missingId;
      }

      id = R.id.grade_title_label;
      TextView gradeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (gradeTitleLabel == null) {
        break missingId;
      }

      // Like ccEdit, this view must be an AutoCompleteCustom in the layout.
      id = R.id.kpl_edit;
      AutoCompleteCustom kplEdit = ViewBindings.findChildViewById(rootView, id);
      if (kplEdit == null) {
        break missingId;
      }

      id = R.id.kpl_title_label;
      TextView kplTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (kplTitleLabel == null) {
        break missingId;
      }

      id = R.id.kpl_unit_label;
      TextView kplUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (kplUnitLabel == null) {
        break missingId;
      }

      // Container ids are required like the rest, so a layout without either LinearLayout fails
      // bind even if no code reads that field.
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Only the view is found here; no click listener is attached, so any handler for
      // modelChangeButton must be set by the caller.
      id = R.id.model_change_button;
      Button modelChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (modelChangeButton == null) {
        break missingId;
      }

      id = R.id.model_label;
      TextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.model_title_label;
      TextView modelTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelTitleLabel == null) {
        break missingId;
      }

      id = R.id.rear_ratio_edit;
      EditText rearRatioEdit = ViewBindings.findChildViewById(rootView, id);
      if (rearRatioEdit == null) {
        break missingId;
      }

      id = R.id.rear_rim_edit;
      EditText rearRimEdit = ViewBindings.findChildViewById(rootView, id);
      if (rearRimEdit == null) {
        break missingId;
      }

      id = R.id.rear_width_edit;
      EditText rearWidthEdit = ViewBindings.findChildViewById(rootView, id);
      if (rearWidthEdit == null) {
        break missingId;
      }

      id = R.id.staple_label;
      TextView stapleLabel = ViewBindings.findChildViewById(rootView, id);
      if (stapleLabel == null) {
        break missingId;
      }

      id = R.id.tank_edit;
      AutoCompleteCustom tankEdit = ViewBindings.findChildViewById(rootView, id);
      if (tankEdit == null) {
        break missingId;
      }

      id = R.id.tank_title_label;
      TextView tankTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tankTitleLabel == null) {
        break missingId;
      }

      id = R.id.tank_unit_label;
      TextView tankUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tankUnitLabel == null) {
        break missingId;
      }

      // Numbered ids are as required as named ones; removing textView52 from the layout would make
      // every bind throw.
      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      // The three front labels are checked before tire_guide_image and the rear labels, which
      // decides the id named when several are missing.
      id = R.id.tire_front_1_label;
      TextView tireFront1Label = ViewBindings.findChildViewById(rootView, id);
      if (tireFront1Label == null) {
        break missingId;
      }

      id = R.id.tire_front_2_label;
      TextView tireFront2Label = ViewBindings.findChildViewById(rootView, id);
      if (tireFront2Label == null) {
        break missingId;
      }

      id = R.id.tire_front_3_label;
      TextView tireFront3Label = ViewBindings.findChildViewById(rootView, id);
      if (tireFront3Label == null) {
        break missingId;
      }

      id = R.id.tire_guide_image;
      ImageView tireGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (tireGuideImage == null) {
        break missingId;
      }

      id = R.id.tire_rear_1_label;
      TextView tireRear1Label = ViewBindings.findChildViewById(rootView, id);
      if (tireRear1Label == null) {
        break missingId;
      }

      id = R.id.tire_rear_2_label;
      TextView tireRear2Label = ViewBindings.findChildViewById(rootView, id);
      if (tireRear2Label == null) {
        break missingId;
      }

      // Last of the forty-two lookups; getting past it means every required view was found.
      id = R.id.tire_rear_3_label;
      TextView tireRear3Label = ViewBindings.findChildViewById(rootView, id);
      if (tireRear3Label == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; since many share the
      // TextView type, a swapped pair would still compile yet put the wrong view in a field.
      return new FragmentMycarCarinfoBinding((RelativeLayout) rootView, birthdayLabel, ccEdit,
          ccTitleLabel, ccUnitLabel, companyLabel, distanceUnitLabel, efficiencyUnitLabel,
          frontRatioEdit, frontRimEdit, frontWidthEdit, fuelUnitLabel, gearLabel, gradeLabel,
          gradeTitleLabel, kplEdit, kplTitleLabel, kplUnitLabel, linearLayout5, linearLayout6,
          logoImage, modelChangeButton, modelLabel, modelTitleLabel, rearRatioEdit, rearRimEdit,
          rearWidthEdit, stapleLabel, tankEdit, tankTitleLabel, tankUnitLabel, textView52,
          textView53, textView58, textView59, textView61, tireFront1Label, tireFront2Label,
          tireFront3Label, tireGuideImage, tireRear1Label, tireRear2Label, tireRear3Label);
    }
    // getResourceName gives the full name, e.g. com.bellemex.milavo:id/tank_edit, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
