/*
 * Connects MileageInputActivity's annotated fields to the views in its layout. Touches on the
 * distance field go to onTouch, and clicks on the done button go to onClick. The constructor looks
 * up every view by id from a source view, and unbind reverses this by clearing the fields and
 * removing both listeners.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class MileageInputActivity_ViewBinding implements Unbinder {
  private MileageInputActivity target;

  private View distanceEditView;
  private View doneButtonView;

  public MileageInputActivity_ViewBinding(MileageInputActivity target) {
    // With only the activity given, the window's decor view is the lookup root, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MileageInputActivity_ViewBinding(MileageInputActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws when the id is absent, and the message names the field and method.
    View view = Utils.findRequiredView(source, R.id.distance_edit, "field 'mEtDistance' and method 'onTouch'");
    target.mEtDistance = Utils.castView(view, R.id.distance_edit, "field 'mEtDistance'", AutoCompleteCustom.class);
    // The view is kept so unbind can remove its touch listener.
    distanceEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    target.mTvMeasureDistance = Utils.findRequiredViewAsType(source, R.id.distance_measure_label, "field 'mTvMeasureDistance'", TextView.class);
    target.mTvPrevDistance = Utils.findRequiredViewAsType(source, R.id.prev_distance_label, "field 'mTvPrevDistance'", TextView.class);
    target.mTvMeasurePrevDistance = Utils.findRequiredViewAsType(source, R.id.prev_distance_measure_label, "field 'mTvMeasurePrevDistance'", TextView.class);
    target.mRlConnectedCarDistance = Utils.findRequiredViewAsType(source, R.id.connected_car_distance_container, "field 'mRlConnectedCarDistance'", RelativeLayout.class);
    target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title_label, "field 'mTvTopTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_button, "field 'mBtnDone' and method 'onClick'");
    target.mBtnDone = Utils.castView(view, R.id.done_button, "field 'mBtnDone'", Button.class);
    doneButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MileageInputActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEtDistance = null;
    target.mTvMeasureDistance = null;
    target.mTvPrevDistance = null;
    target.mTvMeasurePrevDistance = null;
    target.mRlConnectedCarDistance = null;
    target.mTvTopTitle = null;
    target.mTvTitle = null;
    target.mBtnDone = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    distanceEditView.setOnTouchListener(null);
    distanceEditView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
