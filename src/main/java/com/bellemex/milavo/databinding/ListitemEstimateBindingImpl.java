/*
 * Binds the estimate list row: it pulls the views out of the inflated tree once, then copies
 * strings from an estimate and its place into six text views. The constructor collects every
 * needed view into an indexed array in a single pass and hands them to the parent's fields, then
 * marks everything dirty. setEstimate stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits and does the text writes. The dirty bits are
 * read and cleared under the object's lock, so a set that arrives during executeBindings leaves
 * its bit set for the next pass.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemEstimateBindingImpl extends ListitemEstimateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 24 are views reached
        // only by id. Slots 0 to 6 are the root and the views that carry binding expressions, and
        // those are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.estimate_card_view, 7);
        sViewsWithIds.put(R.id.top_padding, 8);
        sViewsWithIds.put(R.id.tags_layout, 9);
        sViewsWithIds.put(R.id.custom_labels_container, 10);
        sViewsWithIds.put(R.id.pickup_tag, 11);
        sViewsWithIds.put(R.id.car_wash_tag, 12);
        sViewsWithIds.put(R.id.rental_car_tag, 13);
        sViewsWithIds.put(R.id.weekend_tag, 14);
        sViewsWithIds.put(R.id.icon_layout, 15);
        sViewsWithIds.put(R.id.icon_card_view, 16);
        sViewsWithIds.put(R.id.icon_image, 17);
        sViewsWithIds.put(R.id.chat_count_label, 18);
        sViewsWithIds.put(R.id.extra_info_layout, 19);
        sViewsWithIds.put(R.id.extra_info_button, 20);
        sViewsWithIds.put(R.id.extra_info_icon, 21);
        sViewsWithIds.put(R.id.extra_info_label, 22);
        sViewsWithIds.put(R.id.extra_info_tag, 23);
        sViewsWithIds.put(R.id.banner_layout, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListitemEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: 7 tagged views (0–6) plus 18 id-only views (7–24). The count must cover the
        // highest index used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ListitemEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the estimate is not watched as an observable object. Each
        // cast index must match the slot assigned to that view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves the
        // views' tags free for other code.
        this.addressLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.distanceLabel.setTag(null);
        // The root and slot 6 have expressions or are needed here but have no id, so they are held
        // privately instead of as public fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.placeNameLabel.setTag(null);
        this.reviewCountCount.setTag(null);
        // Stores this binding on the root view, so that a later bind or getBinding on the same
        // view returns this instance.
        setRootTag(root);
        // Ensures the first bind writes every label, even before any estimate is set. With a null
        // estimate, the labels are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. executeBindings tests the mask 0x3, so this
                // bit alone is enough to rewrite every label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of the "estimate" variable
        if (7 == variableId) {
            setEstimate((com.bellemex.milavo.server.data.McEstimate) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimate(@Nullable com.bellemex.milavo.server.data.McEstimate Estimate) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new value.
        this.mEstimate = Estimate;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for the estimate variable id.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them in one locked step. A setEstimate after this point
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method calls
        com.bellemex.milavo.server.data.McEstimate estimate = mEstimate;
        String stringPlaceCountReview = null;
        String stringPlaceSimpleAddress = null;
        com.bellemex.milavo.list.PlaceListItem estimatePlace = null;
        String estimateDisplayDistance = null;
        java.lang.String stringPlaceName = null;
        String estimateRepairType = null;
        String estimateDisplayAmount = null;

        // For example, after setEstimate alone the bits are 0x1, and 0x1 & 0x3 = 1, so the branch
        // runs. Right after construction they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the estimate is null, all seven locals stay null and every label is
                // cleared.
                if (estimate != null) {
                    // read estimate.place
                    estimatePlace = estimate.getPlace();
                    // read estimate.displayDistance
                    estimateDisplayDistance = estimate.getDisplayDistance();
                    // read estimate.repairType
                    estimateRepairType = estimate.getRepairType();
                    // read estimate.displayAmount
                    estimateDisplayAmount = estimate.getDisplayAmount();
                }


                // When the place is null, the address, name and review-count labels are cleared,
                // while amount, distance and repair type still show the estimate's values.
                if (estimatePlace != null) {
                    // read estimate.place.countReview
                    stringPlaceCountReview = estimatePlace.getCountReview();
                    // read estimate.place.simpleAddress
                    stringPlaceSimpleAddress = estimatePlace.getSimpleAddress();
                    // read estimate.place.name
                    stringPlaceName = estimatePlace.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged, which avoids needless relayouts on rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, stringPlaceSimpleAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, estimateDisplayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, estimateDisplayDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, estimateRepairType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeNameLabel, stringPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountCount, stringPlaceCountReview);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimate
        flag 1 (0x2L): null
    flag mapping end*/
}
