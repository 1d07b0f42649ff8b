/*
 * Concrete binding for the requirements-detail layout. Its constructor maps the tree into a
 * two-slot array, gives slot 1 to the parent as requirementLabel, and holds slot 0 as the root
 * LinearLayout. Nothing is bound to data, so a single dirty bit tracks whether a rebind is
 * outstanding. invalidateAll raises the bit and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings reads it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutEstimateRequestDetailRequirementsBindingImpl extends LayoutEstimateRequestDetailRequirementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps requirement_label to slot 1, the index that the private constructor casts to
        // TextView.
        sViewsWithIds.put(R.id.requirement_label, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutEstimateRequestDetailRequirementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2: index 0 for the root LinearLayout and index 1 for the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutEstimateRequestDetailRequirementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's mapping tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last so the all-ones initial flags are narrowed to 0x1, the only bit this
        // class uses.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
