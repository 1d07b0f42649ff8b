/*
 * Fills the gas search list item from a place: the name goes to the category label, and the
 * partner badge and two tag labels are shown or hidden. setPlace stores the place, sets dirty bit
 * 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock. It then
 * reads name, trusted-partner status and the tags array once, and applies text and visibility in a
 * single block. A null place clears the text and hides all three optional views.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellemex.milavo.R;

public class ListitemServiceListSearchGasBindingImpl extends ListitemServiceListSearchGasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 22 id-only views to slots 5 to 26; slots 0 to 4 hold the root, partner layout, category
     * label and the two tag labels, which are found by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView76, 5);
        sViewsWithIds.put(R.id.distance_title_label4, 6);
        sViewsWithIds.put(R.id.cate_layout, 7);
        sViewsWithIds.put(R.id.distance_label, 8);
        sViewsWithIds.put(R.id.date_label2, 9);
        sViewsWithIds.put(R.id.price_sbz_label, 10);
        sViewsWithIds.put(R.id.price_bz_label, 11);
        sViewsWithIds.put(R.id.price_ds_label, 12);
        sViewsWithIds.put(R.id.price_lpg_label, 13);
        sViewsWithIds.put(R.id.event_layout, 14);
        sViewsWithIds.put(R.id.event_label, 15);
        sViewsWithIds.put(R.id.imageView75, 16);
        sViewsWithIds.put(R.id.recommend_label, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.review_count_label, 19);
        sViewsWithIds.put(R.id.divider2, 20);
        sViewsWithIds.put(R.id.extra_label, 21);
        sViewsWithIds.put(R.id.extra_count_label, 22);
        sViewsWithIds.put(R.id.logo_layout, 23);
        sViewsWithIds.put(R.id.icon_image, 24);
        sViewsWithIds.put(R.id.sub_image, 25);
        sViewsWithIds.put(R.id.line, 26);
    }

    public ListitemServiceListSearchGasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total slot count, one past the highest index 26 used for the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ListitemServiceListSearchGasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so each cast's
        // index must match the view the parameter names.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Only the five tag-mapped views need their binding tags cleared.
        this.categoryLabel.setTag(null);
        this.historyLayout.setTag(null);
        this.partnerLayout.setTag(null);
        this.tag2Label4.setTag(null);
        this.tag5Label4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view even before setPlace is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 19 for the place; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: place
        if (19 == variableId) {
            setPlace((com.bellemex.milavo.list.PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable com.bellemex.milavo.list.PlaceListItem Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Written under the lock because executeBindings reads and clears the flags inside the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a setPlace arriving mid-pass schedules a fresh
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        java.lang.String placeName = null;
        boolean[] placeTags = null;
        // read place.isTrustedPartner() ? View.VISIBLE : View.GONE
        int partnerLayoutVisibility = 0;
        // read getFromArray(place.tags, 2) ? View.VISIBLE : View.GONE
        int tag2Label4Visibility = 0;
        // read getFromArray(place.tags, 5) ? View.VISIBLE : View.GONE
        int tag5Label4Visibility = 0;
        // Everything depends on the single place variable, so any set bit in 0x3 recomputes all
        // four outputs.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean placeIsTrustedPartner = false;
            if (place != null) {
                // read place.name
                placeName = place.name;
                // read place.isTrustedPartner()
                placeIsTrustedPartner = place.isTrustedPartner();
                // read place.tags
                placeTags = place.tags;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These extra bits record which branch was taken, but the code applies values only
                // under mask 0x3, so they change nothing it applies.
                if (placeIsTrustedPartner) { dirtyFlags |= 0x8L; } else { dirtyFlags |= 0x4L; }
            }
            partnerLayoutVisibility = (placeIsTrustedPartner) ? android.view.View.VISIBLE : android.view.View.GONE;

            boolean getFromArrayPlaceTags5 = false;
            boolean getFromArrayPlaceTags2 = false;
            // getFromArray returns false for an index outside the array, so a short array hides
            // the label instead of throwing. For example, tags {false, false, true} shows tag 2,
            // and index 5 is out of range, so tag 5 is hidden.
            if (placeTags != null) {
                // read getFromArray(place.tags, 5)
                getFromArrayPlaceTags5 = getFromArray(placeTags, 5);
                // read getFromArray(place.tags, 2)
                getFromArrayPlaceTags2 = getFromArray(placeTags, 2);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (getFromArrayPlaceTags5) { dirtyFlags |= 0x80L; } else { dirtyFlags |= 0x40L; }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (getFromArrayPlaceTags2) { dirtyFlags |= 0x20L; } else { dirtyFlags |= 0x10L; }
            }
            tag5Label4Visibility = (getFromArrayPlaceTags5) ? android.view.View.VISIBLE : android.view.View.GONE;
            // A null place leaves placeTags null, so both tag labels become GONE.
            tag2Label4Visibility = (getFromArrayPlaceTags2) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryLabel, placeName);
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
            this.partnerLayout.setVisibility(partnerLayoutVisibility);
            this.tag2Label4.setVisibility(tag2Label4Visibility);
            this.tag5Label4.setVisibility(tag5Label4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
