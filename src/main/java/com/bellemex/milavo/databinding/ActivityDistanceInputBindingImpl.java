/*
 * Concrete binding for the distance input screen that shows the distance unit in two places: as-is
 * in distanceMeasureLabel, and inside a question text in the view at slot 1. Setting the unit
 * flags it dirty and schedules a rebind. executeBindings then takes and clears the flags under the
 * lock and rewrites both texts. There are no observed fields, so new text comes only from
 * setDistanceUnit or invalidateAll.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityDistanceInputBindingImpl extends ActivityDistanceInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views reached by plain id go to slots 3 to 11. Slots 0 to 2 hold the root and the two text
    // views that carry binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.info_button, 4);
    sViewsWithIds.put(R.id.distance_field, 5);
    sViewsWithIds.put(R.id.distance_edit, 6);
    sViewsWithIds.put(R.id.connected_car_layout, 7);
    sViewsWithIds.put(R.id.connected_car_icon, 8);
    sViewsWithIds.put(R.id.connected_car_title_label, 9);
    sViewsWithIds.put(R.id.connected_car_arrow, 10);
    sViewsWithIds.put(R.id.done_button, 11);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityDistanceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indices 0 to 11 of that mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityDistanceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.bellemex.milavo.ui.AutoCompleteCustom) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // The tags on the expression views are cleared once the mapping is done.
    this.distanceMeasureLabel.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  // Variable id 6 is distanceUnit.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setDistanceUnit((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDistanceUnit(@Nullable String DistanceUnit) {
    this.mDistanceUnit = DistanceUnit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a setDistanceUnit call that arrives
    // mid-bind leaves its bit set for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String distanceUnit = mDistanceUnit;
    java.lang.String distanceQuestion = null;

    // Mask 0x3 covers a unit change (0x1) and full invalidation (0x2). After construction the
    // flags are 0x2, so both texts are set even before a unit arrives. With the unit still null,
    // string concatenation puts the text "null" into the question.
    if ((dirtyFlags & 0x3L) != 0) {
            // ("지금까지 내 차가 달린 거리는\n몇 " + distanceUnit) + "인가요?"
            distanceQuestion = ("지금까지 내 차가 달린 거리는\n몇 " + distanceUnit) + "인가요?";
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceMeasureLabel, distanceUnit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, distanceQuestion);
    }
  }
  /**
   * Starts all-ones. invalidateAll in the constructor runs after the field initializers and sets
   * the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): distanceUnit
      flag 1 (0x2L): null
    flag mapping end*/
}
