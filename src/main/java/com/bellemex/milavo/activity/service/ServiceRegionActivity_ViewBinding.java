/*
 * Binds the region screen's views into a ServiceRegionActivity and routes the close and back
 * buttons to its onClick(View). The constructor finds the views and attaches click listeners.
 * unbind() nulls the fields and detaches those listeners, and may run only once.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ServiceRegionActivity_ViewBinding implements Unbinder {
  private ServiceRegionActivity target;

  /**
   * Kept only so unbind() can remove the listeners. The activity has no field for these two
   * buttons.
   */
  private View closeButtonView;
  private View backButtonView;

  /**
   * The decor view is the search root, so the content view has to be set first.
   */
  public ServiceRegionActivity_ViewBinding(ServiceRegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is missing or has the wrong type, so a layout without any of
   * these ids fails the binding.
   */
  public ServiceRegionActivity_ViewBinding(final ServiceRegionActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.region1Toolbar = Utils.findRequiredViewAsType(source, R.id.region1_toolbar, "field 'region1Toolbar'", RelativeLayout.class);
    target.region2Toolbar = Utils.findRequiredViewAsType(source, R.id.region2_toolbar, "field 'region2Toolbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    // Both buttons send the clicked view to the same onClick(View), and the activity has to tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    closeButtonView = view;
    // The debouncing listener drops a second click that arrives before the first one's reset has
    // been posted, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceRegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.toolbar = null;
    target.region1Toolbar = null;
    target.region2Toolbar = null;
    target.recyclerView = null;
    target.titleLabel = null;

    // Removing the listeners drops their reference to the activity. Nulling the saved views ends
    // the binding's hold on them.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
