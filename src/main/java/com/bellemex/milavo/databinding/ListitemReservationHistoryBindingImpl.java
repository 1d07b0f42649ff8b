/*
 * Implements the reservation history row binding in three steps: map the inflated view tree to
 * fields, record which inputs changed as bits, and apply those changes on the next rebind. The
 * setter and the change callback of the included photo binding set bits in mDirtyFlags under a
 * lock. executeBindings then takes and clears those bits and updates only the views whose bits are
 * set. The first-item flag shows or hides one inner layout, and every pass also runs the bindings
 * of the included photo layout.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemReservationHistoryBindingImpl extends ListitemReservationHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. The view in slot 2 holds the include of the
        // progressing-photo layout, and that layout's binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_progressing_photo"},
            new int[] {3},
            new int[] {R.layout.layout_progressing_photo});
        // Maps view ids to slots 4 to 13, so mapBindings can place each of those views by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_button, 4);
        sViewsWithIds.put(R.id.time_label, 5);
        sViewsWithIds.put(R.id.status_label, 6);
        sViewsWithIds.put(R.id.name_label, 7);
        sViewsWithIds.put(R.id.detail_label, 8);
        sViewsWithIds.put(R.id.place_label, 9);
        sViewsWithIds.put(R.id.photo_layout, 10);
        sViewsWithIds.put(R.id.review_button, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.detail_button, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;

    public ListitemReservationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 14-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListitemReservationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included photo binding, which onFieldChange sees as
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progressingPhoto);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer left every dirty bit set. This call narrows the flags to the
        // invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, because executeBindings treats 0x8 as a change to
                // every variable.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        progressingPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. Otherwise, pending work can only be in the
            // included binding.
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
        if (11 == variableId) {
            setFirstItem((boolean) variable);
        }
        else if (29 == variableId) {
            setReservation((com.bellemex.milavo.server.data.McReservation) variable);
        }
        else {
            // An unknown variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstItem(boolean FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized(this) {
            // Bit 0x2 marks the flag for executeBindings. Next, listeners are told about property
            // id 11 and a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setReservation(@Nullable com.bellemex.milavo.server.data.McReservation Reservation) {
        this.mReservation = Reservation;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressingPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressingPhoto((com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressingPhoto(com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding ProgressingPhoto, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; every other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // meanwhile then sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean firstItem = mFirstItem;
        int firstItemViewGone = 0;

        // Mask 0xa covers firstItem (0x2) or invalidate all (0x8). Example: after
        // setFirstItem(true) the flags are 0x2, and 0x2 & 0xa = 0x2, so mboundView1 gets
        // View.GONE; with false it gets View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read firstItem ? View.GONE : View.VISIBLE
            if((dirtyFlags & 0xaL) != 0) {
                if(firstItem) {
                        // Bits 0x20 and 0x10 are set only in the local copy, recording which
                        // branch was taken; no later line reads them.
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            firstItemViewGone = ((firstItem) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(firstItemViewGone);
        }
        // Runs the included photo binding's pending bindings in the same pass.
        executeBindingsOn(progressingPhoto);
    }
    // dirty bits: 0x1 progressingPhoto, 0x2 firstItem, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
