/*
 * Concrete binding for the shop pager item: it maps the layout's twenty slots, links four included
 * sub-layout bindings as children, and renders one PlaceListItem. A long dirty mask records what
 * changed: bits 0–3 cover the four children, bit 4 the place and bit 5 a full invalidate. setPlace
 * and the onChange handlers set bits and request a rebind. executeBindings takes a snapshot of the
 * mask and clears it under the lock. If bit 4 or 5 is set, it writes the name and partner
 * visibility, and then it rebinds each child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the same four children.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public class ListitemServicePagerShopBindingImpl extends ListitemServicePagerShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 8–11 receive the included bindings declared below and 12–19 the views
        // found by id; the rest come from tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 1 contains two includes: tags goes to slot 9 and prices to slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"listitem_service_list_shop_tags", "listitem_service_list_shop_prices"},
            new int[] {9, 10},
            new int[] { com.bellemex.milavo.R.layout.listitem_service_list_shop_tags,
                com.bellemex.milavo.R.layout.listitem_service_list_shop_prices});
        // The statistics include inside slot 5 goes to slot 8.
        sIncludes.setIncludes(5, 
            new String[] {"listitem_service_list_shop_statistics"},
            new int[] {8},
            new int[] { com.bellemex.milavo.R.layout.listitem_service_list_shop_statistics});
        // The logo include inside slot 6 goes to slot 11.
        sIncludes.setIncludes(6, 
            new String[] {"listitem_service_list_shop_logo"},
            new int[] {11},
            new int[] { com.bellemex.milavo.R.layout.listitem_service_list_shop_logo});
        // mapBindings looks each id up in the hierarchy and stores the view at the paired index;
        // the constructor's casts rely on this pairing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_header_layout, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.shop_info_layout, 14);
        sViewsWithIds.put(R.id.distance_layout, 15);
        sViewsWithIds.put(R.id.distance_label, 16);
        sViewsWithIds.put(R.id.distance_km_label, 17);
        sViewsWithIds.put(R.id.address_label, 18);
        sViewsWithIds.put(R.id.navigation_button, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Wrapper that executeBindings shows only for trusted partners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Built from slot 7 only when that view exists; it is not registered with setContainedBinding,
     * so this binding never invalidates or rebinds it.
     */
    @Nullable
    private final com.bellemex.milavo.databinding.ListitemServiceListShopTrustedBinding mboundView3;
    /**
     * Receives place.name on each place-driven rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ListitemServicePagerShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListitemServicePagerShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observed child count, matching onFieldChange ids 0–3; each slot feeds one
        // parent parameter, e.g. slot 0 becomes historyLayout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bellemex.milavo.databinding.ListitemServiceListShopLogoBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bellemex.milavo.databinding.ListitemServiceListShopPricesBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.bellemex.milavo.databinding.ListitemServiceListShopStatisticsBinding) bindings[8]
            , (com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding) bindings[9]
            );
        this.historyLayout.setTag(null);
        // setContainedBinding makes this binding the parent of logoInfo, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.logoInfo);
        this.logoLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 7 may be null, so the trusted sub-layout is bound only when present.
        this.mboundView3 = (bindings[7] != null) ? com.bellemex.milavo.databinding.ListitemServiceListShopTrustedBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.partnerLayout.setTag(null);
        setContainedBinding(this.pricesInfo);
        setContainedBinding(this.statisticsInfo);
        setContainedBinding(this.tagsInfo);
        // Records this binding on the root so DataBindingUtil.getBinding can retrieve it from the
        // view.
        setRootTag(root);
        // Sets bit 5 and schedules the first pass, so the views are filled even if setPlace is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 5 alone; that bit is enough for executeBindings to
                // redraw every place-dependent view.
                mDirtyFlags = 0x20L;
        }
        // Each child gets its own full invalidate so its views refresh in the same pass.
        statisticsInfo.invalidateAll();
        tagsInfo.invalidateAll();
        pricesInfo.invalidateAll();
        logoInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because executeBindings rebinds every
        // child.
        if (statisticsInfo.hasPendingBindings()) {
            return true;
        }
        if (tagsInfo.hasPendingBindings()) {
            return true;
        }
        if (pricesInfo.hasPendingBindings()) {
            return true;
        }
        if (logoInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the place property id that setPlace also notifies; any other id changes nothing
        // and returns false.
        if (24 == variableId) {
            setPlace((PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable PlaceListItem Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Bit 4 marks the place as changed; executeBindings reads mPlace again when it sees
            // the bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        // Called on super directly; the rebind is scheduled, not run at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so every child observes the same lifecycle as this binding.
        statisticsInfo.setLifecycleOwner(lifecycleOwner);
        tagsInfo.setLifecycleOwner(lifecycleOwner);
        pricesInfo.setLifecycleOwner(lifecycleOwner);
        logoInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping: 0 statistics, 1 logo, 2 prices, 3 tags; an unknown id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticsInfo((com.bellemex.milavo.databinding.ListitemServiceListShopStatisticsBinding) object, fieldId);
            case 1 :
                return onChangeLogoInfo((com.bellemex.milavo.databinding.ListitemServiceListShopLogoBinding) object, fieldId);
            case 2 :
                return onChangePricesInfo((com.bellemex.milavo.databinding.ListitemServiceListShopPricesBinding) object, fieldId);
            case 3 :
                return onChangeTagsInfo((com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatisticsInfo(com.bellemex.milavo.databinding.ListitemServiceListShopStatisticsBinding StatisticsInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, sets the bit; returning true tells the base
            // class a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLogoInfo(com.bellemex.milavo.databinding.ListitemServiceListShopLogoBinding LogoInfo, int fieldId) {
        // Same rule for logoInfo, using bit 1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePricesInfo(com.bellemex.milavo.databinding.ListitemServiceListShopPricesBinding PricesInfo, int fieldId) {
        // Same rule for pricesInfo, using bit 2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTagsInfo(com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding TagsInfo, int fieldId) {
        // Same rule for tagsInfo, using bit 3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so changes made during this pass set
        // fresh bits and trigger a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeName = null;
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        boolean placeIsTrustedPartner = false;
        int placeIsTrustedPartnerBooleanViewVISIBLEViewGONE = 0;

        // 0x30 is bits 4 and 5. Example: setPlace right after construction makes the mask 0x20 |
        // 0x10 = 0x30, so this branch runs; a change to statisticsInfo alone gives 0x1 & 0x30 = 0
        // and skips it.
        long dirtyFlagsOrNull = dirtyFlags & 0x30L;
        if (dirtyFlagsOrNull != 0) {

                // With a null place the name stays null and the partner flag false, so the partner
                // views are set to GONE.
                if (place != null) {
                    // read place.name
                    placeName = place.name;
                    // read place.isTrustedPartner()
                    placeIsTrustedPartner = place.isTrustedPartner();
                }
            // Bits 6 and 7 in the local copy record which visibility branch was taken.
            if((dirtyFlags & 0x30L) != 0) {
                if(placeIsTrustedPartner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read place.isTrustedPartner() ? View.VISIBLE : View.GONE
                placeIsTrustedPartnerBooleanViewVISIBLEViewGONE = ((placeIsTrustedPartner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // mboundView2 and partnerLayout share one value: VISIBLE for a trusted partner and
            // GONE otherwise, so a hidden view also gives up its space.
            this.mboundView2.setVisibility(placeIsTrustedPartnerBooleanViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, placeName);
            this.partnerLayout.setVisibility(placeIsTrustedPartnerBooleanViewVISIBLEViewGONE);
        }
        // Children run after this binding's own views, and each one executes only its pending
        // work.
        executeBindingsOn(statisticsInfo);
        executeBindingsOn(tagsInfo);
        executeBindingsOn(pricesInfo);
        executeBindingsOn(logoInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsInfo
        flag 1 (0x2L): logoInfo
        flag 2 (0x4L): pricesInfo
        flag 3 (0x8L): tagsInfo
        flag 4 (0x10L): place
        flag 5 (0x20L): null
        flag 6 (0x40L): placeIsTrustedPartner ? View.VISIBLE : View.GONE
        flag 7 (0x80L): placeIsTrustedPartner ? View.VISIBLE : View.GONE
    flag mapping end*/
}
