/*
 * Writes a place category's name and description into two text views of a menu row. The
 * constructor maps eight slots from the inflated tree, clears the binding tags and marks all
 * bindings dirty. setCategory stores the category, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads both strings through the
 * category's getters and writes them. A null category clears both texts.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellemex.milavo.R;

public class ListitemServiceMenuEventBindingImpl extends ListitemServiceMenuEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 hold views reached only by id; slots 0 to 2 are the root, name and description,
     * found by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menu_button, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.text_layout, 5);
        sViewsWithIds.put(R.id.arrow_img, 6);
        sViewsWithIds.put(R.id.event_label, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListitemServiceMenuEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemServiceMenuEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so name is slot 1 and
        // description is slot 2 even though description is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.description.setTag(null);
        // The root RelativeLayout is kept privately because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts even before a category is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: category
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
            // Written under the lock because executeBindings clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a setCategory made during binding from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McPlaceCategory category = mCategory;
        java.lang.String categoryName = null;
        java.lang.String categoryDescription = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // Values come through getName and getDescription, so whatever those getters return is
            // what appears on screen.
            if (category != null) {
                // read category.name
                categoryName = category.getName();
                // read category.description
                categoryDescription = category.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null category leaves both strings null, so both views are cleared rather than
            // keeping text from a previous item.
            TextViewBindingAdapter.setText(this.description, categoryDescription);
            TextViewBindingAdapter.setText(this.name, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
