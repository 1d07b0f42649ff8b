/*
 * Binds SampleHistoryActivity's five view fields by resource id from a view tree and clears them
 * in unbind; these include the content layout that onCreate walks for click listeners. Binding
 * must be done before onCreate, which uses mFrame and mLlContent right after setContentView.
 */
package com.bellemex.milavo.activity.sample;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class SampleHistoryActivity_ViewBinding implements Unbinder {
  private SampleHistoryActivity target;

  @UiThread
  public SampleHistoryActivity_ViewBinding(SampleHistoryActivity target) {
    // Defaults the search root to the window's decor view, which only holds these ids once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleHistoryActivity_ViewBinding(SampleHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
    // Throws rather than returning null when content_layout is missing or is not a LinearLayout.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mLlContent'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.desc_label, "field 'mTvDesc'", TextView.class);
    target.mBtnAddCar = Utils.findRequiredViewAsType(source, R.id.add_macar_button, "field 'mBtnAddCar'", Button.class);
  }

  @Override
  public void unbind() {
    SampleHistoryActivity target = this.target;
    // A non-null target marks a live binding, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFrame = null;
    target.mLlContent = null;
    target.mTvDesc = null;
    target.mBtnAddCar = null;
  }
}
