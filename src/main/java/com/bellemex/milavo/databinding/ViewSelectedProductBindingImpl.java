/*
 * Data-binding implementation for a layout whose ConstraintLayout root holds an included
 * product-info layout, a coupon view and a divider, with no variables or expressions of its own.
 * The static tables tell mapBindings which slot each view fills, and the constructor hands those
 * slots to the superclass. Dirty state lives in mDirtyFlags, guarded by synchronized(this).
 * Invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to the
 * included binding.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSelectedProductBindingImpl extends ViewSelectedProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four binding slots. The include declared on slot 0 (the root)
        // puts layout_product_info into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_info"},
            new int[] {1},
            new int[] {com.bellemex.milavo.R.layout.layout_product_info});
        // Views with ids but no expressions still get fixed slots: the coupon view takes 2 and the
        // divider takes 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellemex.milavo.R.id.promotion_coupon_down, 2);
        sViewsWithIds.put(com.bellemex.milavo.R.id.product_divider, 3);
    }

    public ViewSelectedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 4 objects indexed by those
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSelectedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included binding, with
        // local id 0.
        super(bindingComponent, root, 1
            , (com.bellemex.milavo.databinding.LayoutProductInfoBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (com.bellemex.milavo.activity.reservation.ReservationCouponView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering the child lets its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.layoutSelectedProduct);
        this.selectedProductContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit from the flag mapping below; it keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        layoutSelectedProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSelectedProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is ignored and reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSelectedProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSelectedProduct((com.bellemex.milavo.databinding.LayoutProductInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSelectedProduct(com.bellemex.milavo.databinding.LayoutProductInfoBinding LayoutSelectedProduct, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Any other field id returns false, so it does not mark this binding dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised while the child binds
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSelectedProduct);
    }
    /**
     * All bits start set so a new instance counts as pending; the constructor's invalidateAll then
     * narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSelectedProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
