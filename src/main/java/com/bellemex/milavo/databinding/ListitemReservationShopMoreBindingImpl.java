/*
 * Binds the reservation shop "more" item. The root RelativeLayout fills slot 0, and the progress
 * container and wheel are found by id into slots 1 and 2; all three are passed to the parent's
 * constructor. No variables or expressions are bound, so a binding pass only resets the dirty
 * flags.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import com.bellemex.milavo.R;

public class ListitemReservationShopMoreBindingImpl extends ListitemReservationShopMoreBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_progress, 1);
        sViewsWithIds.put(R.id.progress_wheel, 2);
    }

    public ListitemReservationShopMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root plus the two id-mapped views; a higher index in sViewsWithIds
        // would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemReservationShopMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bellemex.materialdialogs.util.ProgressWheel) bindings[2]
            );
        // moreButton is the root view at slot 0; its tag is cleared after mapBindings has used it.
        this.moreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty flag, then schedules a rebind that later calls
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it, because this layout has no variables.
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
            // Resets the flags under the same lock as invalidateAll, so hasPendingBindings never
            // reads a half-written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
