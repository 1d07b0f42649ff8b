/*
 * Binds the review detail screen's views on top of the feed detail bindings. It finds the recycler
 * view and the close button in the source view and sends close-button clicks through a debouncing
 * listener to the activity's onClick. It holds the activity until unbind clears the references it
 * set and then lets the parent clear its own.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedDetailActivity_ViewBinding;

public class ServiceReviewDetailActivity_ViewBinding extends FeedDetailActivity_ViewBinding {
  private ServiceReviewDetailActivity target;

  private View closeButtonView;

  public ServiceReviewDetailActivity_ViewBinding(ServiceReviewDetailActivity target) {
    // The search root is the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceReviewDetailActivity_ViewBinding(final ServiceReviewDetailActivity target,
      View source) {
    // The parent binds the inherited fields first and this class only adds its own, so unbind must
    // clear in the reverse order.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws when the id is absent, and the description string names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceReviewDetailActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous class.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
