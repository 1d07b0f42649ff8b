/*
 * Fills in the concrete bindings for the car-wash reservation row. The constructor resolves 17
 * view slots through sViewsWithIds, passes them to the parent constructor, clears the tags on
 * slots 0 to 2 and forces a full bind. State is the synchronized mDirtyFlags bitmask, with 0x1 for
 * a place change and 0x2 for invalidation. setPlace and setVariable set bits and request a rebind,
 * and executeBindings takes a copy of the flags, clears them and writes two values. place.name
 * goes to placeNameLabel in slot 1, and place.getCountReview() goes to the slot-2 text view.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemReservationShopCarWashBindingImpl extends ListitemReservationShopCarWashBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 16. Slots 0 to 2 are found separately, and those are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_containor, 3);
        sViewsWithIds.put(R.id.place_image_continer, 4);
        sViewsWithIds.put(R.id.place_image, 5);
        sViewsWithIds.put(R.id.container_place_infos, 6);
        sViewsWithIds.put(R.id.container_place_name, 7);
        sViewsWithIds.put(R.id.container_place_info, 8);
        sViewsWithIds.put(R.id.distance_label, 9);
        sViewsWithIds.put(R.id.divide1, 10);
        sViewsWithIds.put(R.id.new_place_label, 11);
        sViewsWithIds.put(R.id.review_count_container, 12);
        sViewsWithIds.put(R.id.divide2, 13);
        sViewsWithIds.put(R.id.place_address_label, 14);
        sViewsWithIds.put(R.id.reservation_button, 15);
        sViewsWithIds.put(R.id.end_line_divide, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 is the text view that receives the review count. It has no public field, so only
     * executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: 0x1L place, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public ListitemReservationShopCarWashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListitemReservationShopCarWashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields. The casts follow the parent's parameter order, so
        // slot 8 becomes containerPlaceInfo and slot 1 becomes placeNameLabel.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Slot 0 is the root LinearLayout. It is kept privately, and its tag is cleared like the
        // other bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.placeNameLabel.setTag(null);
        // Stores this binding on the root, so a later bind on that root returns this instance.
        setRootTag(root);
        // Forces the first bind pass so both text views are written even before setPlace is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. That bit alone passes the 0x3 check, so dropping a pending
                // 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the place, is accepted. Other ids return false and nothing is
        // stored.
        if (24 == variableId) {
            setPlace((com.bellemex.milavo.list.PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable com.bellemex.milavo.list.PlaceListItem Place) {
        this.mPlace = Place;
        synchronized(this) {
            // ORs the bit in so an earlier invalidation is not cleared.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the place property, using id 24 to match setVariable.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A concurrent setPlace then gets its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. If place is null, both strings below stay null.
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        java.lang.String placeNameLabelJavaLangString = null;
        java.lang.String placeCountReview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values come from the same place instance within one pass, so the name and
                // review count always describe the same item.
                if (place != null) {
                    // read place.name
                    placeNameLabelJavaLangString = place.name;
                    // read place.getCountReview()
                    placeCountReview = place.getCountReview();
                }
        }
        // Both views are written under one mask, so a place change always updates the name and the
        // count together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, placeCountReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeNameLabel, placeNameLabelJavaLangString);
        }
    }
}
