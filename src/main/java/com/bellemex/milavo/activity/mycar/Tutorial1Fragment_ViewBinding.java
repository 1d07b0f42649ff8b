/*
 * Binds the four view fields of Tutorial1Fragment by resource id through ButterKnife's required
 * lookup, which fails when a view is missing or of the wrong type; unbind clears them again.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ExpandableHeightGridView;
import com.bellemex.milavo.ui.ObservableScrollView;

public class Tutorial1Fragment_ViewBinding implements Unbinder {
  private Tutorial1Fragment target;

  public Tutorial1Fragment_ViewBinding(Tutorial1Fragment target, View source) {
    this.target = target;

    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroll'", ObservableScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.desc2_label, "field 'mTvTitle'", TextView.class);
    target.mGrdCompany = Utils.findRequiredViewAsType(source, R.id.company_grid, "field 'mGrdCompany'", ExpandableHeightGridView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    Tutorial1Fragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment holds no references to the destroyed views.
    target.mScroll = null;
    target.mTvTitle = null;
    target.mGrdCompany = null;
    target.mBtnNext = null;
  }
}
