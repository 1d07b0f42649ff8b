/*
 * Concrete binding for the diary auto-fill layout; apart from its root it holds no views and
 * coordinates two included bindings. Construction maps the inflated tree into a three-slot array,
 * links both includes as contained bindings and marks everything dirty. Afterwards, invalidation,
 * pending-work checks, the lifecycle owner and binding execution are each forwarded to both
 * includes. mDirtyFlags records which include reported a change.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDiaryInputAutoFillupBindingImpl extends ActivityDiaryInputAutoFillupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root. The include tags fill slots 1 and 2 in the order of the name and layout
    // arrays: select-macar first, popup second.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_diary_input_auto_fillup_select_macar", "layout_diary_input_auto_fillup_popup"},
        new int[] {1, 2},
        new int[] {com.bellemex.milavo.R.layout.layout_diary_input_auto_fillup_select_macar,
        com.bellemex.milavo.R.layout.layout_diary_input_auto_fillup_popup});
    // No view is looked up by a plain id, so the id map is null.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityDiaryInputAutoFillupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDiaryInputAutoFillupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches onFieldChange ids 0 (popup) and 1 (select-macar). The
    // array slots run the other way, with popup in bindings[2].
    super(bindingComponent, root, 2
        , (com.bellemex.milavo.databinding.LayoutDiaryInputAutoFillupPopupBinding) bindings[2]
        , (com.bellemex.milavo.databinding.LayoutDiaryInputAutoFillupSelectMacarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links each include to this binding as its container.
    setContainedBinding(this.popupDialogLayout);
    setContainedBinding(this.selectMacarLayout);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only the whole-binding flag 0x4, replacing any earlier bits. It then invalidates both
   * includes, so one requestRebind refreshes all three bindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    selectMacarLayout.invalidateAll();
    popupDialogLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or either include still has unexecuted changes; the includes
    // are checked outside the lock.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (selectMacarLayout.hasPendingBindings()) {
        return true;
    }
    if (popupDialogLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    selectMacarLayout.setLifecycleOwner(lifecycleOwner);
    popupDialogLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePopupDialogLayout((com.bellemex.milavo.databinding.LayoutDiaryInputAutoFillupPopupBinding) object, fieldId);
      case 1 :
        return onChangeSelectMacarLayout((com.bellemex.milavo.databinding.LayoutDiaryInputAutoFillupSelectMacarBinding) object, fieldId);
    }
    return false;
  }
  // Field id 0 means every property of the included binding changed.
  private boolean onChangePopupDialogLayout(com.bellemex.milavo.databinding.LayoutDiaryInputAutoFillupPopupBinding PopupDialogLayout, int fieldId) {
    // Only fieldId 0 sets flag 0x1; any specific property id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectMacarLayout(com.bellemex.milavo.databinding.LayoutDiaryInputAutoFillupSelectMacarBinding SelectMacarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read because no expression here depends on them. The
    // only work left is running each include's pending bindings, select-macar before popup.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(selectMacarLayout);
    executeBindingsOn(popupDialogLayout);
  }
  /**
   * Starts with every bit set. Field initializers run right after the super call, so invalidateAll
   * in the constructor then leaves only 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): popupDialogLayout
      flag 1 (0x2L): selectMacarLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
