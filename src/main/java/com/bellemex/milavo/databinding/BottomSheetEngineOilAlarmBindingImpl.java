/*
 * Finds the nine views of bottom_sheet_engine_oil_alarm once, through mapBindings and a static
 * ID-to-slot table, and binds no data afterwards. The constructor passes the slots to the parent
 * in field order, clears the root tag, attaches itself to the root and marks itself dirty.
 * executeBindings only resets the flag, because there are no variables or observable fields to
 * apply.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;

public class BottomSheetEngineOilAlarmBindingImpl extends BottomSheetEngineOilAlarmBinding  {

    /**
     * No included layouts, so mapBindings receives a null table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 9, with slot 0 left for the root. For example, R.id.cancel_button
        // maps to 5, and bindings[5] becomes cancelButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.button_container_horizontal, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.ok_button, 6);
        sViewsWithIds.put(R.id.button_container_vertical, 7);
        sViewsWithIds.put(R.id.cancel_button_vertical, 8);
        sViewsWithIds.put(R.id.ok_button_vertical, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The initial -1 makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;
    public BottomSheetEngineOilAlarmBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetEngineOilAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters. buttonContainerHorizontal comes
        // first from bindings[4], and title comes last from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this like every other access to mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including -1, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flag, so a later hasPendingBindings returns false until
        // invalidateAll runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
