/*
 * Builds the date-picker binding by mapping the layout's tagged views into an array and casting
 * each slot to its field in the parent class. executeBindings sets no view values, so the dirty
 * flag only shows whether a rebind is pending. Construction marks the binding dirty through
 * invalidateAll, and executeBindings resets the flag.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentMaintenanceBaseDatePickerBindingImpl extends FragmentMaintenanceBaseDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is kept for the root, so the nine ids take slots 1 to 9 in the order they are put
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.description_label, 2);
        sViewsWithIds.put(R.id.guide_label, 3);
        sViewsWithIds.put(R.id.picker_layout, 4);
        sViewsWithIds.put(R.id.year_picker, 5);
        sViewsWithIds.put(R.id.month_picker, 6);
        sViewsWithIds.put(R.id.spacing_view, 7);
        sViewsWithIds.put(R.id.day_picker, 8);
        sViewsWithIds.put(R.id.apply_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaintenanceBaseDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceBaseDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, not the slots: applyButton comes
        // first from bindings[9] and yearPicker last from bindings[5], each matching its id above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.bellemex.milavo.ui.CustomNumberPicker) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.bellemex.milavo.ui.CustomNumberPicker) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.bellemex.milavo.ui.CustomNumberPicker) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; invalidateAll narrows the flags to
        // 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No field stores variables, so both arguments are ignored, and the method returns
            // true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Back at 0, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
