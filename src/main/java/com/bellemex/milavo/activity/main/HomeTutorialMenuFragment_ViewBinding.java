/*
 * Binds the single LinearLayout with id main_menu_layout into HomeTutorialMenuFragment's field,
 * throwing if it is missing or of another type. unbind() nulls it again, and a second unbind()
 * throws IllegalStateException.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class HomeTutorialMenuFragment_ViewBinding implements Unbinder {
    private HomeTutorialMenuFragment target;

    @UiThread
    public HomeTutorialMenuFragment_ViewBinding(HomeTutorialMenuFragment target, View source) {
        this.target = target;

        target.mainMenuLayout = Utils.findRequiredViewAsType(source, R.id.main_menu_layout, "field 'mainMenuLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTutorialMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so only the first unbind() gets past the guard.
        this.target = null;

        target.mainMenuLayout = null;
    }
}
