/*
 * Concrete binding for the category container, which nests the section-header layout as
 * titleLayout and forwards lifecycle, invalidation and execution to it. The IncludedLayouts table
 * records that the view in slot 1 holds the header include, whose binding goes into slot 2. The
 * RecyclerView id maps to slot 3. Bit 0x1 marks the header as changed and bit 0x2 is the
 * full-invalidation flag. executeBindings clears both bits and then runs the header's own pending
 * bindings.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceMenuServiceCategoryContainerBindingImpl extends ListitemServiceMenuServiceCategoryContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 slots are: 0 the root LinearLayout, 1 the RelativeLayout holding the include, 2
        // the header binding, and 3 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"listitem_milavo_service_section_header"},
            new int[] {2},
            new int[] { R.layout.listitem_milavo_service_section_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListitemServiceMenuServiceCategoryContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemServiceMenuServiceCategoryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, index 0, which onFieldChange treats
        // as titleLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bellemex.milavo.databinding.ListitemMilavoServiceSectionHeaderBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the header to this binding, so the header's rebind requests go through this one
        // and it is executed from here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing any earlier value.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own flags are set and the next pass redraws it as
        // well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because this binding's executeBindings is what
        // runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle owner as the container.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the header binding. Any other index reports no change.
                return onChangeTitleLayout((com.bellemex.milavo.databinding.ListitemMilavoServiceSectionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.bellemex.milavo.databinding.ListitemMilavoServiceSectionHeaderBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole header changed. Returning true makes the base class request
            // a rebind, while other field ids return false and trigger nothing.
            case com.bellemex.milavo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since no expression here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
