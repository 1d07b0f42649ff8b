/*
 * Builds the binding for the home car profile list item. One mapBindings pass fills thirty slots:
 * the root goes in slot 0 and twenty-nine id-mapped views fill slots 1 to 29. Each slot is cast to
 * its widget type and handed to the superclass constructor in slot order. With no layout variables
 * or observable fields, setVariable and onFieldChange reject everything, and the dirty flags only
 * track whether a rebind is pending.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemHomeCarProfileBindingImpl extends ListitemHomeCarProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the alphabetical order of the id names. Adding or removing an id shifts
    // every later slot, so this table, the count passed to mapBindings and the constructor's casts
    // must change together.
    sViewsWithIds.put(R.id.background_layout, 1);
    sViewsWithIds.put(R.id.bottom_layout, 2);
    sViewsWithIds.put(R.id.car_preview_image, 3);
    sViewsWithIds.put(R.id.connected_icon, 4);
    sViewsWithIds.put(R.id.distance_label, 5);
    sViewsWithIds.put(R.id.distance_layout, 6);
    sViewsWithIds.put(R.id.distance_title_image, 7);
    sViewsWithIds.put(R.id.distance_title_label, 8);
    sViewsWithIds.put(R.id.distance_title_layout, 9);
    sViewsWithIds.put(R.id.distance_unit_label, 10);
    sViewsWithIds.put(R.id.distance_warning_image, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.duration_layout, 13);
    sViewsWithIds.put(R.id.efficiency_label, 14);
    sViewsWithIds.put(R.id.efficiency_layout, 15);
    sViewsWithIds.put(R.id.efficiency_title_image, 16);
    sViewsWithIds.put(R.id.efficiency_title_label, 17);
    sViewsWithIds.put(R.id.efficiency_title_layout, 18);
    sViewsWithIds.put(R.id.efficiency_unit_label, 19);
    sViewsWithIds.put(R.id.efficiency_warning_image, 20);
    sViewsWithIds.put(R.id.logo_image, 21);
    sViewsWithIds.put(R.id.nick_label, 22);
    sViewsWithIds.put(R.id.profile_button, 23);
    sViewsWithIds.put(R.id.profile_new_label, 24);
    sViewsWithIds.put(R.id.selected_image, 25);
    sViewsWithIds.put(R.id.single_line_image, 26);
    sViewsWithIds.put(R.id.top_layout, 27);
    sViewsWithIds.put(R.id.user_photo_layout, 28);
    sViewsWithIds.put(R.id.using_duration_label, 29);
  }

  /**
   * Root view from slot 0, held as a plain View; only View methods are used on it, such as
   * clearing its tag below.
   */
  @NonNull
  private final android.view.View mboundView0;

  public ListitemHomeCarProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the root plus the 29 entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ListitemHomeCarProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget type that the layout declares for that id, or construction
    // fails with ClassCastException. For example, slot 11 (distance_warning_image) is cast to
    // RelativeLayout and slot 23 (profile_button) to MaterialCardView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (com.google.android.material.card.MaterialCardView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.TextView) bindings[29]);
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the item dirty and requests a rebind, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any rebind request sets the single bit 0x1; with nothing to bind, there are no per-field
      // flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that every writer holds, so this check never
      // interleaves with a reset in executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout defines no variables; a caller that sets one
    // gets false rather than an exception.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observable is registered and none can
    // report a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Only consumes the flags: zeroing them under the lock clears the pending state, and there are
    // no expressions to apply to the views. For example, the flags go from 0x1 after construction
    // to 0 here, after which hasPendingBindings returns false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so the binding reads as pending from the moment the field is
   * initialised.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
