/*
 * Binds the multiple service history item and evaluates one expression: a view without an id, kept
 * in slot 1, is set to GONE when footer is true and to VISIBLE otherwise. Setting footer sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under
 * the lock and reapplies the visibility if either was set. The constructor maps the root, that
 * view and six id-bearing views, then calls invalidateAll, so the first pass always applies the
 * visibility.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;

public class ListitemHomeServiceHistoryMultipleBindingImpl extends ListitemHomeServiceHistoryMultipleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids start at slot 2 because slot 0 holds the root and slot 1 holds the footer-driven
    // view, which has no id. That makes 8 slots in all for mapBindings.
    sViewsWithIds.put(R.id.clickable_layout, 2);
    sViewsWithIds.put(R.id.date_label, 3);
    sViewsWithIds.put(R.id.logo_image, 4);
    sViewsWithIds.put(R.id.photo_attacher, 5);
    sViewsWithIds.put(R.id.place_label, 6);
    sViewsWithIds.put(R.id.title_label, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;

  public ListitemHomeServiceHistoryMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListitemHomeServiceHistoryMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.bellemex.milavo.ui.component.PhotoAttacherView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    // The view in slot 1 is found without an id. Its tag is cleared here, after mapping, in the
    // same way as the root's tag.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit and is separate from footer's 0x1. executeBindings
      // recomputes when either bit is set.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.footer == variableId) {
      // The cast unboxes, so the variable must be a non-null Boolean. A null throws
      // NullPointerException, and any other type throws ClassCastException.
      setFooter((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFooter(boolean footer) {
    // The field is stored before the flag is marked, so a rebind that sees bit 0x1 also reads the
    // new value.
    this.mFooter = footer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs property-change listeners of BR.footer. The view itself changes only when the
    // scheduled rebind runs executeBindings.
    notifyPropertyChanged(BR.footer);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    // Read after the flags were taken, so the latest setFooter value is used.
    boolean footer = mFooter;
    // For example, setFooter(true) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the view
    // becomes GONE and stops taking layout space. With false, it becomes VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility((footer) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }

  /**
   * Starts as all ones until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
