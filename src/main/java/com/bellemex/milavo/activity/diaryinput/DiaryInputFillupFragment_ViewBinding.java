/*
 * Binds the fillup fragment's views through ButterKnife's Unbinder contract. The constructor looks
 * up every required view in the source by resource id, casts it and stores it in the matching
 * DiaryInputFillupFragment field. The five edit fields for distance, expense, cost, liter and wash
 * also get touch listeners that forward to target.onTouch. Their views are kept here so those
 * listeners can be removed later. unbind runs after construction and at most once: it nulls every
 * field it set on the fragment and detaches the five listeners, and a second call throws.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class DiaryInputFillupFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  private DiaryInputFillupFragment target;

  /**
   * Held separately from the fragment's fields because unbind nulls those fields before it
   * detaches the touch listeners from these views.
   */
  private View distanceEditView;
  private View expenseEditView;
  private View costEditView;
  private View literEditView;
  private View washEditView;

  public DiaryInputFillupFragment_ViewBinding(DiaryInputFillupFragment target, View source) {
    this.target = target;

    // Reused for each edit field that needs both a typed field and a listener.
    View view;
    // Each required lookup throws an exception naming the field if the id is absent from source or
    // the view has another type, so a layout mismatch fails binding at once instead of leaving a
    // null field.
    target.mVwScroll = Utils.findRequiredViewAsType(source, R.id.input_scroll, "field 'mVwScroll'", ScrollView.class);
    target.mBtnPlaceCancel = Utils.findRequiredViewAsType(source, R.id.place_cancel_button, "field 'mBtnPlaceCancel'", TextView.class);
    target.mBtnPlaceChange = Utils.findRequiredViewAsType(source, R.id.place_change_button, "field 'mBtnPlaceChange'", Button.class);
    target.mBtnPlaceBaseHelp = Utils.findRequiredViewAsType(source, R.id.place_base_button, "field 'mBtnPlaceBaseHelp'", ImageButton.class);
    target.mTvPlaceBase = Utils.findRequiredViewAsType(source, R.id.place_base_label, "field 'mTvPlaceBase'", TextView.class);
    target.mRlConnectedCarDistance = Utils.findRequiredViewAsType(source, R.id.connected_car_distance_container, "field 'mRlConnectedCarDistance'", RelativeLayout.class);
    target.distanceTitleLayout = Utils.findRequiredViewAsType(source, R.id.distance_title_layout, "field 'distanceTitleLayout'", LinearLayout.class);
    target.distanceTitleIcon = Utils.findRequiredViewAsType(source, R.id.distance_title_icon, "field 'distanceTitleIcon'", ImageView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.distance_title_label, "field 'mTvDistance'", TextView.class);
    // Bound as a plain View, so no type check is made for this label.
    target.connectedCarLabel = Utils.findRequiredView(source, R.id.connected_car_label, "field 'connectedCarLabel'");
    // Found as a plain View first so the same instance can be cast into the field and also receive
    // the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.distance_edit, "field 'mEtDistance' and method 'onTouch'");
    target.mEtDistance = Utils.castView(view, R.id.distance_edit, "field 'mEtDistance'", AutoCompleteCustom.class);
    distanceEditView = view;
    // The listener returns whatever target.onTouch returns, so the fragment decides whether each
    // touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // Labels and images are bound with a single typed lookup and get no listener.
    target.mIvFillupIcon = Utils.findRequiredViewAsType(source, R.id.fillup_icon_image, "field 'mIvFillupIcon'", ImageView.class);
    target.mTvExpenseTitle = Utils.findRequiredViewAsType(source, R.id.expense_title_label, "field 'mTvExpenseTitle'", TextView.class);
    // Expense, cost, liter and wash repeat the distance pattern: lookup, cast, remember the view,
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.expense_edit, "field 'mEtExpense' and method 'onTouch'");
    target.mEtExpense = Utils.castView(view, R.id.expense_edit, "field 'mEtExpense'", AutoCompleteCustom.class);
    expenseEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.cost_title_label, "field 'mTvCost'", TextView.class);
    target.mTvCostTitle = Utils.findRequiredViewAsType(source, R.id.cost_title_default_label, "field 'mTvCostTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cost_edit, "field 'mEtCost' and method 'onTouch'");
    target.mEtCost = Utils.castView(view, R.id.cost_edit, "field 'mEtCost'", AutoCompleteCustom.class);
    costEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.mTvLiterTitle = Utils.findRequiredViewAsType(source, R.id.liter_title_label, "field 'mTvLiterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liter_edit, "field 'mEtLiter' and method 'onTouch'");
    target.mEtLiter = Utils.castView(view, R.id.liter_edit, "field 'mEtLiter'", AutoCompleteCustom.class);
    literEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // The memo field is bound without a listener, so its touches never reach target.onTouch.
    target.mEtMemo = Utils.findRequiredViewAsType(source, R.id.memo_edit, "field 'mEtMemo'", AutoCompleteCustom.class);
    target.mTvMinMax = Utils.findRequiredViewAsType(source, R.id.minmax_label, "field 'mTvMinMax'", TextView.class);
    target.mRlWash = Utils.findRequiredViewAsType(source, R.id.wash_layout, "field 'mRlWash'", RelativeLayout.class);
    // The fifth and last field whose touches are forwarded; its view is kept for unbind like the
    // other four.
    view = Utils.findRequiredView(source, R.id.wash_edit, "field 'mEtWash' and method 'onTouch'");
    target.mEtWash = Utils.castView(view, R.id.wash_edit, "field 'mEtWash'", AutoCompleteCustom.class);
    washEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.mTvMeasureDistance = Utils.findRequiredViewAsType(source, R.id.distance_measure_label, "field 'mTvMeasureDistance'", TextView.class);
    target.mTvMeasureExpense = Utils.findRequiredViewAsType(source, R.id.expense_measure_label, "field 'mTvMeasureExpense'", TextView.class);
    target.mTvMeasureCost = Utils.findRequiredViewAsType(source, R.id.cost_measure_label, "field 'mTvMeasureCost'", TextView.class);
    target.mTvMeasureLiter = Utils.findRequiredViewAsType(source, R.id.liter_measure_label, "field 'mTvMeasureLiter'", TextView.class);
    target.mTvMeasureWash = Utils.findRequiredViewAsType(source, R.id.wash_measure_label, "field 'mTvMeasureWash'", TextView.class);
    target.mTvGage = Utils.findRequiredViewAsType(source, R.id.gage_label, "field 'mTvGage'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'mTvPlace'", TextView.class);
    target.mIvExpense = Utils.findRequiredViewAsType(source, R.id.expense_image, "field 'mIvExpense'", ImageView.class);
    target.mIvCost = Utils.findRequiredViewAsType(source, R.id.cost_image, "field 'mIvCost'", ImageView.class);
    target.mIvLiter = Utils.findRequiredViewAsType(source, R.id.liter_image, "field 'mIvLiter'", ImageView.class);
    target.mIvWash = Utils.findRequiredViewAsType(source, R.id.wash_image, "field 'mIvWash'", ImageView.class);
    // The gauge seek bar and the check boxes after it are only bound; no listeners are attached to
    // them here.
    target.mSbGage = Utils.findRequiredViewAsType(source, R.id.gage_seek, "field 'mSbGage'", SeekBar.class);
    target.mLlGradation = Utils.findRequiredViewAsType(source, R.id.gradation_layout, "field 'mLlGradation'", LinearLayout.class);
    target.mTvFuelFullTitle = Utils.findRequiredViewAsType(source, R.id.fuel_full_label, "field 'mTvFuelFullTitle'", TextView.class);
    target.mTvFuelPartTitle = Utils.findRequiredViewAsType(source, R.id.fuel_part_label, "field 'mTvFuelPartTitle'", TextView.class);
    target.mTvGageTitle = Utils.findRequiredViewAsType(source, R.id.gage_title_label, "field 'mTvGageTitle'", TextView.class);
    target.mChkFullFillup = Utils.findRequiredViewAsType(source, R.id.fuel_full_check, "field 'mChkFullFillup'", CheckBox.class);
    target.mChkPartFillup = Utils.findRequiredViewAsType(source, R.id.fuel_part_check, "field 'mChkPartFillup'", CheckBox.class);
    target.mChkUseGage = Utils.findRequiredViewAsType(source, R.id.use_gage_check, "field 'mChkUseGage'", CheckBox.class);
    // Both of these fields are typed as layouts, not Button widgets, so the layout must use those
    // container types or the cast fails.
    target.mGageHelpButton = Utils.findRequiredViewAsType(source, R.id.gage_help_button, "field 'mGageHelpButton'", RelativeLayout.class);
    target.mFuelGagePercentButton = Utils.findRequiredViewAsType(source, R.id.fuel_gage_percent_layout, "field 'mFuelGagePercentButton'", LinearLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mLlTop'", LinearLayout.class);
    // Last binding; the constructor ends either with every listed field set or with an exception.
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mRlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    DiaryInputFillupFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder counts as unbound even if a later step throws.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no view
    // references from this binding afterwards.
    target.mVwScroll = null;
    target.mBtnPlaceCancel = null;
    target.mBtnPlaceChange = null;
    target.mBtnPlaceBaseHelp = null;
    target.mTvPlaceBase = null;
    target.mRlConnectedCarDistance = null;
    target.distanceTitleLayout = null;
    target.distanceTitleIcon = null;
    target.mTvDistance = null;
    target.connectedCarLabel = null;
    target.mEtDistance = null;
    target.mIvFillupIcon = null;
    target.mTvExpenseTitle = null;
    target.mEtExpense = null;
    target.mTvCost = null;
    target.mTvCostTitle = null;
    target.mEtCost = null;
    target.mTvLiterTitle = null;
    target.mEtLiter = null;
    target.mEtMemo = null;
    target.mTvMinMax = null;
    target.mRlWash = null;
    target.mEtWash = null;
    target.mTvMeasureDistance = null;
    target.mTvMeasureExpense = null;
    target.mTvMeasureCost = null;
    target.mTvMeasureLiter = null;
    target.mTvMeasureWash = null;
    target.mTvGage = null;
    target.mTvPlace = null;
    target.mIvExpense = null;
    target.mIvCost = null;
    target.mIvLiter = null;
    target.mIvWash = null;
    target.mSbGage = null;
    target.mLlGradation = null;
    target.mTvFuelFullTitle = null;
    target.mTvFuelPartTitle = null;
    target.mTvGageTitle = null;
    target.mChkFullFillup = null;
    target.mChkPartFillup = null;
    target.mChkUseGage = null;
    target.mGageHelpButton = null;
    target.mFuelGagePercentButton = null;
    target.mLlTop = null;
    target.mRlBottom = null;

    // Listeners are removed through the views kept in this binder, since the fragment's fields are
    // already null; each kept reference is then dropped.
    distanceEditView.setOnTouchListener(null);
    distanceEditView = null;
    expenseEditView.setOnTouchListener(null);
    expenseEditView = null;
    costEditView.setOnTouchListener(null);
    costEditView = null;
    literEditView.setOnTouchListener(null);
    literEditView = null;
    washEditView.setOnTouchListener(null);
    washEditView = null;
  }
}
