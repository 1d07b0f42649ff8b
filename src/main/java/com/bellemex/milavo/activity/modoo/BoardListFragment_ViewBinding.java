/*
 * Binds BoardListFragment's view fields to views found under a root view, and sends taps on the
 * brand and model filter buttons to the fragment's onClick. The constructor fills every field and
 * keeps the two button views in fields of its own, so unbind can later detach their listeners
 * before it clears the fragment's fields. A binder can be unbound only once.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public class BoardListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private BoardListFragment target;

  /**
   * Brand filter button, kept so unbind can remove its click listener.
   */
  private View view7f090415;

  private View view7f090419;

  public BoardListFragment_ViewBinding(final BoardListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the id is not found
    // under source, so a layout missing any of these views fails here rather than later.
    target.modelFilterLayout = Utils.findRequiredViewAsType(source, R.id.model_filter_layout, "field 'modelFilterLayout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_brand_button, "field 'filterBrandButton' and method 'onClick'");
    target.filterBrandButton = Utils.castView(view, R.id.filter_brand_button, "field 'filterBrandButton'", Button.class);
    view7f090415 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_model_button, "field 'filterModelButton' and method 'onClick'");
    target.filterModelButton = Utils.castView(view, R.id.filter_model_button, "field 'filterModelButton'", Button.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.modooInfosListView = Utils.findRequiredViewAsType(source, R.id.social_feed_listview, "field 'modooInfosListView'", ListView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    BoardListFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelFilterLayout = null;
    target.swipeRefreshLayout = null;
    target.filterBrandButton = null;
    target.filterModelButton = null;
    target.modooInfosListView = null;
    target.emptyLabel = null;
    target.emptyLayout = null;
    target.progressWheel = null;

    // Removing the listeners stops the kept views from holding a reference back to the fragment.
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
  }
}
