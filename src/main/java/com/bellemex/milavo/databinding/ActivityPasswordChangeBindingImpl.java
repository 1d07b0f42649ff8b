/*
 * Connects the password-change screen's views to a binding object for a layout that declares no
 * data variables, so there is nothing to bind beyond the views themselves. A static id table tells
 * mapBindings which slot of a nine-entry array each view lands in, and the private constructor
 * casts those slots into the parent constructor's view parameters. mDirtyFlags records whether a
 * binding pass is pending: invalidateAll sets it and executeBindings clears it, both under the
 * object's lock.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

public class ActivityPasswordChangeBindingImpl extends ActivityPasswordChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root view, so the listed ids take slots 1 to 8, which together with the
        // root fill the 9 entries asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.current_password_field, 3);
        sViewsWithIds.put(R.id.new_password_field, 4);
        sViewsWithIds.put(R.id.confirm_password_field, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.done_button, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    private long mDirtyFlags;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPasswordChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPasswordChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's view parameters come in name order, not slot order, so the slots are read
        // as 6, 5, 3, 7, 4, 1, 2, 8; a change to the id table must keep these casts in step.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[6], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (Button) bindings[7], (TextInputLayout) bindings[4], (ObservableScrollView) bindings[1], (TextView) bindings[2], (Toolbar) bindings[8]);
        mDirtyFlags = -1L;
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root to this binding.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, since the layout has no variables whose changes need
            // separate flags.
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
            // With no expressions to evaluate, the pass only clears the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
