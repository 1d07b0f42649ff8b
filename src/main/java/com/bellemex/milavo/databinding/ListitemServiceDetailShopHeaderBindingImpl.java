/*
 * Concrete binding for the shop header item that copies a PlaceListItem into the views. setPlace
 * stores the place, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings runs its work when either bit is set, reading the company name, info label, name
 * and two flags, then writing three texts and showing or hiding the partner and EV charger rows.
 * The constructor maps nineteen slots, binds the included layout if present, and calls
 * invalidateAll so the first pass always writes the views.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemServiceDetailShopHeaderBindingImpl extends ListitemServiceDetailShopHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 7 to 18; slots 0 to 6 are views found by binding tag, with
        // the root listLayout at 0 and the included layout at 6.
        sViewsWithIds.put(R.id.navigation_button, 7);
        sViewsWithIds.put(R.id.distance_label, 8);
        sViewsWithIds.put(R.id.distance_km_label, 9);
        sViewsWithIds.put(R.id.divide, 10);
        sViewsWithIds.put(R.id.extra_label, 11);
        sViewsWithIds.put(R.id.extra_count_label, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.review_count_label, 14);
        sViewsWithIds.put(R.id.tag_container, 15);
        sViewsWithIds.put(R.id.tag_green_label, 16);
        sViewsWithIds.put(R.id.tag_blue_label, 17);
        sViewsWithIds.put(R.id.tag_indigo_label, 18);
    }
    // views
    private final com.bellemex.milavo.databinding.ListitemServiceListShopTrustedBinding mboundView1;
    private final android.widget.TextView mboundView4;

    public ListitemServiceDetailShopHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indexes 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListitemServiceDetailShopHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Each view found by binding tag has that tag cleared once mapped.
        this.evChargerCompanyLabel.setTag(null);
        this.evChargerCompanyLayout.setTag(null);
        this.listLayout.setTag(null);
        // the included trusted-partner layout is bound only when present
        Object trustedView = bindings[6];
        // A missing included view leaves the field null instead of passing null to bind.
        this.mboundView1 = trustedView != null ? com.bellemex.milavo.databinding.ListitemServiceListShopTrustedBinding.bind((View) trustedView) : null;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.partnerLayout.setTag(null);
        this.placeInfoLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls inside the 0x3 mask tested in executeBindings, so a full
                // invalidate rewrites every bound view even if no place was ever set.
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
        // Only id 24, the same id setPlace announces through notifyPropertyChanged, is accepted;
        // any other id returns false and is ignored, and a value of the wrong type for id 24
        // throws ClassCastException.
        if (24 == variableId) {
            setPlace((com.bellemex.milavo.list.PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable com.bellemex.milavo.list.PlaceListItem Place) {
        // Null is allowed; executeBindings then treats every field as null or false.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear property 24 first, then requestRebind schedules the view update instead
        // of running it here.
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
            // Copying and clearing the flags under the lock means a setPlace during this pass sets
            // a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeCompanyName = null;
        java.lang.String placeInfoLabel = null;
        boolean placeTrustedPartner = false;
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        int placeEvChargerCompanyLayoutAndroidVisibl = 0;
        int placePartnerLayoutAndroidVisibilityEvChargerVisibleGone = 0;
        java.lang.String placeName = null;
        boolean placeEvCharger = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null place every string stays null and both flags stay false, so both
                // optional rows end up GONE.
                if (place != null) {
                    // read place.companyName
                    placeCompanyName = place.companyName;
                    // read place.info_label
                    placeInfoLabel = place.info_label;
                    // read place.trustedPartner
                    placeTrustedPartner = place.isTrustedPartner();
                    // read place.evCharger
                    placeEvCharger = place.isEvCharger();
                    // read place.name
                    placeName = place.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits are set only on the local copy, marking which branch each visibility
                // choice took; mDirtyFlags is not touched.
                if(placeEvCharger) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeTrustedPartner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read place.trustedPartner ? View.VISIBLE : View.GONE
                placePartnerLayoutAndroidVisibilityEvChargerVisibleGone = ((placeTrustedPartner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read place.evCharger ? View.VISIBLE : View.GONE
                placeEvChargerCompanyLayoutAndroidVisibl = ((placeEvCharger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All five writes happen together, so a single changed field still rewrites every bound
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evChargerCompanyLabel, placeCompanyName);
            this.evChargerCompanyLayout.setVisibility(placeEvChargerCompanyLayoutAndroidVisibl);
            // mboundView4 is the tagged text view from slot 4 and receives the place name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, placeName);
            this.partnerLayout.setVisibility(placePartnerLayoutAndroidVisibilityEvChargerVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeInfoLabel, placeInfoLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
        flag 2 (0x4L): place.evCharger ? View.VISIBLE : View.GONE
        flag 3 (0x8L): place.evCharger ? View.VISIBLE : View.GONE
        flag 4 (0x10L): place.trustedPartner ? View.VISIBLE : View.GONE
        flag 5 (0x20L): place.trustedPartner ? View.VISIBLE : View.GONE
    flag mapping end*/
}
