/*
 * Binds the activity_maintenance_base_input tree. A static table assigns eleven view ids to slots
 * 1 to 11, and mapBindings fills a twelve-slot array from the tree. The constructor casts slots 1
 * to 11 into the parent's public fields and keeps slot 0 as the root LinearLayout. After tagging
 * the root it invalidates, and the scheduled pass only clears the dirty flags because the layout
 * has no variables.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityMaintenanceBaseInputBindingImpl extends ActivityMaintenanceBaseInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's slot must match the position at which the constructor reads it. For example,
    // done_button is stored at 7, and bindings[7] is cast to Button for doneButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_date_label, 1);
    sViewsWithIds.put(R.id.base_distance_edit, 2);
    sViewsWithIds.put(R.id.distance_field, 3);
    sViewsWithIds.put(R.id.distance_guide_button, 4);
    sViewsWithIds.put(R.id.distance_layout, 5);
    sViewsWithIds.put(R.id.distance_measure_label, 6);
    sViewsWithIds.put(R.id.done_button, 7);
    sViewsWithIds.put(R.id.guide_label, 8);
    sViewsWithIds.put(R.id.model_label, 9);
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMaintenanceBaseInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root at slot 0 plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMaintenanceBaseInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order. A view whose real type differs
    // from its cast fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.woxthebox.draglistview.DragListView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[11]);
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
      // Resetting the flags to 0 is what makes hasPendingBindings report false after the pass.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
