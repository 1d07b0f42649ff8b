/*
 * Concrete binding for the region-detail layout: the public constructor maps the view tree into a
 * two-slot array, passes slot 1 to the parent class as its region label TextView, and keeps slot 0
 * as the root LinearLayout. No variables or observable fields are bound. The only state is a
 * dirty-flag word: invalidateAll sets it to 1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutEstimateRequestDetailRegionBindingImpl extends LayoutEstimateRequestDetailRegionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the label's view id at slot 1 of the bindings array, which leaves slot 0 for the
        // root view.
        sViewsWithIds.put(R.id.region_label, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutEstimateRequestDetailRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the length of the array that mapBindings fills, one slot for the root and one
        // for region_label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutEstimateRequestDetailRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried while it was being mapped; setRootTag then associates
        // this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so construction ends with the
        // flags at exactly 1 and a first rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
