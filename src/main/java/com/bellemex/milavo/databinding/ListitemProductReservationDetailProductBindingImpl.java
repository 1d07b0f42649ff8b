/*
 * Concrete binding for the product list item: a root LinearLayout and one included product-info
 * layout, whose binding is stored in productInfo. Invalidation, the pending-binding check and the
 * lifecycle owner are all passed on to the child. executeBindings only runs the child's pending
 * work. Because the child is tracked as local field 0, a whole-object change reported on it sets
 * bit 0x1.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemProductReservationDetailProductBindingImpl extends ListitemProductReservationDetailProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 2 matches the mapBindings count. setIncludes(0, ...) places the include under the view
    // at index 0 (the root) and stores its binding at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"layout_reservation_product_info"},
        new int[] {1},
        new int[] {R.layout.layout_reservation_product_info});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemProductReservationDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at index 0 and the included child binding at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListitemProductReservationDetailProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed-field slot 0, which onFieldChange treats as the
    // included binding.
    super(bindingComponent, root, 1
        , (com.bellemex.milavo.databinding.LayoutReservationProductInfoBinding) bindings[1]);
    // Registers productInfo as a child of this binding, so that it rebinds when this parent
    // executes its bindings.
    setContainedBinding(this.productInfo);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means rebind everything, while 0x1 is kept for field-0 change notices; the child is
      // also invalidated so that both layers rebind.
      mDirtyFlags = 0x2L;
    }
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
    // Work can be pending in the child even when this binding's own flags are clear, so the child
    // is checked too.
    if (productInfo.hasPendingBindings()) {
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
    // Passes the owner on so that any lifecycle-aware data in the included layout is observed with
    // the same lifecycle.
    productInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-object change on field 0 (BR._all) sets bit 0x1 and returns true; notices
        // for single properties return false and change nothing.
        if (fieldId == BR._all) {
          synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The parent writes no views itself; executeBindingsOn runs whatever bindings the included
    // product-info layout has pending.
    executeBindingsOn(productInfo);
  }

  /**
   * All bits set, so hasPendingBindings is true before the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
