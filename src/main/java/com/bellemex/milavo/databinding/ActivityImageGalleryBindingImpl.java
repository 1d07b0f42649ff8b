/*
 * Concrete binding for the image gallery layout that locates ten slots, the root plus nine views
 * found by id, and hands them to the abstract parent. It has no includes, no variables and no
 * observed fields. Its only state is mDirtyFlags, which invalidateAll sets to one bit,
 * hasPendingBindings reads, and executeBindings clears without touching any view.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImageGalleryBindingImpl extends ActivityImageGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot is a plain view.
        sIncludes = null;
        // Ids map to slots 1 through 9; slot 0 is the root coordinator layout, whose tag is
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellemex.milavo.R.id.photo_pager, 1);
        sViewsWithIds.put(com.bellemex.milavo.R.id.album_title_layout, 2);
        sViewsWithIds.put(com.bellemex.milavo.R.id.close_button, 3);
        sViewsWithIds.put(com.bellemex.milavo.R.id.title_label, 4);
        sViewsWithIds.put(com.bellemex.milavo.R.id.album_button, 5);
        sViewsWithIds.put(com.bellemex.milavo.R.id.album_toolbar_layout, 6);
        sViewsWithIds.put(com.bellemex.milavo.R.id.album_layout, 7);
        sViewsWithIds.put(com.bellemex.milavo.R.id.close_button2, 8);
        sViewsWithIds.put(com.bellemex.milavo.R.id.grid_view, 9);
    }
    private long mDirtyFlags = -1L;

    public ActivityImageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count and matches the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange never has an id to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.GridView) bindings[9]
            , (com.bellemex.milavo.ui.component.PhotoViewPager) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, with no variable behind it, marks the binding dirty so that
                // requestRebind runs executeBindings once.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with no variables there is nothing to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
