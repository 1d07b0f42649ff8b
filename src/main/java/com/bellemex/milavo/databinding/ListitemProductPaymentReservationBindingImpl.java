/*
 * Binds a reservation object and an on-site boolean to four text views of a payment list item,
 * using the view references held by its abstract parent. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes a copy of the bits, clears them
 * under the lock and rewrites only the texts whose inputs changed. Bit 0x1 marks the reservation,
 * 0x2 the on-site flag and 0x4 a full invalidation. Higher bits are added only inside
 * executeBindings, to pick which title source is read.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemProductPaymentReservationBindingImpl extends ListitemProductPaymentReservationBinding  {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps each view id that has no bound text to its slot in the bindings array built by mapBindings;
 * slots 0 to 4 are not listed here and hold the root and the four views whose text is bound.
 */
private static final android.util.SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(R.id.view_space, 5);
sViewsWithIds.put(R.id.cl_deadline, 6);
sViewsWithIds.put(R.id.iv_tooltip, 7);
sViewsWithIds.put(R.id.ll_deadline, 8);
sViewsWithIds.put(R.id.tv_reservation_deadline_title, 9);
sViewsWithIds.put(R.id.tv_reservation_deadline_description, 10);
}
private final android.widget.LinearLayout mboundView0;
private final android.widget.TextView mboundView1;
private final android.widget.TextView mboundView2;

/**
 * Starts with every bit set, so the object counts as pending until the constructor's invalidateAll
 * narrows it to 0x4.
 */
private long mDirtyFlags = -1L;
public ListitemProductPaymentReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// 11 is the size of the bindings array, covering slots 0 to 10 as cast below.
this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
}
private ListitemProductPaymentReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 0 is the number of observable local fields, which matches onFieldChange returning false.
super(bindingComponent, root, 0
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
, (androidx.appcompat.widget.AppCompatImageView) bindings[7]
, (android.widget.LinearLayout) bindings[8]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[10]
, (android.widget.TextView) bindings[9]
, (android.view.View) bindings[5]
);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView1 = (android.widget.TextView) bindings[1];
this.mboundView1.setTag(null);
this.mboundView2 = (android.widget.TextView) bindings[2];
this.mboundView2.setTag(null);
this.productGroupLabel.setTag(null);
this.timeLabel.setTag(null);
setRootTag(root);
// Marks everything dirty so the first executeBindings fills all four texts, even before any
// variable is set.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// 0x4 alone passes the 0x5, 0x6 and 0x7 tests in executeBindings, so every text is rewritten.
mDirtyFlags = 0x4L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// True while any bit set by a setter or by invalidateAll has not yet been consumed by
// executeBindings.
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    // Id 29 routes to setReservation and id 17 to setIsOnsite; any other id returns false without
    // changing state. A value of the wrong type throws ClassCastException, and a null for id 17
    // throws NullPointerException on unboxing.
    if (29 == variableId) {
        setReservation((com.bellemex.milavo.server.data.McReservation) variable);
    }
    else if (17 == variableId) {
        setIsOnsite((boolean) variable);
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
    public void setIsOnsite(boolean IsOnsite) {
        this.mIsOnsite = IsOnsite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McReservation reservation = mReservation;
        String reservationTitle = null;
        String reservationPlaceName = null;
        boolean isOnsite = mIsOnsite;
        String reservationProductGroupName = null;
        java.lang.String reservationBeginTime = null;
        java.lang.String reservationBeginDate = null;
        java.lang.String reservationButtonString = null;

        // Place name and begin time depend only on the reservation bit or a full invalidation; a
        // null reservation leaves both null, so both labels get null text.
        if ((dirtyFlags & 0x5L) != 0) {


            if (reservation != null) {
                // read reservation.placeName
                reservationPlaceName = reservation.placeName;
                // read reservation.beginTime()
                reservationBeginTime = reservation.beginTime();
            }
        }
        // When any input changed, the on-site flag picks the title source: 0x40 selects
        // productGroupName and 0x20 selects beginDate. Example: with only the reservation changed,
        // dirtyFlags 0x1 and isOnsite true, dirtyFlags becomes 0x41, so only productGroupName is
        // read.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= (isOnsite) ? 0x10L : 0x8L;
                }
                // the branch decides which reservation field is read below
                if (isOnsite) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The button text depends only on isOnsite or a full invalidation, so a change to
                // the reservation alone leaves it untouched.
                reservationButtonString = (isOnsite) ? "결제하기" : "예약을 완료해 주세요";
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // Only the field selected by 0x40 or 0x20 is read, so the other variable stays
                // null.
                if ((dirtyFlags & 0x40L) != 0) {
                    if (reservation != null) {
                        // read reservation.productGroupName
                        reservationProductGroupName = reservation.productGroupName;
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (reservation != null) {
                        // read reservation.beginDate()
                        reservationBeginDate = reservation.beginDate();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read (isOnsite) ? reservation.productGroupName : reservation.beginDate()
                reservationTitle = (isOnsite) ? reservationProductGroupName : reservationBeginDate;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reservationTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reservationButtonString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // productGroupLabel receives placeName, not productGroupName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productGroupLabel, reservationPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, reservationBeginTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): isOnsite
        flag 2 (0x4L): null
        flag 3 (0x8L): isOnsite false, button text
        flag 4 (0x10L): isOnsite true, button text
        flag 5 (0x20L): isOnsite false, title from beginDate
        flag 6 (0x40L): isOnsite true, title from productGroupName
    flag mapping end*/
}
