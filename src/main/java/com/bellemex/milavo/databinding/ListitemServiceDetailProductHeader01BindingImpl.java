/*
 * Shows an McProductGroup in the header row: its title goes into titleLabel and its description
 * into descriptionLabel. setProductGroup stores the group, sets bit 0x1 under the lock and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits;
 * if either is set, it reads both strings and writes both labels.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListitemServiceDetailProductHeader01BindingImpl extends ListitemServiceDetailProductHeader01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are the four views found by id; slots 0 to 2 are the tagged root,
        // titleLabel and descriptionLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellemex.milavo.R.id.model_label, 3);
        sViewsWithIds.put(com.bellemex.milavo.R.id.divider, 4);
        sViewsWithIds.put(com.bellemex.milavo.R.id.tire_label, 5);
        sViewsWithIds.put(com.bellemex.milavo.R.id.fuel_label, 6);
    }
    /**
     * Holds the root LinearLayout from slot 0, which the base class has no field for.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListitemServiceDetailProductHeader01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7: three tagged views plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailProductHeader01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the three tagged views.
        this.descriptionLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within the 0x3 mask checked in executeBindings, so the next pass
                // rewrites both labels.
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
        // Only id 21 is accepted; other ids return false. A non-null value of another type throws
        // ClassCastException, and null is allowed.
        if (21 == variableId) {
            setProductGroup((com.bellemex.milavo.server.data.McProductGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductGroup(@Nullable com.bellemex.milavo.server.data.McProductGroup ProductGroup) {
        this.mProductGroup = ProductGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps a setProductGroup that arrives
            // mid-pass as a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productGroupTitle = null;
        com.bellemex.milavo.server.data.McProductGroup productGroup = mProductGroup;
        java.lang.String productGroupDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a null group leaves both strings null, so both labels are set to null
                // text.
                if (productGroup != null) {
                    // read productGroup.title
                    productGroupTitle = productGroup.title;
                    // read productGroup.description
                    productGroupDescription = productGroup.description;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // There is no per-field bit, so changing the group rewrites both labels even if only
            // one string differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, productGroupDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, productGroupTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so false is always returned.
        return false;
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
