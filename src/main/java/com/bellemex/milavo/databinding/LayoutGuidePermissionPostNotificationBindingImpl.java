/*
 * Concrete binding that resolves the root and the two LinearLayouts with ids in the
 * post-notification guide layout. mapBindings fills a three-slot array from sViewsWithIds. The
 * constructor hands slots 2 and 1 to the superclass fields, keeps slot 0 as the root, and then
 * marks itself dirty. There are no variables or observed fields, so executeBindings only clears
 * mDirtyFlags.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutGuidePermissionPostNotificationBindingImpl extends LayoutGuidePermissionPostNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_notifications_layout, 1);
        sViewsWithIds.put(R.id.event_push_layout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutGuidePermissionPostNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGuidePermissionPostNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects eventPushLayout first, so slot 2 (event_push_layout) is passed
        // before slot 1 (post_notifications_layout).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding once its own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; this class only uses the 0x1 bit.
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
            // The variable id is ignored and nothing is kept; every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so after this runs with flags at 0x1 they read 0 and
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
