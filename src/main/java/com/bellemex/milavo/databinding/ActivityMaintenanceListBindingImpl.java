/*
 * Maps the inflated maintenance list view tree into eleven binding slots, wires the two included
 * layouts as child bindings, and keeps a bit set of pending changes. setItem, changes reported by
 * the child bindings, and invalidateAll each set a bit and request a rebind. executeBindings then
 * snapshots and clears the bits under the object lock, and pushes the item into the header child
 * only when the item or invalidateAll bit was set. Both children are executed on each pass.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel;

public class ActivityMaintenanceListBindingImpl extends ActivityMaintenanceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the view at index 1 hosts the tutorial pager include, whose binding goes
        // to slot 4, and the view at index 2 hosts the header include at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_tutorial_pager"},
            new int[] {4},
            new int[] {R.layout.layout_tutorial_pager});
        sIncludes.setIncludes(2, 
            new String[] {"listitem_maintenance_list_header"},
            new int[] {3},
            new int[] {R.layout.listitem_maintenance_list_header});
        // Views with ids but no expressions get fixed slots 5 to 10, which the private constructor
        // casts back into the typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title_label, 6);
        sViewsWithIds.put(R.id.maintenance_input_button, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.progressbar_layout, 9);
        sViewsWithIds.put(R.id.progress_wheel, 10);
    }
    /**
     * Containers at slots 1 and 2 that hold the two included layouts; kept only so their tags can
     * be reset after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * Pending-change bits, one per entry in the flag mapping below; -1 marks everything dirty
     * until the constructor's invalidateAll replaces it with the single bit 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityMaintenanceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed children: header is field 0 and tutorial is
        // field 1, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.bellemex.milavo.databinding.ListitemMaintenanceListHeaderBinding) bindings[3]
            , (android.widget.Button) bindings[7]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.bellemex.milavo.databinding.LayoutTutorialPagerBinding) bindings[4]
            );
        // mapBindings has already read these views' tags to place them in slots, so the tags are
        // reset to null.
        this.frameLayout.setTag(null);
        // Registers the header include as a child so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.header);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.tutorial);
        // Stores this binding on the root view so a later bind call on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings pushes the initial item, even if it is
        // null, into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidateAll bit already covers every
                // other bit.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh reaches both included layouts.
        header.invalidateAll();
        tutorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either child has unflushed changes; the lock
            // only guards this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (tutorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 18 is accepted; for any other id nothing is stored and false tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // 18: binding variable id of "item"
        if (18 == variableId) {
            setItem((MaintenanceListUiModel.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MaintenanceListUiModel.Header Item) {
        // The field is written first and the bit is set under the lock, so the next
        // executeBindings reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.tutorial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the children were registered: 0 for header, 1
        // for tutorial; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.bellemex.milavo.databinding.ListitemMaintenanceListHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTutorial((com.bellemex.milavo.databinding.LayoutTutorialPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.bellemex.milavo.databinding.ListitemMaintenanceListHeaderBinding Header, int fieldId) {
        // Only fieldId 0, a change to the child as a whole, sets the header bit; returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorial(com.bellemex.milavo.databinding.LayoutTutorialPagerBinding Tutorial, int fieldId) {
        // Same rule as for the header, setting the tutorial bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaintenanceListUiModel.Header item = mItem;

        // 0xc combines the item bit 0x4 and the invalidateAll bit 0x8. After setItem alone,
        // dirtyFlags is 0x4 and 0x4 & 0xc is nonzero, so the item is pushed. A header change alone
        // gives 0x1 & 0xc = 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setItem(item);
        }
        // Both children are executed on every pass, whatever bits this binding had set.
        executeBindingsOn(header);
        executeBindingsOn(tutorial);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): tutorial
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
