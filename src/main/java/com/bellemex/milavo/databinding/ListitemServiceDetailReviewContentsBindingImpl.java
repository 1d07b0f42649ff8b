/*
 * Implements the review-contents binding, where the only live binding is the visibility of an
 * untagged view driven by showDivider. Each setter stores its value, sets a dirty bit, notifies
 * listeners and schedules a rebind. executeBindings then reads the bits and applies what changed.
 * Bit 0x1 tracks place, 0x2 tracks showDivider, and 0x4 marks a full invalidation.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public class ListitemServiceDetailReviewContentsBindingImpl extends ListitemServiceDetailReviewContentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slot 1 holds the view whose visibility is bound, and that view
    // has no entry in this table.
    sViewsWithIds.put(R.id.desc_label, 2);
    sViewsWithIds.put(R.id.detail_button, 3);
    sViewsWithIds.put(R.id.main_layout, 4);
    sViewsWithIds.put(R.id.photo_image, 5);
    sViewsWithIds.put(R.id.photo_layout, 6);
    sViewsWithIds.put(R.id.photo_progress, 7);
    sViewsWithIds.put(R.id.title_label, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;

  public ListitemServiceDetailReviewContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListitemServiceDetailReviewContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This view has no field in the superclass; it is kept privately because only executeBindings
    // touches it.
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is separate from the two variable bits, yet it falls inside the 0x6 mask in
      // executeBindings, so a full invalidation still refreshes the visibility.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    if (BR.place == variableId) {
      setPlace((PlaceListItem) variable);
    }
    else if (BR.showDivider == variableId) {
      // Casting Object to boolean unboxes it, so a null or non-Boolean value throws instead of
      // returning false.
      setShowDivider((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlace(@Nullable PlaceListItem place) {
    this.mPlace = place;
    synchronized(this) {
      // OR keeps bits already pending. Calling setPlace and then setShowDivider before the next
      // frame leaves 0x3, and one pass handles both.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding are told of the change before the scheduled rebind
    // runs.
    notifyPropertyChanged(BR.place);
    super.requestRebind();
  }

  @Override
  public void setShowDivider(boolean showDivider) {
    this.mShowDivider = showDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showDivider);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaceListItem place = mPlace;
    boolean showDivider = mShowDivider;
    // Example: after setShowDivider(false) the flags are 0x2; 0x2 & 0x6 is nonzero, so the view
    // becomes GONE. After only setPlace the flags are 0x1; 0x1 & 0x6 is 0, so the visibility stays
    // as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setVisibility((!showDivider) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
