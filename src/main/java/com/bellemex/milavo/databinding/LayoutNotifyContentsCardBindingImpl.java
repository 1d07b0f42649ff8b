/*
 * Binding for the notify contents card. It maps six id'd views into slots 1 to 6 and holds two
 * values: a NotifyListSubItem and a NotifyContentView. setNotify and setHandlers each store their
 * value, set their own dirty bit and request a rebind. executeBindings then takes and clears the
 * mask and reads both values. setVariable accepts no id, so these values can only be set through
 * the typed setters.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.NotifyListSubItem;
import com.bellemex.milavo.ui.component.NotifyContentView;

public class LayoutNotifyContentsCardBindingImpl extends LayoutNotifyContentsCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow the id order listed here, and the private constructor casts each slot to
    // match.
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.button_layout, 2);
    sViewsWithIds.put(R.id.content_image, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.sub_label, 5);
    sViewsWithIds.put(R.id.top_layout, 6);
  }

  @NonNull
  private final android.view.View mboundView0;

  public LayoutNotifyContentsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutNotifyContentsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 3 are ImageViews, 2 and 4 RelativeLayouts, 5 a TextView and 6 a LinearLayout. A
    // different view class in the layout would throw at the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]);
    // The root is kept as a plain View, so its concrete class is not assumed.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is full invalidation, above 0x1 for notify and 0x2 for handlers. Assigning the
      // mask drops those two bits.
      mDirtyFlags = 0x4L;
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
    // Returns false for every id, including any id for notify or handlers.
    return false;
  }

  @Override
  public void setNotify(@Nullable NotifyListSubItem notify) {
    this.mNotify = notify;
    synchronized(this) {
      // The OR keeps any bits that are already pending, such as 0x4 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Repeated setter calls before the next rebind are merged into one executeBindings pass.
    super.requestRebind();
  }

  @Override
  public void setHandlers(@Nullable NotifyContentView handlers) {
    this.mHandlers = handlers;
    synchronized(this) {
      // Marks the handlers bit without disturbing the notify or invalidate bits.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and reset under the lock, so bits set while binding carry over to the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotifyListSubItem notify = mNotify;
    NotifyContentView handlers = mHandlers;
  }

  /**
   * Every bit starts set until the constructor's invalidateAll sets the mask to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
