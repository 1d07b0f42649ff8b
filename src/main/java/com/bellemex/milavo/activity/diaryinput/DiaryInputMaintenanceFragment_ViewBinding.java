/*
 * Binds the views of a diary-input screen into fields of DiaryInputMaintenanceFragment and clears
 * them again. The constructor looks up each view by id in the given root view and assigns it to
 * the matching field. unbind then sets those same fields to null. A binding is created once with
 * the inflated layout and unbound once; a second unbind throws.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class DiaryInputMaintenanceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. Null afterwards marks the binding as cleared.
   */
  private DiaryInputMaintenanceFragment target;

  /**
   * Each required lookup throws if the id is missing from source or the view has a different type,
   * and the error names the field from its description string. The layout must therefore contain
   * every one of these ids.
   */
  public DiaryInputMaintenanceFragment_ViewBinding(DiaryInputMaintenanceFragment target,
      View source) {
    this.target = target;

    target.mVwScroll = Utils.findRequiredViewAsType(source, R.id.input_scroll, "field 'mVwScroll'", ScrollView.class);
    target.mLvInput = Utils.findRequiredViewAsType(source, R.id.input_list, "field 'mLvInput'", LinearLayout.class);
    target.mBtnPlaceCancel = Utils.findRequiredViewAsType(source, R.id.place_cancel_button, "field 'mBtnPlaceCancel'", TextView.class);
    target.mBtnPlaceChange = Utils.findRequiredViewAsType(source, R.id.place_change_button, "field 'mBtnPlaceChange'", Button.class);
    target.mBtnPlaceBaseHelp = Utils.findRequiredViewAsType(source, R.id.place_base_button, "field 'mBtnPlaceBaseHelp'", ImageButton.class);
    target.mBtnModeShop = Utils.findRequiredViewAsType(source, R.id.mode_shop_button, "field 'mBtnModeShop'", Button.class);
    target.mBtnModeSelf = Utils.findRequiredViewAsType(source, R.id.mode_self_button, "field 'mBtnModeSelf'", Button.class);
    target.mBtnSelectType = Utils.findRequiredViewAsType(source, R.id.select_type_button, "field 'mBtnSelectType'", Button.class);
    target.mRlConnectedCarDistance = Utils.findRequiredViewAsType(source, R.id.connected_car_distance_container, "field 'mRlConnectedCarDistance'", RelativeLayout.class);
    target.mTvMeasureDistance = Utils.findRequiredViewAsType(source, R.id.distance_measure_label, "field 'mTvMeasureDistance'", TextView.class);
    target.mEtDistance = Utils.findRequiredViewAsType(source, R.id.distance_edit, "field 'mEtDistance'", AutoCompleteCustom.class);
    // Bound as a plain View with no type check, so a view of any type with this id is accepted.
    target.connectedCarLabel = Utils.findRequiredView(source, R.id.connected_car_label, "field 'connectedCarLabel'");
    target.mTvTitleDistance = Utils.findRequiredViewAsType(source, R.id.distance_title_label, "field 'mTvTitleDistance'", TextView.class);
    target.mRlMileageGuide = Utils.findRequiredViewAsType(source, R.id.mileage_guide, "field 'mRlMileageGuide'", RelativeLayout.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'mTvPlace'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.address_label, "field 'mTvAddress'", TextView.class);
    target.mTvPlaceBase = Utils.findRequiredViewAsType(source, R.id.place_base_label, "field 'mTvPlaceBase'", TextView.class);
    target.mLlPlaceFrame = Utils.findRequiredViewAsType(source, R.id.place_frame_layout, "field 'mLlPlaceFrame'", LinearLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mLlTop'", LinearLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mRlBottom'", RelativeLayout.class);
    // The only optional lookup: a layout without no_place_label leaves mTvNoPlace null, so code
    // that reads it must check for null.
    target.mTvNoPlace = Utils.findOptionalViewAsType(source, R.id.no_place_label, "field 'mTvNoPlace'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied and the field cleared before any views are released, so a repeated
    // call finds null and throws instead of running twice.
    DiaryInputMaintenanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they can be freed along
    // with the layout.
    target.mVwScroll = null;
    target.mLvInput = null;
    target.mBtnPlaceCancel = null;
    target.mBtnPlaceChange = null;
    target.mBtnPlaceBaseHelp = null;
    target.mBtnModeShop = null;
    target.mBtnModeSelf = null;
    target.mBtnSelectType = null;
    target.mRlConnectedCarDistance = null;
    target.mTvMeasureDistance = null;
    target.mEtDistance = null;
    target.connectedCarLabel = null;
    target.mTvTitleDistance = null;
    target.mRlMileageGuide = null;
    target.mTvPlace = null;
    target.mTvAddress = null;
    target.mTvPlaceBase = null;
    target.mLlPlaceFrame = null;
    target.mLlTop = null;
    target.mRlBottom = null;
    target.mTvNoPlace = null;
  }
}
