/*
 * Concrete binding for activity_direct_estimate_request_bridge. It maps nine view ids to slots 1
 * to 9 of a ten-slot array, with the root in slot 0, and hands the cast slots to the parent
 * constructor. Rebinding state is one long, mDirtyFlags, shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's monitor. The rebind pass does nothing
 * to the views except clear that flag, since no variables or observed fields exist.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityDirectEstimateRequestBridgeBindingImpl extends ActivityDirectEstimateRequestBridgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array built by mapBindings; slot 0 is kept for the
        // root and so is not registered.
        sViewsWithIds.put(R.id.content_webView, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.bottom_toolbar, 3);
        sViewsWithIds.put(R.id.next_button_container, 4);
        sViewsWithIds.put(R.id.next_button, 5);
        sViewsWithIds.put(R.id.loading_message_layout, 6);
        sViewsWithIds.put(R.id.progress_wheel, 7);
        sViewsWithIds.put(R.id.loading_message_label, 8);
        sViewsWithIds.put(R.id.loading_message_sub_label, 9);
    }

    public ActivityDirectEstimateRequestBridgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine registered ids plus the root slot; a larger id table needs a larger
        // count, or mapBindings has no slot for the extra view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDirectEstimateRequestBridgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so slots are out of sequence:
        // bottomToolbar takes slot 3 and loadingMessageLabel takes slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[7]
            );
        // Clears the root's tag after mapping, attaches this binding to root through setRootTag,
        // then marks it dirty for the first pass.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1; the exact value matters less than being nonzero, which
                // is what hasPendingBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the monitor because the long flag is not volatile, and another thread may be
        // writing it in invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes in observed objects never start a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind pass, after which hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
