/*
 * Attaches the views of a ModooInfosListActivity layout to the activity's fields and wires its
 * close button, then releases them in unbind. The constructor looks up each view by id in a source
 * view, which defaults to the window's decor view, and assigns it to the target. unbind reverses
 * this: it nulls every assigned field, removes the click listener and drops the target. The
 * binding holds the target between the two calls, and unbind may run only once.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

import net.milavo.android.ui.mutativefab.MutativeFab;

public class ModooInfosListActivity_ViewBinding implements Unbinder {
  private ModooInfosListActivity target;

  /**
   * Keeps the close button so unbind can remove its click listener later.
   */
  private View view2131362243;

  public ModooInfosListActivity_ViewBinding(ModooInfosListActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModooInfosListActivity_ViewBinding(final ModooInfosListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so a layout without any one of these ids cannot be bound.
    target.frameLabel = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLabel'", LinearLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_title_label, "field 'titleLabel'", TextView.class);
    target.infosTypeLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_infos_type_label, "field 'infosTypeLabel'", TextView.class);
    target.countLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_count_label, "field 'countLabel'", TextView.class);
    target.writeButton = Utils.findRequiredViewAsType(source, R.id.write_button, "field 'writeButton'", MutativeFab.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.modooInfosListView = Utils.findRequiredViewAsType(source, R.id.social_feed_listview, "field 'modooInfosListView'", ListView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view2131362243 = view;
    // The debouncing listener drops rapid repeated taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModooInfosListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLabel = null;
    target.titleLabel = null;
    target.infosTypeLabel = null;
    target.countLabel = null;
    target.writeButton = null;
    target.swipeRefreshLayout = null;
    target.modooInfosListView = null;
    target.emptyLabel = null;
    target.emptyLayout = null;
    target.progressWheel = null;

    view2131362243.setOnClickListener(null);
    view2131362243 = null;
  }
}
