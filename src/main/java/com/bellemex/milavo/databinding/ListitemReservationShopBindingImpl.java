/*
 * Fills in the concrete bindings for the reservation shop row. The constructor resolves the
 * layout's views into 30 slots: mapBindings uses sViewsWithIds to turn view ids into slot numbers,
 * and the constructor passes the slots to the parent constructor in field order. The long
 * mDirtyFlags, read and written under synchronized(this), holds 0x1 after a place change and 0x2
 * after a full invalidation. setPlace and setVariable set bits and request a rebind.
 * executeBindings takes a copy of the flags, clears them, and writes place.name into the slot-1
 * text view, which is the only value this row binds.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemReservationShopBindingImpl extends ListitemReservationShopBinding {

    /**
     * Null because this layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are missing
        // from this table. Those two views, listLayout and mboundView1, have their tags cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_button, 2);
        sViewsWithIds.put(R.id.logo_layout, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.shop_name_label, 6);
        sViewsWithIds.put(R.id.new_place_label, 7);
        sViewsWithIds.put(R.id.shop_info_layout, 8);
        sViewsWithIds.put(R.id.event_tags_layout, 9);
        sViewsWithIds.put(R.id.brand_event_logo, 10);
        sViewsWithIds.put(R.id.event_tag_1_label, 11);
        sViewsWithIds.put(R.id.event_tag_2_label, 12);
        sViewsWithIds.put(R.id.event_tag_3_label, 13);
        sViewsWithIds.put(R.id.event_layout, 14);
        sViewsWithIds.put(R.id.event_label, 15);
        sViewsWithIds.put(R.id.address_label, 16);
        sViewsWithIds.put(R.id.distance_label, 17);
        sViewsWithIds.put(R.id.distance_km_label, 18);
        sViewsWithIds.put(R.id.recommend_label, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.review_count_container, 21);
        sViewsWithIds.put(R.id.review_title_label, 22);
        sViewsWithIds.put(R.id.review_count_label, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.extra_label, 25);
        sViewsWithIds.put(R.id.extra_count_label, 26);
        sViewsWithIds.put(R.id.shop_detail_button, 27);
        sViewsWithIds.put(R.id.additional_label_recycler_view, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags: 0x1L place, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public ListitemReservationShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, covering indices 0 through 29. That matches the highest slot
        // number in sViewsWithIds, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ListitemReservationShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The casts follow the parent's parameter
        // order, not slot order. For example, slot 28 becomes additionalLabelRecyclerView, and
        // slot 0, the root, becomes listLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[20]
            );
        // Clears the tag used during lookup so it does not stay on the view after mapping.
        this.listLayout.setTag(null);
        // Slot 1 is the text view that receives the place name. It has no public field, so only
        // executeBindings writes to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first bind pass writes the name view even if setPlace is
        // never called. In that case it writes a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit is dropped, but 0x2 still passes
                // the 0x3 check in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a fresh binding whose flags start at -1 reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id for the place variable, and it is the same id passed to
        // notifyPropertyChanged. Any other id returns false and nothing is stored.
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
            // ORs the bit in, so an earlier 0x2 survives until the next bind pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that the place property (id 24) changed, separately from
        // scheduling the view update.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered, so field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setPlace that runs during this bind
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. If place is null, placeName stays null.
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        java.lang.String placeName = null;

        // The 0x3 mask covers both a place change and a full invalidation. For example, flags 0x1
        // or 0x2 pass, while 0 skips both blocks and leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (place != null) {
                    // read place.name
                    placeName = place.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only under the same mask as the read above, so placeName is never written with
            // a value read on an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, placeName);
        }
    }
}
