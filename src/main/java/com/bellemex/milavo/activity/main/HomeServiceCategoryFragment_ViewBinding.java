/*
 * Connects HomeServiceCategoryFragment's three view fields to their views by id.
 * findRequiredViewAsType throws when a view is missing or has the wrong type. unbind nulls the
 * fields and clears the target, so calling it a second time throws IllegalStateException.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class HomeServiceCategoryFragment_ViewBinding implements Unbinder {
  private HomeServiceCategoryFragment target;

  public HomeServiceCategoryFragment_ViewBinding(HomeServiceCategoryFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeServiceCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.listview = null;
    target.progressLayout = null;
  }
}
