/*
 * Connects BackupActivity's annotated fields to views found under a root view and routes clicks on
 * the report and restore layouts to its onClick. The views holding listeners are kept here so
 * unbind can detach them; after unbind the target's view fields are null, and a second unbind
 * throws.
 */
package com.bellemex.milavo.activity.datamanagement;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class BackupActivity_ViewBinding implements Unbinder {
    private BackupActivity target;

    private View viewReportLayout;
    private View viewRestoreLayout;

    public BackupActivity_ViewBinding(BackupActivity target) {
        // Uses the window's decor view as the root, so views are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public BackupActivity_ViewBinding(final BackupActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
        // The report layout serves as both a field and a click target, while the restore layout
        // only gets a listener.
        view = Utils.findRequiredView(source, R.id.report_layout, "field 'mRlDataReport' and method 'onClick'");
        target.mRlDataReport = Utils.castView(view, R.id.report_layout, "field 'mRlDataReport'", RelativeLayout.class);
        viewReportLayout = view;
        // Debounced listeners collapse rapid repeated clicks before forwarding them to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.restore_layout, "method 'onClick'");
        viewRestoreLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BackupActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind, since target is cleared just below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.mFrame = null;
        target.mRlDataReport = null;

        // Listeners are removed before the references are dropped, so the views no longer point at
        // the activity.
        viewReportLayout.setOnClickListener(null);
        viewReportLayout = null;
        viewRestoreLayout.setOnClickListener(null);
        viewRestoreLayout = null;
    }
}
