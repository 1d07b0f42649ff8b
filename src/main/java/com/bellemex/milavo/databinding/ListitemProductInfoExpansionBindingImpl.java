/*
 * Binds the expanded product item. It finds each view once, records which inputs changed in a bit
 * mask, and on the next rebind pass copies the product name, detail and photo into the views.
 * Setters set a bit and request a rebind. executeBindings takes and clears the mask under the lock
 * and updates only the views whose inputs are marked. The included progressing-photo binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;

public class ListitemProductInfoExpansionBindingImpl extends ListitemProductInfoExpansionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: the root at 0, the included layout at 1 and the eight id-bearing views at 2 to 9,
    // matching the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"layout_progressing_photo"},
        new int[] {1},
        new int[] {R.layout.layout_progressing_photo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coupon_title_label, 2);
    sViewsWithIds.put(R.id.detail_label, 3);
    sViewsWithIds.put(R.id.more_button, 4);
    sViewsWithIds.put(R.id.photo_layout, 5);
    sViewsWithIds.put(R.id.product_label, 6);
    sViewsWithIds.put(R.id.product_quantity_label, 7);
    sViewsWithIds.put(R.id.service_price_label, 8);
    sViewsWithIds.put(R.id.sub_detail_label, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemProductInfoExpansionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree once and returns the views in slot order, so later code
    // needs no view lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListitemProductInfoExpansionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (com.bellemex.milavo.ui.MultipleFormattedTextView) bindings[9]);
    // Registers the included binding as a child so its pending work runs along with this one.
    setContainedBinding(this.progressingPhoto);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit; it passes the 0xa test in executeBindings, so the product
      // views are rebound even if no setter has run.
      mDirtyFlags = 0x8L;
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
    // Pending work in the included photo layout also counts as pending for this binding.
    if (progressingPhoto.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes generated variable ids to the typed setters; any id this layout does not declare
    // returns false.
    if (BR.product == variableId) {
      setProduct((McProduct) variable);
    }
    else if (BR.targetGroup == variableId) {
      setTargetGroup((McProductGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable McProduct product) {
    this.mProduct = product;
    synchronized(this) {
      // Bit 0x2 marks the product as changed; the field is written first so the rebind reads the
      // new value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  public void setTargetGroup(@Nullable McProductGroup targetGroup) {
    this.mTargetGroup = targetGroup;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.targetGroup);
    super.requestRebind();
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
        // For local field 0, only a change to all properties (BR._all) sets bit 0x1 and returns
        // true; any other field id or local field returns false.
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
      // Copying and clearing the mask inside the lock means a setter that runs during the update
      // sets a fresh bit for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    McProduct product = mProduct;
    McProductGroup targetGroup = mTargetGroup;
    // Mask 0xa is the product bit 0x2 plus the full-refresh bit 0x8; after only setProduct the
    // mask is 0x2, and 0x2 & 0xa = 0x2, so name, detail and photo are rebound.
    if ((dirtyFlags & 0xaL) != 0) {
      // A null product sends null text to both labels and null to the photo helper.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productLabel, product != null ? product.productName : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailLabel, product != null ? product.productDetail : null);
      com.bellemex.milavo.util.DataBindingUtilsKt.setImageWithProgress(this.photoLayout, product);
    }
    // Runs the included layout's pending bindings at the end of every pass, whether or not any bit
    // was set.
    executeBindingsOn(progressingPhoto);
  }

  /**
   * Every bit starts set; the constructor's invalidateAll then narrows the mask to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
