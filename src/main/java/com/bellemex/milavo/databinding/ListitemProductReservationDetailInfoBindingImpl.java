/*
 * Fills the info item's labels from an McReservation. setReservation stores the object, raises
 * dirty bit 0x1 and requests a rebind; executeBindings later writes the place name, place address,
 * and start date and time into three TextViews. invalidateAll sets bit 0x2 instead, and either bit
 * triggers the same writes. The phone label, shop button, info layout and divider are looked up
 * but never written here.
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

public class ListitemProductReservationDetailInfoBindingImpl extends ListitemProductReservationDetailInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.place_address_label, 1);
    sViewsWithIds.put(R.id.place_telephone_label, 2);
    sViewsWithIds.put(R.id.shop_button, 3);
    sViewsWithIds.put(R.id.shop_info_layout, 4);
    sViewsWithIds.put(R.id.time_label, 5);
    sViewsWithIds.put(R.id.time_shop_divider, 6);
    // Ids fill slots 1 to 7 and the root takes slot 0, giving the count of 8 used below.
    sViewsWithIds.put(R.id.title_label, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemProductReservationDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListitemProductReservationDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, kept apart from 0x1 so that a reservation change and a full
      // refresh can be told apart.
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
    // Only the reservation id is accepted; any other id returns false so the caller knows it was
    // not consumed.
    if (BR.reservation == variableId) {
      // The cast throws ClassCastException if something other than an McReservation comes with
      // this id.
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
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for the reservation property before the rebind is scheduled.
    notifyPropertyChanged(BR.reservation);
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
      // Copying and clearing the flags under the lock means a setReservation that arrives during
      // the writes raises the flags again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so all three labels come from the same reservation object.
    McReservation reservation = mReservation;
    // 0x3 covers both bits. After setReservation alone the flags are 0x1, and 0x1 & 0x3 = 1, so
    // the labels are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, reservation != null ? reservation.placeName : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAddressLabel, reservation != null ? reservation.placeAddress : null);
      // A null reservation passes null to all three labels. Otherwise the time text joins the two
      // values with one space, so beginDate "D" and beginTime "T" give "D T".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, reservation != null ? reservation.beginDate() + " " + reservation.beginTime() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
