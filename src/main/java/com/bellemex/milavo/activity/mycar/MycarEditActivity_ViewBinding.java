/*
 * Looks up the edit screen's pager, toolbar, title label and save button by id and stores them in
 * the activity's fields; unbind clears them again. Either constructor must run before unbind, and
 * unbind works only once.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public class MycarEditActivity_ViewBinding implements Unbinder {
  private MycarEditActivity target;

  /**
   * With no root view given, ids are searched under the window's decor view, so the activity's
   * content view must already be set.
   */
  public MycarEditActivity_ViewBinding(MycarEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MycarEditActivity_ViewBinding(MycarEditActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'mBtnSave'", Button.class);
  }

  @Override
  public void unbind() {
    MycarEditActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mBtnSave = null;
  }
}
