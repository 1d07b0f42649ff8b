/*
 * Binds a place item and a click handler onto the top section of a place-detail screen, using the
 * Android data binding library's dirty-flag scheme. setPlace and setHandlers store the new value,
 * set one bit in mDirtyFlags and request a rebind. executeBindings later takes a copy of those
 * bits and clears them, reads the place's counts, name, hot flag, distance and tags, and pushes
 * text and visibility onto the views. The handler only drives the navigation button's click
 * listener, through the reusable OnClickListenerImpl. Every read and write of mDirtyFlags happens
 * under the binding's own lock, so setters may run while a rebind is pending.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class LayoutGasstationDetailTopBindingImpl extends LayoutGasstationDetailTopBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings only resolves
     * views that sit directly in it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the ID-only views in slots 13 to 21 of the bindings array; executeBindings never
        // writes to these slots, while slots 0 to 12 hold the views it updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_gradient_layout, 13);
        sViewsWithIds.put(R.id.place_summary_layout, 14);
        sViewsWithIds.put(R.id.distance_layout, 15);
        sViewsWithIds.put(R.id.popular_image, 16);
        sViewsWithIds.put(R.id.popular_label, 17);
        sViewsWithIds.put(R.id.count_visitor_image, 18);
        sViewsWithIds.put(R.id.count_review_image, 19);
        sViewsWithIds.put(R.id.count_recommend_image, 20);
        sViewsWithIds.put(R.id.navi_label, 21);
    }
    // listeners
    private OnClickListenerImpl handlersOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 22-entry array, one slot per bound or
     * ID-registered view; the private constructor then casts each slot and hands it to the
     * superclass.
     */
    public LayoutGasstationDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutGasstationDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no fields are watched. Each cast must
        // match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // The views in slots 0 to 12 carry marker tags that mapBindings used to find them;
        // resetting the tags to null frees them for other uses.
        this.countRecommendLabel.setTag(null);
        this.countReviewLabel.setTag(null);
        this.countVisitorLabel.setTag(null);
        this.distanceLabel.setTag(null);
        this.distanceTitleLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.naviButton.setTag(null);
        this.placeHeaderLayout.setTag(null);
        this.popularLayout.setTag(null);
        this.tag0Label.setTag(null);
        this.tag1Label.setTag(null);
        this.tag2Label.setTag(null);
        this.tag5Label.setTag(null);
        // Links the root view back to this binding, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Makes the first executeBindings cover both the listener and the place views, even if
        // neither setter has been called yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in. Bit 0x4 is the one both masks 0x5 and
     * 0x6 contain, so the next executeBindings refreshes the click listener and every place view
     * together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter or invalidateAll until the next executeBindings clears the bits.
     */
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
     * Lets a variable be set by numeric id. Id 9 goes to setHandlers and 19 to setPlace, the same
     * ids those setters pass to notifyPropertyChanged. Any other id returns false and changes
     * nothing. A value of the wrong type for 9 or 19 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setHandlers(@Nullable com.bellemex.milavo.ui.component.PlaceDetailView Handlers) {
        // executeBindings reads mHandlers only after it has taken its flag copy, so the handler
        // stored here is the one it binds.
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 selects only the listener step guarded by mask 0x5; the place views are left
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to a single rebind.
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable com.bellemex.milavo.list.PlaceListItem Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Bit 0x2 selects only the text and visibility step guarded by mask 0x6; the
            // navigation listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // rest of this method sets a fresh bit and causes another pass, instead of having its
        // change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when place is null: every string stays null and every boolean
        // false. Hot and all tags then hide their views, while the distance views stay visible
        // because "0".equals(null) is false.
        java.lang.String placeCountRecommend = null;
        boolean placeHot = false;
        java.lang.String placeCountReview = null;
        java.lang.String placeCountVisit = null;
        java.lang.String placeName = null;
        com.bellemex.milavo.ui.component.PlaceDetailView handlers = mHandlers;
        com.bellemex.milavo.list.PlaceListItem place = mPlace;
        java.lang.String placeDistance = null;
        boolean placeDistanceEqualsString = false;
        OnClickListenerImpl handlersOnClickListener = null;
        boolean arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt0 = false;
        boolean arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt5 = false;
        boolean arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt1 = false;
        boolean arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt2 = false;

        int placeHotViewVISIBLEViewGONE = 0;
        int arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt0ViewVISIBLEViewGONE = 0;
        int placeDistanceEqualsStringViewGONEViewVISIBLE = 0;
        int arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt1ViewVISIBLEViewGONE = 0;
        int arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt5ViewVISIBLEViewGONE = 0;
        int arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt2ViewVISIBLEViewGONE = 0;

        // Runs when the handler changed (0x1) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler the local listener stays null, and the naviButton listener
                // is cleared further down.
                if (handlers != null) {
                    // read handlers::onClickNavigation
                    handlersOnClickListener = (((this.handlersOnClickListener == null) ? (this.handlersOnClickListener = new OnClickListenerImpl()) : this.handlersOnClickListener).setValue(handlers));
                }
        }
        // Runs when the place changed (0x2) or on a full invalidate (0x4). All place-derived
        // values are recomputed together, even if only one field of the item differs.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean[] placeStoreTags = null;


                if (place != null) {
                    // read place.countRecommend
                    placeCountRecommend = place.getCountRecommend();
                    // read place.distance
                    placeDistance = place.getDistance();
                    // read place.hot
                    placeHot = place.hot;
                    // read place.countReview
                    placeCountReview = place.getCountReview();
                    // read place.countVisit
                    placeCountVisit = place.getCountVisit();
                    // read place.tags
                    placeStoreTags = place.tags;
                    // read place.name
                    placeName = place.name;
                }
                // These branch bits go only into the local copy; mDirtyFlags was zeroed above, so
                // they are dropped when the method returns.
                if((dirtyFlags & 0x6L) != 0) {
                    if(placeHot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read ("0").equals(place.distance)
                placeDistanceEqualsString = ("0").equals(placeDistance);
                if((dirtyFlags & 0x6L) != 0) {
                    if(placeDistanceEqualsString) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read place.hot ? View.VISIBLE : View.GONE
                placeHotViewVISIBLEViewGONE = ((placeHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // getFromArray returns false for an index past the end of the array. A tags array
                // with only three entries therefore leaves tag5Label GONE instead of throwing.
                if (placeStoreTags != null) {
                    // read place.tags[0]
                    arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt0 = getFromArray(placeStoreTags, 0);
                    // read place.tags[5]
                    arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt5 = getFromArray(placeStoreTags, 5);
                    // read place.tags[1]
                    arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt1 = getFromArray(placeStoreTags, 1);
                    // read place.tags[2]
                    arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt2 = getFromArray(placeStoreTags, 2);
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt5) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read ("0").equals(place.distance) ? View.GONE : View.VISIBLE
                placeDistanceEqualsStringViewGONEViewVISIBLE = ((placeDistanceEqualsString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read place.tags[0] ? View.VISIBLE : View.GONE
                arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt0ViewVISIBLEViewGONE = ((arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read place.tags[1] ? View.VISIBLE : View.GONE
                arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt1ViewVISIBLEViewGONE = ((arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read place.tags[2] ? View.VISIBLE : View.GONE
                arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt2ViewVISIBLEViewGONE = ((arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read place.tags[5] ? View.VISIBLE : View.GONE
                arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt5ViewVISIBLEViewGONE = ((arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a distance of "0" hides both distanceLabel and distanceTitleLabel. A distance
        // of "1.2" shows both and puts "1.2" in the label.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countRecommendLabel, placeCountRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countReviewLabel, placeCountReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countVisitorLabel, placeCountVisit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, placeDistance);
            this.distanceLabel.setVisibility(placeDistanceEqualsStringViewGONEViewVISIBLE);
            // Shares the distance label's visibility value, so the title and the number appear or
            // hide together.
            this.distanceTitleLabel.setVisibility(placeDistanceEqualsStringViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, placeName);
            this.popularLayout.setVisibility(placeHotViewVISIBLEViewGONE);
            this.tag0Label.setVisibility(arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt0ViewVISIBLEViewGONE);
            this.tag1Label.setVisibility(arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt1ViewVISIBLEViewGONE);
            this.tag2Label.setVisibility(arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt2ViewVISIBLEViewGONE);
            this.tag5Label.setVisibility(arrayGetAndroidXDatabindingViewDataBindingSafeUnboxPlaceStoreTagsInt5ViewVISIBLEViewGONE);
        }
        // Setting a null listener here removes any listener attached to the button earlier.
        if ((dirtyFlags & 0x5L) != 0) {

            this.naviButton.setOnClickListener(handlersOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private com.bellemex.milavo.ui.component.PlaceDetailView value;
        /**
         * Returns null for a null handler, so a caller that attaches the result attaches no
         * listener. Otherwise it returns this same object.
         */
        public OnClickListenerImpl setValue(com.bellemex.milavo.ui.component.PlaceDetailView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's onClickNavigation, relying on setValue
            // having stored a non-null handler.
            this.value.onClickNavigation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): place
        flag 2 (0x4L): null
        flag 3 (0x8L): place.tags[2] false
        flag 4 (0x10L): place.tags[2] true
        flag 5 (0x20L): ("0").equals(place.distance) false
        flag 6 (0x40L): ("0").equals(place.distance) true
        flag 7 (0x80L): place.tags[1] false
        flag 8 (0x100L): place.tags[1] true
        flag 9 (0x200L): place.tags[0] false
        flag 10 (0x400L): place.tags[0] true
        flag 11 (0x800L): place.hot false
        flag 12 (0x1000L): place.hot true
        flag 13 (0x2000L): place.tags[5] false
        flag 14 (0x4000L): place.tags[5] true
    */
}
