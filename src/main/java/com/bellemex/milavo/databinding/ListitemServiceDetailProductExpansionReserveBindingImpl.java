/*
 * Binds the reserve row that pairs an expanded product-info layout with a price layout inside a
 * root LinearLayout, and passes all binding work to those two child bindings. Construction maps
 * four views into slots, casts them into the superclass fields, makes this binding parent of both
 * children and invalidates everything. A child that reports field 0 as changed sets its own dirty
 * bit. The next executeBindings clears the bits and lets each child run its pending bindings in
 * turn. No view values are set here directly.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceDetailProductExpansionReserveBindingImpl extends ListitemServiceDetailProductExpansionReserveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the price include at slot 3, and the content button at slot 1
        // holds the expansion include at slot 2. That gives the four slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"listitem_product_info_price"},
            new int[] {3},
            new int[] {R.layout.listitem_product_info_price});
        sIncludes.setIncludes(1, 
            new String[] {"listitem_product_info_expansion"},
            new int[] {2},
            new int[] {R.layout.listitem_product_info_expansion});
        // Null because every view here is reached through a tag or an include, not by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemServiceDetailProductExpansionReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailProductExpansionReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 covers field 0 for priceInfo and field 1 for productInfo,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding) bindings[3]
            , (com.bellemex.milavo.databinding.ListitemProductInfoExpansionBinding) bindings[2]
            );
        // The tags used for mapping are cleared once the views are held in fields.
        this.contentButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contained bindings send their rebind requests through this parent instead of scheduling
        // their own.
        setContainedBinding(this.priceInfo);
        setContainedBinding(this.productInfo);
        // Lets bind on the same root view return this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. The children are invalidated too, so their own
                // views are refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        productInfo.invalidateAll();
        priceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any dirty bit or either child has pending work.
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
        // Nothing is stored, and any variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        productInfo.setLifecycleOwner(lifecycleOwner);
        priceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is priceInfo and field 1 is productInfo. Other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceInfo((com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding) object, fieldId);
            case 1 :
                return onChangeProductInfo((com.bellemex.milavo.databinding.ListitemProductInfoExpansionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceInfo(com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the price child sets bit 0x1 and returns true. Any other field id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProductInfo(com.bellemex.milavo.databinding.ListitemProductInfoExpansionBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the expansion child sets bit 0x2 and returns true. Any other field
            // id is ignored.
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
            // Clearing first means a child change that arrives while the children execute marks a
            // new pass.
            mDirtyFlags = 0;
        }
        // The expansion row runs before the price row.
        executeBindingsOn(productInfo);
        executeBindingsOn(priceInfo);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
