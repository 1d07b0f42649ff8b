/*
 * Fills ActivityPermissionBinding's view fields from the activity_permission layout, which has no
 * data variables. mapBindings walks the root and drops each view listed in the static id table
 * into its slot of a nine-entry array; the private constructor then casts the slots into the
 * parent constructor's arguments. The root itself is exposed as the frameLayout field rather than
 * kept privately.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is taken by the root, so the listed ids use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.description_label, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.skip_button, 7);
        sViewsWithIds.put(R.id.next_button, 8);
    }

    private long mDirtyFlags;

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are read as 5, 6, 2, 4, 0,
        // 8, 7, 3, 1; slot 0 is the root, handed over as frameLayout.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[5], (RelativeLayout) bindings[6], (ImageButton) bindings[2], (TextView) bindings[4],  (FrameLayout) bindings[0], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (TextView) bindings[3], (Toolbar) bindings[1]);
        mDirtyFlags = -1L;
        // frameLayout is the root here, so its plain tag is cleared; setRootTag then links the
        // root to this binding.
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // There is nothing to evaluate, so a pass only clears the pending flag set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
