/*
 * Binds the trip-input fragment's views from a given root view into its fields and sends touches
 * on the distance field to the fragment's onTouch. Each required lookup throws if its id is
 * missing from the layout, so the root must already hold the fragment's inflated layout. unbind
 * reverses the work and may run only once.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class DiaryInputTripFragment_ViewBinding implements Unbinder {
  private DiaryInputTripFragment target;

  /**
   * Kept so unbind can detach the touch listener after the fragment's own distance field has been
   * nulled.
   */
  private View distanceEditView;

  public DiaryInputTripFragment_ViewBinding(final DiaryInputTripFragment target, View source) {
    this.target = target;

    target.mVwScroll = Utils.findRequiredViewAsType(source, R.id.input_scroll, "field 'mVwScroll'", ScrollView.class);
    target.mRlConnectedCarDistance = Utils.findRequiredViewAsType(source, R.id.connected_car_distance_container, "field 'mRlConnectedCarDistance'", RelativeLayout.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.distance_title_label, "field 'mTvDistance'", TextView.class);
    target.mTvDistanceTitle = Utils.findRequiredViewAsType(source, R.id.distance_title_default_label, "field 'mTvDistanceTitle'", TextView.class);
    View view;
    // The distance field is looked up once as a plain View, so one reference serves both the typed
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.distance_edit, "field 'mEtDistance' and method 'onTouch'");
    target.mEtDistance = Utils.castView(view, R.id.distance_edit, "field 'mEtDistance'", AutoCompleteCustom.class);
    distanceEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The fragment's return value decides whether the touch is consumed; returning false lets
        // the field still handle the touch itself.
        return target.onTouch(touchedView, event);
      }
    });
    target.connectedCarLabel = Utils.findRequiredView(source, R.id.connected_car_label, "field 'connectedCarLabel'");
    target.mEtMemo = Utils.findRequiredViewAsType(source, R.id.memo_edit, "field 'mEtMemo'", AutoCompleteCustom.class);
    target.mTvMinMax = Utils.findRequiredViewAsType(source, R.id.minmax_label, "field 'mTvMinMax'", TextView.class);
    target.mTvMeasureDistance = Utils.findRequiredViewAsType(source, R.id.distance_measure_label, "field 'mTvMeasureDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaryInputTripFragment target = this.target;
    // A second unbind is rejected because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVwScroll = null;
    target.mRlConnectedCarDistance = null;
    target.mTvDistance = null;
    target.mTvDistanceTitle = null;
    target.mEtDistance = null;
    target.connectedCarLabel = null;
    target.mEtMemo = null;
    target.mTvMinMax = null;
    target.mTvMeasureDistance = null;

    distanceEditView.setOnTouchListener(null);
    distanceEditView = null;
  }
}
