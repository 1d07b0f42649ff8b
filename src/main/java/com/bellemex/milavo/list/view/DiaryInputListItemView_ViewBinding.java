/*
 * Connects the views of a diary input row to the fields of DiaryInputListItemView by resource id,
 * and clears those fields again on unbind. All ten lookups are required, so the constructor throws
 * if any id is missing from the source view or has a different type. The insurance and expense
 * fields are AutoCompleteCustom views, and the remove field is a Button even though its name says
 * text view. A maintainer must keep this class and the target's fields in step, because it writes
 * to them directly.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class DiaryInputListItemView_ViewBinding implements Unbinder {
  private DiaryInputListItemView target;

  /**
   * Passes the target as its own source, so the target must already contain the inflated row
   * layout when this is called.
   */
  public DiaryInputListItemView_ViewBinding(DiaryInputListItemView target) {
    this(target, target);
  }

  /**
   * Each lookup searches the given source view's hierarchy and casts the result to the stated
   * class; the quoted field name appears only in the error message.
   */
  public DiaryInputListItemView_ViewBinding(DiaryInputListItemView target, View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.number_label, "field 'mTvNumber'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.type_label, "field 'mTvType'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.type_image, "field 'mIvType'", ImageView.class);
    target.mTvInsurance = Utils.findRequiredViewAsType(source, R.id.insurance_label, "field 'mTvInsurance'", AutoCompleteCustom.class);
    target.mTvExpenseTitle = Utils.findRequiredViewAsType(source, R.id.expense_title_label, "field 'mTvExpenseTitle'", TextView.class);
    target.mEtExpense = Utils.findRequiredViewAsType(source, R.id.expense_edit, "field 'mEtExpense'", AutoCompleteCustom.class);
    target.mTvExpenseUnit = Utils.findRequiredViewAsType(source, R.id.expense_measure_label, "field 'mTvExpenseUnit'", TextView.class);
    target.mEtMemo = Utils.findRequiredViewAsType(source, R.id.memo_edit, "field 'mEtMemo'", EditText.class);
    target.mTvMinMax = Utils.findRequiredViewAsType(source, R.id.minmax_label, "field 'mTvMinMax'", TextView.class);
    target.mTvRemove = Utils.findRequiredViewAsType(source, R.id.remove_button, "field 'mTvRemove'", Button.class);
  }

  @Override
  public void unbind() {
    // Binding is single-use: the first unbind call drops the target reference, and any later call
    // throws IllegalStateException instead of clearing a second time.
    DiaryInputListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views so the row's hierarchy is no longer reachable through
    // the target after unbind.
    target.mTvNumber = null;
    target.mTvType = null;
    target.mIvType = null;
    target.mTvInsurance = null;
    target.mTvExpenseTitle = null;
    target.mEtExpense = null;
    target.mTvExpenseUnit = null;
    target.mEtMemo = null;
    target.mTvMinMax = null;
    target.mTvRemove = null;
  }
}
