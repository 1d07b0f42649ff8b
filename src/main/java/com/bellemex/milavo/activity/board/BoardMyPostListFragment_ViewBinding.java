/*
 * Binds the fragment's five @BindView fields by id from the inflated view when constructed, and
 * sets them to null in unbind. findRequiredViewAsType fails if an id is missing or has the wrong
 * type, and its message names the field.
 */
package com.bellemex.milavo.activity.board;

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

    // Each id must exist in the layout with the type of the annotated field in
    // BoardMyPostListFragment.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.modooInfosListView = Utils.findRequiredViewAsType(source, R.id.social_feed_listview, "field 'modooInfosListView'", ListView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    BoardMyPostListFragment target = this.target;
    // unbind works only once; a second call throws because target is already null. After unbind
    // the fragment's view fields are null, so code that runs later must check them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.modooInfosListView = null;
    target.emptyLabel = null;
    target.emptyLayout = null;
    target.progressWheel = null;
  }
}
