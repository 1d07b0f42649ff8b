/*
 * Binds a product group's banner title and banner description into two text views of a list row
 * whose root is a RelativeLayout. The constructor finds the row's seven views through mapBindings
 * and marks everything stale. setProductGroup stores the item and raises a dirty bit.
 * executeBindings later takes those bits under the object's lock and writes both texts.
 * mDirtyFlags is the shared state: setters and invalidateAll set bits, hasPendingBindings reads
 * them, and executeBindings clears them.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemServiceMenuProductHomeBindingImpl extends ListitemServiceMenuProductHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array, but only for slots 3 to 6; slots 0 to 2
        // (root, name, description) have no entry here, and they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_button, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.text_layout, 5);
        sViewsWithIds.put(R.id.arrow_img, 6);
    }
    /**
     * Slot 0 of the bindings array, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListitemServiceMenuProductHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, enough for the highest index used in the table and in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemServiceMenuProductHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange returns
        // false; each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags only on the three views found without an id entry (slots 0 to 2).
        this.description.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes both texts even if no product group
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are dropped; this loses nothing
                // because bit 0x2 alone already makes executeBindings rewrite every view.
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
        // Only id 21 is accepted; any other id returns false, so a caller can tell the variable
        // does not belong to this layout.
        if (21 == variableId) {
            setProductGroup((com.bellemex.milavo.server.data.McProductGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductGroup(@Nullable com.bellemex.milavo.server.data.McProductGroup ProductGroup) {
        // A null argument is accepted; the next pass then passes null text to both views.
        this.mProductGroup = ProductGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 21 before scheduling the rebind that consumes bit 0x1.
        notifyPropertyChanged(21);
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
            // The snapshot and clear happen in one locked step, so a setter that runs after this
            // point sets its bit again and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productGroupBannerTitle = null;
        java.lang.String productGroupBannerDescription = null;
        com.bellemex.milavo.server.data.McProductGroup productGroup = mProductGroup;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit; right after
        // construction the flags are 0x2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no product group both strings stay null, and null is what the two views
                // receive.
                if (productGroup != null) {
                    // read productGroup.bannerTitle
                    productGroupBannerTitle = productGroup.bannerTitle;
                    // read productGroup.bannerDescription
                    productGroupBannerDescription = productGroup.bannerDescription;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, productGroupBannerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, productGroupBannerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
