/*
 * Fills the photo viewer binding's typed fields from an inflated tree. mapBindings scans the root
 * into an 8-slot array keyed by the id table. The private constructor casts slots 1 to 7 to a
 * close ImageButton, two RelativeLayouts, a ViewPager2, a TabLayout, an ImageView and a
 * LinearLayout. The root is held only as a plain View. With no variables or observed fields, the
 * dirty flag just tracks a pending pass, which executeBindings clears.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentServiceSearchDetailPhotoBindingImpl extends FragmentServiceSearchDetailPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes 1 to 7 follow the order of the entries, with 0 for the root. The casts in the
    // constructor must use the same indexes, so a new id means renumbering both and raising the
    // count of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.frame_layout, 2);
    sViewsWithIds.put(R.id.photo_layout, 3);
    sViewsWithIds.put(R.id.photo_pager, 4);
    sViewsWithIds.put(R.id.photo_pager_indicator, 5);
    sViewsWithIds.put(R.id.single_photo_view, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
  }

  /**
   * Typed as View, not a layout class, so only View methods are available on the root.
   */
  @NonNull
  private final android.view.View mboundView0;

  public FragmentServiceSearchDetailPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus seven ids; slot 4 must hold a ViewPager2 and slot 5 a TabLayout, or the
    // casts below throw.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentServiceSearchDetailPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]);
    // The root's binding marker is cleared, and setRootTag then links the root to this binding.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag bit, 0x1, stands for the whole layout.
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
    // Rejects every variable id by returning false.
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
      // The flags are cleared under the lock, so a concurrent invalidateAll is not lost; the
      // copied value goes unused.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All-ones until the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
