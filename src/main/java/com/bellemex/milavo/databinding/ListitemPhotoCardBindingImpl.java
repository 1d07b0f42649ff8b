/*
 * Binds the photo card item by linking its card view with an included progress photo binding, and
 * passes invalidation, lifecycle and pending-binding checks on to that included binding. The
 * constructor maps the view tree into a two-slot array, hands the slots to the parent constructor
 * and schedules a first rebind. A change reported by the included binding sets bit 0x1 of the
 * dirty mask and invalidateAll sets 0x2. executeBindings clears the mask and then runs whatever
 * the included layout still has pending.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListitemPhotoCardBindingImpl extends ListitemPhotoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the card root, hosts one include, layout_progressing_photo, and its binding is
        // placed in slot 1 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progressing_photo"},
            new int[] {1},
            new int[] {com.bellemex.milavo.R.layout.layout_progressing_photo});
        sViewsWithIds = null;
    }

    public ListitemPhotoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemPhotoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1
            , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        setContainedBinding(this.photo);
        this.photoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views are refreshed in the same pass
        // as this one.
        photo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoto((com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoto(com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding Photo, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(photo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
