/*
 * Binds the activity_sms_error views and runs a dirty-flag cycle that has no bound expressions.
 * The public constructor has mapBindings walk the root once and put each id'd view in the slot
 * that sViewsWithIds gives it. The private constructor then casts those slots into the parent's
 * fields. invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears that mark, so hasPendingBindings returns true between the two calls.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivitySmsErrorBindingImpl extends ActivitySmsErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the array size passed below is 9 for eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.do_not_catch_sms_layout, 1);
        sViewsWithIds.put(R.id.wrong_catch_sms_layout, 2);
        sViewsWithIds.put(R.id.send_sms_error_layout, 3);
        sViewsWithIds.put(R.id.title_sms_error_label, 4);
        sViewsWithIds.put(R.id.container_layout, 5);
        sViewsWithIds.put(R.id.content_webView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_label, 8);
    }

    public ActivitySmsErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySmsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent constructor's parameters. For example, slot
        // 0 (the root) becomes frameLayout and slot 6 becomes contentWebView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // frameLayout is slot 0, the root. Its tag is cleared before setRootTag records this
        // binding on the root.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 1. Any
     * nonzero value means a rebind is pending. Reads and writes happen under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
