/*
 * Concrete basic-category binding. mapBindings walks the inflated tree into a six-slot array, and
 * the constructor passes five of those slots to the parent's fields in the parent's argument
 * order. The LinearLayout root is kept privately. With no variables and no observed fields, its
 * lifecycle is one dirty bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemHomeBasicCategoryBindingImpl extends ListitemHomeBasicCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers set each view's array index. For example, brand_image lands in slot 4, and
        // the constructor passes slot 4 first, as brandImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.menu_button, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.brand_image, 4);
        sViewsWithIds.put(R.id.name_label, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListitemHomeBasicCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root at slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemHomeBasicCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to LinearLayout, so the layout's root must be one or construction
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single-bit scheme: 0x1 is the only flag ever set.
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
            return false;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
