/*
 * Fills an on-site visit list item from one McTireOrderOption: the zip code, default address and
 * detail address edits receive the option's visit fields, and the inner onsite layout is shown
 * only when the order mode is OnsiteVisit. The constructor gathers the views into a six-slot array
 * and calls invalidateAll. setOrderOption and invalidateAll raise bits in mDirtyFlags and request
 * a rebind. executeBindings takes the bits under lock and writes all four bound views together.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemProductPaymentTireModeOnsiteBindingImpl extends ListitemProductPaymentTireModeOnsiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The search button has no bound value and is located by its id, in slot 5, the last of the
     * six.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_address_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout onsiteLayout;

    /**
     * mapBindings fills the six-entry array by binding tag or by sViewsWithIds before the private
     * constructor reads it by slot.
     */
    public ListitemProductPaymentTireModeOnsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemProductPaymentTireModeOnsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        // Slot 0 is the outer root, slot 1 the onsiteLayout whose visibility is bound, and slots 2
        // to 4 the zip code, default address and detail address edits; their tags are cleared once
        // collected.
        this.defaultAddressEdit.setTag(null);
        this.detailAddressEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onsiteLayout = (android.widget.LinearLayout) bindings[1];
        this.onsiteLayout.setTag(null);
        this.zipCodeEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing is enough because executeBindings redoes
                // everything when either bit of 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of orderOption
        if (20 == variableId) {
            setOrderOption((com.bellemex.milavo.server.data.McTireOrderOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderOption(@Nullable com.bellemex.milavo.server.data.McTireOrderOption OrderOption) {
        // The field is written before bit 0x1 is raised, so the pass that consumes the bit sees
        // the new option; null is accepted.
        this.mOrderOption = OrderOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a bit raised during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McTireOrderOption orderOption = mOrderOption;
        java.lang.String visitDetailAddress = null;
        java.lang.String visitZipCode = null;
        int onsiteVisibility = 0;
        java.lang.String visitDefaultAddress = null;
        com.bellemex.milavo.util.enums.TireOrderMode orderMode = null;

        // A null option leaves the three strings and orderMode null, so onsiteVisit is false, the
        // onsite layout is GONE and the edits are given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderOption != null) {
                    // read orderOption.visitDetailAddress
                    visitDetailAddress = orderOption.visitDetailAddress;
                    // read orderOption.visitZipCode
                    visitZipCode = orderOption.visitZipCode;
                    // read orderOption.visitDefaultAddress
                    visitDefaultAddress = orderOption.visitDefaultAddress;
                    // read orderOption.orderMode
                    orderMode = orderOption.getOrderMode();
                }

                // Example: mode OnsiteVisit gives VISIBLE; Online, any other mode or no option
                // gives GONE.
                boolean onsiteVisit = orderMode == com.bellemex.milavo.util.enums.TireOrderMode.OnsiteVisit;
                if((dirtyFlags & 0x3L) != 0) {
                    if(onsiteVisit) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read (orderOption.orderMode == TireOrderMode.OnsiteVisit) ? (View.VISIBLE) : (View.GONE)
                onsiteVisibility = ((onsiteVisit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // The edits are rewritten on every pass, so text typed into them is replaced by the
        // option's values whenever the option is set again or the binding is invalidated;
        // rootLayout is never changed here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultAddressEdit, visitDefaultAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddressEdit, visitDetailAddress);
            this.onsiteLayout.setVisibility(onsiteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeEdit, visitZipCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderOption
        flag 1 (0x2L): null
        flag 2 (0x4L): (orderOption.orderMode == TireOrderMode.OnsiteVisit) ? (View.VISIBLE) : (View.GONE)
        flag 3 (0x8L): (orderOption.orderMode == TireOrderMode.OnsiteVisit) ? (View.VISIBLE) : (View.GONE)
    flag mapping end*/
}
