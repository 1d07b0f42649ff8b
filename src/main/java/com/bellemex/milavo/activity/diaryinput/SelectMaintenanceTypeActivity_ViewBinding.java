/*
 * Binds the activity's toolbar, pager, frame, sliding tabs, title label and done button from a
 * view tree into its fields, and sends done-button clicks to the activity's OnClick through a
 * debouncing listener. The one-argument constructor uses the window's decor view as that tree.
 * unbind clears those fields and the click listener, and can run only once.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.SlidingTabLayout;

public class SelectMaintenanceTypeActivity_ViewBinding implements Unbinder {
    private SelectMaintenanceTypeActivity target;

    /**
     * Holds the done button so unbind can still detach its listener after the target's field has
     * been nulled.
     */
    private View view7f0a02d2;

    public SelectMaintenanceTypeActivity_ViewBinding(SelectMaintenanceTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectMaintenanceTypeActivity_ViewBinding(final SelectMaintenanceTypeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", FrameLayout.class);
        target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTab'", SlidingTabLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
        // The button is found once as a plain View and then cast, so the same instance is stored
        // in mBtnDone and kept in view7f0a02d2.
        view = Utils.findRequiredView(source, R.id.done_button, "field 'mBtnDone' and method 'OnClick'");
        target.mBtnDone = Utils.castView(view, R.id.done_button, "field 'mBtnDone'", Button.class);
        view7f0a02d2 = view;
        // The debouncing listener ignores a repeated click that arrives before the previous click
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMaintenanceTypeActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mPager = null;
        target.mFrame = null;
        target.mSlidingTab = null;
        target.mTvTitle = null;
        target.mBtnDone = null;

        view7f0a02d2.setOnClickListener(null);
        view7f0a02d2 = null;
    }
}
