/*
 * Finds the views of the layout behind ActivitySmsSettingsBinding and hands them to that parent
 * binding. A static table gives each view id a slot. The public constructor has mapBindings fill
 * an eleven-slot array from the root view, and the private constructor casts each slot into the
 * parent's fields, with slot 0 holding the root LinearLayout. Construction ends by invalidating,
 * which sets a dirty flag and requests a rebind; executeBindings only clears that flag, because no
 * variable or observed field is handled.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivitySmsSettingsBindingImpl extends ActivitySmsSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because mapBindings keeps slot 0 for the root; for example R.id.toolbar
    // goes to slot 10 and becomes the last argument passed to the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.location_status_label, 1);
    sViewsWithIds.put(R.id.selected_car_label, 2);
    sViewsWithIds.put(R.id.setting_location_layout, 3);
    sViewsWithIds.put(R.id.setting_sms_auto_layout, 4);
    sViewsWithIds.put(R.id.setting_sms_check, 5);
    sViewsWithIds.put(R.id.setting_sms_detect_layout, 6);
    sViewsWithIds.put(R.id.setting_sms_error_layout, 7);
    sViewsWithIds.put(R.id.setting_sms_keyword_layout, 8);
    sViewsWithIds.put(R.id.sms_auto_status_label, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySmsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one root slot plus the ten ids in sViewsWithIds, so the count must grow with the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivitySmsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow slot order, and each cast must match the view type in the layout or
    // construction throws ClassCastException; the 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup from that view returns it.
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0, replacing the all-ones start value.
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
    synchronized(this) {
      // Reading and clearing under the same lock stops a concurrent invalidateAll from being lost
      // between the two steps.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Set to all ones when the object is built, then reset to 1 by the invalidateAll call at the end
   * of the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
