/*
 * Keeps the trust item's name text in step with its place item. setPlace, or setVariable with the
 * place id, stores the item, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, then writes place.name into
 * the text view at slot 1 when either bit is set.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public class ListitemServiceDetailTrustBindingImpl extends ListitemServiceDetailTrustBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 2 because slot 1 is the text view that shows the place name, which is found
    // by its binding tag rather than by id.
    sViewsWithIds.put(R.id.description_label, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.main_layout, 4);
    sViewsWithIds.put(R.id.title_label, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ListitemServiceDetailTrustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListitemServiceDetailTrustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the place variable is accepted, and any other id returns false. The cast throws
    // ClassCastException for a non-null object that is not a PlaceListItem.
    if (BR.place == variableId) {
      setPlace((PlaceListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlace(@Nullable PlaceListItem place) {
    // The item is stored without comparing it to the old one, so setting the same place again
    // still triggers a rebind.
    this.mPlace = place;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.place);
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
    PlaceListItem place = mPlace;
    // Mask 0x3 covers both bits. After setPlace the flags are 0x1, and 0x1 & 0x3 = 1; after
    // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the text is rewritten, and a null
    // place writes null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, place != null ? place.name : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
