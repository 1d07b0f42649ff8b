/*
 * Fills the 14 view handles of ActivityProductPaymentBrowserBinding from a single walk of the
 * inflated tree. mapBindings yields a 14-slot array in which slot 0 is the root, given to
 * frameLayout, and slots 1 to 13 come from the id table. The binding then clears the root tag,
 * links itself to the root and schedules a rebind. mDirtyFlags, locked on the instance, is the
 * only state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityProductPaymentBrowserBindingImpl extends ActivityProductPaymentBrowserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 13, each used once; for example R.id.content_webView goes to slot 6, which
    // becomes contentWebView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.title_label, 3);
    sViewsWithIds.put(R.id.desc_label, 4);
    sViewsWithIds.put(R.id.window_layout, 5);
    sViewsWithIds.put(R.id.content_webView, 6);
    sViewsWithIds.put(R.id.loading_message_layout, 7);
    sViewsWithIds.put(R.id.progress_wheel, 8);
    sViewsWithIds.put(R.id.loading_message_image, 9);
    sViewsWithIds.put(R.id.loading_message_label, 10);
    sViewsWithIds.put(R.id.loading_message_sub_label, 11);
    sViewsWithIds.put(R.id.toolbar_bottom_layout, 12);
    sViewsWithIds.put(R.id.gage_seek, 13);
  }
  /**
   * All bits start set, so the binding reports pending work from construction onward.
   */
  private long mDirtyFlags = -1L;

  public ActivityProductPaymentBrowserBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots means 13 ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityProductPaymentBrowserBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root and goes to frameLayout; the order must match the superclass
    // parameters, not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.webkit.WebView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.SeekBar) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (com.bellemex.milavo.ui.ProgressWheel) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // Done after super so frameLayout is already assigned.
    this.frameLayout.setTag(null);
    setRootTag(root);
    // The last step, so the first rebind sees every field set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
