/*
 * Fills ActivityPhotoPagerBinding's two view fields from the activity_photo_pager layout, which
 * binds no data. mapBindings places the root in slot 0 and the two listed ids in slots 1 and 2 of
 * a three-entry array, and the constructor casts them into the parent's fields. mDirtyFlags only
 * records whether an empty binding pass is pending.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityPhotoPagerBindingImpl extends ActivityPhotoPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_pager_fragment, 1);
        sViewsWithIds.put(R.id.activity_container, 2);
    }

    private long mDirtyFlags;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPhotoPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are activityContainer then photoPagerFragment, hence slots 2
        // then 1.
        super(bindingComponent, root, 0,  (FrameLayout) bindings[2],  (RelativeLayout) bindings[1]);
        mDirtyFlags = -1L;
        // The root RelativeLayout is kept privately here rather than as a public field.
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, since the layout has no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
