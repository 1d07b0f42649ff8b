/*
 * Looks up the four layout views of the notification fragment from a root view and stores them in
 * its fields, then clears those fields again on unbind.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class MilavoNotificationFragment_ViewBinding implements Unbinder {
  private MilavoNotificationFragment target;

  public MilavoNotificationFragment_ViewBinding(MilavoNotificationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different type,
    // so a missing view fails at bind time instead of leaving a null field.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", LinearLayout.class);
    target.notifyListView = Utils.findRequiredViewAsType(source, R.id.notify_listview, "field 'notifyListView'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MilavoNotificationFragment target = this.target;
    // A second unbind throws because the target reference was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.notifyListView = null;
    target.emptyLayout = null;
    target.emptyLabel = null;
  }
}
