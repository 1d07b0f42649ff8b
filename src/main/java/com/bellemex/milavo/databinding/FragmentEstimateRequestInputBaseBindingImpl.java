/*
 * Binds one nullable EstimateRequestStep value to the text and visibility of five views in an
 * estimate-request screen and clears each view's binding tag once. setEstimateRequestStep or
 * invalidateAll set a bit in mDirtyFlags and ask for a rebind. The later executeBindings call
 * takes a snapshot of those bits and clears them under the object's lock. If either bit was set,
 * it copies the step's title, step number, description, sub-description and button title into the
 * views. A label is hidden only when its text is an empty string.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;

public class FragmentEstimateRequestInputBaseBindingImpl extends FragmentEstimateRequestInputBaseBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view and the card view are found by resource id, at slots 6 and 7; the
        // other slots hold views that the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.exterior_repair_review_button, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEstimateRequestInputBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: slot 0 is the RelativeLayout root, slots 1 to 5
        // are the views that take expression values, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEstimateRequestInputBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses; slots 6 and 7 are not cleared here.
        this.descLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.stepLabel.setTag(null);
        this.subDescLabel.setTag(null);
        this.titleLabel.setTag(null);
        // invalidateAll must run after the views are assigned, because the rebind it requests
        // reads them in executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, so only the "bind everything"
                // bit is pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from the variable or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable id this binding accepts; any other id leaves the value unused
        // and returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (9 == variableId) {
            setEstimateRequestStep((com.bellemex.milavo.util.enums.EstimateRequestStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimateRequestStep(@Nullable com.bellemex.milavo.util.enums.EstimateRequestStep EstimateRequestStep) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 also reads the
        // new value.
        this.mEstimateRequestStep = EstimateRequestStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are told about the change before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter call made during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String estimateRequestStepSubDesc = null;
        java.lang.String estimateRequestStepStepNumber = null;
        java.lang.String estimateRequestStepButtonTitle = null;
        com.bellemex.milavo.util.enums.EstimateRequestStep estimateRequestStep = mEstimateRequestStep;
        boolean estimateRequestStepSubDescIsEmpty = false;
        boolean estimateRequestStepDescIsEmpty = false;
        int estimateRequestStepSubDescEmptyViewGONEVISIBLE = 0;
        int estimateRequestStepDescEmptyViewGONEVISIBLE = 0;
        java.lang.String estimateRequestStepDesc = null;
        java.lang.String estimateRequestStepTitle = null;

        // Bit 0x1 (variable set) or bit 0x2 (invalidateAll) is enough to recompute every value,
        // because all of them come from the one step object.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null step, all five strings stay null and both isEmpty flags stay false.
                // Both labels therefore stay VISIBLE with null text.
                if (estimateRequestStep != null) {
                    // read EstimateRequestStep.subDesc
                    estimateRequestStepSubDesc = estimateRequestStep.getSubDesc();
                    // read EstimateRequestStep.stepNumber
                    estimateRequestStepStepNumber = estimateRequestStep.getStepNumber();
                    // read EstimateRequestStep.buttonTitle
                    estimateRequestStepButtonTitle = estimateRequestStep.getButtonTitle();
                    // read EstimateRequestStep.title
                    estimateRequestStepTitle = estimateRequestStep.getTitle();
                    // read EstimateRequestStep.desc
                    estimateRequestStepDesc = estimateRequestStep.getDesc();
                }


                // Only an empty string hides the label. For example, subDesc "" gives isEmpty true
                // and View.GONE, while a null subDesc keeps isEmpty false and View.VISIBLE.
                if (estimateRequestStepSubDesc != null) {
                    // read EstimateRequestStep.subDesc.isEmpty()
                    estimateRequestStepSubDescIsEmpty = estimateRequestStepSubDesc.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(estimateRequestStepSubDescIsEmpty) {
                        // These bits only mark the local copy of the flags and are dropped when
                        // the method returns.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // desc follows the same rule as subDesc: "" hides descLabel, and null or non-empty
                // text shows it.
                if (estimateRequestStepDesc != null) {
                    // read EstimateRequestStep.desc.isEmpty()
                    estimateRequestStepDescIsEmpty = estimateRequestStepDesc.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(estimateRequestStepDescIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read EstimateRequestStep_subDesc_isEmpty_View_GONE_View_VISIBLE
                estimateRequestStepSubDescEmptyViewGONEVISIBLE = estimateRequestStepSubDescIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read EstimateRequestStep_desc_isEmpty_View_GONE_View_VISIBLE
                estimateRequestStepDescEmptyViewGONEVISIBLE = estimateRequestStepDescIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each label gets both its text and its visibility in the same pass, so the two always
            // come from the same step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, estimateRequestStepDesc);
            this.descLabel.setVisibility(estimateRequestStepDescEmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, estimateRequestStepButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepLabel, estimateRequestStepStepNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subDescLabel, estimateRequestStepSubDesc);
            this.subDescLabel.setVisibility(estimateRequestStepSubDescEmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, estimateRequestStepTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EstimateRequestStep
        flag 1 (0x2L): null
        flag 2 (0x4L): EstimateRequestStep.subDesc.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): EstimateRequestStep.subDesc.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): EstimateRequestStep.desc.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): EstimateRequestStep.desc.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
