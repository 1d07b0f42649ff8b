/*
 * Shows the Kakao account on the shared auth screen, logs it in to the server and keeps the Kakao
 * profile in step. onCreate reveals the Kakao layout and wires the logout button to a confirmation
 * dialog. If the SDK holds a token, it checks the token and, when that succeeds, requests the
 * user. readProfile needs both an account and a profile. It then stores the login flags, fills the
 * base-class id, name and photo, calls Server.auth("KAKAO").login, refreshes the view and writes
 * the nickname and thumbnail back to Kakao. A failed user request and every logout go through
 * redirectLoginActivity, which clears the login state and reopens the logo screen.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.sdk.auth.AuthApiClient;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.Map;

import net.milavo.android.util.ActivityUtils;

public class AuthMainKakaoActivity extends AuthMainBaseActivity {
	/**
	 * Set by requestMe before readProfile runs; readProfile takes the social id from this field
	 * rather than from its argument.
	 */
	private User userProfile = null;
	private String mSocialPhoto = "";
	private TextView mTvUserName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mUserAuthType = "KAKAO";

		mRlAuth = findViewById(R.id.kakao_layout);
		mRlAuth.setVisibility(View.VISIBLE);
		mBtnLogout = findViewById(R.id.logout_kakao_button);
		mBtnLogout.setOnClickListener(v -> MessageUtils.showCancelDialog(
				context(),
				R.string.dialog_title_logout,
				R.string.dialog_content_logout,
				R.string.label_button_ok, new MilavoButtonCallback() {
					public void onPositive(MilavoDialog dialog) {
						logout();
					}
				}));
		mBtnLogout.setVisibility(View.VISIBLE);
		mTvUserName = findViewById(R.id.kakao_label);
		setUser();

		// With no saved token, no Kakao call is made and the profile is not loaded.
		if(!AuthApiClient.getInstance().hasToken()){
			return;
		}

		// A token-info error is ignored, and the user is requested only on success. The SDK
		// callback type needs a return value, so null is returned.
		UserApiClient.getInstance().accessTokenInfo((accessTokenInfo, error) -> {
			if (error == null){
				requestMe();
			}
			return null;
		});

	}

	void logout() {
		showProgress(true);
		// The progress indicator stays up until redirectLoginActivity finishes the activity.
		onClickLogout();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == 99 && resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void requestMe() {
		UserApiClient.getInstance().me((user, meError) -> {
			// An error ends the session. A null user with no error does nothing.
			if (meError != null) {
				redirectLoginActivity();
			}else if(user != null){

				userProfile = user;

				readProfile(user);
			}
			return null;
		});
	}

	private void readProfile(User user) {
		Account kakaoAccount = user.getKakaoAccount();
		// A missing account or profile returns before the login flags are written, so no server
		// login happens.
		if(kakaoAccount == null){
			return;
		}

		Profile profile = kakaoAccount.getProfile();
		if (profile == null) {
			return;
		}

		Prefs.putString("user_login_kakao", "login");
		Prefs.putBoolean("kakao_check", true);

		// The id is turned into a string by concatenation, for example 12345 becomes "12345".
		mUserSocialId = userProfile.getId() + "";
		mUserName = profile.getNickname();
		mSocialPhoto = profile.getThumbnailImageUrl();

		Server.auth("KAKAO").login(mAuthCallback);

		initializeView();

		String name = profile.getNickname();
		if (!TextUtils.isEmpty(name)) {
			mUserName = name;
		}

		String photo = profile.getThumbnailImageUrl();
		if (!TextUtils.isEmpty(photo)) {
			mSocialPhoto = photo;
		}
		initializeView();

		// Kakao Profile Update
		Map<String, String> properties = new HashMap<>();
		properties.put("nickname", MilavoString.notNull(mUserName));
		properties.put("thumbnail_image", MilavoString.notNull(mSocialPhoto));
		// Only the local user_name preference depends on this update succeeding; an error is
		// ignored.
		UserApiClient.getInstance().updateProfile(properties, error -> {
			if (error == null) {
				Prefs.putString("user_name", MilavoString.notNull(mUserName));
			}
			return null;
		});
	}

	/**
	 * Clears the login status, marks that a logout ran, posts an actionFinish event, opens the
	 * logo screen and closes this one.
	 */
	private void redirectLoginActivity() {
		UserUtils.shared().resetLoginStatus();
		Prefs.putBoolean("logout_execute", true);
		EventUtils.post(new AppEvent("actionFinish", null));
		ActivityUtils.startLogo(context());
		finish();
	}

	private void onClickLogout() {
		// The redirect runs whether or not logoutError is set, so the local state is always
		// cleared.
		UserApiClient.getInstance().logout(logoutError -> {
			redirectLoginActivity();

			return null;
		});
	}

	/**
	 * The null check skips the image load when no photo URL was set. Any exception from the image
	 * or label update is logged and swallowed.
	 */
	private void initializeView() {
		try {
			ImageView photoImage = findViewById(R.id.kakao_image);
			if (photoImage != null && mSocialPhoto != null) {
				ImageUtils.load(mSocialPhoto).into(photoImage);
			}
			mTvUserName.setText(mUserName);
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

}
