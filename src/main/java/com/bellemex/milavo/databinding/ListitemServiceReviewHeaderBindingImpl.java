/*
 * Concrete binding for the header layout. The public constructor has the library gather the root
 * and four id-bearing views into a five-slot array, and the private constructor casts them into
 * the parent's fields. Changes to reply flow through setReply, which sets bit 0x1 in the dirty
 * mask, notifies observers and requests a rebind. invalidateAll uses bit 0x2 instead.
 * executeBindings clears the mask under the lock and reads the current reply.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.ServiceReviewItem;

public class ListitemServiceReviewHeaderBindingImpl extends ListitemServiceReviewHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots 1 to 4 given by these puts must match the casts in the private constructor; slot 0
    // is the root.
    sViewsWithIds.put(R.id.car_label, 1);
    sViewsWithIds.put(R.id.date_label, 2);
    sViewsWithIds.put(R.id.model_label, 3);
    sViewsWithIds.put(R.id.photo_image, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListitemServiceReviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListitemServiceReviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, replacing any bits already set, whereas setReply ORs in 0x1.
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
    // For example, setVariable(BR.reply, item) calls setReply(item) and returns true; any other id
    // returns false and leaves reply unchanged. A value with the reply id that is neither null nor
    // a ServiceReviewItem fails at the cast with ClassCastException.
    if (BR.reply == variableId) {
      setReply((ServiceReviewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReply(@Nullable ServiceReviewItem reply) {
    this.mReply = reply;
    synchronized(this) {
      // ORed so that a pending 0x2 survives: calling invalidateAll and then setReply leaves the
      // mask at 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding are told that reply changed before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.reply);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset share the lock with setReply, so a reply set after this point sets
    // 0x1 again and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServiceReviewItem reply = mReply;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
