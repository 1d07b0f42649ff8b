/*
 * Runs the shared email and password form for login and sign-up: initCommon wires listeners that
 * copy input into mUserEmail and mUserPassword, show or clear field errors and hide the login
 * button after any edit. When the password field gains focus, checkSignedEmail validates the email
 * and asks Server.auth about it, at most once per distinct address while no check is running. If
 * the reply lists social accounts with the same local part, showSignedEmail opens a bottom sheet,
 * and picking one finishes the activity with RESULT_CANCELED and a provider label. isCheckingEmail
 * and checkedEmail are the state these steps share.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.ui.component.SelectItemView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnTouchSavedListener;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmailBaseActivity extends TrackedActivity{
    /**
     * Only the value "SignUp" picks sign-up wording in showSignedEmail's title; any other value
     * gets the login wording.
     */
    public String mode = "Login"; // SignUp/Login
	/**
	 * When true, Enter in the password field checks the length and clicks login; when false it
	 * only hides the keyboard and moves focus.
	 */
	public boolean isAnotherLogin = false;

	/**
	 * Kept trimmed by the email watcher and by checkInvalidEmail, so it can be compared directly
	 * with checkedEmail.
	 */
	public String mUserEmail = "";
	public String mUserPassword = "";
	public String mUserGender = "";
	public String mUserAge = "";
	public String mUserOAuth = "";
	/**
	 * Email whose server check last completed, on success or failure; an unchanged email is never
	 * queried again.
	 */
	private String checkedEmail = "";
	/**
	 * True while a server check is in flight; changed only through showOrHideEmailChecking.
	 */
	private boolean isCheckingEmail = false;
	RelativeLayout bottomLayout;
	EditText emailEdit;
	TextInputLayout emailField;
	AutoCompleteCustom emailGuideEdit;
	EditText passwordEdit;
	TextInputLayout passwordField;
	Button loginButton;
	ObservableScrollView scrollView;
	Toolbar toolbar;
	/**
	 * Sheet from the latest showSignedEmail call; the item handlers read it to hide the sheet.
	 */
	private MilavoBottomSheet mBottomSheet = null;

	/**
	 * Every view field is dereferenced here, so all of them must be assigned before this is
	 * called; the final call resets the checking state and clears the email error.
	 */
	public void initCommon() {

		// 이메일 입력박스의 엔터 처리
		emailEdit.setOnKeyListener((v, keyCode, event) -> {
			// Only the ACTION_UP of Enter is consumed; other keys return false so the EditText
			// handles them normally.
			if (event.getAction() == KeyEvent.ACTION_UP) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_ENTER:
					if (!MilavoString.isValidEmail(mUserEmail)) {
						setError(emailField, getString(R.string.error_invalid_email));
					} else {
						passwordEdit.requestFocus();
					}
					return true;
				}
			}
			return false;
			});

		// 이메일 입력 시 추천 이메일 도메인 표시
		afterTextChanged(emailEdit, s -> {
			mUserEmail = s.toString().trim();
			// Any edit hides and disables the login button until setSignUpButton(true) runs again.
			setSignUpButton(false);
			emailGuideEdit.showEmailDomain(mUserEmail);
			});

		// 이메일 입력박스의 에러 메세지를 지움
		emailEdit.setOnTouchListener(new OnTouchSavedListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				super.onTouch(v, event);

				if (event.getAction() == MotionEvent.ACTION_UP) {
					setError(emailField, "");
				}

				// Returning false leaves the touch unconsumed, so the EditText still takes focus
				// and places the cursor.
				return false;
			}
		});

		// 이메일 입력 시 영어로만 입력 (한글 금지)
		emailEdit.setPrivateImeOptions("defaultInputmode=english;");

		// 추천 이메일 도메인 선택 시 이메일 입력박스에 반영
		afterTextChanged(emailGuideEdit, s -> emailEdit.setText(s.toString().trim()));

		// 비밀번호 입력박스의 엔터 처리
		passwordEdit.setOnKeyListener((v, keyCode, event) -> {
			if (event.getAction() == KeyEvent.ACTION_UP) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_ENTER:
					if (!isAnotherLogin) {
						MilavoUtils.hideSoftKeyboard(v);
						loginButton.requestFocus();
					} else {
						// The length counts bytes in the default charset, so a multibyte character
						// counts more than once; five ASCII characters give 5 bytes and show the
						// error.
						if (EmailBaseActivity.this.passwordEdit.getText().toString().getBytes().length < 6) {
							setError(passwordField, getString(R.string.error_invalid_password));
						} else {
							MilavoUtils.hideSoftKeyboard(v);
							// The click waits 400 ms after the keyboard is asked to hide.
							postDelayed(loginButton::performClick, 400);
						}
					}
					return true;
				}
			}
			return false;
			});

		// 비밀번호 입력 시 실시간으로 일치하는지 확인
		afterTextChanged(passwordEdit, editable -> {
			mUserPassword = editable.toString();
			setSignUpButton(false);
			// checkPassword always returns true here, and its result is ignored.
			checkPassword();
			});

		// 비밀번호 입력박스의 에러 메세지를 지움
		passwordEdit.setOnTouchListener(new OnTouchSavedListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				super.onTouch(v, event);

				if (event.getAction() == MotionEvent.ACTION_UP) {
					setError(passwordField, "");
				}
				return false;
			}
		});

		// 비밀번호 입력 중에 이메일이 변경되면 다시 확인을 받기 위해서 비밀번호 필드를 초기화
		passwordEdit.setOnFocusChangeListener((v, hasFocus) -> {
			// checkSignedEmail returns false only while a check is running or when the email is
			// invalid, so only in those cases is the password cleared; starting a new check
			// returns true.
			if (hasFocus && !checkSignedEmail()) {
				passwordEdit.setText("");
			}
			});

		emailEdit.setHint(Html.fromHtml("<medium>이메일을 입력하세요</medium>"));
		passwordEdit.setHint(Html.fromHtml("<medium>비밀번호를 입력하세요</medium>"));

		scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {

			@Override
			public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
				ScrollUtils.changeBackgroundColor(toolbar, scrollY, Color.WHITE);
			}

			@Override
			public void onDownMotionEvent() {
			}

			@Override
			public void onUpOrCancelMotionEvent(ScrollState scrollState) {
			}
		});


		// 스크롤 없이 scrollView 를 탭하면 키보드를 닫음
		scrollView.setOnTouchListener(new OnTouchSavedListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				super.onTouch(v, event);
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// An equal y at release and at the saved touch point means a tap without
					// scrolling, so only a tap hides the keyboard.
					if (oldY == event.getY()) {
						MilavoUtils.hideSoftKeyboard(emailEdit);
					}
				}
				return false;
			}
		});
		showOrHideEmailChecking(false);
	}

	public boolean checkPassword() {
		return true;
	}

	/**
	 * true gives an opaque blue, clickable button and shows the bottom layout; false gives 0.2
	 * alpha, a transparent background, no clicks and hides the layout.
	 */
	public void setSignUpButton(boolean set) {
		if (set) {
			loginButton.setAlpha(1.0f);
			loginButton.setBackgroundResource(R.drawable.clickable_box_solid_blue);
			loginButton.setClickable(true);
			bottomLayout.setVisibility(View.VISIBLE);
		} else {
			loginButton.setAlpha(0.2f);
			loginButton.setBackgroundColor(Color.TRANSPARENT);
			loginButton.setClickable(false);
			bottomLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 특정 필드의 에러메시지를 등록, 해지합니다.
	 *
	 * @param v
	 *            에러메시지를 등록, 해지할 EditText 의 rootView(TextInputLayout)
	 * @param msg
	 *            에러메시지. "" =해지
	 */
	public void setError(TextInputLayout v, String msg) {
		// An empty message turns the error state off, so passing "" clears the field.
		v.setErrorEnabled(!TextUtils.isEmpty(msg));
		v.setError(msg);
		FontUtils.applyFontTextInputLayout(v);

		// The recursion stops because resetError calls back with "" only, which skips its body.
		resetError(v, msg);

		// Each call, clearing included, scrolls to the bottom 100 ms later.
		postDelayed(() -> scrollView.smoothScrollTo(0, scrollView.getBottom()), 100);
	}

	/**
	 * 에러메시지가 등록되면 다른 필드의 에러메시지는 해지합니다.
	 *
	 * @param v
	 *            에러메시지가 등록된 TextInputLayout
	 * @param msg
	 *            등록된 에러메시지
	 */
	public void resetError(TextInputLayout v, String msg) {
		if (!TextUtils.isEmpty(msg)) {
			// For example, setError(passwordField, msg) clears emailField and leaves passwordField
			// showing msg.
			if (!v.equals(emailField)) setError(emailField, "");
			if (!v.equals(passwordField)) setError(passwordField, "");
		}
	}

	/**
	 * Returns true when the email was already checked or a new asynchronous check has just
	 * started, false when a check is running or the email is invalid.
	 */
	public boolean checkSignedEmail() {
		if (isCheckingEmail) {
			return false;
		}

		// An empty result means checkInvalidEmail has already focused the field and shown the
		// error.
		if (TextUtils.isEmpty(checkInvalidEmail())) {
			return false;
		}

		if (mUserEmail.equals(checkedEmail)) {
			return true;
		}

        // The queried address is captured so the reply is recorded against it even if the user
        // edits the email meanwhile.
        final String queriedEmail = mUserEmail;
        Server.auth(new ServerAuthCallback() {
            @Override
            public void success(String json) {
                DLog.d(context(), json);
                checkedEmail = queriedEmail;
                List<Map<String, Object>> accounts =
                        JsonSafeUtils.mapListFromJson(json);

                // The sheet is shown only if the email is still the one queried; a stale reply is
                // only recorded.
                if (!ObjectUtils.isEmpty(accounts) && queriedEmail.equals(mUserEmail)) {
                    showSignedEmail(accounts);
                }
                showOrHideEmailChecking(false);
            }

            @Override
            public void failed(String message) {
                DLog.d(context(), message);
                checkedEmail = queriedEmail;
                showOrHideEmailChecking(false);
            }
        }).checkEmail(mUserEmail);

        // Marks the check as running so further calls return false until a callback clears it.
        showOrHideEmailChecking(true);

		return true;
	}

	/**
	 * Returns the trimmed email, or "" after focusing the email field and setting the required or
	 * invalid message.
	 */
	public String checkInvalidEmail() {
		boolean error = false;
		TextInputLayout field = null;
		String message = "";

		mUserEmail = mUserEmail.trim();
		if (TextUtils.isEmpty(mUserEmail)) {
			error = true;
			field = emailField;
			message = getString(R.string.error_field_required);
		} else if (!MilavoString.isValidEmail(mUserEmail)) {
			error = true;
			field = emailField;
			message = getString(R.string.error_invalid_email);
		}

		if (error) {
			field.requestFocus();
			setError(field, message);
			return "";
		} else {
			return mUserEmail;
		}
	}

	/**
	 * Returns true only when at least one social account was added and the sheet was shown.
	 */
	private boolean showSignedEmail(List<Map<String, Object>> accounts) {
		// Keys are provider_email, so the same provider and address appear once, while one
		// provider with two addresses appears twice.
		Map<String, String> providers = new HashMap<>(); // 추가된 항목을 검사하기 위한 map

		String title = "아래에 내 계정이 있나요?<br/>있다면 해당 서비스로 로그인하시고,"
				+ " 없다면 " + (mode.equals("SignUp") ? "새로 등록해 주세요." : "이메일로 로그인 해주세요.");
		SelectItemView selectItemView = new SelectItemView(context(), title, "연동한 서비스가 있는 것 같아요!");
		for (Map<String, Object> account : accounts) {
			// The check runs before each account, so the list can hold up to 11 entries.
			if (providers.size() > 10) {
				break;
			}

			try {
				// A value that isn't a String throws here; the catch below logs it and skips that
				// account.
				String provider = MilavoString.notNull((String) account.get("socialSigninProvider"));
				if (provider.equals("MILAVO")) {
					 continue;
				}

				String email = MilavoString.notNull((String) account.get("email"));
				if (!mUserEmail.split("@")[0].equals(email.split("@")[0])) {
					continue;
				}

				if (providers.get(provider + "_" + email) != null) {
					continue;
				}

				// 중복되지 않은 provider 일 경우 목록에 추가
				providers.put(provider + "_" + email, email);

				String item = getSocialSignInProviderString(provider) + " (" + email + ")";
				selectItemView.addItem(getSocialSignInProviderIconResId(provider), item, v -> {
					TrackingUtils.Login.eventExistSocial("Try_" + getSocialSignInProviderString(provider) + "_" + mode);
					MilavoBottomSheet bottomSheet = mBottomSheet;
					if (bottomSheet != null) {
						bottomSheet.hide();
					}

					// After 500 ms the activity finishes with RESULT_CANCELED and the provider's
					// display label, not its code, in "provider".
					postDelayed(() -> {
						setResult(RESULT_CANCELED,
								new Intent().putExtra("provider", getSocialSignInProviderString(provider)));
						finish();
					}, 500);
				});
			} catch (Exception e) {
				DLog.printStackTrace(e);
			}
		}

		if (providers.size() < 1) {
			return false;
		}

		// Icon 0 is passed for the final choice, which only hides the sheet and leaves the user on
		// this screen.
		selectItemView.addItem(0, mode.contains("SignUp") ? "없어요. 새로 등록할래요." : "이메일 계정으로 로그인 할래요.", v -> {
			TrackingUtils.Login.eventExistSocial("Cancel_" + mode);
			MilavoBottomSheet bottomSheet = mBottomSheet;
			if (bottomSheet != null) {
				bottomSheet.hide();
			}
		});

		selectItemView.show();
		mBottomSheet = new MilavoBottomSheet(context(), selectItemView, result ->
				result.equals("dismiss:"));
		// The anchor point is the display height minus the sheet's peek height.
		mBottomSheet.setAnchorPoint(DimensionUtils.displayHeight() - mBottomSheet.getBottomSheetBehavior().getPeekHeight());
		mBottomSheet.show();

		TrackingUtils.Login.eventExistSocial("Show_" + mode);
		MilavoUtils.hideSoftKeyboard(passwordEdit);

		return true;
	}

	/**
	 * The flag is set before the null check, so state updates even when no email field exists.
	 */
	private void showOrHideEmailChecking(boolean show) {
		isCheckingEmail = show;
		if (emailField == null) {
			return;
		}

		setError(emailField, "");
		// The lambda reads isCheckingEmail when it runs, so a check started within the 1000 ms
		// clear delay keeps the checking text visible.
		postDelayed(() -> emailField.setHelperText(isCheckingEmail ? "확인중..." : null), isCheckingEmail ? 0 : 1000);
	}

	/**
	 * Unknown providers get a generic label. MILAVO is filtered out before this is called from
	 * the account list.
	 */
	private String getSocialSignInProviderString(String provider) {
		switch (provider) {
            case "MILAVO": return "이메일";
            case "FACEBOOK": return "페이스북";
            case "GOOGLE": return "구글";
            case "KAKAO": return "카카오";
            default: return "알 수 없는 계정";
		}
	}

	/**
	 * Unknown providers, MILAVO included, get the email icon.
	 */
	private int getSocialSignInProviderIconResId(String provider) {
		switch (provider) {
        case "FACEBOOK": return R.drawable.icon_setting_facebook;
        case "GOOGLE": return R.drawable.icon_setting_googleplus;
        case "KAKAO": return R.drawable.icon_setting_kakao;
        default: return R.drawable.icon_setting_email;
		}
	}

	@Override
	public void onBackPressed() {
		// When hideSoftKeyboard returns true, finishing waits 300 ms.
		if (MilavoUtils.hideSoftKeyboard(emailEdit)) {
			postDelayed(this::finish, 300);
		} else {
			finish();
		}
	}

	@Override
    public void onPause() {
        super.onPause();
		MilavoUtils.hideSoftKeyboard(emailEdit);
    }
}
