/*
 * Binds a MaintenanceListActivity's toolbar, tabbed pager, footer and base distance and date views
 * to its fields, and clears them on unbind. The one-argument constructor uses the window's decor
 * view as the root, so it works only after the activity's content view is set. The two-argument
 * form accepts any root that contains all ten ids.
 */
package com.bellemex.milavo.activity.maintenance;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public class MaintenanceListActivity_ViewBinding implements Unbinder {

    private MaintenanceListActivity target;

    public MaintenanceListActivity_ViewBinding(MaintenanceListActivity target) {
        // Delegates with the decor view, which holds every view the activity has inflated.
        this(target, target.getWindow().getDecorView());
    }

    public MaintenanceListActivity_ViewBinding(MaintenanceListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
        target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'mBtnEdit'", Button.class);
        target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'mBtnAdd'", Button.class);
        target.mFooter = Utils.findRequiredViewAsType(source, R.id.maintenance_setting_layout, "field 'mFooter'", RelativeLayout.class);
        target.mTvBaseDistance = Utils.findRequiredViewAsType(source, R.id.base_distance_label, "field 'mTvBaseDistance'", TextView.class);
        target.mTvBaseDate = Utils.findRequiredViewAsType(source, R.id.base_date_label, "field 'mTvBaseDate'", TextView.class);
        target.mBtnBaseInput = Utils.findRequiredViewAsType(source, R.id.base_input_button, "field 'mBtnBaseInput'", Button.class);
    }

    @Override
    public void unbind() {
        MaintenanceListActivity target = this.target;
        // The target is cleared before the fields, so calling unbind a second time throws here
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.mPager = null;
        target.tabLayout = null;
        target.mBtnEdit = null;
        target.mBtnAdd = null;
        target.mFooter = null;
        target.mTvBaseDistance = null;
        target.mTvBaseDate = null;
        target.mBtnBaseInput = null;
    }
}
