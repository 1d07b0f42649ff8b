/*
 * Binds UpdateInfo2Fragment's cancel and OK buttons from a root view and sets them to null in
 * unbind.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class UpdateInfo2Fragment_ViewBinding implements Unbinder {

    private UpdateInfo2Fragment target;

    public UpdateInfo2Fragment_ViewBinding(UpdateInfo2Fragment target, View view) {
        this.target = target;

        target.mBtnCancel = Utils.findRequiredViewAsType(view, R.id.cancel_button, "field 'mBtnCancel'", Button.class);
        target.mBtnOk = Utils.findRequiredViewAsType(view, R.id.ok_button, "field 'mBtnOk'", Button.class);
    }

    @Override
    public void unbind() {
        UpdateInfo2Fragment target = this.target;
        // Guards against a second unbind, because the target reference is cleared on the next
        // line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mBtnCancel = null;
        target.mBtnOk = null;
    }
}
