/*
 * Concrete engine oil suggestion binding whose ID table lists views in layout order rather than
 * field order, so the private constructor reads slots out of sequence to match the superclass
 * parameters. mapBindings fills a seven-slot array with the root at 0. The dirty-flag methods only
 * record whether a rebind is pending.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentEngineoilChangeSuggestBindingImpl extends FragmentEngineoilChangeSuggestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.apply_button, 1);
    sViewsWithIds.put(R.id.container_engine_oil_interval, 2);
    sViewsWithIds.put(R.id.container_default_guide, 3);
    sViewsWithIds.put(R.id.title_label, 4);
    sViewsWithIds.put(R.id.description_label, 5);
    sViewsWithIds.put(R.id.container_bar_chart, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentEngineoilChangeSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEngineoilChangeSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked mapping: the parameters run apply, bar chart, default guide, oil interval,
    // description, title, so the slots read are 1, 6, 3, 2, 5, 4, following the table above.
    // Reading slots 2 and 3 in order would put the oil interval container into
    // containerDefaultGuide.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.bellemex.milavo.ui.component.BarChartContainerView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means an invalidateAll that lands after it
    // leaves the flag set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
