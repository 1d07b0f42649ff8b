/*
 * Connects MaintenanceReportActivity to its layout. The constructor looks up the three required
 * views by id into the activity's fields and routes close-button clicks to the activity's onClick
 * through a debouncing listener. unbind clears those fields and the listener, and it can run only
 * once.
 */
package com.bellemex.milavo.activity.maintenance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class MaintenanceReportActivity_ViewBinding implements Unbinder {
  private MaintenanceReportActivity target;

  private View closeButton;

  /**
   * Searches from the window's decor view, so the views must already be in the content view.
   */
  public MaintenanceReportActivity_ViewBinding(MaintenanceReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceReportActivity_ViewBinding(final MaintenanceReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or has the wrong type, naming the field or
    // method in the message.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.recyclerView = null;
    target.titleLabel = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
