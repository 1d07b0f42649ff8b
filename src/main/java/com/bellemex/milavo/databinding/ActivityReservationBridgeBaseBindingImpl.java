/*
 * Concrete binding for the activity_reservation_bridge_base layout, filling the base class fields
 * from one pass over the view tree. mapBindings places each view whose ID is listed in
 * sViewsWithIds into the slot given there, with the root in slot 0, and the private constructor
 * casts each slot to its field. No expressions are bound, so mDirtyFlags only moves between 1
 * after invalidateAll and 0 after executeBindings.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ActivityReservationBridgeBaseBindingImpl extends ActivityReservationBridgeBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are array slots; for example, next_button maps to 5, and
        // bindings[5] becomes nextButton in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ActivityReservationBridgeBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus slots 1 to 9 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBridgeBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bellemex.milavo.ui.ProgressWheel) bindings[7]
            );
        // Clears the tag that data-binding layout processing left on the root, now that
        // mapBindings has read it.
        this.frameLayout.setTag(null);
        // Records this binding on the root so a later bind for the same view returns it instead of
        // a new one.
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
     * Stores nothing and returns true for any variableId or value.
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

    /**
     * Only resets the flags, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
