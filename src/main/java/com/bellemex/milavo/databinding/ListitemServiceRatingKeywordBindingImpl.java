/*
 * Concrete binding for the rating keyword item. It resolves the root LinearLayout and three id
 * views from a four-slot map, and then has nothing to bind. The dirty mask only records whether
 * invalidateAll has run since the last executeBindings. executeBindings clears that mask without
 * touching any view.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceRatingKeywordBindingImpl extends ListitemServiceRatingKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views are found by id and stored at indices 1–3; index 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_button, 1);
        sViewsWithIds.put(R.id.item_label, 2);
        sViewsWithIds.put(R.id.space_between_rows, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemServiceRatingKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id views; with sIncludes null, no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemServiceRatingKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–3 map in order to itemButton, itemLabel and spaceBetweenRows.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The root is cast to LinearLayout, so the layout's root must be one or construction
        // fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag now that the binding holds it directly.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and schedules a pass, which only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No children exist, so the mask alone decides the result.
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the flags, so clearing them is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
