/*
 * Binds a list row whose root LinearLayout holds a content button and two included layouts, a
 * basic product-info row and a price row, and hands all binding work to those two child bindings.
 * The public constructor maps the inflated views into a four-slot array, and the private one casts
 * the slots into typed fields, registers the children and calls invalidateAll to schedule the
 * first pass. Child changes reported through onFieldChange set dirty bits. executeBindings clears
 * those bits and runs each child's pending bindings; it sets no view values of its own.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceDetailProductBasicReserveBindingImpl extends ListitemServiceDetailProductBasicReserveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains the price layout at slot 3, and slot 1 (the content button)
        // contains the basic product-info layout at slot 2, so the four slots match the array size
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"listitem_product_info_price"},
            new int[] {3},
            new int[] {R.layout.listitem_product_info_price});
        sIncludes.setIncludes(1, 
            new String[] {"listitem_product_info_basic"},
            new int[] {2},
            new int[] {R.layout.listitem_product_info_basic});
        // Null because no view in this row is looked up by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemServiceDetailProductBasicReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is built before the private constructor runs, so every field can be
        // filled from it in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailProductBasicReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 watches priceInfo and field 1 watches
        // productInfo, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding) bindings[3]
            , (com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding) bindings[2]
            );
        // Once the views sit in fields, the binding tags used to find them are cleared.
        this.contentButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings as contained makes this binding their parent, so their
        // rebind requests run through it.
        setContainedBinding(this.priceInfo);
        setContainedBinding(this.productInfo);
        // Storing this binding on the root lets a later bind call on the same view return it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and bits 0x1 and 0x2 come from child changes.
                // Assigning instead of OR-ing drops the child bits, and executeBindings does not
                // read them separately.
                mDirtyFlags = 0x4L;
        }
        productInfo.invalidateAll();
        priceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either child still has work, so a caller
        // waiting on this row also waits for the included rows.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both included bindings follow the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        productInfo.setLifecycleOwner(lifecycleOwner);
        priceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is priceInfo and 1 is productInfo. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePriceInfo((com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding) object, fieldId);
            case 1 :
                return onChangeProductInfo((com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceInfo(com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the price child counts: it sets bit 0x1 and returns true so the
            // change schedules a rebind. Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProductInfo(com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Same rule for the product-info child, which sets bit 0x2 instead.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their
            // pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // productInfo runs before priceInfo.
        executeBindingsOn(productInfo);
        executeBindingsOn(priceInfo);
    }
    /**
     * All bits start set, so hasPendingBindings reports true from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
