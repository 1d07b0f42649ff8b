/*
 * Finds the fifteen named views of activity_start plus its root, and stores them in the
 * ActivityStartBinding fields. mapBindings walks the hierarchy once and fills a sixteen-slot
 * array, using the static id-to-slot table. The private constructor casts slots 1 to 15 into the
 * parent's constructor parameters and keeps slot 0, the root LinearLayout. A dirty flag guarded by
 * the object's lock records pending rebinds; executeBindings consumes the flag without writing any
 * view.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityStartBindingImpl extends ActivityStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers match parameter positions in ActivityStartBinding's constructor; for example
    // R.id.loading_layout at slot 9 becomes the loadingLayout field.
    sViewsWithIds.put(R.id.agree1_button, 1);
    sViewsWithIds.put(R.id.agree2_button, 2);
    sViewsWithIds.put(R.id.animation_view, 3);
    sViewsWithIds.put(R.id.bottom_fixed_layout, 4);
    sViewsWithIds.put(R.id.compose_view, 5);
    sViewsWithIds.put(R.id.direct_start_layout, 6);
    sViewsWithIds.put(R.id.easy_content_layout, 7);
    sViewsWithIds.put(R.id.image_view, 8);
    sViewsWithIds.put(R.id.loading_layout, 9);
    sViewsWithIds.put(R.id.login_button, 10);
    sViewsWithIds.put(R.id.main_layout, 11);
    sViewsWithIds.put(R.id.original_content_layout, 12);
    sViewsWithIds.put(R.id.signup_button, 13);
    sViewsWithIds.put(R.id.sub_label, 14);
    sViewsWithIds.put(R.id.title_label, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one root slot plus the fifteen ids in the table; adding a view means raising this
    // count and extending the table together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class in activity_start, so a type change in the layout must
    // be made here too; the 0 means no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]);
    // The root must be a LinearLayout, or this cast throws.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets a lookup from the root view find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Collapses any pending state to the single bit that hasPendingBindings checks.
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
    // Every variable id is refused, so setting one through this binding always reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change callback is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them under one lock means a pass clears exactly the
      // invalidations it saw.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
