/*
 * Fills the report activity's bound fields from a root view and sends clicks on the skip, done and
 * info buttons to the activity's single onClick, which tells them apart by view id. Every lookup
 * is required, so a layout missing any of these ids fails when binding. unbind clears the fields
 * and listeners, and it may run only once.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class DiaryReportActivity_ViewBinding implements Unbinder {
  private DiaryReportActivity target;

  /**
   * Button references are kept only so unbind can remove their listeners; the skip and done
   * buttons have no field on the activity.
   */
  private View distanceInfoButtonView;

  private View skipButtonView;

  private View distanceDoneButtonView;

  /**
   * Binding against the decor view searches the activity's whole window for each id.
   */
  public DiaryReportActivity_ViewBinding(DiaryReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiaryReportActivity_ViewBinding(final DiaryReportActivity target, View source) {
    this.target = target;

    View view;
    target.mRlDistanceInput = Utils.findRequiredViewAsType(source, R.id.distance_input_layout, "field 'mRlDistanceInput'", RelativeLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'mTvMessage'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'mTvDate'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.category_label, "field 'mTvCategory'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.amount_label, "field 'mTvAmount'", TextView.class);
    target.mTvExpenseUnit = Utils.findRequiredViewAsType(source, R.id.expense_unit_label, "field 'mTvExpenseUnit'", TextView.class);
    target.mTvExpense = Utils.findRequiredViewAsType(source, R.id.expense_label, "field 'mTvExpense'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'mTvPlace'", TextView.class);
    target.mIvPlace = Utils.findRequiredViewAsType(source, R.id.place_image, "field 'mIvPlace'", ImageView.class);
    target.mEtDistance = Utils.findRequiredViewAsType(source, R.id.distance_edit, "field 'mEtDistance'", AutoCompleteCustom.class);
    target.connectedCarLabel = Utils.findRequiredView(source, R.id.connected_car_label, "field 'connectedCarLabel'");
    // The info button is stored on the activity, where it anchors the tooltip, and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.distance_info_button, "field 'mBtnDistanceInfo' and method 'onClick'");
    target.mBtnDistanceInfo = Utils.castView(view, R.id.distance_info_button, "field 'mBtnDistanceInfo'", ImageButton.class);
    distanceInfoButtonView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread runs the
    // re-enable it posts after each accepted click, so a fast double tap on done causes one
    // submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRlConnectedCarDistance = Utils.findRequiredViewAsType(source, R.id.connected_car_distance_container, "field 'mRlConnectedCarDistance'", RelativeLayout.class);
    // The skip and done buttons are looked up only to attach their listeners.
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'onClick'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance_done_button, "method 'onClick'");
    distanceDoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryReportActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlDistanceInput = null;
    target.mTvMessage = null;
    target.mTvDate = null;
    target.mTvCategory = null;
    target.mTvAmount = null;
    target.mTvExpenseUnit = null;
    target.mTvExpense = null;
    target.mTvPlace = null;
    target.mIvPlace = null;
    target.mEtDistance = null;
    target.connectedCarLabel = null;
    target.mBtnDistanceInfo = null;
    target.mRlConnectedCarDistance = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    distanceInfoButtonView.setOnClickListener(null);
    distanceInfoButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    distanceDoneButtonView.setOnClickListener(null);
    distanceDoneButtonView = null;
  }
}
