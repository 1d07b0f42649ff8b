/*
 * Writes the pickup and delivery addresses and display texts of one McTireOrderOption into four
 * labels of a reservation list item, with no visibility logic: the two layouts and the divider are
 * never changed here. The constructor gathers views into an eight-slot array and calls
 * invalidateAll. setOrderOption and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under lock and sets all four labels in one pass.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemProductReservationTirePickupDeliveryAddressBindingImpl extends ListitemProductReservationTirePickupDeliveryAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The pickup layout, divider and delivery layout have no bound values and are found by id, in
     * slots 5, 6 and 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_layout, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.delivery_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView pickupAddressLabel;
    @NonNull
    private final android.widget.TextView deliveryAddressLabel;

    /**
     * mapBindings fills the eight-entry array before the private constructor reads views from it
     * by slot.
     */
    public ListitemProductReservationTirePickupDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemProductReservationTirePickupDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the pickup address, pickup text, delivery address and delivery text
        // labels; only these four and the root have their tags cleared below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.deliveryTextLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickupAddressLabel = (android.widget.TextView) bindings[1];
        this.pickupAddressLabel.setTag(null);
        this.deliveryAddressLabel = (android.widget.TextView) bindings[3];
        this.deliveryAddressLabel.setTag(null);
        this.pickupTextLabel.setTag(null);
        // invalidateAll comes after every view field is assigned because the rebind it requests
        // writes to the labels.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright is enough because executeBindings rewrites all labels when
                // either bit of 0x3 is set.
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
        // The field is stored before bit 0x1 is raised, so the pass that consumes the bit reads
        // the new option.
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
        // Copying and zeroing under one lock keeps any bit raised during the update for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McTireOrderOption orderOption = mOrderOption;
        java.lang.String displayDeliveryText = null;
        java.lang.String displayPickupText = null;
        java.lang.String deliveryAddress = null;
        java.lang.String pickupAddress = null;

        // With a null option all four strings stay null and are handed to the labels as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderOption != null) {
                    // read orderOption.displayDeliveryText()
                    displayDeliveryText = orderOption.displayDeliveryText();
                    // read orderOption.displayPickupText()
                    displayPickupText = orderOption.displayPickupText();
                    // read orderOption.pickupAddress()
                    pickupAddress = orderOption.pickupAddress();
                    // read orderOption.deliveryAddress()
                    deliveryAddress = orderOption.deliveryAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTextLabel, displayDeliveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddressLabel, pickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressLabel, deliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupTextLabel, displayPickupText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderOption
        flag 1 (0x2L): null
    flag mapping end*/
}
