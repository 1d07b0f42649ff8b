/*
 * Connects the car-details page's labels, edit fields, logo image and model-change button to the
 * fragment's fields by id, and routes input to two fragment methods. Clicks on the model-change
 * button reach onClick through a debouncing listener. Touches on the grade, staple and gear
 * labels, the tank, cc and kpl edits, the front and rear width, ratio and rim edits, and the fuel,
 * distance and efficiency unit labels all reach onTouch. The company, model, logo, birthday, tank
 * title, tank unit and kpl unit views get no listener. unbind reverses all of this and throws if
 * called twice.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class MycarEditCarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private MycarEditCarFragment target;

  /**
   * Every view that gets a listener is kept here, because unbind removes the listeners after the
   * fragment's own fields are already null.
   */
  private View modelChangeButtonView;
  private View gradeLabelView;
  private View stapleLabelView;
  private View gearLabelView;
  private View tankEditView;
  private View ccEditView;
  private View kplEditView;
  private View frontWidthEditView;
  private View frontRatioEditView;
  private View frontRimEditView;
  private View rearWidthEditView;
  private View rearRatioEditView;
  private View rearRimEditView;
  private View fuelUnitLabelView;
  private View distanceUnitLabelView;
  private View efficiencyUnitLabelView;

  /**
   * source is the root searched for every id. The fragment must expose each bound field, plus
   * onClick and onTouch taking the view and event parameters passed below.
   */
  public MycarEditCarFragment_ViewBinding(final MycarEditCarFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step and receive no listener.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.company_label, "field 'mTvCompany'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.model_label, "field 'mTvName'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'mIvLogo'", ImageView.class);
    // The button is first looked up as a plain View, so the same reference can be cast into the
    // field and also keep its click listener.
    view = Utils.findRequiredView(source, R.id.model_change_button, "field 'modelChangeButton' and method 'onClick'");
    target.modelChangeButton = Utils.castView(view, R.id.model_change_button, "field 'modelChangeButton'", Button.class);
    modelChangeButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset has run on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grade label is a TextView yet takes touches. Like every touch-bound view here, it passes
    // each event to the same onTouch, whose return value decides whether the event is consumed.
    view = Utils.findRequiredView(source, R.id.grade_label, "field 'mTvGrade' and method 'onTouch'");
    target.mTvGrade = Utils.castView(view, R.id.grade_label, "field 'mTvGrade'", TextView.class);
    gradeLabelView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // The birthday label is bound for display only, unlike the grade, staple and gear labels
    // around it.
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.birthday_label, "field 'mTvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.staple_label, "field 'mTvStaple' and method 'onTouch'");
    target.mTvStaple = Utils.castView(view, R.id.staple_label, "field 'mTvStaple'", TextView.class);
    stapleLabelView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.gear_label, "field 'mTvGear' and method 'onTouch'");
    target.mTvGear = Utils.castView(view, R.id.gear_label, "field 'mTvGear'", TextView.class);
    gearLabelView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.mTvTankTitle = Utils.findRequiredViewAsType(source, R.id.tank_title_label, "field 'mTvTankTitle'", TextView.class);
    // The tank, cc and kpl edits are cast to AutoCompleteCustom, so the layout must declare that
    // class or castView throws.
    view = Utils.findRequiredView(source, R.id.tank_edit, "field 'mEtTank' and method 'onTouch'");
    target.mEtTank = Utils.castView(view, R.id.tank_edit, "field 'mEtTank'", AutoCompleteCustom.class);
    tankEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // The tank unit label takes no touches, unlike the fuel, distance and efficiency unit labels
    // bound further down.
    target.mTvTankUnit = Utils.findRequiredViewAsType(source, R.id.tank_unit_label, "field 'mTvTankUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cc_edit, "field 'mEtCC' and method 'onTouch'");
    target.mEtCC = Utils.castView(view, R.id.cc_edit, "field 'mEtCC'", AutoCompleteCustom.class);
    ccEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.kpl_edit, "field 'mEtKPL' and method 'onTouch'");
    target.mEtKPL = Utils.castView(view, R.id.kpl_edit, "field 'mEtKPL'", AutoCompleteCustom.class);
    kplEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.mTvKplUnit = Utils.findRequiredViewAsType(source, R.id.kpl_unit_label, "field 'mTvKplUnit'", TextView.class);
    // The six tire fields (front and rear width, ratio and rim) are cast to plain EditText rather
    // than AutoCompleteCustom.
    view = Utils.findRequiredView(source, R.id.front_width_edit, "field 'mEtFront1' and method 'onTouch'");
    target.mEtFront1 = Utils.castView(view, R.id.front_width_edit, "field 'mEtFront1'", EditText.class);
    frontWidthEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_ratio_edit, "field 'mEtFront2' and method 'onTouch'");
    target.mEtFront2 = Utils.castView(view, R.id.front_ratio_edit, "field 'mEtFront2'", EditText.class);
    frontRatioEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_rim_edit, "field 'mEtFront3' and method 'onTouch'");
    target.mEtFront3 = Utils.castView(view, R.id.front_rim_edit, "field 'mEtFront3'", EditText.class);
    frontRimEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rear_width_edit, "field 'mEtRear1' and method 'onTouch'");
    target.mEtRear1 = Utils.castView(view, R.id.rear_width_edit, "field 'mEtRear1'", EditText.class);
    rearWidthEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rear_ratio_edit, "field 'mEtRear2' and method 'onTouch'");
    target.mEtRear2 = Utils.castView(view, R.id.rear_ratio_edit, "field 'mEtRear2'", EditText.class);
    rearRatioEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rear_rim_edit, "field 'mEtRear3' and method 'onTouch'");
    target.mEtRear3 = Utils.castView(view, R.id.rear_rim_edit, "field 'mEtRear3'", EditText.class);
    rearRimEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // The fuel, distance and efficiency unit labels take touches like the input fields, all
    // through the same onTouch.
    view = Utils.findRequiredView(source, R.id.fuel_unit_label, "field 'mTvFuelUnit' and method 'onTouch'");
    target.mTvFuelUnit = Utils.castView(view, R.id.fuel_unit_label, "field 'mTvFuelUnit'", TextView.class);
    fuelUnitLabelView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance_unit_label, "field 'mTvDistanceUnit' and method 'onTouch'");
    target.mTvDistanceUnit = Utils.castView(view, R.id.distance_unit_label, "field 'mTvDistanceUnit'", TextView.class);
    distanceUnitLabelView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // Bindings run in order, so if any earlier id is missing the constructor throws before this
    // point and leaves the fragment only partly bound.
    view = Utils.findRequiredView(source, R.id.efficiency_unit_label, "field 'mTvEfficiencyUnit' and method 'onTouch'");
    target.mTvEfficiencyUnit = Utils.castView(view, R.id.efficiency_unit_label, "field 'mTvEfficiencyUnit'", TextView.class);
    efficiencyUnitLabelView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  /**
   * Releases in two passes: first every field on the fragment, then each listener through the
   * references kept above. After this no view holds a listener that points back at the fragment.
   */
  @Override
  public void unbind() {
    MycarEditCarFragment target = this.target;
    // A second unbind finds target null and throws rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this pass the fragment's view fields are null, so fragment code that runs later cannot
    // use them.
    target.mTvCompany = null;
    target.mTvName = null;
    target.mIvLogo = null;
    target.modelChangeButton = null;
    target.mTvGrade = null;
    target.mTvBirthday = null;
    target.mTvStaple = null;
    target.mTvGear = null;
    target.mTvTankTitle = null;
    target.mEtTank = null;
    target.mTvTankUnit = null;
    target.mEtCC = null;
    target.mEtKPL = null;
    target.mTvKplUnit = null;
    target.mEtFront1 = null;
    target.mEtFront2 = null;
    target.mEtFront3 = null;
    target.mEtRear1 = null;
    target.mEtRear2 = null;
    target.mEtRear3 = null;
    target.mTvFuelUnit = null;
    target.mTvDistanceUnit = null;
    target.mTvEfficiencyUnit = null;

    // The click listener is cleared with setOnClickListener and the touch listeners with
    // setOnTouchListener, matching how each was set.
    modelChangeButtonView.setOnClickListener(null);
    modelChangeButtonView = null;
    gradeLabelView.setOnTouchListener(null);
    gradeLabelView = null;
    stapleLabelView.setOnTouchListener(null);
    stapleLabelView = null;
    gearLabelView.setOnTouchListener(null);
    gearLabelView = null;
    tankEditView.setOnTouchListener(null);
    tankEditView = null;
    ccEditView.setOnTouchListener(null);
    ccEditView = null;
    kplEditView.setOnTouchListener(null);
    kplEditView = null;
    frontWidthEditView.setOnTouchListener(null);
    frontWidthEditView = null;
    frontRatioEditView.setOnTouchListener(null);
    frontRatioEditView = null;
    frontRimEditView.setOnTouchListener(null);
    frontRimEditView = null;
    rearWidthEditView.setOnTouchListener(null);
    rearWidthEditView = null;
    rearRatioEditView.setOnTouchListener(null);
    rearRatioEditView = null;
    rearRimEditView.setOnTouchListener(null);
    rearRimEditView = null;
    fuelUnitLabelView.setOnTouchListener(null);
    fuelUnitLabelView = null;
    distanceUnitLabelView.setOnTouchListener(null);
    distanceUnitLabelView = null;
    efficiencyUnitLabelView.setOnTouchListener(null);
    efficiencyUnitLabelView = null;
  }
}
