/*
 * Binds the product card list item to its views. The static id table gives nine view ids slots 1
 * to 9 in the array that mapBindings builds. The private constructor passes those slots, cast to
 * their widget types, to the parent class and keeps slot 0 as the root view. There are no
 * variables and no observed fields, so setVariable and onFieldChange refuse everything, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemProductCardBindingImpl extends ListitemProductCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's value is its slot in the bindings array. Slot 0 is kept for the root, which is why
    // ten slots are requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_label, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.name_label, 3);
    sViewsWithIds.put(R.id.price_label, 4);
    sViewsWithIds.put(R.id.price_title_label, 5);
    sViewsWithIds.put(R.id.radio_button, 6);
    sViewsWithIds.put(R.id.sale_price_label, 7);
    sViewsWithIds.put(R.id.sale_price_unit_label, 8);
    sViewsWithIds.put(R.id.sub_detail_label, 9);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ListitemProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListitemProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. Each cast follows the slot number from the
    // static table, so if a view's widget type changes in the layout, its cast here must change
    // too or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the tag the root carried while it was being mapped. setRootTag then stores this
    // binding on the root, so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for a first rebind, which also narrows the flags from the
    // all-ones field default to 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit this binding uses. Any nonzero value is what hasPendingBindings
      // reports as pending work.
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
    // There are no bindable variables, so every id is rejected with false.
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
      // The flags are read and cleared under the same lock that invalidateAll takes. A request
      // made during this pass therefore leaves a nonzero flag for the next pass; no view is
      // written after the clear.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll resets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
