/*
 * Binds one InsuranceListItem into an inflated insurance row, feeding its description and
 * description2 text, the event image and the card and logo helpers. Setting the item or
 * invalidating sets dirty bits under the object lock and requests a rebind. The data binding
 * runtime later calls executeBindings, which snapshots and clears those bits, reads the item's
 * fields once, and pushes text and visibility to the views. mInsurance and the view fields live in
 * the parent class.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class ListitemInsuranceEstimateBindingImpl extends ListitemInsuranceEstimateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 6 to 10 of the 11-slot bindings array; the lower slots come
        // from the layout's binding tags, and slot 0 is read as the root row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.insurance_layout, 6);
        sViewsWithIds.put(R.id.padding_layout, 7);
        sViewsWithIds.put(R.id.contents_layout, 8);
        sViewsWithIds.put(R.id.add_layout, 9);
        sViewsWithIds.put(R.id.close_button, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListitemInsuranceEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index used in this map or in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListitemInsuranceEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings read, so they are not left on the
        // views.
        this.cardLayout.setTag(null);
        this.desc2Label.setTag(null);
        this.descLabel.setTag(null);
        this.eventImage.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced by the 0x2 full-rebind bit; the
        // 0x3 mask in executeBindings treats either bit the same way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero bit means
        // executeBindings has not run since the last change.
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
        // 16 is the variable id for insurance, the same value passed to notifyPropertyChanged in
        // setInsurance; any other id is left alone and reported as not set.
        if (16 == variableId) {
            setInsurance((com.bellemex.milavo.list.InsuranceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsurance(@Nullable com.bellemex.milavo.list.InsuranceListItem Insurance) {
        // The reference is stored outside the lock; executeBindings copies mInsurance into a local
        // once, so one pass sees a single item.
        this.mInsurance = Insurance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled; the views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a local field count of 0, so there is no observed field whose
        // change could need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setInsurance arriving during
        // this pass sets fresh bits that cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String insuranceDesc2Label = null;
        boolean insuranceDesc2IsEmpty = false;
        java.lang.String insuranceDescLabel = null;
        boolean insuranceDescIsEmpty = false;
        java.lang.String insuranceEventSource = null;
        boolean insuranceEventSourceIsEmpty = false;
        com.bellemex.milavo.list.InsuranceListItem insurance = mInsurance;

        // True after setInsurance (0x1) or invalidateAll (0x2); with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all three strings stay null, so each IsEmpty flag below stays
                // false and all three views are shown.
                if (insurance != null) {
                    // read insurance.description
                    insuranceDescLabel = insurance.description;
                    // read insurance.eventSource
                    insuranceEventSource = insurance.eventSource;
                    // read insurance.description2
                    insuranceDesc2Label = insurance.description2;
                }


                // a null description counts as not empty
                insuranceDescIsEmpty = (insuranceDescLabel) != (null) ? insuranceDescLabel.isEmpty() : false;
                // These higher bits record which visibility branch was taken and exist only in the
                // local copy of the flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(insuranceDescIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // a null event source counts as not empty
                insuranceEventSourceIsEmpty = (insuranceEventSource) != (null) ? insuranceEventSource.isEmpty() : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(insuranceEventSourceIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // a null description2 counts as not empty
                insuranceDesc2IsEmpty = (insuranceDesc2Label) != (null) ? insuranceDesc2Label.isEmpty() : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(insuranceDesc2IsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Example: description "" gives descIsEmpty true, so descLabel gets empty text and GONE;
        // description null gives false, so it stays VISIBLE with null text. eventImage follows
        // eventSource in the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            // The three DataBindingUtilsKt helpers receive the whole item, null included, and
            // choose their own content from it.
            com.bellemex.milavo.util.DataBindingUtilsKt.setInsuranceDetail(this.cardLayout, insurance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc2Label, insuranceDesc2Label);
            this.desc2Label.setVisibility(insuranceDesc2IsEmpty ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, insuranceDescLabel);
            this.descLabel.setVisibility(insuranceDescIsEmpty ? View.GONE : View.VISIBLE);
            this.eventImage.setVisibility(insuranceEventSourceIsEmpty ? View.GONE : View.VISIBLE);
            com.bellemex.milavo.util.DataBindingUtilsKt.setInsuranceEvent(this.eventImage, insurance);
            com.bellemex.milavo.util.DataBindingUtilsKt.setInsuranceLogo(this.iconImage, insurance);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insurance
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): insurance.description2 not empty
        flag 3 (0x8L): insurance.description2 empty
        flag 4 (0x10L): insurance.eventSource not empty
        flag 5 (0x20L): insurance.eventSource empty
        flag 6 (0x40L): insurance.description not empty
        flag 7 (0x80L): insurance.description empty
    flag mapping end*/
}
