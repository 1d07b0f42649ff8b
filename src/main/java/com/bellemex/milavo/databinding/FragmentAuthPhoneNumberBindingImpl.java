/*
 * Builds the phone number authentication binding. It maps twelve view IDs to slots 1 to 12 of a
 * thirteen-element array, with the root layout in slot 0, then passes the slots to the superclass
 * in the order its constructor declares. There are no variables or observed fields, so setVariable
 * rejects every ID and the dirty flag only tracks whether executeBindings has run since the last
 * invalidateAll.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class FragmentAuthPhoneNumberBindingImpl extends FragmentAuthPhoneNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agree_check, 1);
    sViewsWithIds.put(R.id.apply_button, 2);
    sViewsWithIds.put(R.id.auth_code_container, 3);
    sViewsWithIds.put(R.id.auth_code_edit_text, 4);
    sViewsWithIds.put(R.id.auth_code_input_layout, 5);
    sViewsWithIds.put(R.id.phone_number_container, 6);
    sViewsWithIds.put(R.id.phone_number_edit_text, 7);
    sViewsWithIds.put(R.id.phone_number_input_layout, 8);
    sViewsWithIds.put(R.id.progressbar_layout, 9);
    sViewsWithIds.put(R.id.resend_code_button, 10);
    // title takes slot 11 and timer_label takes slot 12, the reverse of the superclass's parameter
    // order. The constructor below compensates for this.
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.timer_label, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAuthPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentAuthPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Where needed, slots are read out of numeric order: the timerLabel parameter receives
    // bindings[12] and the title parameter receives bindings[11], matching the table above.
    // Reading them as 11 then 12 would swap the two TextViews with no cast error to reveal it.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true from the constructor's invalidateAll until executeBindings resets the flag to
    // 0. The lock keeps this check consistent with a flag write on another thread.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
