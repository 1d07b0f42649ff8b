/*
 * Butter Knife binding for SmsListItemView. It resolves all nine row views (layout, icon parts,
 * number, message, date, select label and checkbox) from the source view and assigns them to the
 * target's fields. unbind() later nulls the same fields and detaches the target.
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

public class SmsListItemView_ViewBinding implements Unbinder {
  private SmsListItemView target;

  /**
   * Uses the item view itself as the root for the lookups.
   */
  public SmsListItemView_ViewBinding(SmsListItemView target) {
    this(target, target);
  }

  /**
   * Each lookup is a required one that fails if the id is missing or has another type.
   * SmsListItemView's setters therefore rely on every field being non-null after this runs.
   */
  public SmsListItemView_ViewBinding(SmsListItemView target, View source) {
    this.target = target;

    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mLayoutItem'", RelativeLayout.class);
    target.mRlIcon = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'mRlIcon'", RelativeLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'mIvIcon'", ImageView.class);
    target.mIvIconBack = Utils.findRequiredViewAsType(source, R.id.icon_back_image, "field 'mIvIconBack'", ImageView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.number_label, "field 'mTvNumber'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'mTvMessage'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'mTvDate'", TextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.select_label, "field 'mTvSelect'", TextView.class);
    target.mChkSelect = Utils.findRequiredViewAsType(source, R.id.select_check, "field 'mChkSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SmsListItemView target = this.target;
    // Only the first unbind() succeeds, because the target reference is cleared before the fields
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any setItem() call on the target would hit null views.
    target.mLayoutItem = null;
    target.mRlIcon = null;
    target.mIvIcon = null;
    target.mIvIconBack = null;
    target.mTvNumber = null;
    target.mTvMessage = null;
    target.mTvDate = null;
    target.mTvSelect = null;
    target.mChkSelect = null;
  }
}
