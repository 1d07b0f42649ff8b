/*
 * Concrete binding for listitem_estimate_request_history. mapBindings fills a fourteen-slot array
 * from the root, using the include table for the progressing-photo layout and the id table for ten
 * named views. The one variable, firstItem, drives the visibility of the view in slot 1. The
 * included binding is tied to this one, so its invalidation, lifecycle owner, pending state and
 * binding pass follow this binding's. Setters and field-change callbacks set bits in mDirtyFlags
 * under the instance lock and request a rebind; executeBindings takes and clears the bits, then
 * applies only what they mark.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public class ListitemEstimateRequestHistoryBindingImpl extends ListitemEstimateRequestHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 and 2 are the two inner views with no entry in the id
        // table, 3 is the included binding and 4 to 13 are the views with ids. setIncludes records
        // that the include sits inside the view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_progressing_photo"},
            new int[] {3},
            new int[] {R.layout.layout_progressing_photo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_button, 4);
        sViewsWithIds.put(R.id.time_label, 5);
        sViewsWithIds.put(R.id.status_label, 6);
        sViewsWithIds.put(R.id.received_estimate_label, 7);
        sViewsWithIds.put(R.id.photo_layout, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.detail_button, 11);
        sViewsWithIds.put(R.id.detail_button_label, 12);
        sViewsWithIds.put(R.id.estimate_count_label, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final MaterialCardView mboundView2;

    public ListitemEstimateRequestHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListitemEstimateRequestHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LayoutProgressingPhotoBinding) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes the included binding's rebind requests go through this binding.
        setContainedBinding(this.progressingPhoto);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full rebind covers both.
        progressingPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressingPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the firstItem variable
        if (11 == variableId) {
            // The Object is unboxed here, so a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setFirstItem((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstItem(boolean FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks for the firstItem id, 11, before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressingPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressingPhoto((LayoutProgressingPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressingPhoto(LayoutProgressingPhotoBinding ProgressingPhoto, int fieldId) {
        // 0: change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask in executeBindings, so it changes no view
                    // in this layout. It only keeps the binding pending until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean firstItem = false;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter that runs after this
            // point sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        firstItem = mFirstItem;
        int androidxDatabindingViewDataBindingSafeUnboxFirstItemViewGONEViewVISIBLE = 0;

        // Mask 0x6 means firstItem changed or invalidate all. For example, setFirstItem(true)
        // leaves 0x2; 0x2 & 0x6 is nonzero, so slot 1 becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (firstItem) {
                    // Bits 0x10 and 0x8 only record which branch was taken and are not read
                    // afterwards.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }


                // the first item hides its top section
                androidxDatabindingViewDataBindingSafeUnboxFirstItemViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(firstItem)) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFirstItemViewGONEViewVISIBLE);
        }
        // The included binding's pass runs on every pass, whatever bits were set.
        executeBindingsOn(progressingPhoto);
    }
    // dirty flags: 0x1 progressingPhoto, 0x2 firstItem, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
