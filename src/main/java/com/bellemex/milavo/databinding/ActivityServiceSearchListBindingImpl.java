/*
 * Concrete binding for the search list layout, which declares no variables and no observed fields.
 * The constructor scans the inflated tree once with mapBindings, slotting views by the ids in
 * sViewsWithIds, and casts the slots into the parent's fields. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityServiceSearchListBindingImpl extends ActivityServiceSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot number. Slot 0 is absent here; it is the slot cast to
     * frameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.category_label, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.keyword_history_listview, 6);
    }

    public ActivityServiceSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is slot 0 plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0. Casts follow slot numbers: category_label maps to 4, so
        // bindings[4] becomes categoryLabel even though that argument comes first. A type change
        // in the layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ListView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the slot-0 view's tag before setRootTag records this binding on the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings. It is also true before the
            // constructor's invalidateAll, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
