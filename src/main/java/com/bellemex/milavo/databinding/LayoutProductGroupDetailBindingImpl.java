/*
 * Binding for the product group detail layout. It maps the root and seventeen id'd views (a card,
 * text labels, linear layouts and a RecyclerView) into slots 0 to 17 and passes slots 1 to 17 to
 * the superclass by position. It has no variables or observable fields, so the dirty mask only
 * records invalidation, and executeBindings clears it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutProductGroupDetailBindingImpl extends LayoutProductGroupDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are numbered in the order the ids appear here. Inserting an id renumbers every later
    // slot, and the positional casts in the private constructor must follow.
    sViewsWithIds.put(R.id.available_coupon_layout, 1);
    sViewsWithIds.put(R.id.commerce_price_label, 2);
    sViewsWithIds.put(R.id.commerce_price_layout, 3);
    sViewsWithIds.put(R.id.commerce_price_title_label, 4);
    sViewsWithIds.put(R.id.discount_label, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.fuel_label, 7);
    sViewsWithIds.put(R.id.model_label2, 8);
    sViewsWithIds.put(R.id.model_layout, 9);
    sViewsWithIds.put(R.id.price_label, 10);
    sViewsWithIds.put(R.id.price_layout, 11);
    sViewsWithIds.put(R.id.price_title_label, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
    sViewsWithIds.put(R.id.sale_price_label, 14);
    sViewsWithIds.put(R.id.target_postfix_label, 15);
    sViewsWithIds.put(R.id.tire_label, 16);
    sViewsWithIds.put(R.id.won_label, 17);
  }

  @NonNull
  private final android.view.View mboundView0;

  public LayoutProductGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: the root in slot 0 and seventeen views in slots 1 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private LayoutProductGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout; for example, slot 1 is a MaterialCardView
    // and slot 13 a RecyclerView. The argument order must also match the superclass constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]);
    // The root is held as a plain View and its tag is cleared after mapping.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit; hasPendingBindings stays true until the next executeBindings.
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
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields to report changes for.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and zeroed under the same lock that invalidateAll uses.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit starts set until the constructor's invalidateAll sets the mask to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
