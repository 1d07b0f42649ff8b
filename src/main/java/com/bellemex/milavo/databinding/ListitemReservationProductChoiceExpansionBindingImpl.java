/*
 * Drives the product choice expansion list item, which has a LinearLayout root, two included info
 * layouts, and a content button and divider found by id. All of its work is coordinating the two
 * child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to the price info child and then the basic info child. Child changes set dirty bits
 * 0x1 and 0x2, and a full invalidation sets 0x4.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemReservationProductChoiceExpansionBindingImpl extends ListitemReservationProductChoiceExpansionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings fills five slots. Slot 0 is the root that holds both includes, slots 1 and 2 are
    // the price and basic info includes, matched by position with their layout names and ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"listitem_product_info_price", "listitem_product_info_basic"},
        new int[] {1, 2},
        new int[] {R.layout.listitem_product_info_price, R.layout.listitem_product_info_basic});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the bindings[3] and bindings[4] casts in the constructor below.
    sViewsWithIds.put(R.id.content_button, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemReservationProductChoiceExpansionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListitemReservationProductChoiceExpansionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 local fields, the two child bindings, which onFieldChange sees as ids 0 and 1.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (com.bellemex.milavo.databinding.ListitemProductInfoPriceBinding) bindings[1]
        , (com.bellemex.milavo.databinding.ListitemProductInfoBasicBinding) bindings[2]);
    // Ties each child to this parent so the child's changes and rebinds pass through it.
    setContainedBinding(this.priceInfo);
    setContainedBinding(this.productInfo);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, including both children, so the first pass runs fully.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, because 0x4 already stands for a full refresh.
      mDirtyFlags = 0x4L;
    }
    priceInfo.invalidateAll();
    productInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child keeps this item reporting pending bindings.
    if (priceInfo.hasPendingBindings()) {
      return true;
    }
    if (productInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id returns false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Both children share the owner, so their observers stop and start with this item.
    super.setLifecycleOwner(lifecycleOwner);
    priceInfo.setLifecycleOwner(lifecycleOwner);
    productInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-child change (BR._all) counts: child 0 sets 0x1 and child 1 sets 0x2, and
        // any other field id returns false.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      // The flag snapshot is taken and cleared but not tested; both children are always run.
      mDirtyFlags = 0;
    }
    // Runs the price child's pending bindings within this pass, then the basic info child's.
    executeBindingsOn(priceInfo);
    executeBindingsOn(productInfo);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
