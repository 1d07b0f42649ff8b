/*
 * Wires the activity_mibevik_car_info layout to its views and to the nested listitem_mycar_header
 * binding held in menu. The layout declares no variables, so all rebinding work is passed on to
 * menu: invalidation, pending checks, the lifecycle owner and execution. A dirty-flag word,
 * guarded by the instance lock, tracks whether a rebind is due.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityMibevikCarInfoBindingImpl extends ActivityMibevikCarInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, includes listitem_mycar_header, and that binding lands in
        // slot 2. The 9 slots are 0 for the root, 1 for the container, 2 for the include and 3 to
        // 8 for the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"listitem_mycar_header"},
            new int[] {2},
            new int[] {R.layout.listitem_mycar_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_image, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.progressbar_layout, 5);
        sViewsWithIds.put(R.id.progress_wheel, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_label, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMibevikCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMibevikCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only menu, reported as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.bellemex.milavo.databinding.ListitemMycarHeaderBinding) bindings[2]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.frameLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links menu to this binding as its containing binding.
        setContainedBinding(this.menu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the whole-layout flag, and it replaces the all-ones start value
                // during construction.
                mDirtyFlags = 0x2L;
        }
        // menu keeps its own dirty flags, so it has to be invalidated separately.
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in menu counts as pending here even when this binding's own flags are zero.
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((com.bellemex.milavo.databinding.ListitemMycarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(com.bellemex.milavo.databinding.ListitemMycarHeaderBinding Menu, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting flag 0x1 and returning true tells the base class a rebind is needed.
                    // Any other field id returns false and is ignored.
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before execution, so a change that arrives during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs menu's pending bindings in the same pass as this binding's.
        executeBindingsOn(menu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Menu
        flag 1 (0x2L): null
    flag mapping end*/
}
