/*
 * Concrete binding for the reservation layout. It pulls nine views out of the inflated layout into
 * fields and accepts the reservation through setVariable or setReservation. No view content is
 * derived from the reservation here, so executeBindings only clears the dirty mask. The mask just
 * records that a binding pass was requested.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemProductPaymentDeliveryBindingImpl extends ListitemProductPaymentDeliveryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are filled by resource id. Slot 0 is the root, found without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_name_edit, 1);
        sViewsWithIds.put(R.id.guest_telephone_edit, 2);
        sViewsWithIds.put(R.id.auth_telephone_button, 3);
        sViewsWithIds.put(R.id.zip_code_edit, 4);
        sViewsWithIds.put(R.id.search_address_button, 5);
        sViewsWithIds.put(R.id.default_address_edit, 6);
        sViewsWithIds.put(R.id.detail_address_edit, 7);
        sViewsWithIds.put(R.id.store_check_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemProductPaymentDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListitemProductPaymentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // authTelephoneButton comes from slot 3 and zipCodeEdit from slot 8. Each cast must match
        // the view at its slot, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[4]
            );
        // The root is kept privately because the parent class exposes only the eight named views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the all-ones starting mask set by the
                // field initializer.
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
        // Variable id 29 goes to setReservation. Any other id returns false so the caller knows it
        // was not handled.
        if (29 == variableId) {
            setReservation((com.bellemex.milavo.server.data.McReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservation(@Nullable com.bellemex.milavo.server.data.McReservation Reservation) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mReservation = Reservation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views read the reservation, so the pass consists of clearing the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
