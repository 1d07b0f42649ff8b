/*
 * Looks up the two views of ModooWebActivity's layout by id and stores them in the activity's
 * fields. unbind nulls those fields.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public class ModooWebActivity_ViewBinding implements Unbinder {
  private ModooWebActivity target;

  public ModooWebActivity_ViewBinding(ModooWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModooWebActivity_ViewBinding(ModooWebActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has the wrong type, so the activity
    // never gets a null field from this step.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    ModooWebActivity target = this.target;
    // Throws on a second unbind, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.mPager = null;
  }
}
