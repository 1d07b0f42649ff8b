/*
 * Wires a BoardListFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view under source, stores it in the matching field on the target, and gives the two
 * filter buttons debounced click listeners that call target.onClick. unbind() undoes this by
 * nulling those fields and removing both listeners. It must follow construction and can run only
 * once per binding.
 */
package com.bellemex.milavo.activity.board;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public class BoardListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses the null value to detect a second call.
   */
  private BoardListFragment target;

  private View view7f0a037a;

  private View view7f0a037c;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when the id is missing from source or
   * the view has the wrong type, so a layout without any of these views fails here and not later.
   */
  public BoardListFragment_ViewBinding(final BoardListFragment target, View source) {
    this.target = target;

    View view;
    target.modelFilterLayout = Utils.findRequiredViewAsType(source, R.id.model_filter_layout, "field 'modelFilterLayout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_brand_button, "field 'filterBrandButton' and method 'onClick'");
    target.filterBrandButton = Utils.castView(view, R.id.filter_brand_button, "field 'filterBrandButton'", MaterialButton.class);
    // The button is kept so unbind() can detach the listener installed just below.
    view7f0a037a = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both filter buttons share target.onClick, which must tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.filter_model_button, "field 'filterModelButton' and method 'onClick'");
    target.filterModelButton = Utils.castView(view, R.id.filter_model_button, "field 'filterModelButton'", MaterialButton.class);
    view7f0a037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // A second unbind() lands here, because the first one cleared this.target.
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

    // The listeners hold target, so detaching them keeps the views from reaching the fragment
    // after unbinding.
    view7f0a037a.setOnClickListener(null);
    view7f0a037a = null;
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
  }
}
