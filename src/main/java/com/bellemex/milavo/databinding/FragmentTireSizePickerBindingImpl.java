/*
 * Concrete binding for the tire size picker layout. The public constructor walks the inflated tree
 * once with mapBindings and fills a seven-slot array. It then hands those slots to the parent
 * constructor as typed views. The layout binds no expressions, so the dirty flag only records
 * whether a rebind was requested. invalidateAll sets the flag, requestRebind schedules
 * executeBindings, and executeBindings just clears it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class FragmentTireSizePickerBindingImpl extends FragmentTireSizePickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // For example, R.id.apply_button goes to slot 5, which the constructor casts to Button and
        // passes as applyButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picker_layout, 1);
        sViewsWithIds.put(R.id.tire_1_picker, 2);
        sViewsWithIds.put(R.id.tire_2_picker, 3);
        sViewsWithIds.put(R.id.tire_3_picker, 4);
        sViewsWithIds.put(R.id.apply_button, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;

    public FragmentTireSizePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: the root plus the six ids above. A null includes table means no
        // nested binding is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTireSizePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellemex.milavo.ui.CustomNumberPicker) bindings[2]
            , (com.bellemex.milavo.ui.CustomNumberPicker) bindings[3]
            , (com.bellemex.milavo.ui.CustomNumberPicker) bindings[4]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then records this binding on
        // the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 1 is the only flag value this layout
                // uses.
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
        // Stores nothing and reports true for any id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 was passed up as the field count, so no
        // change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once this pass has
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
