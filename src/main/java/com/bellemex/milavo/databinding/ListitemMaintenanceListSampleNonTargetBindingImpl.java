/*
 * Fills a non-target sample row from a Sample.NonTarget model: a description, an accent text and
 * the sample's name go into three TextViews found by tag, while the write button, the one view
 * with an id, goes to the base class. setItem sets dirty bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x2, and executeBindings rewrites the three texts when either bit is set.
 * The flags are only read and changed under the object's monitor.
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

public class ListitemMaintenanceListSampleNonTargetBindingImpl extends ListitemMaintenanceListSampleNonTargetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // write_button takes slot 4 because slots 0 to 3 hold the root and the three text views found
    // by tag.
    sViewsWithIds.put(R.id.write_button, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ListitemMaintenanceListSampleNonTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array length: the root, three views found by tag and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListitemMaintenanceListSampleNonTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags only serve to find these views during mapping, so each is cleared once its view is
    // stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Makes the first pass run, so the texts are set even before an item arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means refresh everything; the item has its own bit 0x1.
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
    // Only BR.item is accepted; other ids return false. A value of another type under BR.item
    // fails at the cast.
    if (BR.item == variableId) {
      setItem((MaintenanceListUiModel.Sample.NonTarget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MaintenanceListUiModel.Sample.NonTarget item) {
    // Written before the flag so the next executeBindings reads this item.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Only schedules the rebind; the texts change when executeBindings runs.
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
    MaintenanceListUiModel.Sample.NonTarget item = mItem;
    // 0x3 matches the item bit or the refresh-all bit; e.g. after setItem the flags are 0x1, so
    // all three texts are rewritten. A null item sets null text on all three.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getDescription() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getAccent() : null);
      // The name is read through the nested sample object, so this line calls getSample on the
      // item before getName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getSample().getName() : null);
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
