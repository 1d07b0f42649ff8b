/*
 * Assigns the activity's annotated view fields from views found under a root view and connects the
 * close button to the activity's onClick handler. unbind clears those fields again and detaches
 * the listener.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public class CarReviewListActivity_ViewBinding implements Unbinder {
	private CarReviewListActivity target;

	private View closeButton;

	public CarReviewListActivity_ViewBinding(CarReviewListActivity target) {
		// Uses the window's decor view as the root, so every view is looked up in the activity's
		// whole content.
		this(target, target.getWindow().getDecorView());
	}

	public CarReviewListActivity_ViewBinding(final CarReviewListActivity target, View source) {
		this.target = target;

		// Each lookup throws an error naming the field if the view is missing or has a different
		// type.
		target.frameLabel = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLabel'", LinearLayout.class);
		target.toolbarTitleLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_title_label, "field 'toolbarTitleLabel'", TextView.class);
		target.writeButton = Utils.findRequiredViewAsType(source, R.id.toolbar_write_button, "field 'writeButton'", Button.class);

		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.carReviewListView = Utils.findRequiredViewAsType(source, R.id.social_feed_listview, "field 'carReviewListView'", ListView.class);
		target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
		target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);

		target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);

		View view;

		view = closeButton = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
		// The debouncing listener drops rapid repeat clicks before they reach onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		CarReviewListActivity target = this.target;
		// A second unbind throws, since the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.frameLabel = null;
		target.toolbarTitleLabel = null;
		target.writeButton = null;

		target.swipeRefreshLayout = null;
		target.carReviewListView = null;
		target.emptyLabel = null;
		target.emptyLayout = null;

		target.progressWheel = null;

		// Detaching the listener stops the close button from holding a reference to the activity.
		closeButton.setOnClickListener(null);
		closeButton = null;
	}
}
