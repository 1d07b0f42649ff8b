/*
 * Concrete binding for the contact-input layout. The public constructor maps the view tree into
 * two slots: slot 1 becomes the parent's contactEdit, and slot 0 is kept as the root LinearLayout.
 * The layout has no variables or observed fields. The remaining methods only manage one dirty bit,
 * which invalidateAll sets, executeBindings clears, and hasPendingBindings tests.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutEstimateRequestInputContactBindingImpl extends LayoutEstimateRequestInputContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // contact_edit is stored at slot 1; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.contact_edit, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutEstimateRequestInputContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array to cover the root plus the single id-mapped EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutEstimateRequestInputContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and requests the first rebind once construction is finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only clears the dirty word, because no view content depends on bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
