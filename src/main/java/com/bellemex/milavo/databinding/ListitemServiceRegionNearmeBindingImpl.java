/*
 * Maps the nearme row's views and tracks only an invalidate-all flag. The layout has no bound
 * data, so executeBindings just clears the mask. hasPendingBindings becomes false once a bind pass
 * has run.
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

public class ListitemServiceRegionNearmeBindingImpl extends ListitemServiceRegionNearmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids are mapped by id to fixed slots: text_layout goes to slot 1 and
        // address_label to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_layout, 1);
        sViewsWithIds.put(R.id.address_label, 2);
    }

    public ListitemServiceRegionNearmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 3 slots, with slot 0 being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemServiceRegionNearmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes addressLabel, slot 0 becomes nearmeLayout and slot 1 becomes textLayout,
        // matching the order of the super constructor's parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        // Only the root carries a binding tag; the other views are found by id.
        this.nearmeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1, marks an invalidate-all.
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
        // No variable is stored, and the method returns true for every id.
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
            // Clearing the mask is all a bind pass does, because no view takes data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
