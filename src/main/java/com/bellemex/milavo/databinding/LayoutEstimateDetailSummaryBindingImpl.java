/*
 * Binds an McEstimate to a summary layout and forwards binding work to one included item layout.
 * setEstimate stores the estimate, sets a dirty bit and requests a rebind. executeBindings later
 * writes the estimate's display amount and repair type into two text views. The included binding,
 * held in estimateDetail1, is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one. A long bit mask, guarded by this object's monitor, records what
 * changed between rebinds.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimate;

public class LayoutEstimateDetailSummaryBindingImpl extends LayoutEstimateDetailSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 4, the card container, holds one included layout, and that layout's binding is placed
    // in slot 3 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(4,
        new String[] {"listitem_estimate_detail_item"},
        new int[] {3},
        new int[] {R.layout.listitem_estimate_detail_item});
    // Views that have ids but no expressions are mapped to fixed slots. Here
    // estimate_summary_card_view goes to slot 4, which matches the LinearLayout cast in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.estimate_summary_card_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LayoutEstimateDetailSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills an array of five slots, 0 to 4, using the include
    // and id tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutEstimateDetailSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is declared, and onFieldChange handles it as field id 0.
    super(bindingComponent, root, 1
        , (com.bellemex.milavo.databinding.ListitemEstimateDetailItemBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
    // Registers the included binding as a child of this binding.
    setContainedBinding(this.estimateDetail1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to locate this view while mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both text views are written even before an estimate is set; they get
    // null while the estimate is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 means observable field 0 changed, 0x2 means an estimate was set and 0x4 means
      // everything is invalid. Assigning the mask replaces earlier bits. Because executeBindings
      // tests 0x6, the value 0x4 alone still rewrites both texts.
      mDirtyFlags = 0x4L;
    }
    estimateDetail1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding's own mask or the included binding has something to
    // do.
    if (estimateDetail1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.estimate is accepted, and any other id returns false. A value that is not an
    // McEstimate under that id throws ClassCastException at the cast.
    if (BR.estimate == variableId) {
      setEstimate((McEstimate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEstimate(@Nullable McEstimate estimate) {
    this.mEstimate = estimate;
    synchronized(this) {
      // The OR keeps any other bits that are already pending, such as 0x4 from an earlier
      // invalidateAll.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.estimate);
    // Several setter calls made before the next rebind all collapse into one executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    estimateDetail1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-object change (BR._all) on field 0 marks the binding dirty. Other field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a change that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    McEstimate estimate = mEstimate;
    // 0x6 is 0x2 | 0x4, so this block runs after setEstimate or invalidateAll. If only bit 0x1 is
    // set, both texts are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null estimate clears both texts. For a display amount of "15,000", the first view shows
      // "15,000" followed by the fixed suffix.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, estimate != null ? estimate.getDisplayAmount() + "원" : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, estimate != null ? estimate.getRepairType() : null);
    }
    // The included binding runs after this binding's own text updates.
    executeBindingsOn(estimateDetail1);
  }

  /**
   * Every bit starts set; the constructor's invalidateAll then replaces the mask with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
