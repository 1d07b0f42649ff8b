/*
 * Concrete binding for this layout. The constructor gathers views into five slots, with the root
 * in slot 0, passes them to the parent as typed fields and schedules a first rebind. The layout
 * has no variables or expressions, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public class ActivityServiceProductListBindingImpl extends ActivityServiceProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the four children; e.g. close_button goes in slot 2, which the
        // constructor casts to the ImageButton field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * All bits set means a rebind is pending until invalidateAll in the constructor replaces the
     * value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityServiceProductListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Removes the root's tag once mapping is done; setRootTag then stores this binding on the
        // root.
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
            // Any non-zero flag, including the single bit set by invalidateAll, means a rebind is
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only the flags change; the views keep whatever state the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
