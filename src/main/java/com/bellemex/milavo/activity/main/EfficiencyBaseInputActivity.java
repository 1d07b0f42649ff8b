/*
 * Shows a dialog over a transparent activity for choosing the date from which fuel efficiency is
 * calculated. The date is stored in Prefs under a key taken from the current car. onCreate loads
 * the saved date into mBaseDate, builds the dialog and wires up the date picker. Save runs
 * inputData, which writes the new date and sets RESULT_OK only when the date differs from
 * mBaseDate. Cancel finishes with no result set.
 */
package com.bellemex.milavo.activity.main;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.materialdialogs.DialogAction;
import com.bellemex.materialdialogs.internal.MDButton;
import com.pixplicity.easyprefs.library.Prefs;

public class EfficiencyBaseInputActivity extends TrackedActivity {

  private MDButton mBtnDone;
  private LinearLayout mLlInfo;
  private TextView    mTvDate;
  private TextView    mTvInfo;

  /**
   * Loaded in onCreate and kept so inputData can tell whether the user changed the date; empty
   * when nothing was stored.
   */
  private String mBaseDate = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transparent);

    setStatusBarColor(this, Color.TRANSPARENT);

    mBaseDate = Prefs.getString(MacarUtils.shared().macar().keyEfficiencyStartBase(), "");

    MilavoDialog dialog = new MilavoDialog.Builder(context())
        .title("연비계산 시작일 설정")
        .customView(R.layout.dialog_efficiency_base_input, true)
        .positiveText(R.string.label_button_save)
        .negativeText(R.string.label_button_cancel)
        .callback(new MilavoButtonCallback() {
          @Override
          public void onPositive(MilavoDialog dialog) {
            // autoDismiss is off, so each button dismisses the dialog itself; making Save
            // unclickable first keeps a second tap from running inputData again.
            mBtnDone.setClickable(false);
            dialog.dismiss();
            inputData();
          }
          @Override
          public void onNegative(MilavoDialog dialog) {
            dialog.dismiss();
            finish();
          }
        })
        .autoDismiss(false)
        .build();

    mBtnDone = (MDButton) dialog.getActionButton(DialogAction.POSITIVE);

    mLlInfo = dialog.getCustomView().findViewById(R.id.info_layout);
    mLlInfo.setVisibility(View.VISIBLE);
    mTvInfo = dialog.getCustomView().findViewById(R.id.info_label);
    // The explanatory text differs only for cars where isEvType is true.
    if(MacarUtils.shared().macar().isEvType()) mTvInfo.setText("중간에 충전 기록이 누락되었다면, 새로 충전을 시작한 날짜를 입력해 보세요. 설정한 시작일부터 연비를 계산합니다.");
    else mTvInfo.setText("중간에 주유 기록이 누락되었다면, 새로 주유를 시작한 날짜를 입력해 보세요. 설정한 시작일부터 연비를 계산합니다.");
    mTvDate = dialog.getCustomView().findViewById(R.id.date_label);
    mTvDate.setOnClickListener(view -> {
      // The label stays unclickable while the picker is open and is re-enabled from the picker's
      // callback, so repeated taps cannot open several pickers.
      mTvDate.setClickable(false);
      DateUtils.showDatePicker(
          context(),
          mTvDate,
          getString(R.string.dialog_title_select_date),
          aBoolean -> mTvDate.setClickable(true));
    });
    // With no stored date the text is empty, so the hint from DiaryUtils is what the user sees.
    mTvDate.setHint(DiaryUtils.shared().getDateFirst(false));
    mTvDate.setText(mBaseDate);
    dialog.show();

    // A font failure is swallowed, so the dialog, already shown, keeps working with its current
    // typeface.
    try {
      FontUtils.setMediumTypeface(mTvDate);
    } catch (Exception e) {
      // do nothing
    }

    sendTrackedEvent("ChangeBase", "EfficiencyShow", launchFrom);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    super.onApplyThemeResource(theme, resid, first);
  }

  private void inputData() {
    String newBaseDate = MilavoString.notNull(mTvDate.getText().toString());
    // The date is written even when unchanged; only the tracking event and result below depend on
    // a change. Example: stored "" and a picked date counts as a change, so the caller gets
    // RESULT_OK with modified_id "0"; saving the stored date again leaves the result unset.
    Prefs.putString(MacarUtils.shared().macar().keyEfficiencyStartBase(), newBaseDate);

    if(!mBaseDate.equals(newBaseDate)) {
      sendTrackedEvent("ChangeBase", "EfficiencyDone", launchFrom);
      setResult(RESULT_OK, new Intent().putExtra("modified_id", "0"));
    }
    finish();
  }
}
