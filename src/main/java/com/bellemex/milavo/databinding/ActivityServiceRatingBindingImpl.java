/*
 * Concrete binding for activity_service_rating. A static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor casts each slot to the matching
 * superclass field. The layout declares no variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings do no view work. mDirtyFlags, always read and written under
 * synchronized(this), only records whether a binding pass is still pending.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityServiceRatingBindingImpl extends ActivityServiceRatingBinding {

    /**
     * Null means no included layouts contribute bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root view, so ids start at 1. With 25 ids plus the root, the
        // array needs 26 slots, which is the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.suspend_info_view, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.reservation_info_tooltip_layout, 4);
        sViewsWithIds.put(R.id.date_label, 5);
        sViewsWithIds.put(R.id.dot_label, 6);
        sViewsWithIds.put(R.id.product_label, 7);
        sViewsWithIds.put(R.id.content_label, 8);
        sViewsWithIds.put(R.id.mode_rating_layout, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.input_layout, 11);
        sViewsWithIds.put(R.id.keyword_layout, 12);
        sViewsWithIds.put(R.id.keyword_recycler_view, 13);
        sViewsWithIds.put(R.id.send_complain_check_layout, 14);
        sViewsWithIds.put(R.id.send_complain_check_button, 15);
        sViewsWithIds.put(R.id.send_complain_check_help_button, 16);
        sViewsWithIds.put(R.id.edit_text, 17);
        sViewsWithIds.put(R.id.photo_attacher, 18);
        sViewsWithIds.put(R.id.photo_unclick, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.close_button, 21);
        sViewsWithIds.put(R.id.send_complain_label, 22);
        sViewsWithIds.put(R.id.bottom_toolbar, 23);
        sViewsWithIds.put(R.id.send_button, 24);
        sViewsWithIds.put(R.id.no_send_label, 25);
    }

    /**
     * Starts with every bit set so the binding counts as dirty even before the constructor
     * finishes. invalidateAll then narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array in which each view sits
        // at the index its id maps to in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityServiceRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. Slot 0, the root, is cast to RelativeLayout and becomes
        // frameLayout. The argument order follows the superclass constructor's parameter order,
        // not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (com.bellemex.milavo.ui.component.PhotoAttacherView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (net.milavo.android.mds.components.InfoBoxView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // frameLayout is the root (slot 0); clearing its tag removes the marker mapBindings read
        // from it before setRootTag ties the root to this binding.
        frameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which is what clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings call resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work, so the next hasPendingBindings call returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
