/*
 * Binds a PlaceListItem into a pager page. The place name goes to categoryLabel,
 * isTrustedPartner() toggles partnerLayout, and entries 2, 5 and 9 of the place's boolean tags
 * array switch three tag labels between VISIBLE and GONE. The constructor resolves 25 views,
 * clears the tags on the root and the five bound views, and requests a full rebind. setPlace
 * records the item and sets bit 0x1. executeBindings later takes and clears the dirty bits under
 * the binding's lock, derives one text and four visibility values, and applies them in one block.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemServicePagerGasBindingImpl extends ListitemServicePagerGasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a bound value are found by id, at slots 6 to 24; slots 0 to 5 are the
        // root and the five bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cate_layout, 6);
        sViewsWithIds.put(R.id.imageView75, 7);
        sViewsWithIds.put(R.id.recommend_label, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.distance_title_label2, 10);
        sViewsWithIds.put(R.id.review_count_label, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.extra_label, 13);
        sViewsWithIds.put(R.id.extra_count_label, 14);
        sViewsWithIds.put(R.id.imageView76, 15);
        sViewsWithIds.put(R.id.distance_title_label4, 16);
        sViewsWithIds.put(R.id.event_divider, 17);
        sViewsWithIds.put(R.id.event_label, 18);
        sViewsWithIds.put(R.id.logo_layout, 19);
        sViewsWithIds.put(R.id.icon_image, 20);
        sViewsWithIds.put(R.id.sub_image, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.distance_label, 23);
        sViewsWithIds.put(R.id.navigation_button, 24);
    }

    public ListitemServicePagerGasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, indices 0 to 24, one for each view field of the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ListitemServicePagerGasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes into the parent parameter at the same position; for example slot 0, the
        // root, becomes historyLayout, and slot 5 becomes partnerLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared only on slots 0 to 5, the views found without an id entry.
        this.categoryLabel.setTag(null);
        this.historyLayout.setTag(null);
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
                // Bit 0x2 marks everything stale, so the first pass sets all four visibilities
                // even when no place has been set.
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
        // 19 is the same id that setPlace notifies; other ids are refused with false.
        if (19 == variableId) {
            setPlace((com.bellemex.milavo.list.PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable com.bellemex.milavo.list.PlaceListItem Place) {
        // Null is allowed: the next pass gives categoryLabel null text and hides partnerLayout and
        // the three tag labels.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so false is the only result.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setPlace running during this pass raises 0x1 again
            // and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String placeName = null;
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        // These defaults are what a null place produces: no name, not a partner, no tags.
        boolean placeIsTrustedPartner = false;
        boolean[] placeTags = null;
        boolean tagsGetFromArray5 = false;
        boolean tagsGetFromArray9 = false;
        boolean tagsGetFromArray2 = false;
        int placeIsTrustedPartnerViewVISIBLEViewGONE = 0;
        int tagsGetFromArray5ViewVISIBLEViewGONE = 0;
        int tagsGetFromArray9ViewVISIBLEViewGONE = 0;
        int tagsGetFromArray2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (place != null) {
                    // read place.name
                    placeName = place.name;
                    // read place.isTrustedPartner()
                    placeIsTrustedPartner = place.isTrustedPartner();
                    // read place.tags
                    placeTags = place.tags;
                }
            // Each true/false test ORs one branch bit into the local copy only (partner 0x8 or
            // 0x4; tags[5] 0x200 or 0x100; tags[9] 0x80 or 0x40; tags[2] 0x20 or 0x10), so
            // mDirtyFlags stays cleared. Partner status then becomes VISIBLE when true and GONE
            // when false, so a hidden block takes no space.
            if((dirtyFlags & 0x3L) != 0) {
                if(placeIsTrustedPartner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read place.isTrustedPartner() ? View.VISIBLE : View.GONE
                placeIsTrustedPartnerViewVISIBLEViewGONE = ((placeIsTrustedPartner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // getFromArray returns false for an index outside the array. With isTrustedPartner
                // true and tags {false,false,true,false,false,true}, tags[2] and tags[5] give
                // VISIBLE for tag2Label4 and tag5Label4. Index 9 is out of range, so tag6Label4
                // gets GONE, and partnerLayout is VISIBLE.
                if (placeTags != null) {
                    // read place.tags[5]
                    tagsGetFromArray5 = getFromArray(placeTags, 5);
                    // read place.tags[9]
                    tagsGetFromArray9 = getFromArray(placeTags, 9);
                    // read place.tags[2]
                    tagsGetFromArray2 = getFromArray(placeTags, 2);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagsGetFromArray5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagsGetFromArray9) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagsGetFromArray2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read place.tags[5] ? View.VISIBLE : View.GONE
                tagsGetFromArray5ViewVISIBLEViewGONE = ((tagsGetFromArray5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read place.tags[9] ? View.VISIBLE : View.GONE
                tagsGetFromArray9ViewVISIBLEViewGONE = ((tagsGetFromArray9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read place.tags[2] ? View.VISIBLE : View.GONE
                tagsGetFromArray2ViewVISIBLEViewGONE = ((tagsGetFromArray2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the text and all four visibilities together; tag6Label4 takes the value derived
        // from tags[9].
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, placeName);
            this.partnerLayout.setVisibility(placeIsTrustedPartnerViewVISIBLEViewGONE);
            this.tag2Label4.setVisibility(tagsGetFromArray2ViewVISIBLEViewGONE);
            this.tag5Label4.setVisibility(tagsGetFromArray5ViewVISIBLEViewGONE);
            this.tag6Label4.setVisibility(tagsGetFromArray9ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
}
