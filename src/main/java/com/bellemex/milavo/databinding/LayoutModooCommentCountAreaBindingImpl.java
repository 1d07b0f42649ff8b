/*
 * Concrete binding that resolves the root RelativeLayout and the two views with ids in the comment
 * count area. mapBindings places them in a three-slot array via sViewsWithIds. The constructor
 * casts slot 2 to TextView and slot 1 to RelativeLayout for the superclass and keeps slot 0 as the
 * root. Nothing is observed and no variables exist, so a rebind only clears mDirtyFlags.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutModooCommentCountAreaBindingImpl extends LayoutModooCommentCountAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // comment_layout goes to slot 1 and comment_count_label to slot 2; slot 0 is always the
        // root.
        sViewsWithIds.put(R.id.comment_layout, 1);
        sViewsWithIds.put(R.id.comment_count_label, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutModooCommentCountAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutModooCommentCountAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (comment_count_label) is cast to TextView for commentCountLabel and slot 1
        // (comment_layout) to RelativeLayout for commentLayout, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding after clearing its existing tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 bit is used; any nonzero value reports pending bindings.
                mDirtyFlags = 0x1L;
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
            // Accepts any variable id: nothing is checked or stored, and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the entire rebind: flags at 0x1 drop to 0, after which
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
