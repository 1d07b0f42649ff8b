/*
 * Binds the payment info list item: a root view holding 25 id-mapped views and three included
 * layouts. The id-mapped views cover the agreement checkboxes and buttons, price labels, tooltip
 * and extra-info parts, and containers. The same price-row layout is included twice beside one
 * guide-event layout, so two separate ListitemProductPaymentInfoPriceBinding objects live under
 * this binding. mapBindings fills a 29-slot array, which the private constructor casts into the
 * parent's fields in a fixed order. No variables are bound; the dirty mask tracks three local
 * fields, and invalidation, pending checks, lifecycle owner and execution go to the three
 * children.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemProductPaymentInfoBindingImpl extends ListitemProductPaymentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 29 slots: 0 is the root, 1 to 3 are the includes, and 4 to 28 are the id-mapped views below
    // (1 + 3 + 25).
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // Slots 1 and 2 share one layout name. Each still gets its own binding, because the slot, not
    // the name, identifies it.
    sIncludes.setIncludes(0,
        new String[] {"listitem_product_payment_info_price", "listitem_product_payment_info_price", "listitem_reservation_product_guide_event"},
        new int[] {1, 2, 3},
        new int[] {R.layout.listitem_product_payment_info_price, R.layout.listitem_product_payment_info_price, R.layout.listitem_reservation_product_guide_event});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the same order as the cast list in the constructor. Changing one without
    // the other makes a cast fail or points a field at the wrong view.
    sViewsWithIds.put(R.id.agree1_check_button, 4);
    sViewsWithIds.put(R.id.agree2_check_button, 5);
    sViewsWithIds.put(R.id.agree2_view_button, 6);
    sViewsWithIds.put(R.id.agree3_check_button, 7);
    sViewsWithIds.put(R.id.agree3_view_button, 8);
    sViewsWithIds.put(R.id.agree4_check_button, 9);
    sViewsWithIds.put(R.id.agree4_view_button, 10);
    sViewsWithIds.put(R.id.agree_all_check_button, 11);
    sViewsWithIds.put(R.id.event_layout, 12);
    sViewsWithIds.put(R.id.extra_info_button, 13);
    sViewsWithIds.put(R.id.extra_info_label, 14);
    sViewsWithIds.put(R.id.extra_info_layout, 15);
    sViewsWithIds.put(R.id.extra_price_container, 16);
    sViewsWithIds.put(R.id.info_tooltip_icon, 17);
    sViewsWithIds.put(R.id.info_tooltip_icon_click, 18);
    sViewsWithIds.put(R.id.notice_banner_container, 19);
    sViewsWithIds.put(R.id.notice_header, 20);
    sViewsWithIds.put(R.id.org_price_label, 21);
    sViewsWithIds.put(R.id.payment_method_container, 22);
    sViewsWithIds.put(R.id.product_price_list_layout, 23);
    sViewsWithIds.put(R.id.product_title_label, 24);
    sViewsWithIds.put(R.id.total_discount_percent, 25);
    sViewsWithIds.put(R.id.total_info_title, 26);
    sViewsWithIds.put(R.id.total_label, 27);
    sViewsWithIds.put(R.id.won_label, 28);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ListitemProductPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ListitemProductPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 matches the three local fields in onFieldChange. Each argument's cast must fit the
    // view type the layout places at that slot.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (com.bellemex.milavo.databinding.ListitemProductPaymentInfoPriceBinding) bindings[1]
        , (com.bellemex.milavo.databinding.ListitemProductPaymentInfoPriceBinding) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (com.bellemex.milavo.databinding.ListitemReservationProductGuideEventBinding) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]);
    // Ties the three child bindings to this one, so their rebind requests are routed through it.
    setContainedBinding(this.discountCouponLayout);
    setContainedBinding(this.discountMibevikLayout);
    setContainedBinding(this.eventView);
    // Typed as a plain View, so the root may be whatever view class the layout uses.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 sits above the three local-field bits 0x1, 0x2 and 0x4 and marks a full refresh.
      mDirtyFlags = 0x8L;
    }
    // All three children are invalidated outside the lock, and then a single rebind is requested
    // for the whole tree.
    discountCouponLayout.invalidateAll();
    discountMibevikLayout.invalidateAll();
    eventView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in order, and the method stops at the first one with pending work.
    if (discountCouponLayout.hasPendingBindings()) {
      return true;
    }
    if (discountMibevikLayout.hasPendingBindings()) {
      return true;
    }
    if (eventView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no declared variables, every id is rejected and false is returned.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner reaches this binding and each of its children.
    super.setLifecycleOwner(lifecycleOwner);
    discountCouponLayout.setLifecycleOwner(lifecycleOwner);
    discountMibevikLayout.setLifecycleOwner(lifecycleOwner);
    eventView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only fieldId BR._all marks local field 0; other ids return false and leave the mask as
        // is.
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
      case 2:
        if (fieldId == BR._all) {
          synchronized(this) {
            // For example, a BR._all change on field 2 takes the mask from 0 to 0x4, which makes
            // hasPendingBindings return true.
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    // Local field ids outside 0 to 2 are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and zeroed in one locked step, so flags set during this pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Children execute in order: discountCouponLayout first, then discountMibevikLayout, then
    // eventView.
    executeBindingsOn(discountCouponLayout);
    executeBindingsOn(discountMibevikLayout);
    executeBindingsOn(eventView);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor narrows the value to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
