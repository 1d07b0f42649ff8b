/*
 * Concrete binding for the guide browser layout. Two static tables tell mapBindings which of ten
 * slots each view fills, and the private constructor casts those slots into the parent's fields
 * and wires in the included progress bar binding. There are no variables or observed fields, so a
 * rebind only clears the dirty flag and runs pending work on the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding and then on the nested one,
 * keeping the two in step.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityGuideBrowserBindingImpl extends ActivityGuideBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (progressLayout) holds an include of custom_progressbar whose binding lands in
        // slot 2. The count of 10 must cover every slot used here, 0 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"custom_progressbar"},
            new int[] {2},
            new int[] {R.layout.custom_progressbar});
        // Views with ids but no expressions map to slots 3 through 9. Slot 0 is the root and slot
        // 1 the include's parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
        sViewsWithIds.put(R.id.footer_background, 7);
        sViewsWithIds.put(R.id.done_button, 8);
        sViewsWithIds.put(R.id.top_gradient, 9);
    }
    @NonNull
    private final CustomProgressbarBinding mboundView1;

    public ActivityGuideBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[10] with views and the included
        // binding, using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each index must match the tables,
        // e.g. bindings[5] is back_button and bindings[0] the root used as frameLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bellemex.milavo.ui.ObservableWebView) bindings[3]
            );
        // Clears the tag on the root and, below, on progressLayout once mapping has finished.
        this.frameLayout.setTag(null);
        this.mboundView1 = (CustomProgressbarBinding) bindings[2];
        // Makes this binding the container of the included one, so the nested binding's rebind
        // requests route through this binding.
        setContainedBinding(this.mboundView1);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Marks this binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since with no variables one flag covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included progress bar also counts, even when this binding's own
        // flag is clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the variable is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before any work, so an invalidateAll arriving
            // after this point schedules another pass.
            mDirtyFlags = 0;
        }
        // The included binding's pending work is the only binding work executed here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
