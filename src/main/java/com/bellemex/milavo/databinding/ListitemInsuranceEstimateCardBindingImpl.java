/*
 * Binds one insurance estimate card. A list item comes in through setInsurance or setVariable,
 * which raises a dirty bit and requests a rebind. executeBindings later copies the item's expense
 * value, description, date and path into the card's labels. It also decides which sections are
 * visible, based on whether the date and the path are empty. Every read and write of mDirtyFlags
 * happens inside a synchronized block, so a change made while a pass runs is kept for the next
 * pass.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemInsuranceEstimateCardBindingImpl extends ListitemInsuranceEstimateCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // close_button carries no bound expression, so mapBindings finds it by resource id and
        // puts it in slot 10 instead of finding it by tag.
        sViewsWithIds.put(R.id.close_button, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ListitemInsuranceEstimateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, slots 0 to 10. mapBindings fills it from the
        // inflated tree before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListitemInsuranceEstimateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means nothing is observed here, which matches onFieldChange
        // returning false. Several slots share a view type, so the slot order passed to the parent
        // constructor decides which view each field gets.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, so
        // no view keeps that tag after setup.
        this.addLayout.setTag(null);
        this.dateLabel.setTag(null);
        this.descLabel.setTag(null);
        this.expenseLabel.setTag(null);
        this.iconImage.setTag(null);
        this.insuranceLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view so that later lookups from that view
        // return this same binding.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setInsurance is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1, raised by setInsurance, means a
                // new item. The field is assigned rather than OR-ed because 0x2 alone already
                // makes executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings copies the field and sets it
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.insurance is the id of the insurance variable. Any other id returns false so the caller knows
        // the variable was not taken.
        if (BR.insurance == variableId) {
            setInsurance((com.bellemex.milavo.list.InsuranceEstimateListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsurance(@Nullable com.bellemex.milavo.list.InsuranceEstimateListItem Insurance) {
        // The item is stored before the bit is raised, so the pass that consumes the bit reads the
        // new item.
        this.mInsurance = Insurance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first and then requests a rebind, so the views change on a
        // later binding pass, not during this call.
        notifyPropertyChanged(BR.insurance);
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
            // The flags are copied and cleared under the lock. A setter that runs during the rest
            // of this pass raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean insuranceDateEmpty = false;
        boolean insuranceMCountEmpty = false;
        java.lang.String insuranceEvent = null;
        java.lang.String insuranceDate = null;
        int insuranceDateVisibility = 0;
        int insuranceVisibility = 0;
        // Read once into a local so every view in this pass sees the same item.
        com.bellemex.milavo.list.InsuranceEstimateListItem insurance = mInsurance;
        int insuranceMCountVisibility = 0;
        java.lang.String insuranceMCount = null;
        java.lang.String insuranceCount = null;

        // 0x3 covers a new item (0x1) or a full rebind (0x2). With neither bit set, nothing is
        // computed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all four strings stay null and both empty tests stay false. The
                // date row then shows with no text, addLayout is hidden and the path views stay
                // visible.
                if (insurance != null) {
                    // read insurance.expenseValue
                    insuranceCount = insurance.getExpenseValue();
                    // read insurance.description
                    insuranceEvent = insurance.description;
                    // read insurance.date
                    insuranceDate = insurance.date;
                    // read insurance.path
                    insuranceMCount = insurance.path;
                }


                // A null date is treated as not empty, so it is not swapped for the add layout.
                if (insuranceDate != null) {
                    // read insurance.date.isEmpty()
                    insuranceDateEmpty = insuranceDate.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(insuranceDateEmpty) {
                        dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }
                if (insuranceMCount != null) {
                    // read insurance.path.isEmpty()
                    insuranceMCountEmpty = insuranceMCount.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(insuranceMCountEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read insurance.date.isEmpty() ? View.GONE : View.VISIBLE
                insuranceDateVisibility = ((insuranceDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read insurance.date.isEmpty() ? View.VISIBLE : View.GONE
                insuranceVisibility = ((insuranceDateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read insurance.path.isEmpty() ? View.GONE : View.VISIBLE
                insuranceMCountVisibility = ((insuranceMCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a date of "" makes dateEmpty true, so addLayout and descLabel become
            // VISIBLE while dateLabel and mboundView5 become GONE. Any non-empty date reverses all
            // four. An empty path hides mboundView6 and mboundView7.
            this.addLayout.setVisibility(insuranceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, insuranceDate);
            this.dateLabel.setVisibility(insuranceDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, insuranceEvent);
            this.descLabel.setVisibility(insuranceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseLabel, insuranceCount);
            // The logo and the color are applied by static helpers on the item class, and these
            // helpers receive the item even when it is null.
            com.bellemex.milavo.list.InsuranceEstimateListItem.setInsuranceLogo(this.iconImage, insurance);
            com.bellemex.milavo.list.InsuranceEstimateListItem.setInsuranceColor(this.insuranceLayout, insurance);
            this.mboundView5.setVisibility(insuranceDateVisibility);
            this.mboundView6.setVisibility(insuranceMCountVisibility);
            this.mboundView7.setVisibility(insuranceMCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
