/*
 * Connects the rows of a type list to their child views. The two-argument constructor looks up ten
 * views in the source view by resource id and writes each one into a field of the target. Each
 * lookup fails at once if its id is absent or the view has another class. unbind() sets those same
 * fields back to null and drops the target. After that, a second unbind() call throws instead of
 * running again.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class TypeListItemView_ViewBinding implements Unbinder {
  private TypeListItemView target;

  /**
   * Uses the target as its own root, so the item view itself must contain every id looked up
   * below.
   */
  public TypeListItemView_ViewBinding(TypeListItemView target) {
    this(target, target);
  }

  public TypeListItemView_ViewBinding(TypeListItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, and the
    // field name string goes into that error message.
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'mLayoutType'", RelativeLayout.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.type_image, "field 'mIvType'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'mTvName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'mTvDistance'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.month_label, "field 'mTvMonth'", TextView.class);
    target.mTvMonthUnit = Utils.findRequiredViewAsType(source, R.id.month_unit_label, "field 'mTvMonthUnit'", TextView.class);
    target.mTvDivide = Utils.findRequiredViewAsType(source, R.id.divide_label, "field 'mTvDivide'", TextView.class);
    target.mTvPer = Utils.findRequiredViewAsType(source, R.id.per_label, "field 'mTvPer'", TextView.class);
    target.mTvAlarmType = Utils.findRequiredViewAsType(source, R.id.alarm_type_label, "field 'mTvAlarmType'", TextView.class);
    target.mChkSelect = Utils.findRequiredViewAsType(source, R.id.select_check, "field 'mChkSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TypeListItemView target = this.target;
    // A second unbind() ends here because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a later unbind() call always reports
    // that the bindings are already cleared.
    this.target = null;

    target.mLayoutType = null;
    target.mIvType = null;
    target.mTvName = null;
    target.mTvDistance = null;
    target.mTvMonth = null;
    target.mTvMonthUnit = null;
    target.mTvDivide = null;
    target.mTvPer = null;
    target.mTvAlarmType = null;
    target.mChkSelect = null;
  }
}
