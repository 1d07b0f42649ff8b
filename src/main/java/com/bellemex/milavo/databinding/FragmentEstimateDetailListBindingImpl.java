/*
 * Builds the concrete estimate detail binding and keeps one TextView, in the slot after the root,
 * showing the bound estimate's placeName. Two dirty bits drive it: setEstimate sets 0x1,
 * invalidateAll sets 0x2, and executeBindings rewrites the text when either bit is present.
 * setVariable routes BR.estimate to setEstimate and returns false for every other id.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McEstimate;

public class FragmentEstimateDetailListBindingImpl extends FragmentEstimateDetailListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 hold the root and the TextView without an id, so the ids start at slot 2 and
    // mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.estimate_detail_close_button, 2);
    sViewsWithIds.put(R.id.estimate_detail_top_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentEstimateDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEstimateDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than OR-ing into them, so any pending bits collapse into the
      // single full-rebind bit, which the 0x3 mask in executeBindings still catches.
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
    if (BR.estimate == variableId) {
      setEstimate((McEstimate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEstimate(@Nullable McEstimate estimate) {
    // Stores the value before raising the flag, so a pass that runs after requestRebind reads the
    // new estimate. notifyPropertyChanged then tells observers of BR.estimate about the change.
    this.mEstimate = estimate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.estimate);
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
    McEstimate estimate = mEstimate;
    // Example: after setEstimate alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the text is set.
    // A null estimate writes null text instead of dereferencing it.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, estimate != null ? estimate.placeName : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
