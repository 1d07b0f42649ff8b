/*
 * Maps the root view and twelve id-tagged views of this popup layout into a thirteen-slot array,
 * casts each to its widget type, and hands them to LayoutDiaryInputAutoFillupPopupBinding's
 * constructor in slot order. Construction ends by marking the binding dirty and requesting a
 * rebind. No variables are accepted and no fields are observed, so executeBindings resets
 * mDirtyFlags without updating any view. Unlike the other layouts here, the root slot is held as a
 * plain View rather than a layout class.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutDiaryInputAutoFillupPopupBindingImpl extends LayoutDiaryInputAutoFillupPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 stays for the root; the ids take slots 1 to 12 in the order listed. For example,
    // R.id.popup_next_button maps to 7, so bindings[7] is cast to Button.
    sViewsWithIds.put(R.id.card_guide_image, 1);
    sViewsWithIds.put(R.id.popup_amount_label, 2);
    sViewsWithIds.put(R.id.popup_category_label, 3);
    sViewsWithIds.put(R.id.popup_expense_label, 4);
    sViewsWithIds.put(R.id.popup_expense_unit_label, 5);
    sViewsWithIds.put(R.id.popup_message_label, 6);
    sViewsWithIds.put(R.id.popup_next_button, 7);
    sViewsWithIds.put(R.id.popup_place_image, 8);
    sViewsWithIds.put(R.id.popup_place_label, 9);
    sViewsWithIds.put(R.id.popup_skip_button, 10);
    sViewsWithIds.put(R.id.popup_title_label, 11);
    sViewsWithIds.put(R.id.touchless_image, 12);
  }

  /**
   * Typed as View, so the root can be any widget; it is kept only to clear its tag.
   */
  @NonNull
  private final android.view.View mboundView0;

  public LayoutDiaryInputAutoFillupPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus twelve ids. sIncludes is null because no included layouts are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutDiaryInputAutoFillupPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the slots in the parameter order of the superclass constructor: ImageView, five
    // TextViews, a Button, ImageView, TextView, Button, TextView and ImageView. A layout view of a
    // different type throws ClassCastException here. The 0 means no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]);
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root view's tag before setRootTag associates this binding with root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x1, so the first pass is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit set; requestRebind defers executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the lock pairs with the locked writes in invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused because this layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // After the reset, hasPendingBindings returns false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Guarded by this; a non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
