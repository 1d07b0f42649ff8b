/*
 * Concrete binding for the search address layout. The layout includes a nested empty page binding,
 * which this binding registers, invalidates, rebinds and hands its lifecycle owner to. mapBindings
 * uses sIncludes and sViewsWithIds to fill a nine-slot array: slot 0 is the root, slot 1 is the
 * included binding, and slots 2 to 8 are the views with ids. That one included binding is the only
 * observed local field, and its changes feed back into mDirtyFlags through onFieldChange.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ActivitySearchAddressBindingImpl extends ActivitySearchAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 9 matches the array size passed to mapBindings. setIncludes(0, ...) states that the view in
    // slot 0 contains the layout_empty_page include, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"layout_empty_page"},
        new int[] {1},
        new int[] {R.layout.layout_empty_page});
    sViewsWithIds = new SparseIntArray();
    // The ids start at slot 2 because slot 0 is the root and slot 1 is taken by the include.
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
    sViewsWithIds.put(R.id.first_guide_layout, 4);
    sViewsWithIds.put(R.id.frame_layout, 5);
    sViewsWithIds.put(R.id.progress_wheel, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.search_view, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivitySearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field 0 for the included binding, so onFieldChange can
    // react to it.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.bellemex.milavo.databinding.LayoutEmptyPageBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.SearchView) bindings[8]);
    // Registers emptyPage as contained in this binding, linking the nested binding to this one.
    setContainedBinding(this.emptyPage);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks this binding's own state and bit 0x1 is reserved for changes in the included
      // binding. Invalidating also resets the child, so both get rebound.
      mDirtyFlags = 0x2L;
    }
    emptyPage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the child counts as pending for this binding, even when this binding's
    // own flags are 0.
    if (emptyPage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same lifecycle owner as this binding.
    emptyPage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a change to the whole included binding (BR._all) sets bit 0x1. For example, the
        // flags are 0 after a rebind, become 0x1 after such a change, and become 0x3 if
        // invalidateAll then runs, before the next executeBindings clears them.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The child's pending bindings run as part of this binding's pass, after the flags are
    // cleared.
    executeBindingsOn(emptyPage);
  }

  /**
   * The all-ones start is replaced by 0x2 in the constructor's invalidateAll and falls to 0 after
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
