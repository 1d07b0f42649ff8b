/*
 * Concrete binding for the board search list layout: it walks the inflated tree once, puts the
 * root and the nine id-bearing views into fixed array slots, and hands the nine views to the
 * parent constructor. The layout accepts no variables and watches no observable fields, so the
 * dirty flag only records that a binding pass is pending, and that pass changes nothing on screen.
 * Construction ends with invalidateAll(), which schedules the first pass.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityBoardSearchListBindingImpl extends ActivityBoardSearchListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts; the map sends each view id to its slot in the array that
    // mapBindings fills, with slot 0 kept for the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_label, 1);
    sViewsWithIds.put(R.id.empty_layout, 2);
    sViewsWithIds.put(R.id.keyword_history_list_view, 3);
    sViewsWithIds.put(R.id.progress_layout, 4);
    sViewsWithIds.put(R.id.progress_wheel, 5);
    sViewsWithIds.put(R.id.search_list_view, 6);
    sViewsWithIds.put(R.id.search_view, 7);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBoardSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 10 slots, one for the root plus one per id in sViewsWithIds; for
    // example the view with R.id.search_view lands in bindings[7] and becomes searchView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityBoardSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.GridView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.bellemex.milavo.ui.ProgressWheel) bindings[5]
        , (android.widget.ListView) bindings[6]
        , (androidx.appcompat.widget.SearchView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[9]);
    // Clears the root's plain tag once mapping has read it, then setRootTag stores this binding on
    // the root so a later bind on that view finds it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single flag this layout uses and asks for a rebind; that rebind later runs
   * executeBindings, which clears the flag again.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from invalidateAll() until the next executeBindings() has cleared the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returning false tells the caller this layout has no variable with that id, so the value is
   * ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable field is watched, so a change report never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and zeroes the flags under the same lock invalidateAll uses; no view is updated
    // afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll() narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
