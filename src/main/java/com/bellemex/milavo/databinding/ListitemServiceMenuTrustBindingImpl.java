/*
 * Fills a category row's name and description text views through McPlaceCategory's getters.
 * Construction maps seven views, clears the lookup tags on three of them and flags a full rebind.
 * setCategory, or setVariable with id 2, stores a category and raises bit 0x1. executeBindings
 * takes and clears the bits inside a synchronized block and writes both texts whenever either bit
 * was set.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemServiceMenuTrustBindingImpl extends ListitemServiceMenuTrustBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are resolved by these ids, and event_label goes to slot 6, which becomes
        // the eventLabel image; slots 0 to 2 are the root, name and description, which have no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_button, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.text_layout, 5);
        sViewsWithIds.put(R.id.event_label, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListitemServiceMenuTrustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must exceed every slot index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemServiceMenuTrustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: description, eventLabel, icon,
        // menuButton, name, textLayout; a slot holding a view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.description.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 pending, so the first pass writes both texts from whatever category
        // is set by then, possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable handled; an object of the wrong type for it throws
        // ClassCastException rather than returning false.
        if (2 == variableId) {
            setCategory((com.bellemex.milavo.server.data.McPlaceCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.bellemex.milavo.server.data.McPlaceCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 2, then asks for a rebind that will consume bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a reaction.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setCategory running during this pass raises 0x1
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        java.lang.String categoryDescription = null;
        com.bellemex.milavo.server.data.McPlaceCategory category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // Values come from getName and getDescription rather than the direct field reads
                // used by the product-group row; a null category leaves both strings null.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.description
                    categoryDescription = category.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, so any category change refreshes name and
            // description even if only one of them differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, categoryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
