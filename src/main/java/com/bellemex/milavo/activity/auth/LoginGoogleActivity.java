/*
 * Runs Google sign-in in a transparent activity and hands the caller the account id, name, email,
 * photo URL and an OAuth access token through setResult. onCreate builds a GoogleApiClient, then
 * either starts cancellation (cancel_login extra) or tries a silent sign-in, falling back to the
 * interactive sign-in screen whose result returns through onActivityResult. A successful result
 * fills the profile fields, and SuccessAsyncTask fetches the token off the main thread. Failures
 * go through logout, which revokes access when connected and then calls failed, which finishes
 * quietly when isCancelled is set and otherwise shows an error dialog.
 */
package com.bellemex.milavo.activity.auth;

import android.accounts.Account;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class LoginGoogleActivity extends TrackedActivity implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Profile fields filled by handleSignInResult and copied into the result intent by
     * SuccessAsyncTask; they start as "", so an account without a photo URL sends photo as "".
     */
    private String name;
    private String id;
    private String photo;
    private String email;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Request codes matched in onActivityResult; only RC_SIGN_IN is started from this class, by
     * login.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_SIGN_OUT = 9002;
    /**
     * Prepended to "Google" in the tracking event name; with the from_check extra errors are
     * logged as "_Google".
     */
    private String actionPrefix = "";
    /**
     * Set by cancel or by a user-cancelled sign-in; makes failed finish without the error dialog
     * and skips RC_SIGN_OUT error tracking.
     */
    private boolean isCancelled = false;

    public LoginGoogleActivity() {
        name = "";
        id = "";
        photo = "";
        email = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isWindowFeatureNoTitle = true;
        super.onCreate(savedInstanceState);
        this.showFadeIn = true;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_empty);

        // Email is requested because SuccessAsyncTask builds the token Account from the account's
        // email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();
        // enableAutoManage connects and disconnects the client with this activity's lifecycle and
        // sends unresolved connection errors to onConnectionFailed here.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build();

        // A cancel request revokes access and exits instead of signing in.
        if (intent().getBooleanExtra("cancel_login", false)) {
            cancel();
        } else {
            if (intent().getBooleanExtra("from_check", false)) {
                actionPrefix = "_";
            }
            requestSilentSignIn();
        }
    }

    private void requestSilentSignIn() {
        // When cached credentials are still valid the result is already done and handled
        // synchronously; otherwise the callback below decides.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone()) {
            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        } else {
            // A failed silent attempt is not tracked as an error; it just opens the interactive
            // sign-in screen.
            opr.setResultCallback(signInResult -> {
                if (signInResult != null && signInResult.isSuccess()) {
                    handleSignInResult(signInResult);
                } else {
                    login();
                }
            });
        }
    }

    /**
     * Null result, null account and failed status are all tracked and routed to logout; only a
     * successful account reaches success.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result == null) {
            trackingError("", "GoogleSignInResult is null");
            logout();
            return;
        }
        if (result.isSuccess()) {
            GoogleSignInAccount acc = result.getSignInAccount();
            if (acc != null) {
                name = acc.getDisplayName();
                id = acc.getId();
                if (acc.getPhotoUrl() != null) {
                    photo = acc.getPhotoUrl().toString().replace("\\", "");
                }
                email = acc.getEmail();
                success();
            } else {
                trackingError("", "GoogleSignInAccount is null");
                logout();
            }
        } else {
            // The status counts as a user cancellation only when the network is up, so the same
            // code while offline still shows the error dialog; an exception while reading the
            // status is logged and logout still runs.
            try {
                // 12501: sign-in cancelled by the user
                if (result.getStatus().getStatusCode() == 12501 && MilavoUtils.checkNetworkState()) {
                    isCancelled = true;
                }
                trackingError("", result.getStatus().toString());
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
            logout();
        }
    }

    private void login() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Revoking access drops the app's grant for the account, not just the local session; failed
     * runs in both branches, after the revoke completes when connected.
     */
    private void logout() {
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient)
                .setResultCallback(status -> failed());
        } else {
            failed();
        }
    }

    private void success() {
        new SuccessAsyncTask().execute();

    }

    /**
     * GoogleAuthUtil.getToken blocks on the network, so it runs in doInBackground; the task
     * returns the email on success and "" on any exception, and onPostExecute picks finish or
     * logout from that.
     */
    private class SuccessAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            String accessToken;
            try {
                Account account = new Account(email, "com.google");
                String scopes = "oauth2:profile email";
                accessToken = GoogleAuthUtil.getToken(context(), account, scopes);
            } catch (Exception e) {
                DLog.printStackTrace(e);
                trackingError(e.getMessage(), e.toString());
                return "";
            }
            DLog.d(context(), "GoogleLogin : accessToken received");
            Intent intent = new Intent();
            intent.putExtra("auth", "GOOGLE");
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            intent.putExtra("email", email);
            intent.putExtra("oauth", accessToken);
            intent.putExtra("photo", photo);
            intent.putExtra("gender", "");
            intent.putExtra("age", "");
            // The result is set here, before onPostExecute finishes; gender and age are always
            // sent empty.
            setResult(RESULT_OK, intent);
            return email;
        }

        @Override
        protected void onPostExecute(String email) {
            // A null or empty email also goes to logout even after setResult, because the returned
            // email decides the branch.
            if (TextUtils.isEmpty(email)) {
                logout();
            } else {
                finish();
            }
        }
    }

    private void failed() {
        if (isCancelled) {
            finishing();
            return;
        }
        // When the activity is already destroyed no dialog is shown and nothing else happens.
        if (!ActivityUtils.isDestroyed(context())) {
            try {
                MessageUtils.showOkDialog(context(),
                    "구글 " + getString(R.string.dialog_title_social_login_error),
                    "구글 " + getString(R.string.dialog_content_social_login_error),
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
    }

    /**
     * revokeAccess in logout needs a connected client, so cancellation waits for onConnected; the
     * callback unregisters itself so it runs once, and isCancelled makes failed exit quietly.
     */
    private void cancel() {
        isCancelled = true;
        mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                mGoogleApiClient.unregisterConnectionCallbacks(this);
                logout();
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        });
    }

    private void trackingError(String errorCode, String errorMessage) {
        TrackingUtils.Login.eventSocialError(actionPrefix + "Google", errorCode, errorMessage);
    }

    /**
     * Tracks the connection error (or a placeholder when the result is null) and then goes through
     * logout, which calls failed since the client is not connected.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Failed to establish a connection
        if (connectionResult != null) {
            try {
                trackingError(connectionResult.getErrorMessage(), connectionResult.toString());
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        } else {
            trackingError("", "onConnectionFailed");
        }
        logout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result code 99 for request 403 starts cancellation; any other result code just
            // finishes.
            case 403: {
                if (resultCode == 99) {
                    cancel();
                } else {
                    finishing();
                }
                break;
            }
            case RC_SIGN_IN: {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
                break;
            }
            // Tracked as an error unless the flow was cancelled, then logged out the same way as
            // other failures.
            case RC_SIGN_OUT: {
                if (!isCancelled) {
                    trackingError("", "RC_SIGN_OUT");
                }
                logout();
                break;
            }
        }
    }

    /**
     * Marks Google as logged out in prefs and clears its check flag before finishing; used by
     * quiet cancellation and by the error dialog button.
     */
    public void finishing() {
        Prefs.putString("user_login_google", "logout");
        Prefs.putBoolean("google_check", false);
        finish();
    }
}
