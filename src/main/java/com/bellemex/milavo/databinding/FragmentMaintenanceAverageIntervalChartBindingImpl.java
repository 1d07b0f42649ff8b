/*
 * Fills the average-interval chart binding's fields by collecting the tagged views of the inflated
 * tree into an array and casting each slot to its field type. executeBindings sets no view values.
 * The dirty flags therefore only record whether a rebind is pending: the constructor marks the
 * binding dirty through invalidateAll, and executeBindings clears it.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentMaintenanceAverageIntervalChartBindingImpl extends FragmentMaintenanceAverageIntervalChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // five ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.average_text, 1);
        sViewsWithIds.put(R.id.average_value, 2);
        sViewsWithIds.put(R.id.container_bar_chart, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.empty_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMaintenanceAverageIntervalChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceAverageIntervalChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, emptyImage
        // takes bindings[5] and emptyView takes bindings[4], matching the ids mapped above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.bellemex.milavo.ui.component.BarChartContainerView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set every flag bit, since it runs right
        // after super returns; invalidateAll narrows the flags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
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
            // No field holds variables, so neither argument is kept, and every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
