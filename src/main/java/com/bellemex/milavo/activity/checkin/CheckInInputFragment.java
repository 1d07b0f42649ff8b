/*
 * Shows a bottom sheet where the user records a visit to a check-in place, or edits an earlier
 * check-in, with a note and a visit date. initView fills the screen from either the place or the
 * existing record, and setListeners wires the date picker, close and submit buttons. The chosen
 * date lives in the hidden dummyDateLabel, which is shared by the picker, the visible label and
 * inputData. Submitting validates the note, builds or updates an McCheckIn and sends it through
 * Server.checkIn, then notifies the caller and other listeners.
 */
package com.bellemex.milavo.activity.checkin;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentCheckInInputBinding;
import com.bellemex.milavo.server.data.McCheckIn;
import com.bellemex.milavo.server.data.McCheckInPlace;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCheckInCallback;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.CheckInCategory;
import com.bellemex.milavo.util.event.CheckInEvent;

public class CheckInInputFragment extends TrackedBottomSheetDialogFragment {
  FragmentCheckInInputBinding binding;

  ServerCheckInCallback callback;
  McCheckInPlace place;
  McCheckIn editableHistory;

  // Holds the selected date for the date picker; not shown on screen
  TextView dummyDateLabel = new TextView(context());

  /**
   * Opens the sheet for a new check-in at the given place.
   */
  public static void showSelf(FragmentManager fragmentManager, McCheckInPlace place, ServerCheckInCallback callback) {
    new CheckInInputFragment(place, callback).show(fragmentManager);
  }

  /**
   * Opens the sheet in edit mode for an existing check-in.
   */
  public static void showSelf(FragmentManager fragmentManager, McCheckIn editable, ServerCheckInCallback callback) {
    new CheckInInputFragment(editable, callback).show(fragmentManager);
  }

  /**
   * Edit mode takes the place from the record itself, so initView can always read place.
   */
  public CheckInInputFragment(McCheckIn editableHistory, ServerCheckInCallback callback) {
    this.editableHistory = editableHistory;
    this.place = editableHistory.checkInPlace;
    this.callback = callback;
  }

  public CheckInInputFragment(McCheckInPlace place, ServerCheckInCallback callback) {
    this.place = place;
    this.callback = callback;
  }

  @Override
  public void setDataBinding() {
    binding = (FragmentCheckInInputBinding) setDataBinding(contentView);
  }

  @Override
  public void initView() {
    binding.nextButton.setText("체크인 완료");
    // In edit mode the button text and the saved note replace the new-check-in defaults.
    if (editableHistory != null) {
      binding.nextButton.setText("수정");
      binding.editText.setText(editableHistory.content);
    }

    binding.placeNameLabel.setText(place.placeName);

    CheckInCategory category = CheckInCategory.getCategory(place.category);
    if (ImageUtils.isRemote(category.getCircleIconUrl()))
      ImageUtils.load(category.getCircleIconUrl()).into(binding.iconImage);

    String today = DateUtils.getNowDate();
    // The first ten characters of the stored datetime are taken as its date part and converted; a
    // new check-in starts on today's date.
    String date = editableHistory != null ? DateUtils.getMilavoDate(editableHistory.datetime.substring(0, 10)) : today;

    setDateLabel(date);

    setListeners();
  }

  private void setDateLabel(String date) {
    // Both the text and the hint of the hidden label hold the date; inputData later reads the text
    // back.
    dummyDateLabel.setText(date);
    dummyDateLabel.setHint(date);

    String labelDate = DateUtils.convertToReportDateFormat2(date);
    String label = labelDate + " 방문";
    binding.dateLabel.setText(label);
  }

  private void setListeners() {
    TrackingUtils.CheckIn.eventItemShow("Input", "날짜 변경", "date");
    binding.calendarButton.setOnClickListener(view -> {
      TrackingUtils.CheckIn.eventItemClick("Input", "날짜 변경", "date");

      MilavoUtils.hideSoftKeyboard(binding.editText);

      // The callback reads the chosen date back from dummyDateLabel rather than from its argument,
      // then refreshes the visible label.
      DateUtils.showDatePicker(context(), dummyDateLabel, getString(R.string.dialog_title_select_date), date -> {
        String newDate = dummyDateLabel.getText().toString();
        setDateLabel(newDate);
      });
    });

    TrackingUtils.CheckIn.eventItemShow("Input", "닫기", "cancel");
    binding.skipButton.setOnClickListener(view -> {
      TrackingUtils.CheckIn.eventItemClick("Input", "닫기", "cancel");
      MilavoUtils.hideSoftKeyboard(binding.editText);
      dismiss();
    });

    TrackingUtils.CheckIn.eventItemShow("Input", "체크인 완료", "input");
    binding.nextButton.setOnClickListener(view -> {
      TrackingUtils.CheckIn.eventItemClick("Input", "체크인 완료", "input");
      MilavoUtils.hideSoftKeyboard(binding.editText);
      TrackingUtils.CheckIn.eventTry("Input", place.category);
      inputData();
    });
  }

  private void inputData() {
    if (checkData() == false)
      return;

    // In edit mode the caller's McCheckIn is changed in place; only a new record gets the user and
    // vehicle IDs.
    McCheckIn newHistory = editableHistory != null ? editableHistory : new McCheckIn(place);
    if (editableHistory == null) {
      newHistory.setSocialId(UserUtils.shared().socialId());
      newHistory.macarId = MacarUtils.shared().serverId();
    }
    newHistory.content = binding.editText.getText().toString();

    // Any dots in the stored date become dashes and a midnight time is appended, so the string can
    // be parsed into a timestamp and then reformatted for the server.
    String strDate = dummyDateLabel.getText().toString().replace(".", "-") + " 00:00:00";
    long timestamp = DateUtils.getTimestampFromDate(strDate);
    String datetime = DateUtils.reservationDateFormat().format(timestamp);
    newHistory.datetime = datetime;

    Server.checkIn(new ServerCheckInCallback() {
      @Override
      public void setCheckIn(McCheckIn history) {
        int length = MilavoString.notNull(history.content).length();
        TrackingUtils.CheckIn.eventDone("Input", place.category, length);

        // Broadcasts an update so other screens that listen for CheckInEvent can refresh.
        EventUtils.post(new CheckInEvent("actionUpdateCheckIn", null));

        if (callback != null)
          callback.setCheckIn(history);

        dismiss();
      }

      @Override
      public void failed(String message) {
        MessageUtils.showErrorDialog(context(), message);
      }

      // On an auth callback the whole submission is rerun, including validation and rebuilding the
      // record.
      @Override
      public void auth() {
        inputData();
      }
    }).updateCheckIn(newHistory);
  }

  private boolean checkData() {
    View viewToFocus = null;
    String errorMessage = "";

    binding.editText.setError(null);

    // The note may be at most 1000 characters: 1000 passes, 1001 shows the tooltip and blocks
    // sending.
    if (binding.editText.getText().length() > 1000) {
      viewToFocus = binding.editText;
      errorMessage = "1,000자 이내로 입력하세요.";
    }

    if (!TextUtils.isEmpty(errorMessage)) {
      MessageUtils.setErrorTooltip(context(), false, viewToFocus, errorMessage);
      viewToFocus.requestFocus();
      return false;
    }

    return true;
  }

  /**
   * Hides the keyboard however the sheet closes, not only through the close button.
   */
  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    MilavoUtils.hideSoftKeyboard(binding.editText);

    super.onDismiss(dialog);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_check_in_input;
  }
}
