/*
 * Concrete binding for activity_auto_fillup_guide. It finds views through a six-slot array, casts
 * each slot into the parent's fields, and keeps one long, mDirtyFlags, as its only rebinding
 * state. invalidateAll sets that flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the object's monitor. No view is ever updated in that
 * cycle, because setVariable stores nothing and onFieldChange never reports a change.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityAutoFillupGuideBindingImpl extends ActivityAutoFillupGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers ids only for slots 1 to 5; slot 0 is filled with the root view, which the
        // constructor casts to frameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progressbar_layout, 4);
        sViewsWithIds.put(R.id.progress_wheel, 5);
    }

    public ActivityAutoFillupGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus the five ids above, so adding a view id needs both
        // this number and the table to change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAutoFillupGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example, toolbar is registered as slot 1 but
        // is the last argument passed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag once mapBindings has read it, then setRootTag attaches this
        // binding to root, and invalidateAll schedules the first pass.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value counts as pending in hasPendingBindings.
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
            // Stores nothing and returns true for any variable id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Written under the same monitor as invalidateAll and hasPendingBindings, so a read of
            // this 64-bit field never meets a half-done write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
