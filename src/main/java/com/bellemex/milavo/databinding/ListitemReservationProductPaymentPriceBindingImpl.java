/*
 * Binds a payment-price list row: a RelativeLayout root holding a LinearLayout that wraps an
 * included guide-event layout, plus six views found by id. mapBindings fills a nine-slot array
 * that the private constructor hands to the parent. invalidateAll and whole-object changes from
 * the included binding set mDirtyFlags bits and schedule a rebind. executeBindings clears those
 * bits and forwards to the included binding, and nothing else is bound.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemReservationProductPaymentPriceBindingImpl extends ListitemReservationProductPaymentPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the LinearLayout, 2 the included binding, and 3 to 8 the views
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside slot 1 has its binding stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"listitem_reservation_product_guide_event"},
            new int[] {2},
            new int[] {R.layout.listitem_reservation_product_guide_event});
        sViewsWithIds = new SparseIntArray();
        // For example R.id.price_label fills slot 5, which is passed to the parent right after the
        // two include arguments.
        sViewsWithIds.put(R.id.total_price_desc_label, 3);
        sViewsWithIds.put(R.id.price_title_label, 4);
        sViewsWithIds.put(R.id.price_label, 5);
        sViewsWithIds.put(R.id.price_prefix_label, 6);
        sViewsWithIds.put(R.id.sale_price_label, 7);
        sViewsWithIds.put(R.id.won_label, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListitemReservationProductPaymentPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemReservationProductPaymentPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0, the included eventView, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.eventLayout.setTag(null);
        // Routes eventView's rebind requests through this binding.
        setContainedBinding(this.eventView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the highest bit, which has no field behind it, marks a full rebind and
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        eventView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the included binding is asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventView((com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventView(com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding EventView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1 and returns true, which makes the base class
            // schedule a rebind; other field ids return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs eventView's pending bindings now, in this same pass.
        executeBindingsOn(eventView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; any id is accepted and the value dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventView
        flag 1 (0x2L): null
    flag mapping end*/
}
