/*
 * Fills the delivery row's address and telephone labels from the bound McReservation. Changing the
 * reservation sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings swaps the flags
 * out under the lock and rewrites both labels if either bit is set. A null reservation writes null
 * text into both labels. The constructor maps the root and two labels into a three-slot array and
 * then queues the first pass.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McReservation;

public class ListitemProductReservationDetailDeliveryBindingImpl extends ListitemProductReservationDetailDeliveryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_label, 1);
    sViewsWithIds.put(R.id.guest_telephone_label, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemProductReservationDetailDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root at 0, the address label at 1 and the telephone label at 2,
    // matching the static id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListitemProductReservationDetailDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means "rebind everything"; it is kept apart from bit 0x1 so that invalidating does
      // not depend on a reservation being set.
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
    // Matches only the reservation id; any other id leaves state untouched and reports false to
    // the caller.
    if (BR.reservation == variableId) {
      setReservation((McReservation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReservation(@Nullable McReservation reservation) {
    this.mReservation = reservation;
    synchronized(this) {
      // The OR keeps any bit already pending, so an earlier invalidateAll that has not run yet is
      // not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding that the reservation property changed, before
    // the rebind is queued.
    notifyPropertyChanged(BR.reservation);
    // Queues executeBindings rather than running it now, so several calls to the setter in a row
    // cost a single pass.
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
    // Reads the field once, so that both labels come from the same reservation during this pass.
    McReservation reservation = mReservation;
    // The mask 0x3 covers both bits. For example, flags of 0x1 after a setter call, or 0x2 after
    // invalidateAll, give a non-zero result and both labels are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null reservation, both setText calls receive null and clear their labels instead of
      // throwing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, reservation != null ? reservation.shippingDefaultAddress : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestTelephoneLabel, reservation != null ? reservation.buyerTelephone : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
