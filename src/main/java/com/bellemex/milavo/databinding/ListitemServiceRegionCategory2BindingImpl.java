/*
 * Binds an McRegion to a list item so that the region's name appears in the TextView held at
 * binding slot 1. Calling setRegion stores the region, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, which lets the first pass write the text before any region arrives.
 * executeBindings later reads and clears the flags under the object lock, so a change made during
 * a pass schedules another one. The region_02 layout at slot 2 goes to the base class, and the
 * bindings here never update it.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McRegion;

public class ListitemServiceRegionCategory2BindingImpl
        extends ListitemServiceRegionCategory2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Reserves slot 2 of the bindings array for the view with id region_02, so mapBindings
        // puts that view there.
        sViewsWithIds.put(R.id.region_02, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ListitemServiceRegionCategory2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root LinearLayout, slot 1 the
        // TextView and slot 2 region_02.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemServiceRegionCategory2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.historyLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests mask 0x3, so this bit alone
                // is enough to force the text write.
                mDirtyFlags = 0x2L;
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
        // 26 is the region variable's id; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not consumed.
        if (26 == variableId) {
            setRegion((McRegion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegion(@Nullable McRegion Region) {
        this.mRegion = Region;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String regionName = null;
        com.bellemex.milavo.server.data.McRegion region = mRegion;

        // Mask 0x3 covers the region bit 0x1 and the invalidate bit 0x2. For example, right after
        // construction the flags are 0x2 and the region is still null, so regionName stays null
        // and the TextView gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                // read region.name
                regionName = (region != null) ? region.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, regionName);
        }
    }
}
