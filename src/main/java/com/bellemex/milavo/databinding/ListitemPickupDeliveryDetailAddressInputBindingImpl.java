/*
 * Binds the detail address input row. The edit field and clear button ids map to slots 1 and 2,
 * with the root LinearLayout in slot 0. setAddress stores the string and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings recomputes the clear button's visibility whenever either
 * bit is set. Only that visibility is derived from the address; the edit field is not written
 * here.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemPickupDeliveryDetailAddressInputBindingImpl extends ListitemPickupDeliveryDetailAddressInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_edit, 1);
    sViewsWithIds.put(R.id.clear_button, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemPickupDeliveryDetailAddressInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListitemPickupDeliveryDetailAddressInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bellemex.milavo.ui.AutoCompleteCustom) bindings[1]
        , (android.widget.ImageButton) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 stands for a full rebind and is separate from setAddress's 0x1.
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
    return false;
  }

  @Override
  public void setAddress(@Nullable String address) {
    // Stored before flagging so the scheduled pass sees it.
    this.mAddress = address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    String address = mAddress;
    if ((dirtyFlags & 0x3L) != 0) {
      // null or "" hides the button with GONE, so it takes no space. Any other string, even " ",
      // shows it. Example: setAddress("ab") after construction gives flags 0x3, so the button
      // becomes VISIBLE.
      this.clearButton.setVisibility((address == null || address.isEmpty()) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
