/*
 * Fills the brand and model labels of the payment user item from a reservation and writes nothing
 * to its other views. setReservation stores the value, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes the bits and clears them under the lock. If either
 * bit is set, it copies macarCompany into brandLabel and macarName into modelLabel.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemProductPaymentUserBindingImpl extends ListitemProductPaymentUserBinding  {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Lists slots 3 to 10, the views that have ids but no bound text; slots 1 and 2 are the bound
 * labels and slot 0 is the root.
 */
private static final android.util.SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(R.id.buyer_info_label, 3);
sViewsWithIds.put(R.id.buyer_info_layout, 4);
sViewsWithIds.put(R.id.divider, 5);
sViewsWithIds.put(R.id.car_number_edit, 6);
sViewsWithIds.put(R.id.guest_name_edit, 7);
sViewsWithIds.put(R.id.guest_telephone_edit, 8);
sViewsWithIds.put(R.id.auth_telephone_button, 9);
sViewsWithIds.put(R.id.store_check_button, 10);
}
private final android.widget.LinearLayout mboundView0;

/**
 * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
 */
private long mDirtyFlags = -1L;
public ListitemProductPaymentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
}
private ListitemProductPaymentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Arguments follow the parent's parameter order, not slot order: for example the auth button comes
// from slot 9 and brandLabel from slot 1.
super(bindingComponent, root, 0
, (com.google.android.material.button.MaterialButton) bindings[9]
, (android.widget.TextView) bindings[1]
, (android.widget.TextView) bindings[3]
, (android.widget.LinearLayout) bindings[4]
, (android.widget.EditText) bindings[6]
, (android.widget.TextView) bindings[5]
, (android.widget.EditText) bindings[7]
, (android.widget.TextView) bindings[8]
, (android.widget.TextView) bindings[2]
, (android.widget.CheckBox) bindings[10]
);
this.brandLabel.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.modelLabel.setTag(null);

setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// 0x2 alone still matches the 0x3 test, so both labels are refreshed from the current reservation.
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
    // Only id 29 is handled; any other id returns false and leaves state unchanged. A value that
    // is not a McReservation throws ClassCastException.
    if (29 == variableId) {
        setReservation((com.bellemex.milavo.server.data.McReservation) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

    public void setReservation(@Nullable com.bellemex.milavo.server.data.McReservation Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 29 before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step keeps the bit from a setReservation
        // that runs during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McReservation reservation = mReservation;
        String reservationMacarName = null;
        java.lang.String reservationMacarCompany = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null reservation leaves both strings null, so both labels are set to null text
            // rather than keeping their old values.
            if (reservation != null) {
                // read reservation.macarName
                reservationMacarName = reservation.macarName;
                // read reservation.macarCompany
                reservationMacarCompany = reservation.macarCompany;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // brandLabel shows macarCompany and modelLabel shows macarName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandLabel, reservationMacarCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelLabel, reservationMacarName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): null
    flag mapping end*/
}
