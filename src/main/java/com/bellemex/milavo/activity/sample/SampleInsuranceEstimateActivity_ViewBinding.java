/*
 * Looks up SampleInsuranceEstimateActivity's toolbar and content layout by resource id, assigns
 * them to its fields and nulls them in unbind. Both must be bound before onCreate, which passes
 * mLlContents to setListener.
 */
package com.bellemex.milavo.activity.sample;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class SampleInsuranceEstimateActivity_ViewBinding implements Unbinder {
  private SampleInsuranceEstimateActivity target;

  @UiThread
  public SampleInsuranceEstimateActivity_ViewBinding(SampleInsuranceEstimateActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleInsuranceEstimateActivity_ViewBinding(SampleInsuranceEstimateActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLlContents = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mLlContents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SampleInsuranceEstimateActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mLlContents = null;
  }
}
