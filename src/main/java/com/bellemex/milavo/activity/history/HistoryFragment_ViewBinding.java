/*
 * Butter Knife binding for HistoryFragment: the constructor finds the four views by id in the
 * given root view and assigns them to the fragment's fields, and unbind clears them.
 * findRequiredViewAsType fails when a view is missing or of another type, and the quoted field
 * name goes into that error.
 */
package com.bellemex.milavo.activity.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class HistoryFragment_ViewBinding implements Unbinder
{
    private HistoryFragment target;

    public HistoryFragment_ViewBinding(HistoryFragment target, View source)
    {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
        target.emptySubLabel = Utils.findRequiredViewAsType(source, R.id.empty_sub_label, "field 'emptySubLabel'", TextView.class);
    }

    @Override
    public void unbind()
    {
        final HistoryFragment target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.recyclerView = null;
        target.emptyLayout = null;
        target.emptyLabel = null;
        target.emptySubLabel = null;
    }
}
