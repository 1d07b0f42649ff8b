/*
 * Binds the repurchase-shop banner layout, whose LinearLayout root holds one included photo layout
 * and four id-tagged views. The static tables give each of these a slot in a six-entry array that
 * mapBindings fills and the private constructor casts into the parent's typed fields. All dirty
 * state is the single mDirtyFlags long, guarded by locking on this: invalidateAll sets it,
 * onFieldChange adds to it, hasPendingBindings reads it and executeBindings clears it. Most of
 * these steps, and setLifecycleOwner, are also passed on to the nested progressingPhoto binding so
 * the included layout stays in step with this one.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class LayoutRepurchaseShopBannerBindingImpl extends LayoutRepurchaseShopBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all: index 0 is the root LinearLayout, index 1 the included
    // layout_progressing_photo, and indices 2 to 5 the views in sViewsWithIds; the same count of 6
    // goes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_progressing_photo"},
        new int[] {1},
        new int[] {R.layout.layout_progressing_photo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo_layout, 2);
    sViewsWithIds.put(R.id.place_name_label, 3);
    sViewsWithIds.put(R.id.repurchase_shop_button, 4);
    sViewsWithIds.put(R.id.title_label, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutRepurchaseShopBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutRepurchaseShopBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, local field 0, which is the case onFieldChange handles;
    // each cast must agree with the slot number in the static tables.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]);
    // Marks progressingPhoto as contained in this binding, which has to happen before
    // invalidateAll below reaches into it.
    setContainedBinding(this.progressingPhoto);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh, so right after construction mDirtyFlags is 0x2 and
      // hasPendingBindings returns true until executeBindings zeroes it.
      mDirtyFlags = 0x2L;
    }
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
    // Pending work inside the included photo layout counts as pending for the banner too.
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
    progressingPhoto.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        if (fieldId == BR._all) {
          synchronized(this) {
            // OR keeps any bit already set, so a pending 0x2 becomes 0x3 instead of losing the
            // full-refresh mark.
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
      // Reading and zeroing under one lock means a change that arrives mid-bind sets a fresh bit
      // for the next pass rather than being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(progressingPhoto);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
