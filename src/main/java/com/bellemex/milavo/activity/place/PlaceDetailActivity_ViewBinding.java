/*
 * Connects the activity's three view fields to views in the layout. The constructor looks each one
 * up by id in a source view, which is the window's decor view by default. unbind sets the fields
 * back to null, and it can be called only once.
 */
package com.bellemex.milavo.activity.place;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class PlaceDetailActivity_ViewBinding implements Unbinder {
  private PlaceDetailActivity target;

  public PlaceDetailActivity_ViewBinding(PlaceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceDetailActivity_ViewBinding(PlaceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the expected
    // type, so every one of the three views must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRlMap = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mRlMap'", RelativeLayout.class);
    target.mLlDetailPlace = Utils.findRequiredViewAsType(source, R.id.detail_place_layout, "field 'mLlDetailPlace'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlaceDetailActivity target = this.target;
    // target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRlMap = null;
    target.mLlDetailPlace = null;
  }
}
