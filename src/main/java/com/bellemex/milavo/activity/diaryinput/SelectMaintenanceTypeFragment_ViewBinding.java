/*
 * Binds the fragment's list view into mLvMaintenance and clears it on unbind. The lookup fails at
 * once if the id is missing or of the wrong type. A second unbind throws IllegalStateException,
 * because the first call nulls target.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class SelectMaintenanceTypeFragment_ViewBinding implements Unbinder {
    private SelectMaintenanceTypeFragment target;

    public SelectMaintenanceTypeFragment_ViewBinding(SelectMaintenanceTypeFragment target, View source) {
        this.target = target;

        target.mLvMaintenance = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mLvMaintenance'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMaintenanceTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvMaintenance = null;
    }
}
