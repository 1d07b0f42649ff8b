/*
 * Binds the tire fragment's six size fields by id, stores each view and forwards its touch events
 * to the fragment's onTouch. unbind nulls the fragment fields and detaches each listener, and may
 * be called only once.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class MycarEditTireFragment_ViewBinding implements Unbinder {
  private MycarEditTireFragment target;

  /**
   * The six view fields hold the bound EditTexts only so that unbind can clear their touch
   * listeners; the constructor decides which field holds which view.
   */
  private View view2131297339;

  private View view2131297340;

  private View view2131297341;

  private View view2131298534;

  private View view2131298535;

  private View view2131298536;

  public MycarEditTireFragment_ViewBinding(final MycarEditTireFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent. castView checks that
    // the view is an EditText before it is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.front_width_edit, "field 'mEtFront1' and method 'onTouch'");
    target.mEtFront1 = Utils.castView(view, R.id.front_width_edit, "field 'mEtFront1'", EditText.class);
    view2131297341 = view;
    // Forwards to the fragment's onTouch and passes back its result.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // The same find, cast, store and listen steps repeat for each remaining field: front ratio and
    // rim, then rear width, ratio and rim.
    view = Utils.findRequiredView(source, R.id.front_ratio_edit, "field 'mEtFront2' and method 'onTouch'");
    target.mEtFront2 = Utils.castView(view, R.id.front_ratio_edit, "field 'mEtFront2'", EditText.class);
    view2131297339 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.front_rim_edit, "field 'mEtFront3' and method 'onTouch'");
    target.mEtFront3 = Utils.castView(view, R.id.front_rim_edit, "field 'mEtFront3'", EditText.class);
    view2131297340 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rear_width_edit, "field 'mEtRear1' and method 'onTouch'");
    target.mEtRear1 = Utils.castView(view, R.id.rear_width_edit, "field 'mEtRear1'", EditText.class);
    view2131298536 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rear_ratio_edit, "field 'mEtRear2' and method 'onTouch'");
    target.mEtRear2 = Utils.castView(view, R.id.rear_ratio_edit, "field 'mEtRear2'", EditText.class);
    view2131298534 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rear_rim_edit, "field 'mEtRear3' and method 'onTouch'");
    target.mEtRear3 = Utils.castView(view, R.id.rear_rim_edit, "field 'mEtRear3'", EditText.class);
    view2131298535 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    MycarEditTireFragment target = this.target;
    // Throws on a second call because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled before the listeners are removed through the views held here.
    target.mEtFront1 = null;
    target.mEtFront2 = null;
    target.mEtFront3 = null;
    target.mEtRear1 = null;
    target.mEtRear2 = null;
    target.mEtRear3 = null;

    // Each held view loses its touch listener and is then released, so the views no longer hold a
    // listener that refers to the fragment.
    view2131297339.setOnTouchListener(null);
    view2131297339 = null;
    view2131297340.setOnTouchListener(null);
    view2131297340 = null;
    view2131297341.setOnTouchListener(null);
    view2131297341 = null;
    view2131298534.setOnTouchListener(null);
    view2131298534 = null;
    view2131298535.setOnTouchListener(null);
    view2131298535 = null;
    view2131298536.setOnTouchListener(null);
    view2131298536 = null;
  }
}
