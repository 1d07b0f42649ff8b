/*
 * Concrete header binding. Seven id-mapped views plus the root fill an eight-slot array, and the
 * only value bound is the McProductGroup description, which goes into descriptionLabel.
 * setProductGroup and setVariable raise bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * rewrites the description when either bit is pending, after clearing both.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;

public class ListitemServiceDetailProductHeaderBindingImpl extends ListitemServiceDetailProductHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-to-slot table read by mapBindings; slots 1 to 7 follow the order of the parent
    // constructor's parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description_label, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.fuel_label, 3);
    sViewsWithIds.put(R.id.model_label, 4);
    sViewsWithIds.put(R.id.model_layout, 5);
    sViewsWithIds.put(R.id.target_postfix_label, 6);
    sViewsWithIds.put(R.id.tire_label, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemServiceDetailProductHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListitemServiceDetailProductHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, because the group is not observed for property changes; only replacing it
    // triggers a rebind.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full refresh, so the label is written even if no group is ever set; in that
    // case it gets null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for any other id, so the caller knows the value was not applied.
    if (BR.productGroup == variableId) {
      setProductGroup((McProductGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductGroup(@Nullable McProductGroup productGroup) {
    this.mProductGroup = productGroup;
    synchronized(this) {
      // The OR keeps a pending full refresh; for example, flags of 0x2 from construction become
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.productGroup);
    // Schedules executeBindings rather than running it now, so several setter calls before the
    // next frame collapse into one pass.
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
      // Copy and reset under the lock, so a setter call during the pass sets a fresh bit for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    McProductGroup productGroup = mProductGroup;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null group writes null, emptying the label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, productGroup != null ? productGroup.description : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
