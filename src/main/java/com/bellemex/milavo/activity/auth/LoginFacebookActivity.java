/*
 * Gets a Facebook identity in an empty transparent screen and returns it as the activity result.
 * onCreate registers the login callback and a token tracker, then either logs out for a
 * "cancel_login" request or calls checkToken. Every route that yields a token reaches getProfile,
 * which fetches the email with a Graph "me" request. success then reads the current Profile and
 * finishes with RESULT_OK and the id, name, email and token extras. Failures show an error dialog
 * unless the login was cancelled, and they end in finishing; isProfiling and isCancelled keep
 * these paths from repeating.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Arrays;

import net.milavo.android.util.ActivityUtils;

import org.json.JSONObject;

public class LoginFacebookActivity extends TrackedActivity {

	private CallbackManager callbackManager;
	private AccessTokenTracker accessTokenTracker;
	private ProfileTracker profileTracker;
	/**
	 * Graph response kept so success can read the email from it.
	 */
	private JSONObject jsonFacebook = null;
	/**
	 * Prepended to the tracking label in failed; it becomes "_" when the "from_check" extra is
	 * true.
	 */
	private String actionPrefix;
	/**
	 * isProfiling allows one Graph request per instance; isCancelled turns any later failure into
	 * a silent finish.
	 */
	private boolean isProfiling, isCancelled;

	public LoginFacebookActivity() {
		actionPrefix = "";
		isProfiling = isCancelled = false;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		isWindowFeatureNoTitle = true;
		super.onCreate(savedInstanceState);
		showFadeIn = true;

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.activity_empty);

		callbackManager = CallbackManager.Factory.create();
		// Results of logInWithReadPermissions reach this callback only through callbackManager,
		// which onActivityResult feeds.
		LoginManager.getInstance().registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						getProfile(loginResult.getAccessToken());
					}

					@Override
					public void onCancel() {
						// The "CANCEL" code makes failed finish without a dialog or tracking
						// event.
						failed("CANCEL", "");
					}

					@Override
					public void onError(FacebookException error) {
						try {
							failed(error.getMessage(), error.toString());
						} catch (Exception e) {
							DLog.logExceptionToCrashlytics(e);
						}
					}
				});

		accessTokenTracker = new AccessTokenTracker() {
			@Override
			protected void onCurrentAccessTokenChanged(
					AccessToken oldAccessToken, AccessToken newAccessToken) {
				if (newAccessToken == null) {
					failed("currentAccessToken == null", "currentAccessToken == null");
				} else {
					getProfile(newAccessToken);
				}
			}
		};
		
		// A cancel request only logs out; no login is attempted.
		if (intent().getBooleanExtra("cancel_login", false)) {
			cancel();
		} else {
			if (intent().getBooleanExtra("from_check", false)) {
				actionPrefix = "_";
			}
			
			checkToken();
		}
	}
	
	/**
	 * A valid token goes straight to the profile. An expired one is refreshed, and the tracker
	 * delivers the new token, or the refresh callback the failure. With no token, interactive
	 * login starts.
	 */
	private void checkToken() {
		AccessToken currentToken = AccessToken.getCurrentAccessToken(); 
		if (currentToken != null) {
			if (!currentToken.isExpired()) {
				getProfile(currentToken);
			} else {
				// The refreshed token arrives through the tracker, while a refresh failure goes to
				// OnTokenRefreshFailed.
				accessTokenTracker.startTracking();
				AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
					@Override
					public void OnTokenRefreshed(AccessToken accessToken) {
					}

					@Override
					public void OnTokenRefreshFailed(FacebookException error) {
						failed(error.getMessage(), error.toString());
					}
				});
			}
		} else {
			// With no stored token, interactive login asks for the profile and email permissions.
			LoginManager.getInstance().logInWithReadPermissions(LoginFacebookActivity.this,
					Arrays.asList("public_profile", "email"));
		}
	}

	private void getProfile(final AccessToken accessToken) {
		// The login callback, the tracker and checkToken can each reach here, but only the first
		// call sends a request, since the flag is never reset.
		if (isProfiling) {
			return;
		}
		
		isProfiling = true; 

		final GraphRequest request = GraphRequest.newMeRequest(
				accessToken,
				(object, response) -> {
					jsonFacebook = object;
					// isRecall true allows one wait for a Profile that isn't loaded yet.
					success(true);
				});
		Bundle parameters = new Bundle();
		parameters.putString("fields", "email");
		request.setParameters(parameters);
		request.executeAsync();
	}
	
	private void success(boolean isRecall) {
		Profile profile = Profile.getCurrentProfile();
		
		if (profile == null) {
			// The first null Profile installs a tracker that retries once with isRecall false; a
			// second null ends in finishing.
			if (isRecall) {
				profileTracker = new ProfileTracker() {
					@Override
					protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
						// Stopping before the retry keeps later profile changes from calling
						// success again.
						profileTracker.stopTracking();
						success(false);
					}
				};
				
			} else {
				finishing();
			}
			
		} else {
			String id = profile.getId();
			String name = profile.getName();
			String email = JsonSafeUtils.getString(jsonFacebook, "email");
			AccessToken accessToken = AccessToken.getCurrentAccessToken();

			DLog.d(context(), "FacebookLogin : accessToken received");
			// Photo, gender and age are always returned empty.
			setResult(RESULT_OK, new Intent()
					.putExtra("auth", "FACEBOOK")
					.putExtra("id", id)
					.putExtra("name", name)
					.putExtra("email", email)
					.putExtra("oauth", accessToken.getToken())
					.putExtra("photo", "")
					.putExtra("gender", "")
					.putExtra("age", ""));
			finish();
		}
	}

	private void failed(String error, String errorDescription) {
		error = MilavoString.notNull(error);
		// notNull lets the comparison run on a null message; after cancel(), every failure
		// finishes silently.
		if (error.equals("CANCEL") || isCancelled) {
			finishing();
			return;
		}

		// The label is "Facebook" or "_Facebook", depending on actionPrefix.
		TrackingUtils.Login.eventSocialError(actionPrefix + "Facebook", error, errorDescription);

		// 이미 종료된 화면에는 다이얼로그를 띄우지 않음
		if (ActivityUtils.isDestroyed(context())) return;
		
		try {
			MessageUtils.showOkDialog(context(), 
					"페이스북 " + getString(R.string.dialog_title_social_login_error),
					"페이스북 " + getString(R.string.dialog_content_social_login_error),
					new MilavoButtonCallback() {
						@Override
						public void onPositive(MilavoDialog dialog) {
							finishing();
						}
					});
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	private void cancel() {
		isCancelled = true;
		LoginManager.getInstance().logOut();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!callbackManager.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
			// For results the Facebook callback doesn't handle, request 402 with result 99 logs
			// out through cancel, and any other result for 402 finishes.
			if (requestCode == 402) {
				if (resultCode == 99) {
					cancel();
				} else {
					finishing();
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		// Stops the trackers so token and profile changes are not delivered after destroy.
		if (accessTokenTracker != null && accessTokenTracker.isTracking()) {
			accessTokenTracker.stopTracking();
		}
		if (profileTracker != null && profileTracker.isTracking()) {
			profileTracker.stopTracking();
		}
		super.onDestroy();
	}
	

	/**
	 * Failed, cancelled and profile-less exits end here, which stores a logged-out Facebook state
	 * before finishing; cancel() itself doesn't call this.
	 */
	public void finishing() {
		Prefs.putString("user_login_facebook", "logout");
		Prefs.putBoolean("facebook_check", false);
		finish();
	}
}
