/*
 * Fills the fourteen view fields of FragmentReservationShopMapBinding from an inflated layout.
 * mapBindings walks the tree into a fifteen-slot array, with slot 0 for the LinearLayout root and
 * slots 1 to 14 by the ids in sViewsWithIds. The private constructor casts each slot and passes
 * them in superclass order. The binding then tags the root and marks itself dirty. It accepts no
 * variables and observes no fields, so each rebind only clears mDirtyFlags.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentReservationShopMapBindingImpl extends FragmentReservationShopMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered alphabetically from 1 to 14. Each number must equal the index that the
    // matching constructor cast reads.
    sViewsWithIds.put(R.id.button_container, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.current_location_button, 3);
    sViewsWithIds.put(R.id.date_label, 4);
    sViewsWithIds.put(R.id.date_layout, 5);
    sViewsWithIds.put(R.id.header_layout, 6);
    sViewsWithIds.put(R.id.location_setting_button, 7);
    sViewsWithIds.put(R.id.pager_layout, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.refresh_button, 10);
    sViewsWithIds.put(R.id.region_label, 11);
    sViewsWithIds.put(R.id.select_location_button, 12);
    sViewsWithIds.put(R.id.toggle_list_button, 13);
    sViewsWithIds.put(R.id.toolbar_layout, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentReservationShopMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: slot 0 for the root and one slot for each of the fourteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentReservationShopMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument 0 is the local field count, so no observable is registered. The remaining
    // arguments are slots 1 to 14, each cast to the type its field declares. A layout with a
    // different view type at one of these ids fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.LinearLayout) bindings[14]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
