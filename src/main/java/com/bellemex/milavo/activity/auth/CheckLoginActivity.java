/*
 * Restores a server session for the user's stored social login, retrying through the provider's
 * login screen. onCreate builds one shared ServerAuthCallback, reads the provider and calls start,
 * which schedules checkServerLogin once. checkServerLogin loads the saved id, name, email and the
 * active provider's OAuth value into the session and then calls the callback's failed("FORCE"). On
 * that first failure, checkSocialLogin opens the provider's login activity with request 107. Its
 * result triggers newLogin, which saves the auth info and calls the server's newLogin with the
 * same callback. Success ends in goSuccess; a second failure ends in goFailed.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class CheckLoginActivity extends TrackedActivity implements GoogleApiClient.OnConnectionFailedListener{

	/**
	 * Every server login started here reports through this callback; its failed method decides
	 * between retrying through social login and giving up.
	 */
	public ServerAuthCallback mCommonCallback = null;

	/**
	 * Keeps start from running twice; goSuccess and goFailed reset it.
	 */
	private boolean isStarted = false;
	/**
	 * The first failed call switches to social login. Any later failure goes to goFailed.
	 */
	private boolean triedServerLogin = false;

	private String mUserAuthType = "";
	private String mUserSocialId = "";
	private String mUserOAuth = "";
	private String mUserName = "";
	private String mUserEmail = "";
	private String mUserGender = "";
	private String mUserAge = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCommonCallback = new ServerAuthCallback() {
			@Override
			public void setUser(DbUser user) {
				DLog.d(context(), "[CheckLogin] ServerLogin success : " + mUserAuthType);

				goSuccess();
			}

			@Override
			public void success(String message) {
				DLog.d(context(), "[CheckLogin] ServerLogin success : " + mUserAuthType);

				goSuccess();
			}

			@Override
			public void failed(String message) {
				DLog.d(context(), "[CheckLogin] ServerLogin failed : " + mUserAuthType);
				DLog.d(context(), "[CheckLogin] ServerLogin error : " + message);

				if (triedServerLogin) {
					goFailed(message);
				} else {
					triedServerLogin = true;
					checkSocialLogin();
				}
			}

			@Override
			public void auth() {
				DLog.d(context(), "[CheckLogin] ServerLogin auth : " + mUserAuthType);
			}
		};

		// Used both as the Server.auth key and as the newLogin label. newLogin acts only if the
		// value matches one of its English or Korean cases.
		mUserAuthType = UserUtils.shared().socialProvider();

		start();
	}

	public void start() {
		if (isStarted) {
			return;
		}
		isStarted = true;

		// Deferred through postDelayed instead of running inside onCreate.
		postDelayed(this::checkServerLogin, 10);
	}

	public void checkServerLogin() {
		// The current field values serve as defaults when a preference is missing.
		mUserSocialId = Prefs.getString("user_socialid", mUserSocialId);
		mUserName = Prefs.getString("user_name", mUserName);
		mUserEmail = Prefs.getString("user_email", mUserEmail);
		if (UserUtils.shared().isActiveKakao()) {
			mUserOAuth = Prefs.getString("oauth_kakao", "");
		} else if (UserUtils.shared().isActiveFacebook()) {
			mUserOAuth = Prefs.getString("oauth_facebook", "");
		} else if (UserUtils.shared().isActiveGoogle()) {
			mUserOAuth = Prefs.getString("oauth_google", "");
		} else {
			// With no active provider the activity closes, and finish still reports RESULT_OK.
			finish();
			return;
		}
		setAuthInfo();

		// No server call happens here. The forced failure sets triedServerLogin and moves straight
		// to checkSocialLogin.
		if (mCommonCallback != null) {
			mCommonCallback.failed("FORCE");
		}
	}

	public void checkSocialLogin() {
		if (UserUtils.shared().isActiveKakao()) {
			mUserOAuth = Prefs.getString("oauth_kakao", "");
			// Korean provider labels are passed on, and trySocialLoginByType switches on them.
			trySocialLogin("카카오");
		} else if (UserUtils.shared().isActiveFacebook()) {
			mUserOAuth = Prefs.getString("oauth_facebook", "");
			trySocialLogin("페이스북");
		} else if (UserUtils.shared().isActiveGoogle()) {
			mUserOAuth = Prefs.getString("oauth_google", "");
			trySocialLogin("구글");
		} else {
			finish();
		}
	}

	private void trySocialLogin(String type) {
		trySocialLoginByType(type);
	}

	private void trySocialLoginByType(String type) {

		// Without a network connection the check counts as a success: the session is marked logged
		// in and the activity closes.
		if (!MilavoUtils.checkNetworkState()) {
			goSuccess();
			return;
		}

		switch (type) {
			case "페이스북":
				TrackingUtils.Login.eventTry("FACEBOOK", "Check");
				startSocialLogin(type);
				break;
			case "카카오":
				TrackingUtils.Login.eventTry("KAKAO", "Check");
				startSocialLogin(type);
				break;
			case "구글":
				TrackingUtils.Login.eventTry("GOOGLE", "Check");
				startSocialLogin(type);
				break;
			default:
				break;
		}
	}

	private void startSocialLogin(String type) {
		// The from_check extra goes to the provider activity. Request 107 routes its result to
		// onActivityResult.
		Intent intent = new Intent().putExtra("from_check", true);
		switch (type){
			case "FACEBOOK":
			case "페이스북":
				ActivityUtils.start(LoginFacebookActivity.class, context(), 107, intent);
				break;
			case "KAKAO":
			case "카카오":
				ActivityUtils.start(LoginKakaoActivity.class, context(), 107, intent);
				break;
			case "GOOGLE":
			case "구글":
				ActivityUtils.start(LoginGoogleActivity.class, context(), 107, intent);
				break;
		}

	}

	/**
	 * Each case saves the auth info first, then stores the OAuth value under its provider key and
	 * starts the server's newLogin.
	 */
	private void newLogin(String type) {
		switch (type) {
			case "FACEBOOK":
			case "페이스북":
				setAuthInfo();
				checkFacebook();
				break;
			case "KAKAO":
			case "카카오":
				setAuthInfo();
				checkKakao();
				break;
			case "GOOGLE":
			case "구글":
				setAuthInfo();
				checkGoogle();
				break;
			default:
				break;
		}
	}

	/**
	 * The OAuth value is stored as SessionUtils.password. Gender and age are only filled from a
	 * 107 result, so otherwise they stay empty.
	 */
	private void setAuthInfo() {
		Prefs.putString("user_socialid", mUserSocialId);
		Prefs.putString("user_name", mUserName);
		Prefs.putString("user_email", mUserEmail);
		SessionUtils.socialId = mUserSocialId;
		SessionUtils.password = mUserOAuth;
		SessionUtils.email = mUserEmail;
		SessionUtils.sex = mUserGender;
		SessionUtils.age = mUserAge;
	}

	private void checkKakao() {
		Prefs.putString("oauth_kakao", mUserOAuth);
		// The server call uses mUserAuthType, not the label that chose this method.
		Server.auth(mUserAuthType).newLogin(mCommonCallback);
	}

	private void checkFacebook() {
		Prefs.putString("oauth_facebook", mUserOAuth);
		Server.auth(mUserAuthType).newLogin(mCommonCallback);
	}

	private void checkGoogle() {
		Prefs.putString("oauth_google", mUserOAuth);
		Server.auth(mUserAuthType).newLogin(mCommonCallback);
	}

	public void goSuccess() {
		DLog.d(context(), "토큰이 갱신되었습니다.");
		// Resets the retry count and the logging-in flag, so a later check starts fresh.
		SessionUtils.successLogin();
		SessionUtils.nCountTryCheckLogin = 0;
		SessionUtils.sFlagLogining = false;
		isStarted = false;

		finish();
	}

	public void goFailed(String message) {

		// The counter must exceed 3 to force a full logout with code "005". Otherwise the failure
		// is recorded with the message appended, for example "timeout" becomes "000_timeout", and
		// the activity closes.
		if (SessionUtils.nCountTryCheckLogin > 3) {
			SessionUtils.failedLogin("005");
			SessionUtils.nCountTryCheckLogin = 0;
			goLogin();
		} else {
			DLog.d(context(), "토큰 갱신 실패!");
			SessionUtils.failedLogin("000_" + message);
			SessionUtils.nCountTryCheckLogin = 0;
			SessionUtils.sFlagLogining = false;
			isStarted = false;

			finish();
		}
	}

	public void goLogin() {
		logout();
	}

	/**
	 * For Facebook the SDK logs out. For Google a new auto-managed client is built, and access is
	 * revoked only if it is already connected. Exceptions in the outer block are dropped, and
	 * startLoginActivity below runs in every case.
	 */
	public void logout() {
		try {
			if (UserUtils.shared().isActiveFacebook()) {
				LoginManager.getInstance().logOut();
			} else if (UserUtils.shared().isActiveGoogle()) {
				GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
						GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
				try {
					GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(
							this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
					if (mGoogleApiClient.isConnected()) {
						Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient)
								.setResultCallback(status -> startLoginActivity());
					}
				} catch (Exception e) {
					DLog.printStackTrace(e);
					goFailed("900");
				}
			}
		} catch (Exception e) {
		}
		startLoginActivity();
	}

	private void startLoginActivity() {
		// Opens the login screen with the "Expired" reason and closes this check.
		ActivityUtils.startLogin(context(), "Expired");
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 107:
				// On success the returned extras replace the fields. On any other result the
				// fields keep their earlier values. newLogin runs in both cases.
				if (resultCode == RESULT_OK) {
					DLog.d(context(), "[CheckLogin] SocialLogin success : " + mUserAuthType);
					mUserSocialId = data.getStringExtra("id");
					mUserName = data.getStringExtra("name");
					mUserEmail = data.getStringExtra("email");
					mUserOAuth = data.getStringExtra("oauth");
					mUserGender = data.getStringExtra("gender");
					mUserAge = data.getStringExtra("age");
				} else {
					DLog.d(context(), "[CheckLogin] SocialLogin failed : " + mUserAuthType);
				}
				newLogin(mUserAuthType);
				break;
			default:
				break;
		}
	}

	@Override
	public void finish() {
		// Every close reports RESULT_OK with an empty intent, whether the login succeeded or not.
		setResult(RESULT_OK, new Intent());
		super.finish();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		try {
			// A failure while building the tracking event is logged to Crashlytics, and goLogin
			// runs regardless.
			TrackingUtils.Login.eventSocialError("_Google", connectionResult.getErrorMessage(), connectionResult.toString());
		}catch (Exception e){
			DLog.logExceptionToCrashlytics(e);
		}
		goLogin();
	}
}
