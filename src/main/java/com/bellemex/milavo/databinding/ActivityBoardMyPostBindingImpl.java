/*
 * Binds the board my-post layout: the static block gives each of fifteen ids a slot from 1 to 15,
 * and mapBindings fills a sixteen-slot array with the root in slot 0. The constructor casts each
 * slot to its view type and passes the views to the parent constructor in slot order. No variables
 * are declared, so the only binding state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityBoardMyPostBindingImpl extends ActivityBoardMyPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the alphabetical order of the id names, and the constructor's argument order
    // depends on it: a slot changed here without the matching cast below would pass the wrong view
    // to the parent.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.car_layout, 2);
    sViewsWithIds.put(R.id.coordinatorLayout, 3);
    sViewsWithIds.put(R.id.count_layout, 4);
    sViewsWithIds.put(R.id.grade_label, 5);
    sViewsWithIds.put(R.id.name_label, 6);
    sViewsWithIds.put(R.id.pager, 7);
    sViewsWithIds.put(R.id.post_count_label, 8);
    sViewsWithIds.put(R.id.profile_layout, 9);
    sViewsWithIds.put(R.id.recommend_count_label, 10);
    sViewsWithIds.put(R.id.reply_count_label, 11);
    sViewsWithIds.put(R.id.selected_image, 12);
    sViewsWithIds.put(R.id.selected_image_icon, 13);
    sViewsWithIds.put(R.id.sliding_tabs, 14);
    sViewsWithIds.put(R.id.toolbar, 15);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ActivityBoardMyPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus fifteen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityBoardMyPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout; for example, slot 7 must be a
    // CustomViewPager, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.bellemex.milavo.ui.CustomViewPager) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.tabs.TabLayout) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[15]);
    // The root is held only as a plain View.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The one flag bit covers the whole layout, as no variable has its own bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings has not yet run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is rejected, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset under the lock so that a concurrent invalidateAll is not lost; there is no view work
      // to follow.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x1 in the constructor's invalidateAll before any rebind can read it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
