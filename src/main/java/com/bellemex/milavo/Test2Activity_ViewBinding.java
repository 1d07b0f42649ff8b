/*
 * Fills Test2Activity's seven bound view fields by finding each id under a root view and casting
 * it, and nulls them all again on unbind.
 */
package com.bellemex.milavo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Test2Activity_ViewBinding implements Unbinder {
  private Test2Activity target;

  public Test2Activity_ViewBinding(Test2Activity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public Test2Activity_ViewBinding(Test2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type. The
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", LinearLayout.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.result_label, "field 'mTvResult'", TextView.class);
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.vehicle_edit, "field 'mEtKeyword'", EditText.class);
    target.mEtBlacklist = Utils.findRequiredViewAsType(source, R.id.careitem_edit, "field 'mEtBlacklist'", EditText.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'mBtnDone'", Button.class);
    target.mBtnDone2 = Utils.findRequiredViewAsType(source, R.id.done2_button, "field 'mBtnDone2'", Button.class);
  }

  /**
   * Can run only once: a second call finds target null and throws. target is cleared before the
   * fields, so the binding drops its hold on the activity.
   */
  @Override
  public void unbind() {
    Test2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFrame = null;
    target.mTvResult = null;
    target.mEtKeyword = null;
    target.mEtBlacklist = null;
    target.mBtnDone = null;
    target.mBtnDone2 = null;
  }
}
