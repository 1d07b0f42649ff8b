/*
 * Binds the coupon detail row and fills its labels from a coupon variable. The public constructor
 * maps eleven slots. Slot zero is the root, typed only as View, and slots one to ten become the
 * superclass fields in table order. Two dirty bits drive updates: 0x1 means the coupon was
 * replaced and 0x2 means a full invalidation. setCoupon or setVariable sets a bit and requests a
 * rebind. executeBindings then takes both bits and, if either is set, rewrites the title,
 * description, expiry date and price labels.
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

public class ListitemCouponDetailBindingImpl extends ListitemCouponDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must follow the order of the casts in the private constructor, and slot zero is
    // kept for the root.
    sViewsWithIds.put(R.id.content_button, 1);
    sViewsWithIds.put(R.id.description_label, 2);
    sViewsWithIds.put(R.id.expire_date_label, 3);
    sViewsWithIds.put(R.id.expire_dday_label, 4);
    sViewsWithIds.put(R.id.expired_icon, 5);
    sViewsWithIds.put(R.id.expired_label, 6);
    sViewsWithIds.put(R.id.icon_layout, 7);
    sViewsWithIds.put(R.id.info_button, 8);
    sViewsWithIds.put(R.id.price_label, 9);
    sViewsWithIds.put(R.id.title_label, 10);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ListitemCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 11 is the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ListitemCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x2, so the first executeBindings passes the 0x3 test even before any
    // coupon has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for invalidate everything. It is separate from 0x1, which setCoupon uses.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only the coupon variable id is accepted. Any other id leaves the state unchanged and returns
    // false.
    if (BR.coupon == variableId) {
      setCoupon((McCoupon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable McCoupon coupon) {
    this.mCoupon = coupon;
    synchronized(this) {
      // The bit is ORed in, so an earlier pending 0x2 survives. For example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding that the coupon changed, and
    // requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.coupon);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    // The field is read once into a local so all four labels use the same coupon within this pass.
    McCoupon coupon = mCoupon;
    // The mask 0x3 covers both bits. For example, flags of 0x1 from setCoupon, 0x2 from
    // invalidateAll, or 0x3 from both each lead to an update.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null coupon sets each label's text to null rather than skipping the update.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, coupon != null ? coupon.title : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, coupon != null ? coupon.description : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateLabel, coupon != null ? coupon.expireDate : null);
      // The price text is built by string concatenation of the discount value and the currency
      // label. For example, a value of 500 with a label "X" gives "500X".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, coupon != null ? coupon.getDiscountValue() + coupon.getCurrencyLabel() : null);
    }
  }

  /**
   * The field starts with all bits set, and the constructor then narrows it to 0x2 through
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
