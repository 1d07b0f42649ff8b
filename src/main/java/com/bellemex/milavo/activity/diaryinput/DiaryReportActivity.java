/*
 * Shows the result screen after a diary entry is saved. In fill-up mode it can first ask for the
 * odometer reading; it then hands the entry to FeedbackUtils to show a report, and on leaving may
 * send the user to an app review. Callers choose the mode through the static setters before
 * launching. onCreate reads those static flags and finish resets them, so each launch must set
 * them again. The odometer path goes requestDistance, then skipDistance or inputData (validate,
 * save locally, upload), then setReport.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.sidemenu.NpsActivity;
import com.bellemex.milavo.activity.sidemenu.ReviewActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FeedbackUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class DiaryReportActivity extends TrackedActivity {

	@BindView(R.id.distance_input_layout)
	RelativeLayout			mRlDistanceInput;
	@BindView(R.id.message_label)
	TextView				mTvMessage;
	@BindView(R.id.date_label)
	TextView				mTvDate;
	@BindView(R.id.category_label)
	TextView		 		mTvCategory;
	@BindView(R.id.amount_label)
	TextView 				mTvAmount;
	@BindView(R.id.expense_unit_label)
	TextView				mTvExpenseUnit;
	@BindView(R.id.expense_label)
	TextView				mTvExpense;
	@BindView(R.id.place_label)
	TextView				mTvPlace;
	@BindView(R.id.place_image)
	ImageView				mIvPlace;
	@BindView(R.id.distance_edit)
	AutoCompleteCustom		mEtDistance;
	@BindView(R.id.connected_car_label)
	View					connectedCarLabel;
	@BindView(R.id.distance_info_button)
	ImageButton				mBtnDistanceInfo;
	@BindView(R.id.connected_car_distance_container)
	RelativeLayout			mRlConnectedCarDistance;

	/**
	 * Static so the setters can run before the activity exists; these values outlive the instance,
	 * and finish sets needNotFeedback back to true.
	 */
	private static boolean	needNotFeedback = true;
	private static boolean	isFillupDiary;
	private static boolean	needCheckDistance;
	private static int		diaryCount = 1;

	private String			latestDiaryId;
	/**
	 * Filled from preferences in showAppReview; a review prompt needs it to be at least 3.
	 */
	private int				mCountAppReviewable = 0;
	/**
	 * Read in onCreate because finish clears the stored preference before the next launch.
	 */
	private boolean			mAppReviewable = false;

	private FeedbackUtils	feedbackUtils;

	/**
	 * Arms fill-up mode; when the argument is true, onCreate shows the odometer prompt before the
	 * report.
	 */
	public static void setFillupFeedback(boolean checkDistanceAndAddedTripPoint) {
		needNotFeedback = false;
		isFillupDiary = true;
		needCheckDistance = checkDistanceAndAddedTripPoint;
		diaryCount = 1;
	}

	/**
	 * Arms maintenance mode and passes count to FeedbackUtils as the diary count; latestDiaryId is
	 * never assigned in this mode, so setReport looks up null.
	 */
	public static void setMaintenanceFeedback(int count) {
		needNotFeedback = false;
		isFillupDiary = false;
		diaryCount = count;
	}

	public static void setNoFeedback() {
		needNotFeedback = true;
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		// With no active car there is nothing to report on, and the overridden finish still runs
		// its cleanup.
		if (!MacarUtils.shared().isActiveCar()) {
			MessageUtils.popupToast(R.string.toast_select_car);
			finish();
			return;
		}
		setContentView(R.layout.activity_report);
		setStatusColor(MDSColor.basic().gray300, 0.2f);
		mAppReviewable = MyPrefs.AppReviewable.getBoolean(false);

		MilavoUtils.hideSoftKeyboard(mEtDistance);

		// With no scheduler given, the emitter body and the subscriber run synchronously on the
		// calling thread. An exception thrown while loading the diary list reaches the error
		// handler, which logs it and closes the screen.
		Observable.<DbMacar>create(emitter -> {
			DiaryUtils.shared().setDiaryList();

			DbMacar macar = MacarUtils.shared().macar();
			emitter.onNext(macar);
		}).subscribe(macar -> {
				feedbackUtils = new FeedbackUtils(context(), "Report");
				feedbackUtils.initFeedback(macar, isFillupDiary, diaryCount);

				// No-feedback launches skip the report and go straight to the review check, which
				// always finishes.
				if (needNotFeedback) {
					showAppReview();
					return;
				}
				if (isFillupDiary) {
					NotificationUtils.cancelNotification(99);

					if (needCheckDistance) {
						requestDistance();
						return;
					}
					// Without the odometer prompt, the report shows the latest fill-up entry, if
					// there is one.
					RmHistory diary = DiaryUtils.shared().getLastFillupDiary();
					if (diary != null)
						latestDiaryId = diary.getDiaryId();
				}
				setReport();
			}, e -> {
				DLog.logExceptionToCrashlytics(e);
				finish();
		}).isDisposed();
	}

	@Override
	public void onBackPressed() {
		// The distance prompt must be answered with its own buttons
		if (mRlDistanceInput.getVisibility() == View.VISIBLE)
			return;
		// finishing either closes at once or, when feedback is armed, first runs the review check.
		finishing();
	}

	@OnClick({ R.id.skip_button, R.id.distance_done_button, R.id.distance_info_button })
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.skip_button:
			skipDistance();
			break;
		case R.id.distance_info_button:
			MessageUtils.showTooltip(context(), mBtnDistanceInfo, "[누적주행거리]는 차량계기판에 표시된\n현재 총 주행거리를 의미합니다.");
			break;
		case R.id.distance_done_button:
			inputData();
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);

		// Returning from either of these requests hides the prompt and leaves through finishing.
		switch (requestCode) {
		case 117:
		case 504:
			mRlDistanceInput.setVisibility(View.GONE);
			finishing();
			break;
		}

		// A cancelled result (0) also takes down the progress indicator.
		if (responseCode == 0)
			hideProgressIndicator();
	}

	/**
	 * Fills the prompt card from the latest fill-up entry and sets a proposed odometer value as
	 * the field's hint. checkDistance later uses that hint as the lower bound.
	 */
	private void requestDistance() {
		RmHistory latestDiary = DiaryUtils.shared().getLastFillupDiary();
		if (latestDiary == null) {
			finish();
			return;
		}

		latestDiaryId = latestDiary.getDiaryId();

		// A non-automatic entry gets the prompt only when its id matches the one stored under
		// diaryOid; otherwise the stored id is cleared and the screen closes without a report.
		if (!latestDiary.hasAutoFillupCategory() && !Prefs.getString("diaryOid", "").equals(latestDiaryId)) {
			Prefs.putString("diaryOid", "");
			finish();
			return;
		}
		String date = latestDiary.getDate();
		String weekday = DateUtils.getWeekday(context(), date);

		// 알림 메세지
		mTvDate.setText(date + " " + weekday);
		mTvMessage.setText(MacarUtils.shared().macar().fillupDescription() + "내역이 입력되었습니다.");

		// A gauge value of exactly 100 counts as a full fill; any other value is labelled partial.
		mTvCategory.setText(latestDiary.getGage() == 100 ? MacarUtils.shared().macar().fillupTagDescription() : "부분");
		mTvAmount.setText(MilavoString.comma(latestDiary.getAmount(), 2) + " " + MacarUtils.shared().fuelUnit());
		mTvExpenseUnit.setText(MilavoUtils.currency());
		mTvExpense.setText(MilavoString.comma(latestDiary.getExpense()));

		if (!TextUtils.isEmpty(latestDiary.getPlaceName())) {
			mTvPlace.setText(latestDiary.getPlaceName());
			mIvPlace.setImageDrawable(PlaceUtils.icon(latestDiary.getPlaceCompany()));
		} else {
			mTvPlace.setText("알 수 없는 " + MacarUtils.shared().macar().fillupDescription() + "소");
			mIvPlace.setImageDrawable(PlaceUtils.icon("ETC"));
		}

		// 주행거리 기록
		mEtDistance.setHint("0");

		// Takes the first entry in list order that belongs to this car, has a positive distance
		// and clsf 0, and for which DateUtils.getDuration(item.date, date) is at most 0.
		double distance = 0;
		List<DbDiary> diaryList = DiaryUtils.shared().getDiaryList();
		if (diaryList != null) {
			for (DbDiary item : diaryList) {
				if (!MacarUtils.shared().id().equals("" + item.macarid))
					continue;
				if (item.distance <= 0)
					continue;
				if (item.clsf != 0)
					continue;

				if (DateUtils.getDuration(item.date, date) <= 0) {
					distance = item.distance;
					break;
				}
			}
		}

		// The hint never falls below the car's base distance. For example, a found 12000 with base
		// 15000 gives "15000.0", whose ".0" suffix selects 0 decimals; 15000.5 would keep 3.
		distance = Math.max(distance, MacarUtils.shared().macar().base_distance);
		String h = "" + distance;
		mEtDistance.setHint(MilavoString.comma(h, h.endsWith(".0") ? 0 : 3));

		ConnectedCarUtils.checkDistanceFillOnField(this, connectedCarLabel, mEtDistance);

		mRlDistanceInput.setVisibility(View.VISIBLE);
		// Releasing Enter submits the reading the same way the done button does.
		mEtDistance.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                inputData();
                return true;
            }
            return false;
        });

		if (latestDiary.hasAutoFillupCategory())
			TrackingUtils.Interconnect.eventInputFlow(latestDiary.getCate(), "Show_InputDistance");
	}

	private void skipDistance() {
		// A non-automatic entry is tracked as distance 0; if the diary is missing, only tracking
		// is skipped and the report still shows.
		DbDiary diary = RealmAs.diary(realm).getDiaryAsPojo(latestDiaryId);
		if (diary != null) {
			if (diary.hasAutoFillupCategory())
				TrackingUtils.Interconnect.eventInputFlow(diary.cate, "Skip_InputDistance");
			else
				TrackingUtils.DiaryInput.eventInputDistance("0", "AutoSms");
		}

		showProgressIndicator();
		setReport();
	}

	private void inputData() {
		// Invalid input leaves the prompt open with an error tooltip on the field.
		if (!checkDistance())
			return;
		String distance = mEtDistance.getText().toString();

		DbDiary diary = RealmAs.diary(realm).getDiaryAsPojo(latestDiaryId);
		// If the entry can no longer be found, the report is shown without saving a distance.
		if (diary == null) {
			showProgressIndicator();
			setReport();
			return;
		}

		diary.setDistance(distance);
		uploadDiary(diary);
	}

	/**
	 * Saves the edited diary locally and then, from that callback, sends it to the server; the
	 * report follows only a successful upload.
	 */
	private void uploadDiary(DbDiary diary) {
		RealmAs.diary(realm).updateDiary(diary, list -> {
			ServerDataCallback callback = new ServerDataCallback() {
				@Override
				public <T> void setList(List<T> list) {
					// A list response is handled the same as a plain success.
					success("");
				}

				@Override
				public void success(String message) {
					if (diary.hasAutoFillupCategory())
						TrackingUtils.Interconnect.eventInputFlow(diary.cate, "Done_InputDistance");
					else
						TrackingUtils.DiaryInput.eventInputDistance("" + diary.distance, "AutoSms");

					// The history copy gets the new distance, and the returned helper is closed
					// right away.
					RealmAs.history().updateHistory(diary).close();

					showProgressIndicator();
					setReport();
				}

				@Override
				public void failed(String message) {
					// On failure the prompt stays visible, so the user can retry or skip.
					hideProgressIndicator();
				}

				@Override
				public void auth() {
					// After re-authentication the whole local save and upload runs again with the
					// same diary object.
					uploadDiary(diary);
				}
			};
			Server.data(callback).update(diary);
		});
	}

	private boolean checkDistance() {
		mEtDistance.setError(null);
		boolean cancel = false;
		View focusView = null;
		String errorMessage = "";

		String distance = mEtDistance.getText().toString();
		// The hint set in requestDistance is the previous reading; an entry below it is rejected,
		// for example 480 against a hint of 500.
		String lastDistance = mEtDistance.getHint().toString();

		if (TextUtils.isEmpty(distance)) {
			errorMessage = "누적주행거리를 입력해 주세요";
			focusView = mEtDistance;
			cancel = true;
		} else if (ParseUtils.parseDouble(distance) < ParseUtils.parseDouble(lastDistance)) {
			errorMessage = MilavoString.format(R.string.format_distance_than_smaller,
					MacarUtils.shared().macar().fillupDescription() + " 기록",
					MilavoString.comma(lastDistance) + MacarUtils.shared().distanceUnit());
			focusView = mEtDistance;
			cancel = true;
		}

		if (cancel) {
			if (focusView != null) {
				MessageUtils.setErrorTooltip(context(), false, focusView, errorMessage);
				focusView.requestFocus();
			}
			return false;
		}
		return true;
	}

	private void setReport() {
		// Looks up the entry again from Realm so the report reflects any distance just saved.
		DbDiary latestDiary = RealmAs.diary(realm).getDiaryAsPojo(latestDiaryId);

		feedbackUtils.showReport(latestDiary);
		feedbackUtils.checkBadge(DiaryUtils.shared().getDiaryList());
	}

	/**
	 * The prompt needs both the reviewable flag captured in onCreate and a stored count of at
	 * least 3. The first time both hold, it opens the NPS survey and records that; later times it
	 * opens the store review dialog. The screen closes in every case.
	 */
	private void showAppReview() {
		boolean alreadyReviewed = MyPrefs.AppReview.getBoolean(false);
		DLog.d(context(), "alreadyReviewed = " + alreadyReviewed);
		if (!alreadyReviewed) {
			mCountAppReviewable = Prefs.getInt("app_reviewable_count", 0);
			DLog.d(context(), "showAppReview() : able = " + mAppReviewable + ", count = " + mCountAppReviewable);

			if (mAppReviewable && mCountAppReviewable >= 3) {
				if (MyPrefs.AppReviewNps.getBoolean(false)) {
					LaunchUtils.showAppStoreReviewDialog(context(), ReviewActivity.ReviewType.Evaluate.name(), "Report");
				} else {
					MyPrefs.AppReviewNps.putBoolean(true);
					ActivityUtils.start(NpsActivity.class, context());
				}
			}
		}
		finish();
	}

	/**
	 * needNotFeedback is set before showAppReview, so a second call, such as another back press,
	 * only finishes.
	 */
	public void finishing() {
		if (needNotFeedback)
			finish();
		else {
			needNotFeedback = true;
			showAppReview();
		}
	}

	@Override
	public void finish() {
		MyPrefs.AppReviewable.putBoolean(false);
		Prefs.putInt("flag_new_input", 0);
		EventUtils.post(new MacarEvent("actionInit", null));
		needNotFeedback = true;

		setResult(RESULT_OK, new Intent());
		super.finish();
	}
}
