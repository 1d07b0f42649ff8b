/*
 * Binds GraphActivity's view fields by id, using the window's decor view by default, and clears
 * them again in unbind.
 */
package com.bellemex.milavo.activity.history;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public class GraphActivity_ViewBinding implements Unbinder {
    private GraphActivity target;

    public GraphActivity_ViewBinding(GraphActivity target) {
        // The decor view is the root searched for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    public GraphActivity_ViewBinding(GraphActivity target, View source) {
        this.target = target;

        // Each lookup fails with the field description if the id is missing or the view has
        // another type.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        GraphActivity target = this.target;
        // A second unbind throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.toolbar = null;
        target.mTvTitle = null;
        target.tabLayout = null;
        target.mPager = null;
    }
}
