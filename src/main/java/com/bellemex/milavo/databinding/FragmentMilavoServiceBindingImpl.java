/*
 * Fills FragmentMilavoServiceBinding from an inflated view tree. mapBindings collects the root
 * LinearLayout and seven views with ids into an eight-slot array, and the private constructor
 * casts each slot to its widget type. With no variables or observed fields, the only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings checks
 * under this object's lock.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentMilavoServiceBindingImpl extends FragmentMilavoServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 index the bindings array passed to the private constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.frame_layout, 1);
    sViewsWithIds.put(R.id.near_shop_banner, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.repurchase_shop_banner, 4);
    sViewsWithIds.put(R.id.service_floating_banner_container, 5);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    sViewsWithIds.put(R.id.web_container, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMilavoServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven ids. A new id needs a new slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMilavoServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The NearShopBannerView and RepurchaseShopBannerView casts need those exact classes in the
    // layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (com.bellemex.milavo.ui.component.NearShopBannerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.bellemex.milavo.ui.component.RepurchaseShopBannerView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's marker tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, queuing the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used.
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
    // The layout declares no variables, so any id returns false.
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
      // Clearing the flags under the lock is all this pass does; no view is updated.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
