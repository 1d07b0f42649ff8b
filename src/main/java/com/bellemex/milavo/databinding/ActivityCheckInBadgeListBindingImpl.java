/*
 * Concrete binding for activity_check_in_badge_list, whose only data-binding work is the included
 * layout_empty_page. The constructor maps the view tree into 11 slots, passes them to the parent,
 * registers the included binding and marks everything dirty. After that, the dirty-state,
 * lifecycle and execution methods each handle the single dirty word mDirtyFlags, guarded by
 * synchronized(this), and forward to or check emptyLayout as well.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityCheckInBadgeListBindingImpl extends ActivityCheckInBadgeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds one include, layout_empty_page, whose binding lands in slot 2;
        // the ids below fill slots 3 to 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_page"},
            new int[] {2},
            new int[] {R.layout.layout_empty_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.title_label, 5);
        sViewsWithIds.put(R.id.no_badge_layout, 6);
        sViewsWithIds.put(R.id.check_in_button, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.progressbar_layout, 9);
        sViewsWithIds.put(R.id.progress_wheel, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public ActivityCheckInBadgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBadgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for emptyLayout; the arguments follow the parent's parameter
        // order rather than slot order, so checkInButton, for example, takes slot 7.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (com.bellemex.milavo.databinding.LayoutEmptyPageBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Makes emptyLayout a child of this binding, so it executes along with it.
        setContainedBinding(this.emptyLayout);
        // Clears the binding tags that mapBindings used to find the slot 0 and slot 1 views.
        this.frameLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) covers the whole binding and replaces the all-ones start value; the
                // included binding is invalidated too.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is emptyLayout, the only registered field.
                return onChangeEmptyLayout((com.bellemex.milavo.databinding.LayoutEmptyPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.bellemex.milavo.databinding.LayoutEmptyPageBinding EmptyLayout, int fieldId) {
        // field id 0 means all properties of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                            // Returning true lets ViewDataBinding schedule a rebind; other field
                            // ids leave the flags as they are.
                            mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives meanwhile marks them
            // again; this layout has no expressions, so only the included binding runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
