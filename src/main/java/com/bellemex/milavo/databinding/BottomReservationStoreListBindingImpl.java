/*
 * Finds the views of bottom_reservation_store_list once and then has nothing further to bind. The
 * public constructor calls mapBindings, which walks the inflated tree and fills an 18-slot array
 * using the ID-to-slot table from the static block. The slots then go to the parent constructor in
 * field order. The dirty flag follows the ViewDataBinding rebind cycle: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. The class
 * keeps no variables, so executeBindings writes nothing to the views.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

import net.milavo.android.ui.mutativefab.MutativeFab;

public class BottomReservationStoreListBindingImpl extends BottomReservationStoreListBinding  {

    /**
     * No included-layout table is used, so mapBindings receives null for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root. For
        // example, R.id.handle maps to 4, so bindings[4] becomes the handle field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_container, 1);
        sViewsWithIds.put(R.id.layout_bottom_feed, 2);
        sViewsWithIds.put(R.id.bottom_content_layout, 3);
        sViewsWithIds.put(R.id.handle, 4);
        sViewsWithIds.put(R.id.list_container, 5);
        sViewsWithIds.put(R.id.reservation_store_list, 6);
        sViewsWithIds.put(R.id.empty_list_page, 7);
        sViewsWithIds.put(R.id.layout_bottom_gap, 8);
        sViewsWithIds.put(R.id.progressbar_layout, 9);
        sViewsWithIds.put(R.id.progress_wheel, 10);
        sViewsWithIds.put(R.id.ok_button_layout, 11);
        sViewsWithIds.put(R.id.show_map_button, 12);
        sViewsWithIds.put(R.id.button_divider, 13);
        sViewsWithIds.put(R.id.ok_button_with_label_layout, 14);
        sViewsWithIds.put(R.id.reservation_time_sub_label, 15);
        sViewsWithIds.put(R.id.reservation_time_label, 16);
        sViewsWithIds.put(R.id.ok_button, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before its first pass.
     * invalidateAll later narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public BottomReservationStoreListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at slot 0 plus the 17 mapped IDs in slots 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomReservationStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. The first argument,
        // bottomContentLayout, comes from bindings[3], and okButton comes from bindings[17].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (net.milavo.android.ui.mutativefab.MutativeFab) bindings[12]
            );
        // The root is kept privately, and its tag is cleared after mapBindings has finished with
        // the tree. setRootTag then attaches this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags locks on this, so a set here and a clear in executeBindings
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so nothing is stored, yet true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind. This matches the 0 local
        // fields given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate. Trace: -1 at
        // construction, 0x1 after invalidateAll, 0 here, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
