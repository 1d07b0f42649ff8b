/*
 * Turns an activity_milavo_board view tree into a binding. mapBindings fills a nine-slot array,
 * using the id-to-slot table for slots 1 to 8, and the constructor casts those slots into the
 * parent's eight public fields. Slot 0 is kept as the root LinearLayout and tagged with this
 * binding. The first invalidateAll then schedules a pass that only clears the dirty flags, since
 * the layout declares no variables.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityMilavoBoardBindingImpl extends ActivityMilavoBoardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids are numbered from 1 so that slot 0 stays free for the root. For example, pager maps
    // to 5, and bindings[5] becomes the CustomViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.board_my_button, 1);
    sViewsWithIds.put(R.id.board_my_new_badge, 2);
    sViewsWithIds.put(R.id.board_search_button, 3);
    sViewsWithIds.put(R.id.coordinatorLayout, 4);
    sViewsWithIds.put(R.id.pager, 5);
    sViewsWithIds.put(R.id.sliding_tabs, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.write_button, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMilavoBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMilavoBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must follow the parent constructor's parameters. The CustomViewPager and
    // MutativeFab casts expect exactly those classes at slots 5 and 8.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (com.bellemex.milavo.ui.CustomViewPager) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (net.milavo.android.ui.mutativefab.MutativeFab) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // The layout observes no fields, so a change notification never triggers a rebind.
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
