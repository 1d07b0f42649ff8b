/*
 * Concrete binding for the estimate detail screen: one walk of the inflated tree fills 19 array
 * slots, index 0 for the root and 1 to 18 for the views listed in sViewsWithIds, and the
 * constructor hands slots 1 to 18 in that order to the parent type. The root is held only as a
 * plain View. The layout accepts no variables and observes no fields, so the dirty flag only marks
 * that a pass is pending, and construction ends by requesting that pass.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityEstimateDetailBindingImpl extends ActivityEstimateDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers come from this table: for example the view with R.id.appbar is read from
    // bindings[1] and the one with R.id.toolbar from bindings[18].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.bottom_toolbar, 2);
    sViewsWithIds.put(R.id.collapsing_toolbar, 3);
    sViewsWithIds.put(R.id.coordinatorLayout, 4);
    sViewsWithIds.put(R.id.event_arrow, 5);
    sViewsWithIds.put(R.id.event_icon_image, 6);
    sViewsWithIds.put(R.id.event_layout, 7);
    sViewsWithIds.put(R.id.event_title_label, 8);
    sViewsWithIds.put(R.id.header_recycler_view, 9);
    sViewsWithIds.put(R.id.place_name_label, 10);
    sViewsWithIds.put(R.id.progress_wheel, 11);
    sViewsWithIds.put(R.id.progressbar_layout, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
    sViewsWithIds.put(R.id.reservation_button, 14);
    sViewsWithIds.put(R.id.reservation_message_label, 15);
    sViewsWithIds.put(R.id.scroll_view, 16);
    sViewsWithIds.put(R.id.title_label, 17);
    sViewsWithIds.put(R.id.toolbar, 18);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ActivityEstimateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 covers the root plus the 18 ids above, so it must be at least the highest slot
    // number plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityEstimateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout; slots 5 and 6 are both ImageViews and
    // slots 9 and 13 both RecyclerViews, so swapping either pair of indices would still compile
    // and run but wire the wrong view.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.bellemex.milavo.ui.ProgressWheel) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.Toolbar) bindings[18]);
    // The root is kept as a plain View; its tag is cleared after mapping and this binding is then
    // stored on it.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single flag and requests a rebind, which runs executeBindings later.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True until executeBindings has cleared the flag.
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
   * False: no variable exists in this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable field is watched, so nothing triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroes the flags under the lock; no view is changed.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts fully set so the binding is pending before the constructor's invalidateAll() sets it to
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
