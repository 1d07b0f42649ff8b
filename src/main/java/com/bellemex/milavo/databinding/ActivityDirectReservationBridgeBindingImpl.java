/*
 * Concrete binding for activity_direct_reservation_bridge. A static table gives nine view ids the
 * slots 1 to 9, and mapBindings fills a ten-slot array with the root in slot 0; the constructor
 * casts each slot into a parent field. One long, mDirtyFlags, shared under the object's monitor,
 * is the whole rebind state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it. No view values are written, since nothing is bound.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityDirectReservationBridgeBindingImpl extends ActivityDirectReservationBridgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array; the root uses index 0 and is not listed.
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

    public ActivityDirectReservationBridgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine listed ids, so this count must grow along with
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDirectReservationBridgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's field order: bottomToolbar comes from
        // slot 3, and progressWheel comes last from slot 7.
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
        // After mapping, the root's tag is cleared, setRootTag ties the binding to root, and
        // invalidateAll queues the first pass.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value signals pending work; 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same monitor as the writers, since mDirtyFlags is a plain long.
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
        // Returns false for every change, so no observed object can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is all this pass does, and hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
