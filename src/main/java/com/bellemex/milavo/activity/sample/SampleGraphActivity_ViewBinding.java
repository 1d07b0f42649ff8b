/*
 * Assigns SampleGraphActivity's four view fields by resource id from a view tree and clears them
 * again in unbind. Binding has to be done before onCreate reads mFrame, mTvDesc and mBtnAddCar
 * after setContentView.
 */
package com.bellemex.milavo.activity.sample;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class SampleGraphActivity_ViewBinding implements Unbinder {
  private SampleGraphActivity target;

  @UiThread
  public SampleGraphActivity_ViewBinding(SampleGraphActivity target) {
    // With no explicit source the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleGraphActivity_ViewBinding(SampleGraphActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, instead of
    // leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.desc_label, "field 'mTvDesc'", TextView.class);
    target.mBtnAddCar = Utils.findRequiredViewAsType(source, R.id.add_macar_button, "field 'mBtnAddCar'", Button.class);
  }

  @Override
  public void unbind() {
    SampleGraphActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFrame = null;
    target.mTvDesc = null;
    target.mBtnAddCar = null;
  }
}
