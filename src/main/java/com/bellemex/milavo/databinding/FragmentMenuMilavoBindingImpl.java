/*
 * Looks up the root LinearLayout and 32 views with ids in an inflated layout, casts each to its
 * widget type and hands them to the FragmentMenuMilavoBinding constructor. The public constructor
 * calls mapBindings with sViewsWithIds to fill an array indexed by the numbers in that table, and
 * the private constructor reads that array. The layout has no binding variables or observed
 * fields, so the dirty-flag state guarded by this object only tracks whether one empty rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentMenuMilavoBindingImpl extends FragmentMenuMilavoBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
    // slots run from 1 to 32.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_container, 1);
    sViewsWithIds.put(R.id.bottom_member_layout, 2);
    sViewsWithIds.put(R.id.connected_car_icon, 3);
    sViewsWithIds.put(R.id.connected_car_menu_layout, 4);
    sViewsWithIds.put(R.id.connected_car_use_label, 5);
    sViewsWithIds.put(R.id.coupon_count_label, 6);
    sViewsWithIds.put(R.id.dark_mode_button, 7);
    sViewsWithIds.put(R.id.debug_mode_button, 8);
    sViewsWithIds.put(R.id.device_data_sync_button, 9);
    sViewsWithIds.put(R.id.device_layout, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.fillup_service_container, 12);
    sViewsWithIds.put(R.id.frame_layout, 13);
    sViewsWithIds.put(R.id.guide_contents_info_layout, 14);
    sViewsWithIds.put(R.id.inquire_button, 15);
    sViewsWithIds.put(R.id.inquire_partnership_button, 16);
    sViewsWithIds.put(R.id.linked_card_layout, 17);
    sViewsWithIds.put(R.id.linked_card_use_status_label, 18);
    sViewsWithIds.put(R.id.member_data_sync_button, 19);
    sViewsWithIds.put(R.id.member_label, 20);
    sViewsWithIds.put(R.id.member_layout, 21);
    sViewsWithIds.put(R.id.menu_list_container, 22);
    sViewsWithIds.put(R.id.menu_list_layout, 23);
    sViewsWithIds.put(R.id.menu_setting_layout, 24);
    sViewsWithIds.put(R.id.my_coupon_button, 25);
    sViewsWithIds.put(R.id.my_reservation_button, 26);
    sViewsWithIds.put(R.id.point_card_layout, 27);
    sViewsWithIds.put(R.id.point_card_use_event_label, 28);
    sViewsWithIds.put(R.id.scrollView, 29);
    sViewsWithIds.put(R.id.sms_setting_layout, 30);
    sViewsWithIds.put(R.id.sms_use_status_label, 31);
    sViewsWithIds.put(R.id.sms_warning_layout, 32);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMenuMilavoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the array size: the root in slot 0 plus the 32 slots from sViewsWithIds. It must
    // exceed the highest slot number, or a lookup would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private FragmentMenuMilavoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class the layout declares for that id, or construction fails
    // with ClassCastException; the leading 0 is the count of observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.Button) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.Button) bindings[25]
        , (android.widget.Button) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (com.bellemex.milavo.ui.ObservableScrollView) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.RelativeLayout) bindings[32]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that let mapBindings find the root, so the tag is free again.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so later lookups of the binding for that view return
    // this instance.
    setRootTag(root);
    // Comes last so every field is set before the scheduled executeBindings can run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this class uses; it is set under the lock to mark a rebind as
      // pending before requestRebind schedules it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write with; any set bit
    // means a rebind is still owed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to 0 under the lock, so hasPendingBindings turns false; there are no
    // expressions, so no view is written. Example: construction takes the flags from all ones to
    // 0x1 in invalidateAll, then this pass takes them to 0.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 once the field
   * initializer has run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
