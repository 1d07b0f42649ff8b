/*
 * Binds the review row. Its constructor maps 31 views of the inflated layout into fixed slots,
 * casts each into the field its superclass declares, and then invalidates everything so the first
 * pass runs. Of the two variables, only the first-row flag drives a view: setFirstItem sets a
 * dirty bit and requests a rebind, and executeBindings turns the flag into the visibility of the
 * view at slot 1. The feed is stored but no view here reads it. The dirty flags are shared by the
 * setters and the binding pass, and both read and write them under a lock on this object.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceDetailReviewDataBindingImpl extends ListitemServiceDetailReviewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row has no included layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those two views are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 2);
        sViewsWithIds.put(R.id.modify_layout, 3);
        sViewsWithIds.put(R.id.modify_button, 4);
        sViewsWithIds.put(R.id.photo_card, 5);
        sViewsWithIds.put(R.id.photo_image, 6);
        sViewsWithIds.put(R.id.model_label, 7);
        sViewsWithIds.put(R.id.car_label, 8);
        sViewsWithIds.put(R.id.car_label2, 9);
        sViewsWithIds.put(R.id.date_label, 10);
        sViewsWithIds.put(R.id.photo_layout, 11);
        sViewsWithIds.put(R.id.review_image, 12);
        sViewsWithIds.put(R.id.photo_progress, 13);
        sViewsWithIds.put(R.id.progress_wheel, 14);
        sViewsWithIds.put(R.id.maintenance_layout, 15);
        sViewsWithIds.put(R.id.maintenance_label, 16);
        sViewsWithIds.put(R.id.expense_label, 17);
        sViewsWithIds.put(R.id.won_label, 18);
        sViewsWithIds.put(R.id.product_name_label, 19);
        sViewsWithIds.put(R.id.address_layout, 20);
        sViewsWithIds.put(R.id.place_name_label, 21);
        sViewsWithIds.put(R.id.address_divider, 22);
        sViewsWithIds.put(R.id.address_label, 23);
        sViewsWithIds.put(R.id.content_label, 24);
        sViewsWithIds.put(R.id.content_more_button, 25);
        sViewsWithIds.put(R.id.comment_layout, 26);
        sViewsWithIds.put(R.id.reply_name_label, 27);
        sViewsWithIds.put(R.id.reply_date_label, 28);
        sViewsWithIds.put(R.id.reply_label, 29);
        sViewsWithIds.put(R.id.reply_more_button, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ListitemServiceDetailReviewDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: 0 and 1 for the tagged views, plus 2 to 30 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailReviewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this row is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (com.bellemex.milavo.ui.SocialExpandTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.bellemex.materialdialogs.util.ProgressWheel) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the view whose visibility follows the first-item flag.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Lets bind on the same root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass apply the visibility even if setFirstItem was never
                // called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this row's own flags decide the result.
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
        // Id 8 is the first-item flag and 7 is the feed. The boolean cast unboxes, so id 8 with a
        // null value throws NullPointerException. Any other id returns false.
        if (8 == variableId) {
            setFirstItem((boolean) variable);
        }
        else if (7 == variableId) {
            setFeed((com.bellemex.milavo.server.data.McFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstItem(boolean FirstItem) {
        // Sets bit 0x1 so the next pass re-applies the visibility, notifies observers of property
        // 8 and schedules the rebind.
        this.mFirstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable com.bellemex.milavo.server.data.McFeed Feed) {
        // Only stores the value. executeBindings reads nothing from the feed, so no dirty bit or
        // rebind follows.
        this.mFeed = Feed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setFirstItem that arrives mid-pass sets a bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean firstItem = mFirstItem;
        int firstItemViewGONEViewVISIBLE = 0;

        // Mask 0x5 covers bit 0x1 from setFirstItem and bit 0x4 from invalidateAll. For example,
        // firstItem true gives View.GONE and false gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // the divider is hidden for the first item
            firstItemViewGONEViewVISIBLE = ((firstItem) ? (View.GONE) : (View.VISIBLE));
        }
        // The same guard leaves the view untouched when neither bit is set, so an unrelated pass
        // keeps the current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(firstItemViewGONEViewVISIBLE);
        }
    }
    /**
     * All bits start set, so the first pass applies the visibility before any setter runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
