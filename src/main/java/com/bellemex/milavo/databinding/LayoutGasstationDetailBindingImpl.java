/*
 * Implements the detail binding. It maps the layout's views into a fixed array of slots and keeps
 * a bit mask of which inputs changed. On each binding pass it copies values from the place and the
 * handler object into the views. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the mask under the object's lock, then updates only the
 * view groups whose bits are set. Handlers drive three click listeners, while the place drives
 * text, price labels and cost row visibility; both are forwarded to the included top binding,
 * which is refreshed at the end of every pass.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellemex.milavo.R;

public class LayoutGasstationDetailBindingImpl extends LayoutGasstationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 23 slots and records that the view in slot 1 holds one include of
        // layout_gasstation_detail_top, whose binding goes to slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_gasstation_detail_top"},
            new int[] {15},
            new int[] {R.layout.layout_gasstation_detail_top});
        // Views located by id fill slots 16 through 22 of the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.place_detail_layout, 16);
        sViewsWithIds.put(R.id.cost_info_layout, 17);
        sViewsWithIds.put(R.id.line_layout, 18);
        sViewsWithIds.put(R.id.list_layout, 19);
        sViewsWithIds.put(R.id.empty_label, 20);
        sViewsWithIds.put(R.id.review_listview, 21);
        sViewsWithIds.put(R.id.info_error_button, 22);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mHandlersOnClickInputAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and reused on later passes, repointed at the
     * current handlers by setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlersOnClickReviewAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlersOnClickPhoneAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 top binding changed, 0x2 handlers, 0x4 place, 0x8 full refresh. The
     * mask starts with every bit set, and the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutGasstationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 23-slot array using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutGasstationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the included top binding, the only observed child, handled as field 0
        // in onFieldChange; array slots must line up with the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[12]
            , (com.bellemex.milavo.databinding.LayoutGasstationDetailTopBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.ListView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Resets the tags of the views located during mapping to null.
        this.addressLabel.setTag(null);
        this.costBzLabel.setTag(null);
        this.costBzLayout.setTag(null);
        this.costDsLabel.setTag(null);
        this.costDsLayout.setTag(null);
        this.costLpgLabel.setTag(null);
        this.costLpgLayout.setTag(null);
        this.costSbzLabel.setTag(null);
        this.costSbzLayout.setTag(null);
        this.header.setTag(null);
        this.inputButton.setTag(null);
        this.phoneLabel.setTag(null);
        this.progressLayout.setTag(null);
        this.reviewButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until the caller sets variables it runs with null
        // handlers and place, so no listeners are attached and all cost rows are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the handler test (mask 0xa) and
                // the place test (mask 0xc) in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the top section.
        layoutDetailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which no view group below tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDetailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 19 select handlers and place; any other id returns false so the caller knows
        // this layout has no such variable.
        if (9 == variableId) {
            setHandlers((com.bellemex.milavo.ui.component.PlaceDetailView) variable);
        }
        else if (19 == variableId) {
            setPlace((com.bellemex.milavo.list.PlaceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.bellemex.milavo.ui.component.PlaceDetailView Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 selects the listener block in executeBindings; notifyPropertyChanged reports
            // variable 9 to observers, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPlace(@Nullable com.bellemex.milavo.list.PlaceListItem Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Bit 0x4 selects the place block; there is no equality check, so setting the same
            // place again still redoes all its text and visibility updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both sections share one lifecycle.
        layoutDetailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included top binding, the single observed field counted in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDetailTop((com.bellemex.milavo.databinding.LayoutGasstationDetailTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDetailTop(LayoutGasstationDetailTopBinding LayoutDetailTop, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false without
        // marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean placeBzDouble = false;
        int placeBzDoubleLesseq0ViewGONEViewVISIBLE = 0;
        com.bellemex.milavo.ui.component.PlaceDetailView handlers = mHandlers;
        boolean placeSbzDouble = false;
        int placeSbzDoubleLesseq0ViewGONEViewVISIBLE = 0;
        java.lang.String placeAddr = null;
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        java.lang.String placePhoneAndroidStringEmptyPlacePhone = null;
        java.lang.String placeCostSbz = null;
        int placeDsDoubleLesseq0ViewGONEViewVISIBLE = 0;
        java.lang.String placeCostBz = null;
        double placeLpg = 0.0;
        java.lang.String placeCostLpg = null;
        double placeSbz = 0.0;
        boolean placeLpgDouble = false;
        double placeBz = 0.0;
        java.lang.String placeCostDs = null;
        OnClickListenerImpl placeHandlersOnClickInput = null;
        double placeDs = 0.0;
        int placeLpgDoubleLesseq0ViewGONEViewVISIBLE = 0;
        OnClickListenerImpl1 placeHandlersOnClickReview = null;
        OnClickListenerImpl2 placeHandlersOnClickPhone = null;
        boolean placeDsDouble = false;

        // Taken when handlers changed or on a full refresh; if handlers is null the three listener
        // locals stay null.
        if ((dirtyFlags & 0xaL) != 0) {



                // setValue stores handlers in the reused listener and returns that listener, ready
                // to attach below.
                if (handlers != null) {
                    // read handlers::onClickInput
                    placeHandlersOnClickInput = (((mHandlersOnClickInputAndroidViewViewOnClickListener == null) ? (mHandlersOnClickInputAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnClickInputAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onClickReview
                    placeHandlersOnClickReview = (((mHandlersOnClickReviewAndroidViewViewOnClickListener == null) ? (mHandlersOnClickReviewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnClickReviewAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onClickPhone
                    placeHandlersOnClickPhone = (((mHandlersOnClickPhoneAndroidViewViewOnClickListener == null) ? (mHandlersOnClickPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnClickPhoneAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // Taken when place changed or on a full refresh. A null place leaves every amount at 0.0
        // and every text null, so all labels are cleared and all four cost rows hidden.
        if ((dirtyFlags & 0xcL) != 0) {



                if (place != null) {
                    // read place.bz
                    placeBz = place.getBz();
                    // read place.costSbz
                    placeCostSbz = place.getCostSbz();
                    // read place.telephone
                    placePhoneAndroidStringEmptyPlacePhone = place.getTelephone();
                    // read place.ds
                    placeDs = place.getDs();
                    // read place.lpg
                    placeLpg = place.getLpg();
                    // read place.sbz
                    placeSbz = place.getSbz();
                    // read place.addr
                    placeAddr = place.addr;
                    // read place.costLpg
                    placeCostLpg = place.getCostLpg();
                    // read place.costDs
                    placeCostDs = place.getCostDs();
                    // read place.costBz
                    placeCostBz = place.getCostBz();
                }


                // read place.bz <= 0
                placeBzDouble = (placeBz) <= (0);
                // read place.sbz <= 0
                placeSbzDouble = (placeSbz) <= (0);
                // read place.lpg <= 0
                placeLpgDouble = (placeLpg) <= (0);
                // read place.ds <= 0
                placeDsDouble = (placeDs) <= (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(placeBzDouble) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(placeSbzDouble) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(placeLpgDouble) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(placeDsDouble) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read placeBzDouble ? View.GONE : View.VISIBLE
                placeBzDoubleLesseq0ViewGONEViewVISIBLE = ((placeBzDouble) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read placeSbzDouble ? View.GONE : View.VISIBLE
                placeSbzDoubleLesseq0ViewGONEViewVISIBLE = ((placeSbzDouble) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read placeLpgDouble ? View.GONE : View.VISIBLE
                placeLpgDoubleLesseq0ViewGONEViewVISIBLE = ((placeLpgDouble) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read placeDsDouble ? View.GONE : View.VISIBLE
                placeDsDoubleLesseq0ViewGONEViewVISIBLE = ((placeDsDouble) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are assigned even when null, which removes any earlier listener; the top
        // section receives the same handlers.
        if ((dirtyFlags & 0xaL) != 0) {

            this.inputButton.setOnClickListener(placeHandlersOnClickInput);
            this.layoutDetailTop.setHandlers(handlers);
            this.phoneLabel.setOnClickListener(placeHandlersOnClickPhone);
            this.reviewButton.setOnClickListener(placeHandlersOnClickReview);
        }
        // Each cost row is hidden when its amount is zero or less: bz 0.0 gives GONE for
        // costBzLayout, bz 1.5 gives VISIBLE; the price label text is set either way.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, placeAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costBzLabel, placeCostBz);
            this.costBzLayout.setVisibility(placeBzDoubleLesseq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costDsLabel, placeCostDs);
            this.costDsLayout.setVisibility(placeDsDoubleLesseq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costLpgLabel, placeCostLpg);
            this.costLpgLayout.setVisibility(placeLpgDoubleLesseq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costSbzLabel, placeCostSbz);
            this.costSbzLayout.setVisibility(placeSbzDoubleLesseq0ViewGONEViewVISIBLE);
            // The top section gets the same place, so both parts of the screen show one item.
            this.layoutDetailTop.setPlace(place);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, placePhoneAndroidStringEmptyPlacePhone);
        }
        // Runs the included binding's pending work within this pass, whether or not any of this
        // binding's own bits were set.
        executeBindingsOn(layoutDetailTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler the click is forwarded to; stored by setValue before the listener is attached.
         */
        private com.bellemex.milavo.ui.component.PlaceDetailView value;
        /**
         * Returning null for a null target lets the caller hand the result straight to
         * setOnClickListener, which then clears the click.
         */
        public OnClickListenerImpl setValue(com.bellemex.milavo.ui.component.PlaceDetailView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickInput; it is only attached after setValue stored
            // a non-null handlers object.
            value.onClickInput(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, forwarding to onClickReview.
         */
        private com.bellemex.milavo.ui.component.PlaceDetailView value;
        public OnClickListenerImpl1 setValue(com.bellemex.milavo.ui.component.PlaceDetailView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through reviewButton, which gets this listener when handlers is
            // non-null.
            value.onClickReview(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern again, forwarding to onClickPhone.
         */
        private com.bellemex.milavo.ui.component.PlaceDetailView value;
        public OnClickListenerImpl2 setValue(com.bellemex.milavo.ui.component.PlaceDetailView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through phoneLabel, so tapping the phone text triggers the handler.
            value.onClickPhone(arg0); 
        }
    }
}
