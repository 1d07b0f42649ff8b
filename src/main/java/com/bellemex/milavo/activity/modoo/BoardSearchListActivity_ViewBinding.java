/*
 * Binds the search screen's views from a layout root into the fields of a BoardSearchListActivity,
 * and clears them again on unbind. The constructor fills every field at once. unbind() releases
 * them and may be called only once per binding.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public class BoardSearchListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private BoardSearchListActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public BoardSearchListActivity_ViewBinding(BoardSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source or has another view type. The quoted
   * description names the field in that error.
   */
  public BoardSearchListActivity_ViewBinding(BoardSearchListActivity target, View source) {
    this.target = target;

    // The order of these lookups has no dependency between them. A layout lacking any one id makes
    // the whole binding fail here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'searchListView'", ListView.class);
    target.keywordHistoryListView = Utils.findRequiredViewAsType(source, R.id.keyword_history_listview, "field 'keywordHistoryListView'", ListView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    BoardSearchListActivity target = this.target;
    // Clearing this.target before nulling the fields means a repeated call fails fast instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.swipeRefreshLayout = null;
    target.searchListView = null;
    target.keywordHistoryListView = null;
    target.emptyLabel = null;
    target.emptyLayout = null;
    target.progressLayout = null;
    target.progressWheel = null;
  }
}
