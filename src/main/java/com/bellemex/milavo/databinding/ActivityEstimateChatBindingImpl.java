/*
 * Concrete binding for activity_estimate_chat that shows an McEstimate in two labels. setEstimate
 * stores the estimate, sets dirty bit 0x1, notifies observers and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags under the lock. If either bit
 * was set, it writes the estimate's simpled details and display amount into the two labels. Every
 * access to mDirtyFlags is synchronized on the instance.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimate;

public class ActivityEstimateChatBindingImpl extends ActivityEstimateChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the labels written in executeBindings, have no entry here. The other six
        // views are mapped by id.
        sViewsWithIds.put(R.id.container_group_channel, 3);
        sViewsWithIds.put(R.id.temporary_image, 4);
        sViewsWithIds.put(R.id.estimate_card_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_label, 7);
        sViewsWithIds.put(R.id.call_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEstimateChatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the RelativeLayout kept as mboundView0, 1 and 2 are the bound labels,
        // and 3 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEstimateChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.estimateDetailLabel.setTag(null);
        this.estimatePriceLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit, separate from the estimate's 0x1L, so the labels
                // are rewritten even if no estimate was ever set.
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
        // Only variable id 7, the same id setEstimate reports in notifyPropertyChanged, is
        // accepted. Any other id returns false and changes nothing. A value of another type fails
        // the cast with ClassCastException.
        if (7 == variableId) {
            setEstimate((com.bellemex.milavo.server.data.McEstimate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimate(@Nullable com.bellemex.milavo.server.data.McEstimate Estimate) {
        this.mEstimate = Estimate;
        synchronized(this) {
            // The bit is set after the field is stored, so a rebind that sees the bit also sees
            // the new estimate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setEstimate that arrives during the text
        // updates sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String estimateDisplayAmount = null;
        java.lang.String estimateSimpledDetails = null;
        com.bellemex.milavo.server.data.McEstimate estimate = mEstimate;

        // 0x3L covers both bits. For example, after construction the flags are 0x2L and after
        // setEstimate alone they are 0x1L, and either passes. With a null estimate both strings
        // stay null and the labels receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (estimate != null) {
                    // read estimate.simpledDetails
                    estimateSimpledDetails = estimate.getSimpledDetails();
                    // read estimate.displayAmount
                    estimateDisplayAmount = estimate.getDisplayAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateDetailLabel, estimateSimpledDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatePriceLabel, estimateDisplayAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimate
        flag 1 (0x2L): null
    flag mapping end*/
}
