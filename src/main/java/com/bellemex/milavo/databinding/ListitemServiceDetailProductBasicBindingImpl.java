/*
 * Builds the basic product row and drives its two nested bindings. The constructor maps the
 * included layouts into their slots and registers them as contained bindings. Each invalidate,
 * pending check, lifecycle owner and bindings pass is then passed on to both nested bindings. The
 * row has no variables of its own, so executeBindings only clears its flags and runs the nested
 * passes, and a change reported by a nested binding sets that binding's own bit in mDirtyFlags.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListitemServiceDetailProductBasicBindingImpl extends ListitemServiceDetailProductBasicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. Each setIncludes first names the slot of the parent view: product
        // info sits under slot 1, the content button, and takes slot 3, while price info sits
        // under slot 2 and takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"listitem_product_info_basic"},
            new int[] {3},
            new int[] {com.bellemex.milavo.R.layout.listitem_product_info_basic});
        sIncludes.setIncludes(2, 
            new String[] {"listitem_product_info_price"},
            new int[] {4},
            new int[] {com.bellemex.milavo.R.layout.listitem_product_info_price});
        // No view is looked up by id; all of them come from tags or from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ListitemServiceDetailProductBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailProductBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, index 0 for priceInfo and 1 for productInfo, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding) bindings[4]
            , (com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding) bindings[3]
            );
        this.contentButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers both nested bindings as contained in this one, so a rebind that either of them
        // requests is routed through this binding.
        setContainedBinding(this.priceInfo);
        setContainedBinding(this.productInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit; bits 0x1 and 0x2 belong to the price and
                // product nested bindings.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, so the next pass refreshes all three.
        productInfo.invalidateAll();
        priceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when this row or either nested binding still has work to do.
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the row declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that both nested bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        productInfo.setLifecycleOwner(lifecycleOwner);
        priceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceInfo((com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding) object, fieldId);
            case 1 :
                return onChangeProductInfo((com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceInfo(com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding PriceInfo, int fieldId) {
        // Only fieldId 0 marks the row dirty, with bit 0x1; any other id returns false and leaves
        // the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductInfo(com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding ProductInfo, int fieldId) {
        // Mirrors onChangePriceInfo but sets bit 0x2 for the product info binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this row's flags before the nested passes run; product info is bound first, then
        // price info.
        executeBindingsOn(productInfo);
        executeBindingsOn(priceInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
