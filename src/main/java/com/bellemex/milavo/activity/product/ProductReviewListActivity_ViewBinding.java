/*
 * Binds ProductReviewListActivity's views with ButterKnife. The constructors look up four required
 * views under a root view and store them in the activity's fields, then attach a debounced click
 * listener to the close button that forwards to the activity's onClick. unbind reverses this once,
 * clearing the fields and detaching the listener.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ProductReviewListActivity_ViewBinding implements Unbinder {
  private ProductReviewListActivity target;

  private View view7f0901da;

  public ProductReviewListActivity_ViewBinding(ProductReviewListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, or
    // the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public ProductReviewListActivity_ViewBinding(final ProductReviewListActivity target,
      View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    // Kept only so unbind can remove this listener; the close button has no field on the activity.
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductReviewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.titleLabel = null;
    target.swipeRefreshLayout = null;
    target.listView = null;

    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}
