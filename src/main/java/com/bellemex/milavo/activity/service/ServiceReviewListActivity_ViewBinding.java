/*
 * Binds a review list screen. The frame, title, swipe-refresh container, RecyclerView and a write
 * button are looked up in the source view and assigned to the activity. The write and close
 * buttons both forward clicks to the activity's onClick, which distinguishes them by the clicked
 * view. unbind clears those five fields and both listeners, and a second call throws.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ServiceReviewListActivity_ViewBinding implements Unbinder {
  private ServiceReviewListActivity target;

  private View view7f090c22;

  private View view7f0901da;

  public ServiceReviewListActivity_ViewBinding(ServiceReviewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceReviewListActivity_ViewBinding(final ServiceReviewListActivity target,
      View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
    // The write button is looked up once and used twice. castView checks that it is a LinearLayout
    // for the field, while the plain View reference gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.write_button, "field 'writeButton' and method 'onClick'");
    target.writeButton = Utils.castView(view, R.id.write_button, "field 'writeButton'", LinearLayout.class);
    view7f090c22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceReviewListActivity target = this.target;
    // Failing fast here stops a double unbind from calling setOnClickListener on view fields that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.titleLabel = null;
    target.swipeRefreshLayout = null;
    target.listView = null;
    target.writeButton = null;

    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}
