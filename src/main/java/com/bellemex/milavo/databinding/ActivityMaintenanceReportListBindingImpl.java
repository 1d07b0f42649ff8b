/*
 * Maps the report list layout into twelve view slots and tracks a single dirty bit. invalidateAll
 * sets the bit and requests a rebind, hasPendingBindings reports it, and executeBindings only
 * clears it without setting anything on a view. With no included layouts and no observed fields,
 * there are no child bindings to wire and no field changes to route.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityMaintenanceReportListBindingImpl extends ActivityMaintenanceReportListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the constructor wires no child bindings and invalidateAll
        // touches only this binding.
        sIncludes = null;
        // Slots 1 to 11 hold the id-bearing views and slot 0 is the root frame layout, which gives
        // the twelve slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.report_guide_button, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.toolbar_underline, 7);
        sViewsWithIds.put(R.id.loading_message_layout, 8);
        sViewsWithIds.put(R.id.progress_wheel, 9);
        sViewsWithIds.put(R.id.loading_message_label, 10);
        sViewsWithIds.put(R.id.loading_message_sub_label, 11);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to the one bit in the
     * flag mapping.
     */
    private long mDirtyFlags = -1L;
    public ActivityMaintenanceReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has nothing to route and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[7]
            );
        // mapBindings has already read the root's tag to place it in slot 0, so the tag is reset
        // to null.
        this.frameLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag; it keeps hasPendingBindings true until the next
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
        // No view values depend on the flag, so a pass only resets it under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
