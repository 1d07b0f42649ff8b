/*
 * Concrete binding for the reminder popup: on construction it resolves eleven views into a slot
 * array, hands them to the base class, tags the root and schedules a first rebind. The layout
 * declares no variables or observed fields, so the rebind cycle only sets and clears mDirtyFlags.
 * invalidateAll marks it dirty, hasPendingBindings reports it and executeBindings clears it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentHomeReminderPopupBindingImpl extends FragmentHomeReminderPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array that mapBindings returns; slot 0 is left for the
    // root, which the private constructor reads back as popupLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.alarm_icon, 2);
    sViewsWithIds.put(R.id.title_label, 3);
    sViewsWithIds.put(R.id.sub_title_label, 4);
    sViewsWithIds.put(R.id.last_diary_layout, 5);
    sViewsWithIds.put(R.id.type_icon, 6);
    sViewsWithIds.put(R.id.place_name_label, 7);
    sViewsWithIds.put(R.id.date_label, 8);
    sViewsWithIds.put(R.id.close_button, 9);
    sViewsWithIds.put(R.id.next_button, 10);
  }

  public FragmentHomeReminderPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots are the ten IDs registered above plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentHomeReminderPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageButton) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        );
    // Clears the root's tag, which is used while mapping bindings, before setRootTag records this
    // binding on root.
    this.popupLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so a new binding reports pending work even before invalidateAll
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
