/*
 * Binds the activity_sms_set_auto views with no expressions to evaluate. The public constructor
 * lets mapBindings walk the root once and place each id'd view in its slot, and the private
 * constructor casts the slots into the parent's twelve fields. A dirty flag, guarded by the
 * instance lock, is the only state: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivitySmsSetAutoBindingImpl extends ActivitySmsSetAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 hold the id'd views and slot 0 holds the root, so mapBindings below is
        // given 12.
        sViewsWithIds.put(R.id.selected_car_layout, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.name_label, 4);
        sViewsWithIds.put(R.id.model_label, 5);
        sViewsWithIds.put(R.id.car_change_button, 6);
        sViewsWithIds.put(R.id.setting_sms_auto_layout, 7);
        sViewsWithIds.put(R.id.title_sms_auto_label, 8);
        sViewsWithIds.put(R.id.setting_sms_auto_check, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title_label, 11);
    }

    public ActivitySmsSetAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySmsSetAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the parent constructor's parameter order, not in slot order. For
        // example, carChangeButton comes from slot 6 and frameLayout from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on it in place of
        // that tag.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses; requestRebind is called outside the
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings sets the flags back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set initially and the constructor's invalidateAll replaces that with 1. Either
     * value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
