/*
 * Fills a maintenance list header row from a MaintenanceListUiModel.Header. setItem stores the
 * header, sets dirty bit 0x1 and requests a rebind, and executeBindings later copies its status
 * and distance into two TextViews. The constructor maps the root plus four views with ids, passes
 * them to the base class and calls invalidateAll, which sets bit 0x2 so the first pass writes the
 * labels even if no item is ever set. The dirty bits are only touched under the object's monitor.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListUiModel;

public class ListitemMaintenanceListHeaderBindingImpl extends ListitemMaintenanceListHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the four views with ids take slots 1 to 4.
    sViewsWithIds.put(R.id.distance_input_button, 1);
    sViewsWithIds.put(R.id.distance_label, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.status_label, 4);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ListitemMaintenanceListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array length: the root plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListitemMaintenanceListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means refresh everything, kept apart from the item bit 0x1.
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
    // BR.item is the only variable; any other id returns false so the caller knows the value was
    // not used. A value of the wrong type under BR.item fails at the cast.
    if (BR.item == variableId) {
      setItem((MaintenanceListUiModel.Header) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MaintenanceListUiModel.Header item) {
    // The field is written before the flag is set, so the next executeBindings, which reads mItem
    // after taking the flags, sees this item.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that its item property changed; the view update itself waits
    // for the rebind.
    notifyPropertyChanged(BR.item);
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
    MaintenanceListUiModel.Header item = mItem;
    // 0x3 covers both the item bit and the refresh-all bit; after setItem the flags are 0x1, 0x1 &
    // 0x3 = 1, so both labels are rewritten. A null item writes null text into both.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, item != null ? item.getStatus() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, item != null ? item.getDistance() : null);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
