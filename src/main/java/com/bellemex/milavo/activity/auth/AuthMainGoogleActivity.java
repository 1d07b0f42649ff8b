/*
 * Shows the Google account on the shared auth screen and logs it in to the server, or logs the
 * user out. onCreate reveals the Google layout, wires the logout button to a confirmation dialog,
 * builds an auto-managed GoogleApiClient and tries a silent sign-in. A successful result stores
 * the Google login flags, fills the base-class name, id and photo fields, shows them and calls
 * Server.auth("GOOGLE").login with the base callback. Any failed result goes through
 * onConnectionFailed to logout, which revokes access if the client is connected and then, through
 * connectFailed, clears the login state and reopens the logo screen. onStart and onStop connect
 * and disconnect the client.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class AuthMainGoogleActivity extends AuthMainBaseActivity implements
		GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Request code for the interactive sign-in intent; onActivityResult matches it to send the
	 * returned intent to handleSignInResult.
	 */
	private static final int RC_SIGN_IN = 9001;
	private GoogleApiClient mGoogleApiClient;
	/**
	 * Stays empty when the account has no photo URL; initializeView skips only null, so it still
	 * passes the empty string to the image loader.
	 */
	private String mSocialPhoto = "";
	private TextView mTvUserName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mUserAuthType = "GOOGLE";

		mRlAuth = findViewById(R.id.google_layout);
		mRlAuth.setVisibility(View.VISIBLE);
		mBtnLogout = findViewById(R.id.logout_google_button);
		// logout runs only after the user confirms with the dialog's positive button.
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

		mTvUserName = findViewById(R.id.google_label);
		// The label is looked up first because a cached silent sign-in can reach initializeView
		// before this method returns, and initializeView writes to mTvUserName.
		initGoogleApiClient();
		setUser();
	}

	void logout() {
		// The progress indicator stays up, since every path through logout ends in connectFailed,
		// which finishes the activity.
		showProgress(true);

		// revokeAccess needs a connected client. When the client is not connected, the local
		// cleanup runs directly instead.
		if (mGoogleApiClient.isConnected()) {
			Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient)
					.setResultCallback(status -> connectFailed());
		} else {
			connectFailed();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// The two checks are independent: a request 99 result with RESULT_OK finishes the screen,
		// and an RC_SIGN_IN result is still handled.
		if (requestCode == 99 && resultCode == RESULT_OK) {
			finish();
		}
		if (requestCode == RC_SIGN_IN) {
			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
			handleSignInResult(result);
		}
	}

	private void initGoogleApiClient() {

		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
				GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

		// enableAutoManage ties the client to this activity and sends unresolved connection errors
		// to onConnectionFailed below, which logs out.
		mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(
				this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

		OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi
				.silentSignIn(mGoogleApiClient);
		// Cached credentials can finish sign-in at once. Otherwise the callback handles a successful
		// result and opens the interactive sign-in for any other result.
		if (opr.isDone()) {
			GoogleSignInResult result = opr.get();
			handleSignInResult(result);
		} else {
			opr.setResultCallback(googleSignInResult -> {
				if (googleSignInResult.isSuccess()) {
					handleSignInResult(googleSignInResult);
				} else {
					// The interactive sign-in's result comes back through onActivityResult with
					// RC_SIGN_IN.
					login();
				}
			});
		}
	}

	private void handleSignInResult(GoogleSignInResult result) {
		// A null or failed result goes to onConnectionFailed(null), which ignores its argument and
		// logs out.
		if (result != null && result.isSuccess()) {
			Prefs.putString("user_login_google", "login");
			Prefs.putBoolean("google_check", true);

			// The login flags are already saved at this point, so a finishing activity still
			// records the Google login but skips the view update and the server login.
			if (isFinishing()) {
				return;
			}

			GoogleSignInAccount acct = result.getSignInAccount();
			if (acct != null) {
				mUserName = acct.getDisplayName();
				mUserSocialId = acct.getId();
				if (acct.getPhotoUrl() != null) {
					// Backslashes are stripped from the URL string, for example "a\/b" becomes
					// "a/b".
					mSocialPhoto = acct.getPhotoUrl().toString().replace("\\", "");
				}
			}
			initializeView();

			// The name, id and photo fields are set before this call.
			Server.auth("GOOGLE").login(mAuthCallback);
		} else {
			onConnectionFailed(null);
		}
	}

	private void login() {
		Intent signInIntent = Auth.GoogleSignInApi
				.getSignInIntent(mGoogleApiClient);
		startActivityForResult(signInIntent, RC_SIGN_IN);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		logout();
	}

	/**
	 * Clears the login status, marks that a logout ran, posts an actionFinish event, opens the
	 * logo screen and closes this one.
	 */
	private void connectFailed() {
		UserUtils.shared().resetLoginStatus();
		Prefs.putBoolean("logout_execute", true);
		EventUtils.post(new AppEvent("actionFinish", null));
		ActivityUtils.startLogo(context());
		finish();
	}

	private void initializeView() {
		// Any exception from the image load or the label update is logged and swallowed, so a view
		// problem does not stop the login.
		try {
			ImageView photoImage = findViewById(R.id.google_image);
			if (photoImage != null && mSocialPhoto != null) {
				ImageUtils.load(mSocialPhoto).into(photoImage);
			}
			mTvUserName.setText(mUserName);
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// isConnected in logout depends on this connect and the matching disconnect in onStop.
		mGoogleApiClient.connect();
	}

	@Override
	public void onStop() {
		mGoogleApiClient.disconnect();
		super.onStop();
	}
}
