/*
 * Binds the check-in row: it finds the seven views by id, hands six to the base class and keeps
 * the RelativeLayout root itself. A rebind only clears the dirty flags, since no values flow into
 * the views. All content is set by callers through the view fields.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemHomeCheckInBindingImpl extends ListitemHomeCheckInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The ids map to array slots 1 to 6. Slot 0 holds the root, which gives the 7-entry array
    // requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.description_label, 4);
    sViewsWithIds.put(R.id.title_label, 5);
    sViewsWithIds.put(R.id.extra_label, 6);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * All bits stay set until the constructor's invalidateAll sets the word to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ListitemHomeCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListitemHomeCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, so iconImage is slot 3 and
    // descriptionLabel is slot 4.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to the root view, so a bind on the same view finds it.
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
    // No variables exist on this binding. The value is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views, so a rebind only marks the binding clean, and
      // hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}
