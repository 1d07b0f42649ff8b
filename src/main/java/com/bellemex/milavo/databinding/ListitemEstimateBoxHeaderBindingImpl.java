/*
 * Binds the estimate box header, which has no variables of its own and one included
 * progressing-photo layout. The constructor maps 13 slots in a single pass, places the included
 * binding in slot 2 inside the card at slot 1, registers it as contained, and invalidates. Each of
 * the calls invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also reaches
 * the included binding. A change to the included binding's properties sets dirty bit 0x1, and the
 * next executeBindings clears the flags and runs the child's pending bindings.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

 public class ListitemEstimateBoxHeaderBindingImpl extends ListitemEstimateBoxHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots. The include entry says that the view in slot 1 contains the
        // layout tagged layout_progressing_photo, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progressing_photo"},
            new int[] {2},
            new int[] {R.layout.layout_progressing_photo});
        // Slots 3 to 12 are views reached only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_label, 3);
        sViewsWithIds.put(R.id.received_estimate_label, 4);
        sViewsWithIds.put(R.id.time_label, 5);
        sViewsWithIds.put(R.id.estimate_id_label, 6);
        sViewsWithIds.put(R.id.photo_layout, 7);
        sViewsWithIds.put(R.id.guide_ad_button, 8);
        sViewsWithIds.put(R.id.guide_ad_icon, 9);
        sViewsWithIds.put(R.id.guide_ad_title, 10);
        sViewsWithIds.put(R.id.guide_ad_description, 11);
        sViewsWithIds.put(R.id.guide_ad_arrow_image, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public ListitemEstimateBoxHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1 is the card, 2 is the included binding, and 3 to 12 are the
        // id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListitemEstimateBoxHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because the included binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the child route its rebind requests through this binding, so both are refreshed in
        // the same pass.
        setContainedBinding(this.progressingPhoto);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are rewritten in the same pass.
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
        // The header counts as pending while the included layout still has bindings to apply.
        if (progressingPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, and the method returns true for any id without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so any live data in it follows this header's
        // lifecycle.
        progressingPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included progressing-photo binding.
            case 0 :
                return onChangeProgressingPhoto((com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressingPhoto(com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding ProgressingPhoto, int fieldId) {
        // 0 is the id for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any invalidate-all bit that is already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, as part of this pass, rather than waiting for its
        // own frame callback.
        executeBindingsOn(progressingPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressingPhoto
        flag 1 (0x2L): null
    flag mapping end*/
}
