/*
 * Builds the engine-oil reminder binding. mapBindings scans the inflated root into an 11-slot
 * array, and the private constructor casts slots 1 to 10 into the superclass fields in its
 * parameter order. No variable or observed field is handled, so setVariable and onFieldChange
 * always return false. The one dirty bit is set by invalidateAll and cleared by executeBindings
 * under the object's lock.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentTutorialReminderEngineoilBindingImpl extends FragmentTutorialReminderEngineoilBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, and ids take 1 to 10 in name order. months12_button therefore gets 3 and
    // months1_button gets 4, and the constructor casts rely on those exact slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_title_label, 1);
    sViewsWithIds.put(R.id.months0_button, 2);
    sViewsWithIds.put(R.id.months12_button, 3);
    sViewsWithIds.put(R.id.months1_button, 4);
    sViewsWithIds.put(R.id.months3_button, 5);
    sViewsWithIds.put(R.id.months6_button, 6);
    sViewsWithIds.put(R.id.months_layout, 7);
    sViewsWithIds.put(R.id.next_button, 8);
    sViewsWithIds.put(R.id.progress_layout, 9);
    sViewsWithIds.put(R.id.sample_image, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTutorialReminderEngineoilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus ten ids; lowering it would leave slot 10, the sample image, unfilled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTutorialReminderEngineoilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]);
    // Clears the root's layout marker, and setRootTag then links the root to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass only after all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the sole flag for the whole layout.
      mDirtyFlags = 0x1L;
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
    // No variable id matches, so it always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared under the lock so a concurrent invalidation is kept for the next
      // pass; the copy is not used.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All-ones until the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
