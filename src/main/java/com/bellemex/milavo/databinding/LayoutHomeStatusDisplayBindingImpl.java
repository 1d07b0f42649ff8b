/*
 * Implements the home status binding by finding its 22 views in one pass over the inflated tree
 * and casting each to its typed field. It copies the product group's bannerTitle into name and
 * bannerDescription into description. State lives in mDirtyFlags: setProductGroup sets bit 0 and
 * invalidateAll sets bit 1, and either one makes the next executeBindings rewrite both texts.
 * Every flag change is made under the object's lock, and executeBindings reads the flags and
 * clears them together, so a set made during a pass schedules another pass.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class LayoutHomeStatusDisplayBindingImpl extends LayoutHomeStatusDisplayBinding {

    /**
     * Null because this layout has no include tags, so mapBindings looks for no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are missing here because the
        // root and the two views with expressions are found by their binding tags and not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dte_container, 3);
        sViewsWithIds.put(R.id.dte_card_view, 4);
        sViewsWithIds.put(R.id.distance_label, 5);
        sViewsWithIds.put(R.id.my_station_button, 6);
        sViewsWithIds.put(R.id.dte_ev_card_view, 7);
        sViewsWithIds.put(R.id.distance_ev_label, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
        sViewsWithIds.put(R.id.banner_card_view, 10);
        sViewsWithIds.put(R.id.banner_layout, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.text_layout, 13);
        sViewsWithIds.put(R.id.arrow_img, 14);
        sViewsWithIds.put(R.id.banner_close_button, 15);
        sViewsWithIds.put(R.id.reminder_container, 16);
        sViewsWithIds.put(R.id.reminder_card_view, 17);
        sViewsWithIds.put(R.id.days_label, 18);
        sViewsWithIds.put(R.id.days_extra_label, 19);
        sViewsWithIds.put(R.id.reminder_action_button, 20);
        sViewsWithIds.put(R.id.suggestion_close_button, 21);
    }

    public LayoutHomeStatusDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots, indices 0 to 21. For example, R.id.arrow_img maps to slot 14, so
        // bindings[14] becomes arrowImg below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutHomeStatusDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields because this layout watches no observables. The casts
        // must follow the order of the superclass constructor's parameters, or views end up in the
        // wrong fields or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the binding tags on the root and the two text views; lookup has already used them
        // to find these views.
        this.cardContainerLayout.setTag(null);
        this.description.setTag(null);
        this.name.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view returns
        // it and does not create a second one.
        setRootTag(root);
        // Schedules the first pass, so both text views are filled even if no product group is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags and does not OR them in, because bit 1 alone already falls
                // under the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass for later rather than running it here, so several changes in a row
        // cost only one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: productGroup variable id
        if (23 == variableId) {
            setProductGroup((com.bellemex.milavo.server.data.McProductGroup) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so a caller setting a
            // variable by id can tell that this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductGroup(@Nullable com.bellemex.milavo.server.data.McProductGroup ProductGroup) {
        // Stores the value before raising the flag, so a pass triggered by that flag always reads
        // the new group.
        this.mProductGroup = ProductGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the productGroup property, id 23, has changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change can arrive and this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a set made during the
        // pass adds fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.server.data.McProductGroup productGroup = mProductGroup;
        java.lang.String productGroupBannerDescription = null;
        java.lang.String productGroupBannerTitle = null;

        // The 0x3 mask covers both the product-group bit and the invalidate-all bit. For example,
        // setProductGroup alone gives 0x1 & 0x3 = 1, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves both strings null.
                if (productGroup != null) {
                    // read productGroup.bannerDescription
                    productGroupBannerDescription = productGroup.bannerDescription;
                    // read productGroup.bannerTitle
                    productGroupBannerTitle = productGroup.bannerTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, so with a null group null is passed to setText for
            // each.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, productGroupBannerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, productGroupBannerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
