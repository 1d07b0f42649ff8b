/*
 * Binds the fragment's two image fields to views found by id under the given root view, and nulls
 * them again on unbind.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class UpdateInfo1Fragment_ViewBinding implements Unbinder {
    private UpdateInfo1Fragment target;

    public UpdateInfo1Fragment_ViewBinding(UpdateInfo1Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not an ImageView, and
        // its message names the field.
        target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.first_image, "field 'mIvFirst'", ImageView.class);
        target.mIvSecond = Utils.findRequiredViewAsType(source, R.id.second_image, "field 'mIvSecond'", ImageView.class);
    }

    @Override
    public void unbind() {
        UpdateInfo1Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind call reaches the throw above
        // instead of running twice.
        this.target = null;

        target.mIvFirst = null;
        target.mIvSecond = null;
    }
}
