/*
 * Implements the event row binding with two dirty bits: 0x1 for place and 0x2 for full
 * invalidation. setPlace stores the item, raises its bit, notifies listeners and requests a
 * rebind. On the pass that follows, executeBindings writes the place's info_event into the
 * description view. It does this only when either bit is set.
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

public class ListitemServiceDetailEventBindingImpl extends ListitemServiceDetailEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 go to views found by id, and slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.icon_button, 3);
    sViewsWithIds.put(R.id.icon_button_label, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemServiceDetailEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 covers the root plus the five views looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListitemServiceDetailEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slots in sViewsWithIds, from description at 1 to title at 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit, which the mask in executeBindings includes.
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
    // Only BR.place is accepted; any other id leaves state unchanged and returns false.
    boolean variableSet = true;
    if (BR.place == variableId) {
      // A value of another type fails the cast with ClassCastException; null is accepted and later
      // clears the description.
      setPlace((PlaceListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlace(@Nullable PlaceListItem place) {
    this.mPlace = place;
    synchronized(this) {
      // ORing keeps a pending full invalidation from being dropped by this setter.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told about the change before the rebind is requested.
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
      // The snapshot and reset run under one lock, so a setPlace during the pass raises 0x1 again
      // for the next pass.
      mDirtyFlags = 0;
    }
    // Reading the field once means a null check and its use on the next line see the same item.
    PlaceListItem place = mPlace;
    // The mask 0x3 fires on a place change (0x1) or a full invalidation (0x2), so the first pass
    // after construction also sets the text.
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, after setPlace(null) the flags are 0x1 and the description is set to null;
      // with a place, its info_event string is shown.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, place != null ? place.info_event : null);
    }
  }

  /**
   * It starts with every bit set, so pending work is reported until invalidateAll narrows the
   * flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
