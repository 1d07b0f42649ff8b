/*
 * Turns one insurance item into text, visibility and helper calls on the views of an insurance
 * list row. setInsurance stores the item, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings acts when either bit is set (mask 0x3), after taking
 * a copy of the flags and clearing them under the lock. Empty strings hide their views, and the
 * item's date switches the row between the add layout and the expense layout. Static helpers on
 * InsuranceEstimateListItem are also handed the card layout, the event image and the logo image.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.InsuranceEstimateListItem;

public class ListitemInsuranceEstimate2BindingImpl extends ListitemInsuranceEstimate2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. The four views below are found by ID and placed in slots 11 to 14,
    // which executeBindings never writes to.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.insurance_layout, 11);
    sViewsWithIds.put(R.id.padding_layout, 12);
    sViewsWithIds.put(R.id.contents_layout, 13);
    sViewsWithIds.put(R.id.close_button, 14);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * This view has no field on the base class. Its visibility follows the expense layout's: shown
   * unless the date is an empty string.
   */
  @NonNull
  private final ImageView mboundView3;

  /**
   * mapBindings fills 15 slots: 0 to 10 for the views the bindings write, and 11 to 14 from
   * sViewsWithIds.
   */
  public ListitemInsuranceEstimate2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ListitemInsuranceEstimate2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        );
    // Clears the marker tags mapBindings used to find the bound views.
    this.addLayout.setTag(null);
    this.cardLayout.setTag(null);
    this.dateLabel.setTag(null);
    this.desc2Label.setTag(null);
    this.descLabel.setTag(null);
    this.eventImage.setTag(null);
    this.expenseLabel.setTag(null);
    this.expenseLayout.setTag(null);
    this.iconImage.setTag(null);
    // Slots 0 and 3 have no field on the base class, so this class keeps them itself.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings runs, with bit 0x2, even if setInsurance is never called;
    // a null item is then bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2, which mask 0x3 covers, so the next pass rebinds every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from a setter or invalidateAll until executeBindings clears the bits.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.insurance is the same id that setInsurance passes to notifyPropertyChanged.
    if (BR.insurance == variableId) {
      setInsurance((com.bellemex.milavo.list.InsuranceEstimateListItem) variable);
    }
    else {
      // Any other id leaves the binding unchanged and reports false. A value of the wrong type for
      // BR.insurance fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInsurance(@Nullable InsuranceEstimateListItem insurance) {
    this.mInsurance = insurance;
    synchronized(this) {
      // executeBindings reads mInsurance only after copying the flags, so it binds the latest item
      // stored here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.insurance);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step lets a setter that arrives mid-bind set a
    // new bit and cause another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String insuranceExpenseValue = null;
    com.bellemex.milavo.list.InsuranceEstimateListItem insurance = mInsurance;
    java.lang.String insuranceDescription = null;
    java.lang.String insuranceDate = null;
    java.lang.String insuranceEventSource = null;
    java.lang.String insuranceDescription2 = null;
    // These stay false for a null item or a null string. Such a value counts as not empty, so its
    // view stays VISIBLE, with null text where text is set.
    boolean insuranceDescriptionIsEmpty = false;
    boolean insuranceEventSourceIsEmpty = false;
    boolean insuranceDateIsEmpty = false;
    boolean insuranceDescription2IsEmpty = false;

    int insuranceDescriptionIsEmptyViewGONEViewVISIBLE = 0;
    int insuranceEventSourceIsEmptyViewGONEViewVISIBLE = 0;
    int insuranceDateIsEmptyViewGONEViewVISIBLE = 0;
    int insuranceDateIsEmptyViewVISIBLEViewGONE = 0;
    int insuranceDescription2IsEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (insurance != null) {
            // read insurance.description
            insuranceDescription = insurance.description;
            // read insurance.eventSource
            insuranceEventSource = insurance.eventSource;
            // read insurance.date
            insuranceDate = insurance.date;
            // read insurance.expenseValue
            insuranceExpenseValue = insurance.getExpenseValue();
            // read insurance.description2
            insuranceDescription2 = insurance.description2;
        }

        // isEmpty is called only on non-null strings; a null string falls through as not empty.
        if (insuranceDescription != null) {
            // read insurance.description.isEmpty()
            insuranceDescriptionIsEmpty = insuranceDescription.isEmpty();
        }
        // Branch bits are set only in this local copy and are dropped when the method returns.
        if((dirtyFlags & 0x3L) != 0) {
            if(insuranceDescriptionIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if (insuranceEventSource != null) {
            // read insurance.eventSource.isEmpty()
            insuranceEventSourceIsEmpty = insuranceEventSource.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(insuranceEventSourceIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if (insuranceDate != null) {
            // read insurance.date.isEmpty()
            insuranceDateIsEmpty = insuranceDate.isEmpty();
        }
        // The date sets two bit pairs because it feeds two opposite visibility values below.
        if((dirtyFlags & 0x3L) != 0) {
            if(insuranceDateIsEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
            }
        }
        if (insuranceDescription2 != null) {
            // read insurance.description2.isEmpty()
            insuranceDescription2IsEmpty = insuranceDescription2.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(insuranceDescription2IsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read insurance.description.isEmpty() ? View.GONE : View.VISIBLE
        insuranceDescriptionIsEmptyViewGONEViewVISIBLE = ((insuranceDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read insurance.eventSource.isEmpty() ? View.GONE : View.VISIBLE
        insuranceEventSourceIsEmptyViewGONEViewVISIBLE = ((insuranceEventSourceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read insurance.date.isEmpty() ? View.GONE : View.VISIBLE
        insuranceDateIsEmptyViewGONEViewVISIBLE = ((insuranceDateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read insurance.date.isEmpty() ? View.VISIBLE : View.GONE
        insuranceDateIsEmptyViewVISIBLEViewGONE = ((insuranceDateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read insurance.description2.isEmpty() ? View.GONE : View.VISIBLE
        insuranceDescription2IsEmptyViewGONEViewVISIBLE = ((insuranceDescription2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: a date of "" makes addLayout VISIBLE and hides expenseLayout and mboundView3; a
    // non-empty or null date does the reverse. A description of "" hides descLabel, while a null
    // description leaves it VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        this.addLayout.setVisibility(insuranceDateIsEmptyViewVISIBLEViewGONE);
        // The helpers receive the item as it is, null included.
        com.bellemex.milavo.list.InsuranceEstimateListItem.setInsuranceDetail(this.cardLayout, insurance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, insuranceDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc2Label, insuranceDescription2);
        this.desc2Label.setVisibility(insuranceDescription2IsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, insuranceDescription);
        this.descLabel.setVisibility(insuranceDescriptionIsEmptyViewGONEViewVISIBLE);
        this.eventImage.setVisibility(insuranceEventSourceIsEmptyViewGONEViewVISIBLE);
        // Runs after eventImage's visibility has been set from eventSource.
        com.bellemex.milavo.list.InsuranceEstimateListItem.setInsuranceEvent(this.eventImage, insurance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseLabel, insuranceExpenseValue);
        this.expenseLayout.setVisibility(insuranceDateIsEmptyViewGONEViewVISIBLE);
        com.bellemex.milavo.list.InsuranceEstimateListItem.setInsuranceLogo(this.iconImage, insurance);
        this.mboundView3.setVisibility(insuranceDateIsEmptyViewGONEViewVISIBLE);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): insurance
      flag 1 (0x2L): null
      flag 2 (0x4L): insurance.date.isEmpty() false
      flag 3 (0x8L): insurance.date.isEmpty() true
      flag 4 (0x10L): insurance.description2.isEmpty() false
      flag 5 (0x20L): insurance.description2.isEmpty() true
      flag 6 (0x40L): insurance.eventSource.isEmpty() false
      flag 7 (0x80L): insurance.eventSource.isEmpty() true
      flag 8 (0x100L): insurance.description.isEmpty() false
      flag 9 (0x200L): insurance.description.isEmpty() true
      flag 10 (0x400L): insurance.date.isEmpty() false
      flag 11 (0x800L): insurance.date.isEmpty() true
    flag mapping end*/
}
