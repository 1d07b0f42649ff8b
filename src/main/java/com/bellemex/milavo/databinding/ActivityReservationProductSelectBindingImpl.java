/*
 * Concrete binding for the reservation product selection layout, which nests one included layout's
 * binding as the child reviewLayout. The include table and the id table map the root, the child
 * and sixteen id'd views into an 18-slot array. The constructor registers the child as a contained
 * binding, and the child is tracked as observed field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, so parent and child stay in
 * step; the parent binds no expressions itself.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ActivityReservationProductSelectBindingImpl extends ActivityReservationProductSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 18 entries match the slot count passed to mapBindings: the root is slot 0, the include
    // is slot 1, and the ids take slots 2 to 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The include sits under the root (slot 0), its binding goes to slot 1, and its layout is
    // listitem_reservation_product_select.
    sIncludes.setIncludes(0,
        new String[] {"listitem_reservation_product_select"},
        new int[] {1},
        new int[] {R.layout.listitem_reservation_product_select});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.badge_image, 2);
    sViewsWithIds.put(R.id.close_button, 3);
    sViewsWithIds.put(R.id.content_image, 4);
    sViewsWithIds.put(R.id.detail_button, 5);
    sViewsWithIds.put(R.id.frame_layout, 6);
    sViewsWithIds.put(R.id.next_button, 7);
    sViewsWithIds.put(R.id.product_info_layout, 8);
    sViewsWithIds.put(R.id.product_name_label, 9);
    sViewsWithIds.put(R.id.promotion_layout, 10);
    sViewsWithIds.put(R.id.replace_button, 11);
    sViewsWithIds.put(R.id.service_name_arrow, 12);
    sViewsWithIds.put(R.id.service_name_label, 13);
    sViewsWithIds.put(R.id.tire_size_dot, 14);
    sViewsWithIds.put(R.id.tire_size_label, 15);
    sViewsWithIds.put(R.id.title_label, 16);
    sViewsWithIds.put(R.id.toolbar, 17);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ActivityReservationProductSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityReservationProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; local field 0 is the child binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.Button) bindings[11]
        , (com.bellemex.milavo.databinding.ListitemReservationProductSelectBinding) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[17]);
    // Makes this binding the child's container, so the child's rebind requests run through the
    // parent's pass.
    setContainedBinding(this.reviewLayout);
    // The root is typed as a plain View, so the layout's root element may be any view type.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; the child is invalidated too, since the parent's pass drives the
      // child's.
      mDirtyFlags = 0x2L;
    }
    reviewLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work in the child even when the parent's own flags are clear.
    if (reviewLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its observers follow the same lifecycle.
    reviewLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a change reported as BR._all on field 0 sets bit 0x1 and returns true; any other
        // property id or field number returns false and marks nothing.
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
    // The flags are cleared but not tested; executeBindingsOn runs the child's pending bindings on
    // every pass.
    executeBindingsOn(reviewLayout);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
