/*
 * Concrete binding for fragment_milavo_home, with no variables or bound expressions. The public
 * constructor lets mapBindings fill an eight-slot array, with the root in slot 0 and the seven ids
 * of sViewsWithIds in their slots. The private constructor then casts each slot to its field type
 * for the parent. A dirty-flag word guarded by synchronized(this) marks a pending rebind:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentMilavoHomeBindingImpl extends FragmentMilavoHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, recycler_view maps to slot 2, which becomes the RecyclerView argument;
        // index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_wheel, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.floating_action, 3);
        sViewsWithIds.put(R.id.modoo_container, 4);
        sViewsWithIds.put(R.id.modoo_fragment_layout, 5);
        sViewsWithIds.put(R.id.modoo_navigation_bar, 6);
        sViewsWithIds.put(R.id.modoo_back_button, 7);
    }

    public FragmentMilavoHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMilavoHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bellemex.milavo.ui.component.DiaryInputFloatingActionView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // frameLayout is the root view (slot 0), so its tag is cleared before setRootTag records
        // this binding on it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones start value with 1 and requesting
        // a rebind.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag is reset, and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
