/*
 * Applies a color and a countdown string to the coupon countdown row. The three id-mapped views go
 * to the superclass, and the root LinearLayout stays private. Each setter owns one dirty bit (0x1
 * for color, 0x2 for text) and invalidateAll owns 0x4. executeBindings clears the bits under the
 * lock, then writes the text and the colors under separate masks, so changing one value does not
 * rewrite the other.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemReservationCouponCountdownBindingImpl extends ListitemReservationCouponCountdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the icon, the event layout and the title label; slot 0 is the root, for
    // four slots in total.
    sViewsWithIds.put(R.id.event_icon_image, 1);
    sViewsWithIds.put(R.id.event_layout, 2);
    sViewsWithIds.put(R.id.event_title_label, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemReservationCouponCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListitemReservationCouponCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit above the two variable bits, so both masks in executeBindings
      // match it.
      mDirtyFlags = 0x4L;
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
    if (BR.color == variableId) {
      // The value must be an Integer: the int cast unboxes it, so null throws NullPointerException
      // and other types throw ClassCastException.
      setColor((int) variable);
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
  public void setColor(int color) {
    this.mColor = color;
    synchronized(this) {
      // Bit 0x1 marks the color as changed, even when the same color is set again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.color);
    super.requestRebind();
  }

  @Override
  public void setCountdownText(@Nullable String countdownText) {
    this.mCountdownText = countdownText;
    synchronized(this) {
      // Bit 0x2 marks the countdown text as changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.countdownText);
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
      // Clearing under the lock keeps a setter that runs mid-bind from losing its bit.
      mDirtyFlags = 0;
    }
    int color = mColor;
    String countdownText = mCountdownText;
    // Mask 0x6 is the text bit plus full refresh. After setColor alone the flags are 0x1, 0x1 &
    // 0x6 is 0, and the label text is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitleLabel, countdownText);
    }
    // Mask 0x5 is the color bit plus full refresh. After setCountdownText alone the flags are 0x2,
    // 0x2 & 0x5 is 0, so the colors are not reapplied; the label and the icon always receive the
    // same color.
    if ((dirtyFlags & 0x5L) != 0) {
      com.bellemex.milavo.util.DataBindingUtilsKt.setViewColor(this.eventTitleLabel, color);
      com.bellemex.milavo.util.DataBindingUtilsKt.setViewColor(this.eventIconImage, color);
    }
  }

  /**
   * Replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
