/*
 * Builds the concrete binding for the engine-oil schedule picker by locating the ten identified
 * views plus the root LinearLayout and handing them to the base constructor. The layout has no
 * variables, so setVariable and onFieldChange always return false, and executeBindings only takes
 * and clears the dirty flags. The flags exist so that hasPendingBindings reports true until the
 * first binding pass runs.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentEngineoilSchedulePickerBindingImpl extends FragmentEngineoilSchedulePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so the ids take slots 1 to 10 and the array size passed in is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.apply_button, 1);
    sViewsWithIds.put(R.id.period1_check_icon, 2);
    sViewsWithIds.put(R.id.period1_layout, 3);
    sViewsWithIds.put(R.id.period1_text, 4);
    sViewsWithIds.put(R.id.period2_check_icon, 5);
    sViewsWithIds.put(R.id.period2_layout, 6);
    sViewsWithIds.put(R.id.period2_text, 7);
    sViewsWithIds.put(R.id.period3_check_icon, 8);
    sViewsWithIds.put(R.id.period3_layout, 9);
    sViewsWithIds.put(R.id.period3_text, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentEngineoilSchedulePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentEngineoilSchedulePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]);
    // The root comes from slot 0 and has its tag cleared once it has been found. setRootTag then
    // records this binding on the root, and invalidateAll schedules the first pass.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. Field initialisers run before the rest of the constructor body, so
   * invalidateAll later narrows the value to 0x1, which still counts as pending until
   * executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
