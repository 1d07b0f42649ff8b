/*
 * Fills the city row's one TextView with the region name. setRegion stores the value, sets bit 0x1
 * in a dirty mask and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes
 * a snapshot of the mask under the lock and clears it, then writes the name only when either bit
 * was set. Every read and write of the mask happens while synchronized on this object.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellemex.milavo.server.data.McRegion;

public class ListitemServiceRegionCityBindingImpl extends ListitemServiceRegionCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags and no id-tagged views, so both lookup tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;

    public ListitemServiceRegionCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 2 slots: slot 0 is the root
        // LinearLayout and slot 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemServiceRegionCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clearing the binding tags lets later lookups tell these views are already bound.
        this.historyLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the text is set even before any region arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the whole mask rather than OR-ing into it, leaving only
                // the invalidate-all bit set.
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
        // Id 27 is the region variable; any other id returns false and nothing is stored.
        if (27 == variableId) {
            setRegion((McRegion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegion(@Nullable McRegion Region) {
        this.mRegion = Region;
        synchronized(this) {
            // Bit 0x1 marks the region as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 27 before the rebind is queued.
        notifyPropertyChanged(27);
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
            // Reading and clearing in one locked step means a setRegion that runs during the bind
            // raises a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String regionName = null;
        McRegion region = mRegion;

        // Mask 0x3 covers both bits. For example, right after the constructor the mask is 0x2, and
        // 0x2 & 0x3 is nonzero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (region != null) {
                    // read region.name
                    regionName = region.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null region leaves regionName null, so the text view gets null text.
            TextViewBindingAdapter.setText(this.mboundView1, regionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): region
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
