/*
 * Wraps the auth cell number layout. A static table maps seven view IDs to slots 1 to 7 of an
 * eight-element array, the public constructor fills that array by walking the root view, and the
 * private constructor casts each slot to its widget type and hands it to the superclass. The
 * layout declares no variables and no observed fields, so the rebind cycle only flips the dirty
 * flag: invalidateAll sets it, executeBindings clears it, and no view is written to.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentAuthCellNumberBindingImpl extends FragmentAuthCellNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the slot in the bindings array where mapBindings stores the view with that ID.
    // Slot 0 is kept for the root, which is not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auth_code_edit, 1);
    sViewsWithIds.put(R.id.cell_number_edit, 2);
    sViewsWithIds.put(R.id.cell_number_input_view, 3);
    sViewsWithIds.put(R.id.confirm_button, 4);
    sViewsWithIds.put(R.id.send_auth_code_button, 5);
    sViewsWithIds.put(R.id.timer_label, 6);
    sViewsWithIds.put(R.id.title_label, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAuthCellNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is one more than the highest slot, 7. A smaller size would leave no room for the
    // view with title_label at index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAuthCellNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    // Slot 0 is the root layout. Its tag is cleared once mapping is done, and setRootTag then
    // stores this binding on the root so a later bind on the same view can find it.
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
    // Reads and clears the flags under the lock, so a concurrent invalidateAll is either seen here
    // or left pending. With no variables, no view is updated afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. Field initializers run right after super returns, so invalidateAll
   * in the constructor replaces this with 0x1 before the object is used.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
