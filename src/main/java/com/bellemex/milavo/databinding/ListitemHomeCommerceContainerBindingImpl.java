/*
 * Binds the container row: it finds the title label, the RecyclerView and the LinearLayout root by
 * id, and passes the first two to the base class. There are no variables, so a rebind just clears
 * the dirty flags.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemHomeCommerceContainerBindingImpl extends ListitemHomeCommerceContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // title_label goes to slot 1 and recycler_view to slot 2. Slot 0 is the root, hence the
    // 3-entry array below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_label, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ListitemHomeCommerceContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemHomeCommerceContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // recyclerView comes first in the base constructor, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the binding on the root, so a later bind on this view reuses it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the value and returns true for any id, since no variables are defined.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags. With nothing bound, the views are never touched here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
