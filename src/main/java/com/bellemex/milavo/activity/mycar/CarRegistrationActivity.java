/*
 * Runs a two-page pager, car number then owner name, that registers the user's car with the server
 * and then hands off to a done screen. The launch source in launchFrom sets three modes (sign-up,
 * existing car, model change), and these steer page tracking, back handling and how the screen
 * exits. registerCarByNumber checks Realm for a duplicate, shows a timed loading indicator, calls
 * the server, saves the result to Realm and starts CarRegistrationDoneActivity for request 101.
 * The result of that request leads either to goMain or to a rollback. finish is overridden so that
 * leaving page 0 may register, sign a device user out, or restore sOldMacar, while superFinish is
 * the real exit.
 */
package com.bellemex.milavo.activity.mycar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.auth.StartActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.data.RmCarInfo;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McCarInfo;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerMacarCallback;
import com.bellemex.milavo.ui.CarRegistrationErrorView;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.SlidingTabLayout;
import com.bellemex.milavo.ui.component.CarRegistrationIndicatorView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnPageChangeListener;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

/**
 * 차량 정보 등록하기
 */
public class CarRegistrationActivity extends TrackedActivity {
	public ScreenSlidePagerAdapter mPagerAdapter;
	@BindView(R.id.pager) CustomViewPager pager;
	@BindView(R.id.title_label) TextView titleLabel;
	@BindView(R.id.toolbar) Toolbar toolbar;

	@BindView(R.id.frame_layout) FrameLayout frameLayout;
	@BindView(R.id.sliding_tabs) SlidingTabLayout slidingTabs;
	@BindView(R.id.main_frame) RelativeLayout mainFrame;
	private StaticUtils.StaticHandler mHandlerBackKey;
	private MilavoBottomSheet mBottomSheet;
	private CarRegistrationIndicatorView indicatorView;

	/**
	 * Shown one after another by registerCarByNumber, 2200 ms apart, while the server request
	 * runs; they follow a timer, not real progress.
	 */
	public final String[] loadingMessages = {
			"차량 기본정보 연동중...",
			"정비항목 연동중...",
			"시세정보 연동중...",
			"실제 오너들의 관리 정보 연동중..."
	};

	/**
	 * onFailed uses this as the toast text for any non-empty failure message, whatever that
	 * message says.
	 */
	public final String failedMessage = "차량번호와 소유자명이 일치하지 않습니다. 정확한 정보를 입력해 주세요.";
	/**
	 * Car put back into MacarUtils when the user leaves page 0 outside the sign-up path.
	 */
	public static DbMacar sOldMacar;
	/**
	 * When null during sign-up, finish may sign out a device user instead of registering;
	 * superFinish sets it back to null.
	 */
	public static Activity parentActivity;
	public String carNumber = "";
	public String carOwner = "";
	/**
	 * Index of the visible page, kept by the tab listener; finish and onBackPressed branch on it,
	 * and a failed request sets it to 1, the owner name page.
	 */
	public int nCurrentPage = 0;
	/**
	 * Only the value "Success" matters: on page 0 it makes finish start registration instead of
	 * leaving.
	 */
	public String eventLabel = "Fail";
	public boolean isFromSignUp = false;
	private boolean isExistCar = false;
	private boolean isMacarDone = false;
	/**
	 * Set when launched from "MycarEdit"; page changes are then not recorded, and any result other
	 * than request 101 closes the screen.
	 */
	private boolean isChangeModel = false;
	private boolean isLoading = false;
	/**
	 * True during the 2000 ms after a first back press on the double-press exit path.
	 */
	private boolean mFlagBackKey = false;

