/*
 * Maps the reservation-additional layout's eleven id-tagged views into a twelve-slot array and
 * hands them, cast to their types, to the parent binding's constructor. The binding has no
 * variables, observed fields or included layouts, so it binds nothing itself. Its dirty flags only
 * mark whether the initial rebind has run.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentProductReservationAdditionalBindingImpl extends FragmentProductReservationAdditionalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no included layouts to map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 11 follow the field order of the parent constructor and must stay aligned with
    // the casts below.
    sViewsWithIds.put(R.id.button_layout, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.constraint_layout, 3);
    sViewsWithIds.put(R.id.count_label, 4);
    sViewsWithIds.put(R.id.info_message_label, 5);
    sViewsWithIds.put(R.id.message_layout, 6);
    sViewsWithIds.put(R.id.price_layout, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.reservation_button, 9);
    sViewsWithIds.put(R.id.sale_price_label, 10);
    sViewsWithIds.put(R.id.title_label, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProductReservationAdditionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root goes in slot 0 and the eleven id-mapped views go in slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentProductReservationAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange can always return
    // false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    // Slot 0 is the root LinearLayout, and its tag is cleared after mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first rebind, so hasPendingBindings reports true until executeBindings runs.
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
    // No variables are declared, so every variable id is rejected with false.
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
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock, and no views are set from them.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones; the invalidateAll in the constructor then sets it to exactly 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
