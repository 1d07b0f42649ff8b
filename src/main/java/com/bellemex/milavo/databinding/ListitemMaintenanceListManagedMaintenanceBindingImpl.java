/*
 * Fills a managed-maintenance row from a ManagedMaintenance model: icon, name, date, status,
 * distance and a gauge button. Views without ids are found by mapBindings through their tags and
 * kept in private fields; the one view with an id, distanceLabel, goes to the base class. setItem
 * sets dirty bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and executeBindings
 * rewrites all six views when either bit is set. The icon and gauge go through the app's
 * DataBindingUtilsKt adapters, the text through TextViewBindingAdapter.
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

public class ListitemMaintenanceListManagedMaintenanceBindingImpl extends ListitemMaintenanceListManagedMaintenanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // distance_label takes slot 6 because slots 0 to 5 hold the root and the five views found by
    // tag.
    sViewsWithIds.put(R.id.distance_label, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView5;

  public ListitemMaintenanceListManagedMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the array length: the root, five views found by tag and the one view with an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListitemMaintenanceListManagedMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each tag was only used to find the view during mapping, so it is cleared once the view is
    // held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Makes the first pass write every view, even when setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for refresh everything and is kept apart from the item bit 0x1.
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
    // BR.item is the only variable accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.item == variableId) {
      setItem((MaintenanceListUiModel.ManagedMaintenance) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MaintenanceListUiModel.ManagedMaintenance item) {
    // Stored before the flag is raised, so the rebind that follows reads this item.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Rebinding is requested, not run here, so several setItem calls before the next frame end in
    // one pass that uses the last item.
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
    MaintenanceListUiModel.ManagedMaintenance item = mItem;
    // 0x3 matches the item bit or the refresh-all bit; e.g. flags 0x2 & 0x3 = 2, so all six views
    // are written. With a null item every view and adapter receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon URL goes to an app adapter rather than a standard one, so how the image loads is
      // decided there.
      com.bellemex.milavo.util.DataBindingUtilsKt.setImageForMaintenance(this.mboundView1, item != null ? item.getIconUrl() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getDate() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getStatus() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, item != null ? item.getDistance() : null);
      // The gauge value is applied to the MaterialButton through another app adapter.
      com.bellemex.milavo.util.DataBindingUtilsKt.setLinearGage(this.mboundView5, item != null ? item.getGage() : null);
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
