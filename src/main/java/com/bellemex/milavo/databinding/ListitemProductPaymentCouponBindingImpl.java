/*
 * Binds one coupon row. It keeps the coupon object and tracks what changed in a bit mask. On a
 * rebind it copies the coupon's expiry date and title into two text views. setCoupon and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, and touches the views only when a relevant bit was set.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellemex.milavo.R;

public class ListitemProductPaymentCouponBindingImpl extends ListitemProductPaymentCouponBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go to fixed slots 3 and 4 of the bindings array. Slots 0 to 2
        // hold the root and the two labels, which mapBindings locates without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 3);
        sViewsWithIds.put(R.id.price_label, 4);
    }

    public ListitemProductPaymentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, one for each view index read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemProductPaymentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            );
        this.contentButton.setTag(null);
        this.expireDateLabel.setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so the all-ones starting mask is
        // replaced by 0x2 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. executeBindings tests the mask 0x3, so either
                // this bit or the coupon bit triggers the text update.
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
        // Only variable id 4 is accepted, and it is routed to setCoupon. Any other id returns
        // false, so the caller learns that it was not handled.
        if (4 == variableId) {
            setCoupon((com.bellemex.milavo.server.data.McCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.bellemex.milavo.server.data.McCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // The coupon bit is set before requestRebind, so the pending pass sees the new coupon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The mask is copied and cleared under one lock. A setter that runs after this point
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponExpireDate = null;
        com.bellemex.milavo.server.data.McCoupon coupon = mCoupon;
        java.lang.String couponTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon both strings stay null and are still passed to setText. For
                // example, setCoupon(null) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so both
                // labels receive null.
                if (coupon != null) {
                    // read coupon.expireDate
                    couponExpireDate = coupon.getExpireDate();
                    // read coupon.title
                    couponTitle = coupon.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.expireDateLabel, couponExpireDate);
            TextViewBindingAdapter.setText(this.nameLabel, couponTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
