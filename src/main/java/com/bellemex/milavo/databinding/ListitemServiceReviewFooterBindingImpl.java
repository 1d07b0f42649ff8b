/*
 * Concrete footer binding whose layout has one bound view, the root RelativeLayout, and no binding
 * expressions. setVariable accepts id 27 as the reply, and setReply only stores it in the
 * inherited field. setReply does not set dirty bits or request a rebind. The dirty flags start at
 * -1, invalidateAll sets them to 0x2, hasPendingBindings reads them under the object lock, and
 * executeBindings only clears them, because no view reads the reply.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.list.ServiceReviewItem;

public class ListitemServiceReviewFooterBindingImpl
        extends ListitemServiceReviewFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because no view with an id needs a slot of its own.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListitemServiceReviewFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: the only slot is the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListitemServiceReviewFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the reply variable's id; any other id returns false.
        if (27 == variableId) {
            setReply((ServiceReviewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReply(@Nullable ServiceReviewItem Reply) {
        this.mReply = Reply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
