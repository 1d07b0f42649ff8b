/*
 * Concrete shop-row binding. It maps 20 view slots from the inflated row, turns four included
 * layouts into child bindings and binds a PlaceListItem's address, name and tag flag into the row.
 * Dirty bits 0x1 to 0x8 mark changes reported by the statistics, prices, tags and logo children,
 * 0x10 marks a new place and 0x20 marks a full invalidate. executeBindings copies and clears the
 * bits, writes the place values only when 0x10 or 0x20 is set, and then runs each child's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * all four children.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceListShopBindingImpl extends ListitemServiceListShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 20 binding slots. The view in slot 2 contains the prices and statistics
        // includes (slots 10 and 11), slot 5 contains the tags include (slot 9) and slot 7
        // contains the logo include (slot 12).
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"listitem_service_list_shop_prices", "listitem_service_list_shop_statistics"},
            new int[] {10, 11},
            new int[] {R.layout.listitem_service_list_shop_prices, R.layout.listitem_service_list_shop_statistics});
        sIncludes.setIncludes(5, 
            new String[] {"listitem_service_list_shop_tags"},
            new int[] {9},
            new int[] {R.layout.listitem_service_list_shop_tags});
        sIncludes.setIncludes(7, 
            new String[] {"listitem_service_list_shop_logo"},
            new int[] {12},
            new int[] {R.layout.listitem_service_list_shop_logo});
        // Views that only need an id reference take slots 13 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_info_layout, 13);
        sViewsWithIds.put(R.id.distance_label, 14);
        sViewsWithIds.put(R.id.address_layout, 15);
        sViewsWithIds.put(R.id.event_layout, 16);
        sViewsWithIds.put(R.id.event_label, 17);
        sViewsWithIds.put(R.id.shop_detail_button, 18);
        sViewsWithIds.put(R.id.line, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.bellemex.milavo.databinding.ListitemServiceListShopTrustedBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListitemServiceListShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 matches the size of the IncludedLayouts table, so every include and id slot has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListitemServiceListShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per child binding; onFieldChange receives them as ids 0 to 3 for
        // statistics, prices, tags and logo.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[19]
            , (com.bellemex.milavo.databinding.ListitemServiceListShopLogoBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bellemex.milavo.databinding.ListitemServiceListShopPricesBinding) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bellemex.milavo.databinding.ListitemServiceListShopStatisticsBinding) bindings[11]
            , (com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.addressLabel.setTag(null);
        this.historyLayout.setTag(null);
        // Registers the child as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.logoInfo);
        this.logoLayout.setTag(null);
        // The include in slot 8 is bound only if mapBindings found its view, so this field may be
        // null. It is not registered as a contained binding, so the invalidate, pending and
        // execute passes below skip it.
        this.mboundView1 = (bindings[8] != null) ? com.bellemex.milavo.databinding.ListitemServiceListShopTrustedBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.partnerLayout.setTag(null);
        setContainedBinding(this.pricesInfo);
        setContainedBinding(this.statisticsInfo);
        setContainedBinding(this.tagsInfo);
        this.tagsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone sets the 0x30 mask that executeBindings tests; each child is then
                // invalidated too, because its flags are kept separately.
                mDirtyFlags = 0x20L;
        }
        tagsInfo.invalidateAll();
        pricesInfo.invalidateAll();
        statisticsInfo.invalidateAll();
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
        // A child's pending work lives in its own flags, so this binding reports pending if any
        // child does, even when its own bits are clear.
        if (tagsInfo.hasPendingBindings()) {
            return true;
        }
        if (pricesInfo.hasPendingBindings()) {
            return true;
        }
        if (statisticsInfo.hasPendingBindings()) {
            return true;
        }
        if (logoInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted and any other id returns false; a value of another type throws
        // ClassCastException, while null is accepted and clears the row's texts.
        if (24 == variableId) {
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
            // Bit 0x10 falls inside the 0x30 mask, so the next rebind rereads the place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tagsInfo.setLifecycleOwner(lifecycleOwner);
        this.pricesInfo.setLifecycleOwner(lifecycleOwner);
        this.statisticsInfo.setLifecycleOwner(lifecycleOwner);
        this.logoInfo.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 to 3 cannot be registered here, so the fall-through returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticsInfo((com.bellemex.milavo.databinding.ListitemServiceListShopStatisticsBinding) object, fieldId);
            case 1 :
                return onChangePricesInfo((com.bellemex.milavo.databinding.ListitemServiceListShopPricesBinding) object, fieldId);
            case 2 :
                return onChangeTagsInfo((com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding) object, fieldId);
            case 3 :
                return onChangeLogoInfo((com.bellemex.milavo.databinding.ListitemServiceListShopLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatisticsInfo(com.bellemex.milavo.databinding.ListitemServiceListShopStatisticsBinding StatisticsInfo, int fieldId) {
        // fieldId 0 is the whole-object notification. The bit it sets only keeps
        // hasPendingBindings true; executeBindings tests only 0x30 and always runs the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePricesInfo(com.bellemex.milavo.databinding.ListitemServiceListShopPricesBinding PricesInfo, int fieldId) {
        // Same handling as the statistics child, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagsInfo(com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding TagsInfo, int fieldId) {
        // Same handling, using bit 0x4 for the tags child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoInfo(com.bellemex.milavo.databinding.ListitemServiceListShopLogoBinding LogoInfo, int fieldId) {
        // Same handling, using bit 0x8 for the logo child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local variable so the whole pass uses a single place
        // value.
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        java.lang.String placeName = null;
        java.lang.String placeAddr = null;
        int placeHasTagInfoMboundView6AndroidVisibilityGone = 0;
        boolean placeHasTagInfo = false;

        // Example: after setPlace(p) the flags are 0x10, and 0x10 & 0x30 is nonzero, so the fields
        // are read. After only a tags change the flags are 0x4, and 0x4 & 0x30 is 0, so the texts
        // are left alone.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null place, name and address stay null and the tag flag stays false, so
                // both texts are cleared and the slot-6 label is hidden.
                if (place != null) {
                    // read place.name
                    placeName = place.name;
                    // read place.hasTagInfo()
                    placeHasTagInfo = place.hasTagInfo();
                    // read place.addr
                    placeAddr = place.addr;
                }


            if((dirtyFlags & 0x30L) != 0) {
                if(placeHasTagInfo) {
                        // These branch bits are set only in the local copy and do not change what
                        // is written below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read place.hasTagInfo() ? View.VISIBLE : View.GONE
                placeHasTagInfoMboundView6AndroidVisibilityGone = (placeHasTagInfo) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The address goes to addressLabel, the name goes to the slot-3 text, and the slot-6
            // label is shown only when the place reports tag info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, placeAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, placeName);
            this.mboundView6.setVisibility(placeHasTagInfoMboundView6AndroidVisibilityGone);
        }
        // Runs on every pass, whatever this binding's own bits are, so a child's own change is
        // applied in the same frame as the parent.
        executeBindingsOn(tagsInfo);
        executeBindingsOn(pricesInfo);
        executeBindingsOn(statisticsInfo);
        executeBindingsOn(logoInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
