/*
 * Concrete binding for the reservation product info layout that stores no variables and observes
 * no fields. The public constructor walks the view tree once with mapBindings. sViewsWithIds
 * places each view that has an ID into a fixed slot of an 11-element array. The private
 * constructor then passes those slots to the superclass fields. The dirty-flag methods keep the
 * data binding cycle running: invalidateAll marks work as pending and requests a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class LayoutReservationProductInfoBindingImpl extends LayoutReservationProductInfoBinding  {

    /**
     * Null because no included layouts need resolving while the tree is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the IDs start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_label, 1);
        sViewsWithIds.put(R.id.service_name_label, 2);
        sViewsWithIds.put(R.id.product_name_label, 3);
        sViewsWithIds.put(R.id.product_spec_label, 4);
        sViewsWithIds.put(R.id.product_quantity_label, 5);
        sViewsWithIds.put(R.id.product_cost_label, 6);
        sViewsWithIds.put(R.id.coupon_title_label, 7);
        sViewsWithIds.put(R.id.service_price_label, 8);
        sViewsWithIds.put(R.id.won_label, 9);
        sViewsWithIds.put(R.id.product_price_label, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReservationProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutReservationProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter list. For example,
        // coupon_title_label was mapped to 7, so bindings[7] is passed first, as couponTitleLabel.
        // The field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root LinearLayout. Its tag was only needed while mapping, so it is
        // cleared, and setRootTag then records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-bits flag is replaced by 1 and a first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and all access to mDirtyFlags is synchronized on
                // this object.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything, since this class has no field to hold a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
