/*
 * Turns the five inputs into view updates for the product info layout using a bit mask of pending
 * changes. Each setter stores its value, ORs in its own bit, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears the mask under the lock. It then runs only
 * the updates whose input bits, or the invalidate-all bit 0x40, are set. The included countdown
 * binding is registered as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;

public class LayoutProductInfoBindingImpl extends LayoutProductInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes the countdown layout, whose binding lands in slot 6 of the
    // ten-slot array; views with ids take slots 7 to 9, and slots 1 to 5 are the id-less text
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"listitem_reservation_coupon_countdown"},
        new int[] {6},
        new int[] {R.layout.listitem_reservation_coupon_countdown});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selected_product_container, 7);
    sViewsWithIds.put(R.id.original_price_label, 8);
    sViewsWithIds.put(R.id.coupon_countdown_container, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public LayoutProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a ten-entry array indexed by the slot
    // numbers set up above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[9]
        , (com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]);
    // Registers the included binding as a child so its rebinds are tied to this binding.
    setContainedBinding(this.couponCountdownLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x40 alone already matches every mask tested in
      // executeBindings.
      mDirtyFlags = 0x40L;
    }
    couponCountdownLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the included countdown binding is dirty.
    if (couponCountdownLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches by BR id; an unknown id returns false, and a value of the wrong type fails the
    // cast with ClassCastException.
    if (BR.product == variableId) {
      setProduct((McProduct) variable);
    }
    else if (BR.headerTitle == variableId) {
      setHeaderTitle((String) variable);
    }
    else if (BR.targetGroup == variableId) {
      setTargetGroup((McProductGroup) variable);
    }
    else if (BR.coupon == variableId) {
      setCoupon((McCoupon) variable);
    }
    else if (BR.countdownText == variableId) {
      setCountdownText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable McProduct product) {
    this.mProduct = product;
    synchronized(this) {
      // Bit 0x2 marks the product; the sibling setters use 0x4 for the header title, 0x8 for the
      // target group, 0x10 for the coupon and 0x20 for the countdown text.
      mDirtyFlags |= 0x2L;
    }
    // The field is written before its bit is set, so the next executeBindings reads the new value.
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  public void setHeaderTitle(@Nullable String headerTitle) {
    this.mHeaderTitle = headerTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.headerTitle);
    super.requestRebind();
  }

  @Override
  public void setTargetGroup(@Nullable McProductGroup targetGroup) {
    this.mTargetGroup = targetGroup;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.targetGroup);
    super.requestRebind();
  }

  @Override
  public void setCoupon(@Nullable McCoupon coupon) {
    this.mCoupon = coupon;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.coupon);
    super.requestRebind();
  }

  @Override
  public void setCountdownText(@Nullable String countdownText) {
    this.mCountdownText = countdownText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.countdownText);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
    couponCountdownLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 reacts only to a whole-object notification, recording it as bit 0x1; any
        // other field id returns false and schedules nothing.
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
    // Snapshot and reset under the lock, so a setter that runs meanwhile leaves its bit for the
    // next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    McProduct product = mProduct;
    String headerTitle = mHeaderTitle;
    McProductGroup targetGroup = mTargetGroup;
    McCoupon coupon = mCoupon;
    String countdownText = mCountdownText;
    // 0x44 is the header title or invalidate-all; the header view gets the text and then
    // setGoneToEmpty with the same value.
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerTitle);
      com.bellemex.milavo.util.DataBindingUtilsKt.setGoneToEmpty(this.mboundView1, headerTitle);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, product != null ? product.productName : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceLabel, product != null ? product.price : null);
    }
    // Example: after only setCoupon, dirtyFlags is 0x10. Masks 0x44, 0x42 and 0x60 give zero,
    // while 0x52 and 0x5a match, so only the discount price, the discount percent and the price
    // label are refreshed.
    if ((dirtyFlags & 0x52L) != 0) {
      com.bellemex.milavo.util.DataBindingUtilsKt.getDisplayDiscountPrice(this.mboundView3, product, coupon);
      com.bellemex.milavo.util.DataBindingUtilsKt.getDisplayDiscountPercent(this.mboundView4, product, coupon);
    }
    // 0x5a combines product, target group, coupon and invalidate-all, the three inputs this label
    // reads.
    if ((dirtyFlags & 0x5aL) != 0) {
      com.bellemex.milavo.util.DataBindingUtilsKt.setDisplayPriceLabel(this.mboundView5, coupon, targetGroup, product);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.couponCountdownLayout.setCountdownText(countdownText);
      com.bellemex.milavo.util.DataBindingUtilsKt.setGoneToEmpty(this.couponCountdownContainer, countdownText);
    }
    // Runs the included binding's pending updates after this layout's own.
    executeBindingsOn(couponCountdownLayout);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
