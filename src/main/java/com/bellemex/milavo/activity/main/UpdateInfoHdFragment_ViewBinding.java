/*
 * Binds the fragment's toolbar, two buttons and ad title label by id under the given root, and
 * nulls all four on unbind.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class UpdateInfoHdFragment_ViewBinding implements Unbinder {
    private UpdateInfoHdFragment target;

    public UpdateInfoHdFragment_ViewBinding(UpdateInfoHdFragment target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated type, or binding fails with a message naming
        // the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", Button.class);
        target.adTitleLabel = Utils.findRequiredViewAsType(source, R.id.ad_title_label, "field 'adTitleLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateInfoHdFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so calling unbind again throws instead of
        // repeating the work.
        this.target = null;

        target.toolbar = null;
        target.nextButton = null;
        target.closeButton = null;
        // Once this is null, the inventory callback's null check is what keeps a late result from
        // using the label.
        target.adTitleLabel = null;
    }
}
