/*
 * Runs Kakao login in a transparent activity and returns the user id, nickname, thumbnail URL and
 * access token through setResult. onCreate either logs out (cancel_login extra) or calls
 * checkSession, which validates any stored token; a missing or invalid token leads to login, which
 * uses the KakaoTalk app when it is available and Kakao account login otherwise. A successful
 * login loops back into checkSession, so a fresh token is validated too, and a valid token leads
 * to requestMe and readProfile, which builds the result and finishes. Other errors go to failed,
 * which tracks the event and shows a dialog whose button calls finishing.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.kakao.sdk.auth.AuthApiClient;
import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.KakaoSdkError;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoginKakaoActivity extends TrackedActivity {

    /**
     * Prepended to "Kakao" in the tracking event; "_" when opened with from_check.
     */
    private String actionPrefix = "";
    /**
     * Set by cancel so login errors that arrive after cancellation are not reported.
     */
    private boolean isCancelled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isWindowFeatureNoTitle = true;
        super.onCreate(savedInstanceState);
        this.showFadeIn = true;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_empty);

        if (intent().getBooleanExtra("cancel_login", false)) {
            cancel();
        } else {
            if (intent().getBooleanExtra("from_check", false)) {
                actionPrefix = "_";
            }
            checkSession();
        }
    }

    private void checkSession() {
        if (AuthApiClient.getInstance().hasToken()) {
            UserApiClient.getInstance().accessTokenInfo((accessTokenInfo, e) -> {
                if (e != null) {
                    // Only an invalid-token error retries login; any other error shows the error
                    // dialog.
                    if (e instanceof KakaoSdkError && ((KakaoSdkError) e).isInvalidTokenError()){
                        login();
                    }
                    else {
                        failed(e.getMessage(), e.toString());
                    }
                }
                else {
                    requestMe();
                }
                // SDK callbacks are Kotlin functions returning Unit, so the Java lambdas return
                // null.
                return null;
            });
        } else {
            login();
        }
    }

    public void login() {
        // 카카오톡이 설치되어 있으면 카카오톡으로 로그인, 아니면 카카오계정으로 로그인
        if(UserApiClient.getInstance().isKakaoTalkLoginAvailable(context())){
            UserApiClient.getInstance().loginWithKakaoTalk(context(), (oAuthToken, error) -> {
                onKakaoLoginResult(oAuthToken, error);
                return null;
            });
        }else{
            UserApiClient.getInstance().loginWithKakaoAccount(context(), (oAuthToken, error) -> {
                onKakaoLoginResult(oAuthToken, error);
                return null;
            });
        }
    }

    /**
     * Any error fetching the user goes back to login rather than failed; a null user with no error
     * does nothing and leaves the activity open.
     */
    private void requestMe() {
        UserApiClient.getInstance().me(new Function2<User, Throwable, Unit>() {
            @Override
            public Unit invoke(User user, Throwable e) {
                if (e != null) {
                    login();
                }
                else if (user != null) {
                    readProfile(user);
                }
                return null;
            }
        });
    }

    private void readProfile(User user) {
        if (user != null && user.getKakaoAccount() != null) {
            // The token is read from the SDK's token manager, not passed in; when it is null no
            // result is set and the activity is not finished.
            OAuthToken accessToken = TokenManagerProvider.getInstance().getManager().getToken();
            if (accessToken != null) {
                DLog.d(context(), "KakaoLogin : accessToken received");
                Intent intent = new Intent();
                intent.putExtra("auth", "KAKAO");
                // The numeric id is turned into a string by concatenation.
                intent.putExtra("id", user.getId() + "");
                // Email, gender and age are sent empty for Kakao.
                intent.putExtra("email", "");
                intent.putExtra("oauth", accessToken.getAccessToken());
                intent.putExtra("gender", "");
                intent.putExtra("age", "");
                Profile profile = user.getKakaoAccount().getProfile();
                // Without a profile the name and photo extras are left out entirely, not sent
                // empty.
                if (profile != null) {
                    intent.putExtra("name", profile.getNickname());
                    intent.putExtra("photo", profile.getThumbnailImageUrl());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void failed(String code, String message) {
        TrackingUtils.Login.eventSocialError(actionPrefix + "Kakao", code, message);

        if (!ActivityUtils.isDestroyed(context())) {
            try {
                MessageUtils.showOkDialog(context(),
                        "카카오 " + getString(R.string.dialog_title_social_login_error),
                        "카카오 " + getString(R.string.dialog_content_social_login_error),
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

    private void cancel() {
        isCancelled = true;
        // The logout callback finishes whether or not logout returned an error.
        UserApiClient.getInstance().logout(e -> {
            finishing();
            return null;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result code 99 for request 401 starts cancellation; any other result code just
            // finishes.
            case 401: {
                if (resultCode == 99) {
                    cancel();
                } else {
                    finishing();
                }
                break;
            }
        }
    }

    /**
     * Marks Kakao as logged out in prefs and clears its check flag before finishing.
     */
    public void finishing() {
        Prefs.putString("user_login_kakao", "logout");
        Prefs.putBoolean("kakao_check", false);
        finish();
    }

    /**
     * An error's message falls back to "exception is null" when absent, and errors are dropped
     * once cancelled; a token re-enters checkSession to validate it and read the profile, and if
     * both arguments are null nothing happens.
     */
    public void onKakaoLoginResult(OAuthToken oAuthToken, Throwable error) {
        if (error != null) {
            String e = error.toString();
            String m = "exception is null";
            try {
                m = MilavoString.notNull(error.getMessage(), "exception is null");
            } catch (Exception exception) {
                DLog.logExceptionToCrashlytics(exception);
            }
            if (!isCancelled) {
                failed(m, e);
            }
        } else if (oAuthToken != null) {
            checkSession();
        }
    }
}
