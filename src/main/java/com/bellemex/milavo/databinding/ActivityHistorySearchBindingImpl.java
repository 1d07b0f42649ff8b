/*
 * Concrete binding for activity_history_search. It collects the root and twelve id-bearing views
 * in one mapBindings pass and passes them to ActivityHistorySearchBinding's constructor in slot
 * order. Unlike most of these layouts, the root is held as a plain View, so no particular
 * container type is required. No variables or observable fields are bound, so the only state is a
 * dirty flag: it is set by invalidateAll and cleared by executeBindings, and it is reported by
 * hasPendingBindings.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityHistorySearchBindingImpl extends ActivityHistorySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Assigns each view id a slot from 1 to 12; slot 0 stays reserved for the root.
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.diary_input_button, 2);
    sViewsWithIds.put(R.id.empty_label, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.progress_layout, 5);
    sViewsWithIds.put(R.id.purchase_listview, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.search_bar_layout, 8);
    sViewsWithIds.put(R.id.search_close_button, 9);
    sViewsWithIds.put(R.id.search_edit, 10);
    sViewsWithIds.put(R.id.shadow_image, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ActivityHistorySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve mapped ids. Adding an id to sViewsWithIds means raising
    // this count as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityHistorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent constructor's parameter order. For example, slot 7 must
    // hold a RecyclerView and slot 10 an EditText, and a wrong view type fails with
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ListView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[12]);
    // The root is cast only to View, so any root element passes.
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, so a later lookup on that
    // view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and asks for a rebind on the next frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing finer-grained is tracked.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever the flag is nonzero, from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist for this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing can change, so no rebind is ever requested from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the reset happen under one lock, which keeps a concurrent invalidateAll
    // from being half-applied. No view properties follow.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * -1 in two's complement. It is nonzero before the constructor body runs, and invalidateAll
   * replaces it with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
