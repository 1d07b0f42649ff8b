/*
 * Connects the banner fragment's view fields to views in its inflated layout, and clears them
 * again on unbind. The constructor fills every field at once, and unbind nulls those same fields
 * and releases the fragment.
 */
package com.bellemex.milavo.activity.maintenance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class MaintenanceDetailBannerFragment_ViewBinding implements Unbinder {
    private MaintenanceDetailBannerFragment target;

    public MaintenanceDetailBannerFragment_ViewBinding(MaintenanceDetailBannerFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has a different type, so the layout must hold all five views.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.section_header, "field 'headerLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
        target.bannerTitleLabel = Utils.findRequiredViewAsType(source, R.id.banner_title_label, "field 'bannerTitleLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        MaintenanceDetailBannerFragment target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's null checks on progressLayout and recyclerView skip their
        // views; frameLayout, headerLayout and bannerTitleLabel are used without checks.
        target.frameLayout = null;
        target.headerLayout = null;
        target.recyclerView = null;
        target.progressLayout = null;
        target.bannerTitleLabel = null;
    }
}
