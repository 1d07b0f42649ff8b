/*
 * Finds the root LinearLayout and fourteen views by id in an inflated tree and passes them to its
 * abstract parent in a fixed order. The id map assigns slots 1 to 14, mapBindings fills a 15-slot
 * array, and the constructor casts each slot to the type the parent expects. mDirtyFlags is shared
 * by invalidateAll, hasPendingBindings and executeBindings under this object's lock. No variables
 * or observed fields exist, so a rebind only clears the flags.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentRegistrationAgreementBindingImpl extends FragmentRegistrationAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the ids in alphabetical order, agree1_check_button at 1 through toolbar at 14;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.agree1_check_button, 1);
    sViewsWithIds.put(R.id.agree1_view_button, 2);
    sViewsWithIds.put(R.id.agree2_check_button, 3);
    sViewsWithIds.put(R.id.agree2_view_button, 4);
    sViewsWithIds.put(R.id.agree3_check_button, 5);
    sViewsWithIds.put(R.id.agree4_check_button, 6);
    sViewsWithIds.put(R.id.agree4_view_button, 7);
    sViewsWithIds.put(R.id.agree5_check_button, 8);
    sViewsWithIds.put(R.id.agree5_view_button, 9);
    sViewsWithIds.put(R.id.agree_all_check_button, 10);
    sViewsWithIds.put(R.id.marketing_layout, 11);
    sViewsWithIds.put(R.id.next_button, 12);
    sViewsWithIds.put(R.id.third_party_layout, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentRegistrationAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is one slot for the root plus one for each of the 14 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view type in the layout: slot 8, for example, is a
    // MaterialCardView, and a CheckBox there would throw ClassCastException while constructing.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.Toolbar) bindings[14]);
    // Slot 0 holds the root view, which must be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later lookup on that view returns it.
    setRootTag(root);
    // Overwrites the all-ones start value with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding sets.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any invalidateAll until the next executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are recognised, so false is returned for every one.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing is ever reported as changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and zeroed under one lock; there are no views to update afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
