/*
 * Binds a layout made of a LinearLayout root and three labels, and has no variables or observed
 * fields, so a bind pass does nothing but clear a dirty flag. The public constructor collects the
 * views with mapBindings into a four-slot array and hands them to the superclass. It then clears
 * the root's tag, tags the root, and calls invalidateAll. That call sets the flag and asks for a
 * rebind, and the later executeBindings call resets the flag to zero.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class LayoutModooMetaInfoAreaBindingImpl extends LayoutModooMetaInfoAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the slot this view takes in the array from mapBindings. Slot 0 is kept
        // for the root, so the labels take slots 1 to 3.
        sViewsWithIds.put(R.id.car_label, 1);
        sViewsWithIds.put(R.id.date_label, 2);
        sViewsWithIds.put(R.id.view_count_label, 3);
    }

    public LayoutModooMetaInfoAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three views registered above; a smaller size would leave
        // no slot for label 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutModooMetaInfoAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // bottomLayout is slot 0, the root, so its layout tag is cleared here before setRootTag
        // records this binding on it.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field has its own flag; any nonzero
                // value marks the whole binding as dirty.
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
        // Returns true for any variableId without storing the value, since this binding has no
        // variable fields to fill.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change can never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
