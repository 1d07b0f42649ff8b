/*
 * Concrete binding for the coupon price tooltip: it locates the views once and tracks whether a
 * binding pass is pending. The constructor lets mapBindings fill a slot array from the inflated
 * tree. It then passes slots 1 to 9 to the base class and keeps slot 0, the LinearLayout root. No
 * variables or observed fields are handled, so executeBindings only clears mDirtyFlags.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutCouponPriceTooltipBindingImpl extends LayoutCouponPriceTooltipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's slot must match the index the constructor reads; for example coupon_price_label
    // goes to slot 8, and bindings[8] is the first view argument, couponPriceLabel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.original_title_label, 1);
    sViewsWithIds.put(R.id.sale_title_label, 2);
    sViewsWithIds.put(R.id.coupon_title_label, 3);
    sViewsWithIds.put(R.id.original_price_label, 4);
    sViewsWithIds.put(R.id.sale_rate_label, 5);
    sViewsWithIds.put(R.id.sale_price_label, 6);
    sViewsWithIds.put(R.id.coupon_rate_label, 7);
    sViewsWithIds.put(R.id.coupon_price_label, 8);
    sViewsWithIds.put(R.id.extra_label, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public LayoutCouponPriceTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is slot 0 for the root plus the nine ids above; sIncludes is null, so no included layouts
    // are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutCouponPriceTooltipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, which mapBindings reads while matching views, before setRootTag
    // stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first binding
    // pass.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only marks the binding clean, so
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
