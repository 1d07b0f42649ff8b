/*
 * Butter Knife binding for CommercialFragment. The constructor looks up the container view and
 * stores it in the fragment's field. unbind() clears that field and the target, and a second call
 * throws.
 */
package com.bellemex.milavo.ui.component;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class CommercialFragment_ViewBinding implements Unbinder {
    private CommercialFragment target;

    public CommercialFragment_ViewBinding(CommercialFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RelativeLayout.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommercialFragment target = this.target;
        // The target is nulled below, so a repeated unbind is detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
    }
}
