/*
 * Puts the root LinearLayout and thirteen id-tagged views of
 * layout_diary_input_auto_fillup_select_macar into a fourteen-slot array, casts each, and passes
 * them to the abstract binding in slot order. Construction then marks the binding dirty and
 * requests a rebind. Because setVariable accepts nothing and onFieldChange handles nothing,
 * executeBindings only clears the dirty flags.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class LayoutDiaryInputAutoFillupSelectMacarBindingImpl extends LayoutDiaryInputAutoFillupSelectMacarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 in the order listed; slot 0 is the root. R.id.amount_label takes slot 1 and
    // becomes amountLabel.
    sViewsWithIds.put(R.id.amount_label, 1);
    sViewsWithIds.put(R.id.category_label, 2);
    sViewsWithIds.put(R.id.check_view_container, 3);
    sViewsWithIds.put(R.id.date_label, 4);
    sViewsWithIds.put(R.id.expense_label, 5);
    sViewsWithIds.put(R.id.expense_unit_label, 6);
    sViewsWithIds.put(R.id.message_label, 7);
    sViewsWithIds.put(R.id.next_button, 8);
    sViewsWithIds.put(R.id.place_image, 9);
    sViewsWithIds.put(R.id.place_label, 10);
    // Slot 11 is the only one cast to AutoCompleteCustom, so a layout declaring a different class
    // for select_macar_list fails at construction.
    sViewsWithIds.put(R.id.select_macar_list, 11);
    sViewsWithIds.put(R.id.skip_button, 12);
    sViewsWithIds.put(R.id.title_label, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutDiaryInputAutoFillupSelectMacarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutDiaryInputAutoFillupSelectMacarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the superclass constructor parameters one to one. Any type mismatch
    // between a layout view and its cast throws ClassCastException. The 0 means no observable
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.bellemex.milavo.ui.AutoCompleteCustom) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag; setRootTag then links this binding to root so it can be found
    // from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Turns the all-ones initial flags into 0x1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single dirty bit; requestRebind defers the actual executeBindings call.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock makes flags written on another thread visible to this check.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist for this layout, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so nothing is ever reported as changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The reset leaves hasPendingBindings false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Guarded by this; non-zero means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
