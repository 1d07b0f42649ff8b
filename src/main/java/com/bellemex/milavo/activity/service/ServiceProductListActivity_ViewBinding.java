/*
 * Wires a service product list screen's views to its activity. The constructor looks up the frame,
 * title label and RecyclerView in the source view and stores them on the activity. It also
 * attaches a debounced click listener that forwards close button clicks to the activity's onClick.
 * unbind reverses all of this and may run only once.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ServiceProductListActivity_ViewBinding implements Unbinder {
  private ServiceProductListActivity target;

  private View view7f0901da;

  public ServiceProductListActivity_ViewBinding(ServiceProductListActivity target) {
    // The window's decor view is the root, so the activity's content view must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceProductListActivity_ViewBinding(final ServiceProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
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
    ServiceProductListActivity target = this.target;
    // A null target means unbind already ran; a second call fails here before touching the view
    // field it cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.titleLabel = null;
    target.listView = null;

    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}
