/*
 * Shows a PlaceListItem in the header row. The place name goes into categoryLabel, the
 * trusted-partner flag shows or hides partnerLayout, and three entries of the tags array show or
 * hide tag2Label4, tag5Label4 and tag6Label4. setPlace stores the item, sets dirty bit 0x1 under
 * the lock and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits, reads the item once and, when either bit is set, writes text and visibility
 * to all five bound views together.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListitemServiceDetailGasHeaderBindingImpl extends ListitemServiceDetailGasHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen views found only by id fill slots 6 to 20. Slots 0 to 5 hold the tagged views:
        // the root listLayout, partnerLayout, categoryLabel and the three tag labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellemex.milavo.R.id.imageView76, 6);
        sViewsWithIds.put(com.bellemex.milavo.R.id.distance_title_label4, 7);
        sViewsWithIds.put(com.bellemex.milavo.R.id.cate_layout, 8);
        sViewsWithIds.put(com.bellemex.milavo.R.id.distance_label, 9);
        sViewsWithIds.put(com.bellemex.milavo.R.id.date_label2, 10);
        sViewsWithIds.put(com.bellemex.milavo.R.id.recommend_image, 11);
        sViewsWithIds.put(com.bellemex.milavo.R.id.recommend_label, 12);
        sViewsWithIds.put(com.bellemex.milavo.R.id.view, 13);
        sViewsWithIds.put(com.bellemex.milavo.R.id.distance_title_label2, 14);
        sViewsWithIds.put(com.bellemex.milavo.R.id.review_count_label, 15);
        sViewsWithIds.put(com.bellemex.milavo.R.id.divider2, 16);
        sViewsWithIds.put(com.bellemex.milavo.R.id.extra_label, 17);
        sViewsWithIds.put(com.bellemex.milavo.R.id.extra_count_label, 18);
        sViewsWithIds.put(com.bellemex.milavo.R.id.view4, 19);
        sViewsWithIds.put(com.bellemex.milavo.R.id.navigation_button, 20);
    }

    public ListitemServiceDetailGasHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 sizes the bindings array: six tagged views plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailGasHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            );
        // These six tags, the root's included, let mapBindings locate the views; clearing them
        // leaves each view's tag free.
        this.categoryLabel.setTag(null);
        this.listLayout.setTag(null);
        this.partnerLayout.setTag(null);
        this.tag2Label4.setTag(null);
        this.tag5Label4.setTag(null);
        this.tag6Label4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because every check in executeBindings uses mask 0x3,
                // which covers both this bit and the place bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted; other ids return false. A non-null value of another type throws
        // ClassCastException, while null is allowed and hides the bound views on the next pass.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock turns a setPlace that arrives mid-pass into
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so every read below uses the same item, even if mPlace is replaced
        // during the pass.
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        java.lang.String placeName = null;
        boolean[] placeTags = null;
        boolean placeTrustedPartner = false;
        boolean placeTags2 = false;
        boolean placeTags5 = false;
        boolean placeTags9 = false;
        int placeTrustedPartnerViewVISIBLEViewGONE = 0;
        int placeTags2ViewVISIBLEViewGONE = 0;
        int placeTags5ViewVISIBLEViewGONE = 0;
        int placeTags9ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null place the defaults stay: placeName is null and every flag is false,
                // so categoryLabel gets null text and all four toggled views become GONE.
                if (place != null) {
                    // read place.name
                    placeName = place.name;
                    // read place.isTrustedPartner()
                    placeTrustedPartner = place.isTrustedPartner();
                    // read place.tags
                    placeTags = place.tags;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 through 0x200 only note, in the local copy, which visibility branch was
                // taken for each flag.
                if(placeTrustedPartner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                placeTrustedPartnerViewVISIBLEViewGONE = ((placeTrustedPartner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (placeTags != null) {
                    // getFromArray returns false when the array is null or the index lies outside
                    // it. Index 5 feeds tag5Label4, index 9 feeds tag6Label4 and index 2 feeds
                    // tag2Label4. Example: a tags array of length 6 yields real values for indexes
                    // 2 and 5 but false for 9, so tag6Label4 is hidden.
                    placeTags5 = getFromArray(placeTags, 5);
                    placeTags9 = getFromArray(placeTags, 9);
                    placeTags2 = getFromArray(placeTags, 2);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeTags5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeTags9) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeTags2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                placeTags5ViewVISIBLEViewGONE = ((placeTags5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                placeTags9ViewVISIBLEViewGONE = ((placeTags9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                placeTags2ViewVISIBLEViewGONE = ((placeTags2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // There is no per-view bit, so any setPlace or invalidateAll rewrites all five views
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, placeName);
            this.partnerLayout.setVisibility(placeTrustedPartnerViewVISIBLEViewGONE);
            this.tag2Label4.setVisibility(placeTags2ViewVISIBLEViewGONE);
            this.tag5Label4.setVisibility(placeTags5ViewVISIBLEViewGONE);
            this.tag6Label4.setVisibility(placeTags9ViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is nothing to react
        // to and false is returned.
        return false;
    }

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
