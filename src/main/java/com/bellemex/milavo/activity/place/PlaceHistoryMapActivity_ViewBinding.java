/*
 * Binds the views of PlaceHistoryMapActivity's layout to its fields through Butter Knife's
 * Unbinder contract, and clears them again. The constructors look up each view by id under a root
 * view. The one optional view may be absent and is then left null. unbind nulls the same fields
 * and may run only once.
 */
package com.bellemex.milavo.activity.place;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class PlaceHistoryMapActivity_ViewBinding implements Unbinder {
  private PlaceHistoryMapActivity target;

  public PlaceHistoryMapActivity_ViewBinding(PlaceHistoryMapActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the content already
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceHistoryMapActivity_ViewBinding(PlaceHistoryMapActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.mBtnToggleMode = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'mBtnToggleMode'", ImageButton.class);
    target.mRlMap = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mRlMap'", RelativeLayout.class);
    target.mRlPlaceMap = Utils.findRequiredViewAsType(source, R.id.place_history_layout, "field 'mRlPlaceMap'", RelativeLayout.class);
    target.mLvPlace = Utils.findRequiredViewAsType(source, R.id.place_history_listview, "field 'mLvPlace'", ListView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'mIvEmpty'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mLlEmpty'", LinearLayout.class);
    // Optional lookup: the detail-place layout may be missing from the inflated layout, and the
    // field is then null, so callers must check it.
    target.mLlDetailPlace = Utils.findOptionalViewAsType(source, R.id.detail_place_layout, "field 'mLlDetailPlace'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlaceHistoryMapActivity target = this.target;
    // A second unbind throws. Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.mBtnToggleMode = null;
    target.mRlMap = null;
    target.mRlPlaceMap = null;
    target.mLvPlace = null;
    target.mIvEmpty = null;
    target.mLlEmpty = null;
    target.mLlDetailPlace = null;
  }
}
