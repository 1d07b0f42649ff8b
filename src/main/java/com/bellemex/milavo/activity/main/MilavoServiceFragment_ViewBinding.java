/*
 * Fills a MilavoServiceFragment's frame layout and RecyclerView fields from a root view and sets
 * both to null in unbind.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class MilavoServiceFragment_ViewBinding implements Unbinder {

    private MilavoServiceFragment target;

    /**
     * Throws if either id is absent from the root or is not of the declared type.
     */
    public MilavoServiceFragment_ViewBinding(MilavoServiceFragment target, View view) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(view, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
        target.listview = Utils.findRequiredViewAsType(view, R.id.listview, "field 'listview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MilavoServiceFragment target = this.target;
        // A second unbind fails here because the target is nulled before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.listview = null;
    }
}
