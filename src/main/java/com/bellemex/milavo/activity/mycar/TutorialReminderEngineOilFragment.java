/*
 * Lets the user pick an engine oil interval from five buttons. Only one button is selected at a
 * time, and it is drawn filled. On Next, the selected index is mapped through two parallel arrays
 * into afterMonths and a tracking month. The tracking month is kept in a static field that
 * AskEngineOilReminderActivity reads. Inside TutorialActivity the results go to that activity.
 * Otherwise afterMonths is stored in Prefs under the server-id key that the reminder prompt
 * checks, and the host is closed.
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentTutorialReminderEngineoilBinding;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class TutorialReminderEngineOilFragment extends TrackedFragment {

  FragmentTutorialReminderEngineoilBinding binding;
  TutorialActivity tutorialActivity;

  /**
   * These arrays are indexed in the same order as selectionButtons. For example, the last button
   * stores afterMonths "6" but a remind month of "0".
   */
  final String[] afterMonthsList = { "1", "3", "6", "12", "6" };
  final String[] remindMonthList = { "1", "3", "6", "12", "0" };
  final View.OnClickListener onClickListener = this::onMonthClick;
  /**
   * Stays empty until initView, so the button loops do nothing before the binding exists.
   */
  Button[] selectionButtons = {};
  /**
   * Static, so its value outlives this fragment and keeps the last pick across instances.
   */
  public static String trackingRemindMonth = "0";
  String afterMonths = "";
  String trackingUserType = "new";

  @Override
  public int getLayoutId() {
    return R.layout.fragment_tutorial_reminder_engineoil;
  }

  @Override
  public void initView(View view) {

    binding = DataBindingUtil.bind(view);
    if (binding == null)
      return;

    if (getActivity() instanceof TutorialActivity) {
      tutorialActivity = (TutorialActivity) getActivity();
      binding.nextButton.setText("내 차 추가 끝!");
    }
    // Any host other than TutorialActivity counts as an established user for tracking.
    trackingUserType = tutorialActivity == null ? "established" : "new";

    TrackingUtils.ReminderSelect.eventShow("engineoil", trackingUserType);

    binding.nextButton.setOnClickListener(v -> {
      showProgressIndicator();
      inputData();
      hideProgressIndicator();
    });

    // This order must match the two month arrays, since inputData uses the button's index to read
    // them.
    selectionButtons = new Button[] { binding.months1Button, binding.months3Button, binding.months6Button, binding.months12Button, binding.months0Button };
    for (Button button : selectionButtons) {
      button.setOnClickListener(onClickListener);
    }

    setMonthsButton();
    setDetail();
  }

  public void setDetail() {
    // The image height is 57% of the display width minus 48dp. For example, a 1080px width with
    // 144px for 48dp gives (1080 − 144) × 0.57 = 533.52, which is cast to 533.
    double imageHeight = (DimensionUtils.displayWidth() - DimensionUtils.dp2px(48)) * 0.57d;
    DimensionUtils.setLayoutHeight(binding.sampleImage, (int) imageHeight);
    binding.sampleImage.invalidate();

    String carName = MacarUtils.shared().macar().name;
    if (tutorialActivity != null)
      carName = tutorialActivity.mNewMacar.name;
    binding.detailTitleLabel.setText(MilavoString.format(R.string.format_tutorial_reminder_car, carName));
  }

  private void onMonthClick(View v) {
    for (Button button : selectionButtons) {
      button.setSelected(false);
    }
    v.setSelected(true);

    setMonthsButton();
  }

  private void setMonthsButton() {
    for (Button button : selectionButtons) {
      if (button.isSelected()) {
        button.setTextColor(Color.WHITE);
        button.setBackgroundResource(R.drawable.btn_solid_gray_normal);
      } else {
        button.setTextColor(0xFFC6C6C6); // VERY_LIGHT_GRAY
        button.setBackgroundResource(R.drawable.btn_stroke_gray_normal);
      }
    }
  }

  private void inputData() {
    // Takes the first selected button. If none is selected, both fields keep their earlier values.
    for (int i = 0; i < selectionButtons.length; ++i) {
      if (selectionButtons[i].isSelected()) {
        trackingRemindMonth = remindMonthList[i];
        afterMonths = afterMonthsList[i];
        break;
      }
    }

    Context context = context();
    // afterMonths is still its initial empty string when no button has been picked, so a tooltip
    // is shown and nothing finishes.
    if (TextUtils.isEmpty(afterMonths)) {
      MessageUtils.setErrorTooltip(context, false, binding.monthsLayout, "교체예정일을 선택해 주세요.");
      return;
    }

    finish();
  }

  public void finish() {
    MessageUtils.closeProgressDialog();
    hideProgressIndicator();

    TrackingUtils.ReminderSelect.eventDone("engineoil", trackingUserType, trackingRemindMonth);

    // Only the standalone path writes the pref. A non-empty value there makes
    // AskEngineOilReminderActivity close at once on later visits.
    if (tutorialActivity == null) {
      Context context = getContext();
      Prefs.putString("app_reminder_engineoil_months_" + MacarUtils.shared().serverId(), afterMonths);
      ActivityUtils.finish(context);
    }
    else {
      tutorialActivity.eventLabel = "Success";
      // Resets the tutorial's page index before handing over the chosen months and closing it.
      tutorialActivity.nCurrentPage = 0;
      tutorialActivity.afterMonths = afterMonths;
      tutorialActivity.finish();
    }
  }

  private void showProgressBar(final boolean show) {
    // The visibility change runs 10ms later, and any exception thrown during that deferred update
    // is discarded.
    postDelayed(() -> {
      try {
        binding.progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
      } catch (Exception ignored) {
      }
    }, 10);
  }

  @Override
  public void showProgressIndicator() {
    binding.nextButton.setClickable(false);
    showProgressBar(true);
  }

  @Override
  public void hideProgressIndicator() {
    binding.nextButton.setClickable(true);
    showProgressBar(false);
  }
}
