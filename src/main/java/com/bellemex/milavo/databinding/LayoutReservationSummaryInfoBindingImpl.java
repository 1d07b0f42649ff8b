/*
 * Concrete binding for the reservation summary info layout that stores no variables and observes
 * no fields. mapBindings fills a 7-slot array from the view tree using sViewsWithIds, and the
 * private constructor passes the slots to the superclass fields. invalidateAll marks the binding
 * dirty and requests a rebind; executeBindings only clears the flag.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class LayoutReservationSummaryInfoBindingImpl extends LayoutReservationSummaryInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these six IDs take slots 1 to 6.
        sViewsWithIds.put(R.id.reservation_button_container, 1);
        sViewsWithIds.put(R.id.reservation_summary_layout, 2);
        sViewsWithIds.put(R.id.summary_title_label, 3);
        sViewsWithIds.put(R.id.price_label, 4);
        sViewsWithIds.put(R.id.summary_description_label, 5);
        sViewsWithIds.put(R.id.reservation_button, 6);
    }

    public LayoutReservationSummaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutReservationSummaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes bottomToolbar, so the root is also exposed as a field.
        // price_label was mapped to 4, so bindings[4] becomes priceLabel.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag used while mapping the root, before setRootTag records this binding on
        // it.
        this.bottomToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; access to the flag is always synchronized on this object.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
