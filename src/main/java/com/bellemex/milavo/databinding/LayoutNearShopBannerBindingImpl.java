/*
 * Implements the near-shop banner binding, which binds no variables of its own. Its work is to
 * host the included progressing-photo binding. It finds its views and that nested binding in a
 * single pass, and it passes invalidation, pending-binding checks, the lifecycle owner and each
 * binding pass down to the nested binding. Changes reported by the nested binding come back
 * through onFieldChange and set bit 0 of the dirty flags.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class LayoutNearShopBannerBindingImpl extends LayoutNearShopBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 9 slots. It states that the view in slot 1, photoLayout, contains an
        // include of layout_progressing_photo whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progressing_photo"},
            new int[] {2},
            new int[] {R.layout.layout_progressing_photo});
        // Maps ids to slots 3 to 8. Slots 0 to 2 are the root, the include's container and the
        // nested binding, and these are found through tags and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.near_shop_button, 3);
        sViewsWithIds.put(R.id.title_label, 4);
        sViewsWithIds.put(R.id.place_name_label, 5);
        sViewsWithIds.put(R.id.extra_info_layout, 6);
        sViewsWithIds.put(R.id.distance_label, 7);
        sViewsWithIds.put(R.id.review_count_label, 8);
    }
    /**
     * Holds the root view here because the superclass declares no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutNearShopBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots; for example, R.id.near_shop_button maps to slot 3 and becomes
        // nearShopButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutNearShopBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 because the nested binding is tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoLayout.setTag(null);
        // Registers the nested binding as local field 0 and lets this binding run its passes, so
        // changes in the nested binding reach onChangeProgressingPhoto.
        setContainedBinding(this.progressingPhoto);
        setRootTag(root);
        // Schedules the first pass, which also runs the nested binding's pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so both are fully rebound on the next pass.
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
        // A pass still owed by the nested binding counts as pending for this one as well.
        if (progressingPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so any lifecycle-aware data it binds follows
        // the same lifecycle.
        this.progressingPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the nested binding registered by setContainedBinding.
            case 0 :
                return onChangeProgressingPhoto((com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressingPhoto(LayoutProgressingPhotoBinding ProgressingPhoto, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0 to record that the nested binding has changed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so changes made during the pass set new
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings; this binding writes no values to views
        // itself.
        executeBindingsOn(progressingPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressingPhoto
        flag 1 (0x2L): null
    flag mapping end*/
}
