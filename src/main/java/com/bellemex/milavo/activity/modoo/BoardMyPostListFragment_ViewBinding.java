/*
 * Fills the fragment's five bound view fields from the inflated layout and nulls them again on
 * unbind.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public class BoardMyPostListFragment_ViewBinding implements Unbinder {
  private BoardMyPostListFragment target;

  public BoardMyPostListFragment_ViewBinding(BoardMyPostListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.modooInfosListView = Utils.findRequiredViewAsType(source, R.id.social_feed_listview, "field 'modooInfosListView'", ListView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    BoardMyPostListFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.modooInfosListView = null;
    target.emptyLabel = null;
    target.emptyLayout = null;
    target.progressWheel = null;
  }
}
