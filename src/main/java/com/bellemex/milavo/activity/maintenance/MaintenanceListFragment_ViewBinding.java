/*
 * Connects MaintenanceListFragment's mLvMaintenance field to the DragListView with id scrollView
 * in the given view, and clears it again on unbind.
 */
package com.bellemex.milavo.activity.maintenance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.woxthebox.draglistview.DragListView;

public class MaintenanceListFragment_ViewBinding implements Unbinder {
    private MaintenanceListFragment target;

    public MaintenanceListFragment_ViewBinding(MaintenanceListFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout has no DragListView with that id.
        target.mLvMaintenance = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mLvMaintenance'", DragListView.class);
    }

    @Override
    public void unbind() {
        MaintenanceListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target makes a second unbind throw instead of running silently.
        this.target = null;

        target.mLvMaintenance = null;
    }
}
