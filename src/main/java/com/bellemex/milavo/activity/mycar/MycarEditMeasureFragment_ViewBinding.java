/*
 * Binds the measure fragment's three unit labels by id and routes each label's touch events to the
 * fragment's onTouch. unbind reverses this by nulling the fragment fields and detaching every
 * touch listener.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class MycarEditMeasureFragment_ViewBinding implements Unbinder {
  private MycarEditMeasureFragment target;

  /**
   * Each view field keeps a bound label so that unbind can remove its touch listener after the
   * fragment's fields are cleared.
   */
  private View view2131297060;

  private View view2131297148;

  private View view2131297368;

  public MycarEditMeasureFragment_ViewBinding(final MycarEditMeasureFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so every
    // label must exist in the layout.
    view = Utils.findRequiredView(source, R.id.fuel_unit_label, "field 'mTvFuelUnit' and method 'onTouch'");
    target.mTvFuelUnit = Utils.castView(view, R.id.fuel_unit_label, "field 'mTvFuelUnit'", TextView.class);
    view2131297368 = view;
    // The listener forwards to the fragment and returns its result, which is false, so clicks
    // still fire.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance_unit_label, "field 'mTvDistanceUnit' and method 'onTouch'");
    target.mTvDistanceUnit = Utils.castView(view, R.id.distance_unit_label, "field 'mTvDistanceUnit'", TextView.class);
    view2131297060 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.efficiency_unit_label, "field 'mTvEfficiencyUnit' and method 'onTouch'");
    target.mTvEfficiencyUnit = Utils.castView(view, R.id.efficiency_unit_label, "field 'mTvEfficiencyUnit'", TextView.class);
    view2131297148 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    MycarEditMeasureFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFuelUnit = null;
    target.mTvDistanceUnit = null;
    target.mTvEfficiencyUnit = null;

    // Listeners are removed after the fragment fields are nulled, using the views held here.
    view2131297060.setOnTouchListener(null);
    view2131297060 = null;
    view2131297148.setOnTouchListener(null);
    view2131297148 = null;
    view2131297368.setOnTouchListener(null);
    view2131297368 = null;
  }
}
