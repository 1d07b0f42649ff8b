/*
 * Concrete binding for the inspection row. The constructor walks the inflated tree once, puts each
 * view into an array slot chosen by its id, and hands those slots to the parent constructor. The
 * class declares no variables and no observable fields, so its rebind cycle carries no data.
 * invalidateAll marks the binding dirty and asks for a rebind, executeBindings only clears the
 * flag, and hasPendingBindings reports true in between.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public class ListitemMycarInspectionBindingImpl extends ListitemMycarInspectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.title_label goes to bindings[1], which the constructor passes on as
        // titleLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.inspection_help_button, 2);
        sViewsWithIds.put(R.id.inspection_layout, 3);
        sViewsWithIds.put(R.id.duration_label, 4);
        sViewsWithIds.put(R.id.gage_view, 5);
        sViewsWithIds.put(R.id.remaining_label, 6);
        sViewsWithIds.put(R.id.wrong_date_warning_layout, 7);
        sViewsWithIds.put(R.id.inspection_refresh_layout, 8);
        sViewsWithIds.put(R.id.insurance_ad_desc_label, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListitemMycarInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root plus the nine mapped ids. sIncludes is null because no
        // included layouts take part in the mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemMycarInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[5]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[3]
            , (MaterialCardView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that the mapping pass read from the root, now that all views are
        // resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags rather than ORing them in. With nothing bound, a single bit is
                // enough to mean dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
