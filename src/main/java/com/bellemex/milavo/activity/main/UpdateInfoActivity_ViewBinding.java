/*
 * Binds the activity's pager field by id, either under a given view or under the window's decor
 * view, and nulls it on unbind.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
    private UpdateInfoActivity target;

    public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
        // Uses the whole window decor view as the root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        UpdateInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field, so a second unbind throws above.
        this.target = null;

        target.mPager = null;
    }
}
