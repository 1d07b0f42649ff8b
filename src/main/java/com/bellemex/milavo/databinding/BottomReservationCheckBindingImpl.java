/*
 * Concrete binding for the reservation-check sheet that collects the six views from the inflated
 * tree into numbered slots and stores them in the parent's fields. It has no variables or
 * expressions, so its rebinding cycle only sets and clears a dirty flag. As a result,
 * requestRebind and executeBindings never touch the views.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.SelectedProductView;
import com.bellemex.milavo.ui.datepicker.TimelineView;

public class BottomReservationCheckBindingImpl extends BottomReservationCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the five ids. Slot 0 is reserved for the root, which becomes
        // layoutBottomFeed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.product_selection_view, 2);
        sViewsWithIds.put(R.id.select_date_view, 3);
        sViewsWithIds.put(R.id.schedule_list, 4);
        sViewsWithIds.put(R.id.okButton, 5);
    }

    public BottomReservationCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomReservationCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above. For example, okButton comes from
        // bindings[5] and drag_handle from bindings[1], so changing one side needs the other
        // changed too.
        super(bindingComponent, root, 0
            , (BottomSheetDragHandleView) bindings[1]
            , (FrameLayout) bindings[0]
            , (Button) bindings[5]
            , (SelectedProductView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TimelineView) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found from the view.
        this.layoutBottomFeed.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-rebind bit and schedules
        // the first pass.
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
            // Returns true from construction until executeBindings has run once, because
            // invalidateAll leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that invalidateAll and hasPendingBindings also take, so all
            // three see the same flag value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
