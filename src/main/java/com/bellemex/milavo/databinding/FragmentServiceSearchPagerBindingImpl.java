/*
 * Wires the search pager layout, including an included sub-header with its own binding, into the
 * typed fields. The include table puts the nested binding at slot 1 of a 14-slot array, so
 * mapBindings creates it while scanning, and the constructor registers it as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * subHeader, so this binding is pending whenever the child is, and its pass also runs the child's.
 * Bit 0x1 records a change in the observed child, local field 0, and bit 0x2 is the
 * full-invalidation flag.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class FragmentServiceSearchPagerBindingImpl extends FragmentServiceSearchPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 14 to match the bindings array. setIncludes(0, ...) places the include under the root
    // view at index 0, inflated from layout_service_map_sub_header, with its binding stored in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"layout_service_map_sub_header"},
        new int[] {1},
        new int[] {R.layout.layout_service_map_sub_header});
    // Id slots run 2 to 13 because slot 1 is taken by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_label, 2);
    sViewsWithIds.put(R.id.close_button, 3);
    sViewsWithIds.put(R.id.close_button2, 4);
    sViewsWithIds.put(R.id.gas_navi_layout, 5);
    sViewsWithIds.put(R.id.header_layout, 6);
    sViewsWithIds.put(R.id.pager_layout, 7);
    sViewsWithIds.put(R.id.search_button, 8);
    sViewsWithIds.put(R.id.search_view, 9);
    sViewsWithIds.put(R.id.shop_pager, 10);
    sViewsWithIds.put(R.id.toggle_list_button, 11);
    sViewsWithIds.put(R.id.toggle_list_button_gas, 12);
    sViewsWithIds.put(R.id.toolbar_layout, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentServiceSearchPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root, plus one include, plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentServiceSearchPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, observes subHeader. Arguments follow the superclass parameter
    // order, which is why bindings[1] appears between bindings[10] and bindings[11].
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageButton) bindings[8]
        , (androidx.appcompat.widget.SearchView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        , (com.bellemex.milavo.databinding.LayoutServiceMapSubHeaderBinding) bindings[1]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]);
    // Makes this the child's containing binding, so a rebind requested on the child is routed
    // through this one.
    setContainedBinding(this.subHeader);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. 0x1 is left free for the child-change flag set in
      // onFieldChange.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child before requestRebind, so both are marked dirty when the scheduled pass
    // runs.
    subHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released. A dirty child makes this binding pending even when its
    // own flags are 0, for example when only the child changed.
    if (subHeader.hasPendingBindings()) {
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
    // Gives the child the same owner, so both bindings observe under one lifecycle.
    subHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is subHeader. Only a whole-object change (BR._all) sets bit 0x1 and returns
    // true to request a rebind; other field ids return false and change nothing.
    switch (localFieldId) {
      case 0:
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
    // Runs the child's pending bindings inside this pass. The copied flags themselves drive no
    // view update.
    executeBindingsOn(subHeader);
  }

  /**
   * All-ones until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
