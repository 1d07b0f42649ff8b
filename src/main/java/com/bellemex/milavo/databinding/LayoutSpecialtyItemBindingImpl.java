/*
 * Binds the specialty item layout: a LinearLayout root containing an included photo layout, a
 * RelativeLayout and two TextViews, mapped into a five-entry array by the static tables and cast
 * into the parent's fields. mDirtyFlags, locked on this, is the only own state; invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested
 * specialtyImage binding, so the included photo refreshes and reports pending work together with
 * the item. setVariable always returns false because no variables are declared.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class LayoutSpecialtyItemBindingImpl extends LayoutSpecialtyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 the included layout_progressing_photo, 2 to 4 the id-mapped
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_progressing_photo"},
        new int[] {1},
        new int[] {R.layout.layout_progressing_photo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo_layout, 2);
    sViewsWithIds.put(R.id.sub_text, 3);
    sViewsWithIds.put(R.id.text, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutSpecialtyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutSpecialtyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, is reserved for the observable that onFieldChange handles; the
    // casts follow the slot numbers above.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    // Ties specialtyImage to this binding as its container; it must run before invalidateAll below
    // reaches the nested binding.
    setContainedBinding(this.specialtyImage);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, leaving 0x1 free for field changes; after construction the
      // value is exactly 0x2.
      mDirtyFlags = 0x2L;
    }
    specialtyImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included photo layout also counts as pending for this item.
    if (specialtyImage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    specialtyImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        if (fieldId == BR._all) {
          synchronized(this) {
            // OR-ing keeps a pending 0x2, so both bits end up set as 0x3.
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
    synchronized(this) {
      // Taking and zeroing the flags under one lock means a change during binding leaves a new bit
      // set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(specialtyImage);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