	@OnClick(R.id.help_button)
	void onClick(View view) {
		MessageUtils.showOkDialog(context(),
				"입력 주의사항",
				"・ 렌트차량 및 법인리스 차량은 소유 법인명을 입력해 주세요.\n" +
						"・ 공동명의 차량은 대표소유주를 입력해 주세요.\n" +
						"・ 상용차 및 바이크는 추후 지원 예정입니다. '번호 입력 없이, 차 선택' 해주세요.\n\n" +
						"그 외 차량번호 등록이 원활하지 않을 경우는 help@service.example으로 문의해 주시기 바랍니다.");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showFadeIn = true;
		setContentView(R.layout.activity_car_registration);
		ButterKnife.bind(this);

		// The toolbar back arrow goes through onBackPressed, so it obeys the same loading guard
		// and exit rules as the back key.
		ActivityUtils.toolbarGray(this, toolbar, false).setNavigationOnClickListener(v -> onBackPressed());
		// When setStatusBarColor returns false, a translucent dark tint is applied instead.
		if (!setStatusBarColor(this, Color.WHITE)) {
			setStatusColor(0x20000000, 0.2f);
		}

		mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), "차량번호 입력", "소유자 이름 입력") {
			@Override
			public Fragment getItem(int position) {
				TrackedFragment fragment = null;
				switch (position) {
					case 0:
						fragment = new CarRegistration1Fragment();
						break;
					case 1:
						fragment = new CarRegistration2Fragment();
						break;
					default:
						return null;
				}

				// Recording each created fragment lets getItemAt return it later, as the page
				// listener does to hide its progress indicator.
				pageFragments.put(position, fragment);
				return fragment;
			}
		};

		pager.setAdapter(mPagerAdapter);
		// Swiping is off, so pages change only through setCurrentItem, such as when finish steps
		// back.
		pager.setPagingEnabled(false);
		pager.setOffscreenPageLimit(1);
		mainFrame.setFitsSystemWindows(true);
		mHandlerBackKey = new StaticUtils.StaticHandler(this);

		slidingTabs.setCustomTabView(R.layout.custom_tab_indicator, android.R.id.text1);
		slidingTabs.setHorizontalScrollBarEnabled(false);
		slidingTabs.setDistributeEvenly(true);

		slidingTabs.setViewPager(pager);
		slidingTabs.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int currentIndex) {
				// In model-change mode the page index is left as it was.
				if (isChangeModel) return;
				nCurrentPage = currentIndex;

				switch (nCurrentPage) {
					case 0:
						// If the page's fragment is missing or of another type, the exception is
						// only logged.
						try {
							((CarRegistration1Fragment) mPagerAdapter.getItemAt(0)).hideProgressIndicator();
						} catch (Exception e) {
							DLog.printStackTrace(e);
						}
						if (isFromSignUp) {
							TrackingUtils.FirstFlow.eventFirstFlow("numberinput");
						}
						break;
					case 1:
						try {
							((CarRegistration2Fragment) mPagerAdapter.getItemAt(1)).hideProgressIndicator();
						} catch (Exception e) {
							DLog.printStackTrace(e);
						}
						if (isFromSignUp) {
							TrackingUtils.FirstFlow.eventFirstFlow("nameinput");
						}
						break;
				}
			}
		});

		indicatorView = new CarRegistrationIndicatorView(context());

		// Example: "SignUp" gives sign-up and no existing car; "NoCar" gives neither; "MycarEdit"
		// gives an existing car in model-change mode.
		isFromSignUp = launchFrom.contains("SignUp");
		isExistCar = !(launchFrom.contains("SignUp") || launchFrom.equals("NoCar"));
		isChangeModel = launchFrom.equals("MycarEdit");

		// With no car yet, the progress dialog is closed and SMS check info is fetched in the
		// background.
		if (!isExistCar) {
			if (isFromSignUp) {
				TrackingUtils.FirstFlow.eventFirstFlow("numberinput");
			}

			MessageUtils.closeProgressDialog();
			Server.background(null).getSmsCheckInfo();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MilavoUtils.hideSoftKeyboard(titleLabel);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				// Message 0 is the one onBackPressed schedules 2000 ms after a first back press;
				// clearing the flag here ends the exit window.
				mFlagBackKey = false;
				break;
		}
	}

	/**
	 * The outcome arrives in the server callback below and, once the done screen returns, in
	 * onActivityResult for request 101.
	 */
	private void registerCarByNumber() {
		RmCarInfo carInfo = RealmAs.carInfo(realm).getCarInfo(UserUtils.shared().socialId(), carNumber, carOwner);
		// A match counts as a duplicate only if the stored car info still points at a car in
		// Realm; the state is reset as in onFailed.
		if (carInfo != null && RealmAs.macar(realm).getMacar(carInfo.getMacarServerId()) != null) {
			MessageUtils.showOkDialog(context(), "", "이미 등록한 차량입니다.");
			eventLabel = "Fail";
			nCurrentPage = 1;
			indicatorView.hide();
			isLoading = false;
			return;
		}

		// Only one request at a time; isLoading is cleared through onFailed, the duplicate check
		// or a cancelled done screen, and back presses are ignored while it is set.
		if (isLoading) {
			return;
		}
		isLoading = true;
		MilavoUtils.hideSoftKeyboard(titleLabel);

		indicatorView.setCarNumber(carNumber);
		indicatorView.setLoadingMessages(loadingMessages[0]);
		indicatorView.show();

		// The nested delays put the four messages at 0, 2.2, 4.4 and 6.6 seconds.
		postDelayed(() -> {
			indicatorView.setLoadingMessages(loadingMessages[1]);
			postDelayed(() -> {
				indicatorView.setLoadingMessages(loadingMessages[2]);
				postDelayed(() -> {
					indicatorView.setLoadingMessages(loadingMessages[3]);
				}, 2200L);
			}, 2200L);
		}, 2200L);

		if (isFromSignUp) {
			TrackingUtils.FirstFlow.eventFirstFlow("carinfoloading");
		}

		TrackingUtils.MyCar.eventAction("numberadd", "Try");

		Server.macar(new ServerMacarCallback() {
			@Override
			public void setCarInfo(McCarInfo info) {
				// Any status other than "000" is a refusal: the code is tracked and the server
				// detail is shown in a bottom sheet. failed("") then resets state without a second
				// toast.
				if (!info.getStatusCode().equals("000")) {
					TrackingUtils.MyCar.eventAction("numberadd","Fail_" + info.getStatusCode());
					showAlertFail(info.getStatusDetail());
					failed("");
					return;
				}

				DbMacar macar = info.getMacar();
				if (macar == null) {
					TrackingUtils.MyCar.eventAction("numberadd", "Fail");
					MessageUtils.popupToast("차량 정보가 없습니다.");
					failed("");
					return;
				}

				if (TextUtils.isEmpty(macar.grade)) {
					macar.customYn = "";
				}

				// The new car becomes the shared current car and its oid is stored as pending;
				// onActivityResult and goMain both reset that key to "0".
				MacarUtils.shared().setMacar(macar);
				Prefs.putString("macar_new_adding_local", macar.oid);

				TrackingUtils.MyCar.eventAction("numberadd", "Success");

				// The done screen starts only after Realm saves the info. A failed save goes to
				// onFailed with a non-empty message, so the fixed toast shows.
				RealmAs.carInfo(realm).updateCarInfo(info, success -> {
					if (!success) {
						onFailed(failedMessage);
						return;
					}

					if (isFromSignUp) {
						TrackingUtils.FirstFlow.eventFirstFlow("carinfofinish");
					}

					ActivityUtils.start(CarRegistrationDoneActivity.class, context(), 101,
							new Intent().putExtra("from", "CarRegistration" + (isFromSignUp ? "SignUp" : "")));
				});
			}

			@Override
			public void failed(String message) {
				onFailed(message);
			}
		}).registerMacar(null, carNumber, carOwner);
	}

	private void onFailed(String message) {
		// The message only decides whether to toast; the text shown is always failedMessage.
		if (!TextUtils.isEmpty(message)) {
			MessageUtils.popupToast(failedMessage);
		}

		eventLabel = "Fail";
		// Marks the owner name page as current, so the next back press steps back to page 0
		// through finish.
		nCurrentPage = 1;
		indicatorView.hide();
		isLoading = false;
	}

	private void showAlertFail(String message) {
		// Both the error view's callback and the sheet's callback just hide the sheet; the field
		// is read at click time, after it has been assigned.
		mBottomSheet = new MilavoBottomSheet(context(),
				new CarRegistrationErrorView(context(), message, (view) -> {
					if (mBottomSheet != null) {
						mBottomSheet.hide();
					}
				}),
				view -> {
					if (mBottomSheet != null) {
						mBottomSheet.hide();
					}
				});
		mBottomSheet.show();
	}

	private void goMain() {
		// isMacarDone makes any later finish call come back here instead of running the page
		// logic.
		isMacarDone = true;
		if (!TextUtils.isEmpty(launchFrom)) {
			TrackingUtils.MyCar.eventAction("done", launchFrom);
		}
		Prefs.putInt("app_navigation_pos", 0);
		Prefs.putString("macar_new_adding_local", "0");
		MacarUtils.shared().generateTypes(MacarUtils.shared().id());

		// From sign-up, the main screen opens and an actionFinish event naming StartActivity is
		// posted; otherwise the caller gets RESULT_OK with "modify" set.
		if (isFromSignUp) {
			TrackingUtils.FirstFlow.eventFirstFlow("numberhome");
			ActivityUtils.startMainSingle(context());
			EventUtils.post(new AppEvent("actionFinish", "StartActivity"));
		} else {
			setResult(RESULT_OK, new Intent().putExtra("modify", true));
		}

		// superFinish is used rather than finish, because finish would call goMain again now that
		// isMacarDone is set.
		superFinish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 101:
				if (resultCode == RESULT_OK) {
					goMain(); // 차량등록 완료, MAIN 화면으로 이동.
				} else {
					// The done screen was cancelled or failed: the pending and shared cars are
					// cleared and loading ends, so the user can try again.
					Prefs.putString("macar_new_adding_local", "0");
					MacarUtils.shared().setMacar(null);
					eventLabel = "";
					indicatorView.hide();
					isLoading = false;
				}
				break;
			default:
				// Other results are rebroadcast as an event carrying the request code, result code
				// and data.
				EventUtils.post(new AppEvent("actionActivityResult", new Object[]{requestCode, resultCode, data}));
				if (isChangeModel) {
					superFinish(); // 모델 변경 모드이면, 차량등록 화면에서 곧바로 나가기
				}
				break;
		}
	}

	/**
	 * Exits without running the overridden finish logic.
	 */
	public void superFinish() {
		parentActivity = null;
		indicatorView.hide();
		MilavoUtils.hideSoftKeyboard(titleLabel);
		super.finish();
	}

	@Override
	public void finish() {
		if (isMacarDone) {
			goMain();
			return;
		}

		switch (nCurrentPage) {
			case 0:
				// Leaving page 0 with eventLabel "Success" starts registration instead of closing.
				if (eventLabel.equals("Success")) {
					registerCarByNumber();
				} else {
					// In sign-up with no parentActivity, a device user is deleted on the server
					// with code "CD999", local data is reset and StartActivity is brought to the
					// top; any other user is sent into registration.
					if (isFromSignUp && parentActivity == null) {
						if (UserUtils.shared().isDeviceUser() && !eventLabel.equals("Success")) {
							Server.auth(UserUtils.shared().socialProvider(), null).deleteUser("CD999");
							UserUtils.shared().initializeAppData(context(), false);
							Prefs.putBoolean("logout_execute", true); // 가입탈퇴 로그아웃인 경우 값을 업데이트
							ActivityUtils.start(StartActivity.class, context(), new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
							superFinish();
						} else {
							registerCarByNumber();
						}
					} else {
						MacarUtils.shared().setMacar(sOldMacar); //차량번호 입력에서 뒤로 갔을 때 예전 차량번호로 유지함
						superFinish();
					}
				}
				break;
			default:
				// On a later page, finish only steps back one page, for example from 1 to 0, and
				// the screen stays open.
				pager.setCurrentItem(nCurrentPage - 1, true);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// While a request is pending, back is ignored entirely.
		if (isLoading) {
			return;
		}

		// On page 0 in sign-up or existing-car mode, a sign-up device user goes straight to
		// finish; everyone else gets default back handling, which runs the overridden finish.
		if (nCurrentPage == 0 && (isExistCar || isFromSignUp)) {
			if (isFromSignUp && UserUtils.shared().isDeviceUser()) {
				EventUtils.post(new AppEvent("actionFinish", null));

				finish();
				return;
			}

			super.onBackPressed();
			return;
		}

		// Reached on page 1, or on page 0 with neither mode set, as with "NoCar"; on page 1,
		// default back handling makes finish step back to page 0.
		if (nCurrentPage != 0 || isExistCar || isFromSignUp) {
			super.onBackPressed();
		} else if (UserUtils.shared().isDeviceUser()) {
			EventUtils.post(new AppEvent("actionFinish", null));

			// Switching to the sign-up path makes finish, with parentActivity null, sign this
			// device user out as in a sign-up.
			isFromSignUp = true;
			finish();
		} else {
			// Other users must press back twice within 2000 ms; the delayed message 0 clears
			// mFlagBackKey through handleMessage.
			if (!mFlagBackKey) {
				MessageUtils.popupToast(R.string.toast_back_to_exit);
				mFlagBackKey = true;
				mHandlerBackKey.sendEmptyMessageDelayed(0, 2000);
			} else {
				EventUtils.post(new AppEvent("actionFinish", null));

				superFinish();
			}
		}
	}
}
