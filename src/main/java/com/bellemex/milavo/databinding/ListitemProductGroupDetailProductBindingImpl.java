/*
 * Concrete binding for the group detail product item, which includes the progressing photo layout
 * as a child binding. The static tables place the root LinearLayout at slot 0, the included
 * binding at slot 1, and seven id-mapped views at slots 2 to 8. The child is observed as local
 * field 0: its whole-object changes set flag 0x1 through onFieldChange, and invalidateAll sets
 * 0x2. Both invalidateAll and executeBindings pass the work down to the child so the two stay in
 * step. No variables are accepted.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemProductGroupDetailProductBindingImpl extends ListitemProductGroupDetailProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in all: root 0, the include 1, and views 2 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits under the view at slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"layout_progressing_photo"},
        new int[] {1},
        new int[] {R.layout.layout_progressing_photo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_button, 2);
    sViewsWithIds.put(R.id.more_button, 3);
    sViewsWithIds.put(R.id.photo_layout, 4);
    sViewsWithIds.put(R.id.price_label, 5);
    sViewsWithIds.put(R.id.product_name_label, 6);
    sViewsWithIds.put(R.id.sale_price_label, 7);
    sViewsWithIds.put(R.id.service_name_label, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemProductGroupDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListitemProductGroupDetailProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding. The child comes from
    // slot 1 even though it is the sixth constructor argument, so argument order does not follow
    // slot order.
    super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    // Makes this binding the child's container, so the child's rebind requests go through this
    // parent.
    setContainedBinding(this.progressingPhoto);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; 0x1 is left for a change reported by the child.
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the child, so a full refresh reaches the included photo layout.
    progressingPhoto.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this item, even when this binding's own
    // flags are zero.
    if (progressingPhoto.hasPendingBindings()) {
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
    // The child gets the same lifecycle owner as this item.
    progressingPhoto.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-object notice (BR._all) on field 0 marks this binding dirty. A notice for a
        // single named property returns false and is ignored here.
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
    // Nothing is set on this item's own views; the pass only runs the child's pending bindings.
    executeBindingsOn(progressingPhoto);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
