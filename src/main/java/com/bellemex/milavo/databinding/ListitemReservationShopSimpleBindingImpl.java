/*
 * Fills the simple reservation shop item's binding. It finds 19 views, hands 18 of them to the
 * parent, and keeps the TextView at slot 1, whose text tracks the bound place's name. setPlace and
 * invalidateAll set dirty bits and schedule a rebind. executeBindings then copies and clears the
 * bits under a lock and, if either bit is set, writes place.name into that TextView. Flag 0x1
 * means the place changed, and 0x2 means everything must be rebound.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import com.bellemex.milavo.R;

public class ListitemReservationShopSimpleBindingImpl extends ListitemReservationShopSimpleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 through 18. Slot 0 is the root, and slot 1 is the name TextView,
        // which mapBindings locates by its binding tag because it has no id entry.
        sViewsWithIds.put(R.id.shop_detail_button, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.shop_info_layout, 4);
        sViewsWithIds.put(R.id.distance_label, 5);
        sViewsWithIds.put(R.id.distance_km_label, 6);
        sViewsWithIds.put(R.id.address_label, 7);
        sViewsWithIds.put(R.id.recommend_label, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.review_count_container, 10);
        sViewsWithIds.put(R.id.review_title_label, 11);
        sViewsWithIds.put(R.id.review_count_label, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.extra_label, 14);
        sViewsWithIds.put(R.id.extra_count_label, 15);
        sViewsWithIds.put(R.id.logo_layout, 16);
        sViewsWithIds.put(R.id.icon_image, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    private final android.widget.TextView mboundView1;

    public ListitemReservationShopSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots is the highest index, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListitemReservationShopSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.listLayout.setTag(null);
        // The name label has no field in the parent, so this class keeps its own reference for
        // executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2. Because executeBindings tests 0x3, the
                // name is written even if setPlace was never called.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the place variable
        if (24 == variableId) {
            // A value of another type throws ClassCastException here. Null is accepted and clears
            // the name.
            setPlace((com.bellemex.milavo.list.PlaceListItem) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(com.bellemex.milavo.list.PlaceListItem Place) {
        this.mPlace = Place;
        synchronized(this) {
            // ORs in the place bit, so a pending 0x2 bit set earlier by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 24 are told first; the view itself is updated later, in
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setPlace that arrives during
            // binding then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mPlace once into a local, so both checks below use the same item.
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        java.lang.String placeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null place, placeName stays null and the label is given null text.
                if (place != null) {
                    // read place.name
                    placeName = place.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setPlace alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
            // label receives place.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, placeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
}
