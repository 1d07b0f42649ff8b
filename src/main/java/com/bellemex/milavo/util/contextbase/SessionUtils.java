/*
 * Keeps the app's server session alive. A SessionUtils instance picks the stored sign-in method,
 * calls Server.auth(...).newLogin with one shared ServerAuthCallback, and reports the outcome to
 * its own BooleanCallback and to a static queue of waiting ServerBaseCallbacks. The static flag
 * sFlagLogining lets only one run proceed at a time: later start() calls queue their callback and
 * return, and successLogin or failedLogin empties that queue. Static helpers decide whether the
 * stored remember-me session has expired, build the common request headers from it, choose which
 * URLs need the session, and build service URLs from the milavo.server system property or fixed
 * defaults.
 */
package com.bellemex.milavo.util.contextbase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.auth.CheckLoginActivity;
import com.bellemex.milavo.chat.MilavoChat;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MD5Utils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.milavo.android.util.ActivityUtils;

@Deprecated
public class SessionUtils extends ContextBaseUtils {

    /**
     * Preference key for the expiry time; isExpiredSession treats the session as expired once this
     * stored value is below the current timestamp.
     */
    public final static String SESSION_EXPIRES_IN = "remember_me_expires_in";
    public final static String LAST_LOGGED_IN = "last_logged_in";

    private final static String BIKE_IMAGE_URL = "https://homepage.example/resources/images/car/img_report_bike_top_%s_%s.png";
    private final static String CAR_IMAGE_URL = "https://homepage.example/resources/images/car/img_report_car_top_%s_%s.png";

    /**
     * Remember-me cookie value, loaded from the "user_cookie2" preference by isExpiredSession when
     * empty and sent in every header map built by getHeaders.
     */
    public static String remember_me = "";
    public static String socialProvider = "";
    public static String socialId = "";
    public static String password = "";
    public static String email = "";
    public static String sex = "";
    public static String age = "";
    public static String nick = "";
    /**
     * Shared across all instances so that only one login run is active: set in start(), cleared in
     * goSuccess and in the second branch of goFailed.
     */
    public static boolean sFlagLogining = false;
    public static int nCountTryCheckLogin = 0;

    public static boolean isPreventedShutdown = false;

    /**
     * Callbacks waiting for the current login to end. While it holds any entry, isExpiredSession
     * reports expired, so new requests also go through the login flow.
     */
    private static List<ServerBaseCallback> mListCallbackAfterLogin = null;
    public static int countTryRequestAfterLogin = 0;

    /**
     * Evaluated once when the class loads, so setting milavo.server later does not change this
     * value, though defaultUrl() itself reflects it.
     */
    public static String BASE_URL = defaultUrl();

    private ServerAuthCallback mCommonCallback = null;
    private BooleanCallback mAfterCallback = null;
    private String mUserAuthType = "";
    private String mUserSocialId = "";
    private String mUserOAuth = "";
    private String mUserName = "";
    private String mUserEmail = "";
    private int mRequestCode = 0;
    private Intent mRequestBundle = null;

    /**
     * Per-instance guard. The first server failure leads to a second check through
     * checkSocialLogin, and only a failure after that goes to goFailed.
     */
    private boolean triedServerLogin = false;

    public SessionUtils(Context context, Intent bundle) {
        context(context);
        init(bundle, null);
    }

    public SessionUtils(Context context, BooleanCallback callback) {
        context(context);
        init(null, callback);
    }

    private void init(Intent bundle, BooleanCallback afterCallback) {
        mRequestBundle = bundle;
        // With an Intent, trySocialLogin starts the activity with that Intent, and the code is set
        // to -1. Without one, it starts the activity with request code 107.
        mRequestCode = bundle != null ? -1 : 107;
        mAfterCallback = afterCallback;
        mUserAuthType = UserUtils.shared().socialProvider();

        mCommonCallback = new ServerAuthCallback() {

            @Override
            public void setUser(DbUser user) {
                DLog.d(context(),"[CheckLogin] ServerLogin success : " + mUserAuthType);
                goSuccess();
            }

            @Override
            public void success(String message) {
                DLog.d(context(),"[CheckLogin] ServerLogin success : " + mUserAuthType);
                goSuccess();
            }

            @Override
            public void failed(String message) {
                DLog.d(context(),"[CheckLogin] ServerLogin failed : " + mUserAuthType);
                DLog.d(context(),"[CheckLogin] ServerLogin error : " + message);
                // Example: a first failed("401") sets the flag and retries through
                // checkSocialLogin; if that retry fails with "401" again, goFailed("401") runs.
                if(triedServerLogin) {
                    goFailed(message);
                } else {
                    triedServerLogin = true;
                    checkSocialLogin();
                }
            }

            @Override
            public void auth() {
                DLog.d(context(),"[CheckLogin] ServerLogin auth : " + mUserAuthType);
            }
        };
    }

    public void start() {
        // Another login is already running, so this instance starts nothing. Its callback is
        // wrapped so that successLogin's auth() delivers true and failedLogin's failed() delivers
        // false.
        if(sFlagLogining) {
            BooleanCallback after = mAfterCallback;
            if(after != null) {
                if(mListCallbackAfterLogin == null) {
                    mListCallbackAfterLogin = new ArrayList<>();
                }

                mListCallbackAfterLogin.add(new ServerBaseCallback() {
                    @Override
                    public void auth() {
                        after.result(true);
                    }

                    @Override
                    public void failed(String errorCode) {
                        after.result(false);
                    }
                });
            }

            // Dropping the callback and context here keeps a later finish on this instance from
            // reporting twice or holding the context.
            mAfterCallback = null;
            context(null);

            return;
        }

        sFlagLogining = true;
        //Check if user session is expired
        checkServerLogin();
    }

    //최초 인증 확인작업
    private void checkServerLogin() {
        // The current field values, empty for a new instance, serve as defaults, so missing
        // preferences leave the fields empty.
        mUserSocialId = Prefs.getString("user_socialid", mUserSocialId);
        mUserName = Prefs.getString("user_name", mUserName);
        mUserEmail = Prefs.getString("user_email", mUserEmail);

        // The order of these checks sets priority when several providers report active: Kakao,
        // then Facebook, Google, the app's own email login, then device login; with none active,
        // the login screen opens.
        if(UserUtils.shared().isActiveKakao()) {
            mUserOAuth = Prefs.getString("oauth_kakao", "");

            newLogin("카카오");
        } else if(UserUtils.shared().isActiveFacebook()) {
            mUserOAuth = Prefs.getString("oauth_facebook", "");

            newLogin("페이스북");
        } else if(UserUtils.shared().isActiveGoogle()) {
            mUserOAuth = Prefs.getString("oauth_google", "");

            newLogin("구글");
        } else if(UserUtils.shared().isActiveMilavo()) {
            checkMilavo();
        } else if(UserUtils.shared().isDeviceUser()) {
            checkDevice();
        } else {
            goLogin();
        }
    }

    //서버에서 invalid auth 확인시 다시 검증 작업
    private void checkSocialLogin() {
        // Without a network the retry is skipped and the run is reported as a success, so waiting
        // callbacks fire and the existing session stays in use.
        if(!MilavoUtils.checkNetworkState()) {
            goSuccess();

            return;
        }

        // For social providers the check moves into CheckLoginActivity. This instance does not
        // call finish on that path, so sFlagLogining is not cleared here.
        if(UserUtils.shared().isActiveKakao() || UserUtils.shared().isActiveFacebook() || UserUtils.shared().isActiveGoogle()) {
            trySocialLogin();
        } else if(UserUtils.shared().isActiveMilavo()) {
            checkMilavo();
        } else if(UserUtils.shared().isDeviceUser()) {
            checkDevice();
        } else {
            goLogin();
        }
    }

    private void trySocialLogin() {
        MessageUtils.debugToast("CheckLoginActivity : checkSocialLogin()");

        if(mRequestBundle != null) {
            ActivityUtils.start(CheckLoginActivity.class, context(), mRequestBundle);
        } else {
            ActivityUtils.start(CheckLoginActivity.class, context(), mRequestCode);
        }
    }

    private void newLogin(String type) {
        // Both the English and the Korean labels are accepted. checkServerLogin passes the Korean
        // ones, and a label matching no case does nothing, leaving the run unfinished.
        switch (type) {
            case "GOOGLE":
            case "구글":
                setAuthInfo();
                checkGoogle();
                break;
            case "MILAVO":
            case "이메일":
                checkMilavo();
                break;
            case "KAKAO":
            case "카카오":
                setAuthInfo();
                checkKakao();
                break;
            case "FACEBOOK":
            case "페이스북":
                setAuthInfo();
                checkFacebook();
                break;
        }
    }

    /**
     * Stores the identity read in checkServerLogin back to preferences and copies it into the
     * static fields, with the OAuth token used as the password.
     */
    private void setAuthInfo() {
        Prefs.putString("user_socialid", mUserSocialId);
        Prefs.putString("user_name", mUserName);
        Prefs.putString("user_email", mUserEmail);

        socialId = mUserSocialId;
        password = mUserOAuth;
        email = mUserEmail;
    }

    private void checkKakao() {
        Prefs.putString("oauth_kakao", mUserOAuth);
        // The provider name comes from UserUtils at init, not from the branch taken, and the token
        // is saved under the provider's own key before the request.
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

    private void checkMilavo() {
        Server.auth("MILAVO").newLogin(mCommonCallback);
    }

    private void checkDevice() {
        // Device users have no external token; their password is the hash of the stored social id,
        // saved under "oauth_device" before the request.
        mUserOAuth = MD5Utils.getPasswordHash(UserUtils.shared().socialId());
        Prefs.putString("oauth_device", mUserOAuth);
        Server.auth("DEVICE").newLogin(mCommonCallback);
    }

    private void goSuccess() {
        DLog.d(className(), "토큰이 갱신되었습니다.");

        // Queued callbacks are released before the flag is cleared and before this instance's own
        // callback receives true.
        successLogin();

        nCountTryCheckLogin = 0;
        sFlagLogining = false;

        finish(true);
    }

    private void goFailed(String message) {
        // Above three, queued callbacks get code "005" and the login screen opens. Otherwise they
        // get "000_" plus the message, for example "000_timeout", and this instance reports false.
        if(nCountTryCheckLogin > 3) {
            failedLogin("005");

            nCountTryCheckLogin = 0;

            goLogin();
        } else {
            DLog.d(className(), "토큰 갱신 실패!");

            failedLogin("000_" + message);

            nCountTryCheckLogin = 0;
            sFlagLogining = false;

            finish(false);
        }
    }

    private void goLogin() {
        ActivityUtils.startLogin(context(), "Expired");
    }

    private void finish(boolean flagSuccess) {
        // Clearing the callback after the first call makes repeated finish calls harmless.
        if(mAfterCallback != null) {
            mAfterCallback.result(flagSuccess);
            mAfterCallback = null;
        }

        context(null);
    }

    //8자 이상,숫자,영문자,특수문자
    //~!@#$%^&*()_+=|<>?;:{},.₩`/'"\-\[\]\\
    public static boolean checkValidPassword(String password) {
        // The length check runs before the regex, so short input is rejected without compiling the
        // pattern. A null password throws here because it is outside the try block.
        if (password.length() < 8)
            return false;

        try {
            // Lookaheads require at least one letter, one digit and one listed special character,
            // and the class allows only those characters. For example, "abc12345" fails for lack
            // of a special character and "abc1234!" matches.
            String PATTERN = "^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[~!@#$%^&*()_+=|<>?;:{},.₩`/'\"\\-\\[\\]\\\\])[A-Za-z[0-9][~!@#$%^&*()_+=|<>?;:{},.₩`/'\"\\-\\[\\]\\\\]]{8,}$";

            Pattern p = Pattern.compile(PATTERN);
            Matcher m = p.matcher(password);
            return m.matches();

        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isExpiredSession() {
        // An empty in-memory cookie is reloaded from preferences; if still empty, the session
        // counts as expired.
        if(TextUtils.isEmpty(remember_me)) {
            remember_me = Prefs.getString("user_cookie2", "");
        }

        if(TextUtils.isEmpty(remember_me)) {
            return true;
        }

        //Check previous request is not finished
        if(!ObjectUtils.isEmpty(mListCallbackAfterLogin)) {
            return true;
        }

        //Check expires in
        Prefs.getLong(LAST_LOGGED_IN);
        long expiresInTime = Prefs.getLong(SESSION_EXPIRES_IN);
        long nowTime = DateUtils.getNowTimestamp(0);

        // Example: a stored expiry of 1000 with a current timestamp of 2000 counts as expired. A
        // missing expiry preference is read as Prefs' default long value.
        if(expiresInTime < nowTime) {
            return true;
        }

        return false;
    }

    public static Map<String, String> headers() {
        return getHeaders(null);
    }

    public static Map<String, String> getHeaders(Map<String, String> extra) {
        //이 부분은 헤더에 공통적으로 전달되어야 하는 Key-Value값을 지정해주는 영역입니다.
        Map<String, String> params = extra == null ? new HashMap<>() : extra;

        params.put("Cookie", "remember-me=" + SessionUtils.remember_me);
        params.put("Content-Type", "text/html");
        params.put("Accept-Encoding", "identity");
        params.put("Referer", HttpUtils.getReferer());
        params.put("User-Agent", HttpUtils.getUserAgentString(GlobalApplication.context()));
        // A new random trace id is made for every header map, so each request can be told apart.
        params.put("x-mibevik-trace-id", UUID.randomUUID().toString());
        params.put("x-mibevik-macar-id", "" + MacarUtils.shared().serverId());
        params.put("x-mibevik-device-sid", UserUtils.shared().deviceServerId());
        params.put("x-mibevik-device-token", UserUtils.shared().deviceToken());
        params.put("x-mibevik-device-id", UserUtils.shared().deviceId());
        params.put("x-mibevik-app-lifecycle", GlobalApplication.context().getAppStatus().toString()); //background, foreground

        return params;
    }

    public static void checkAuthLogin(Context context, ServerBaseCallback apiCallback) {
        if(context == null || apiCallback == null) {
            return;
        }

        // Only one login may run at a time; while it does, the callback passed in is not queued
        // and is never called from here.
        if(sFlagLogining) {
            DLog.d("ServerAuthHelper", "checkAuthLogin(sFlagLogining = true)");

            return;
        }

        //1.Reset Session Value
        Prefs.putString("user_cookie2", "");

        //2.Save Callback request
        setLoginCallback(apiCallback);

        //3.Check login process
        DLog.d("ServerAuthHelper", "checkAuthLogin(CheckLoginActivity preparing)");
        // A non-null Intent makes trySocialLogin start the activity with it.
        // FLAG_ACTIVITY_NEW_TASK is required by Android when an activity is started from a context
        // that is not an Activity.
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SessionUtils sessionUtils = new SessionUtils(context, intent);
        sessionUtils.start();
        DLog.d("ServerAuthHelper", "checkAuthLogin(CheckLoginActivity started)");
    }

    private static void setLoginCallback(ServerBaseCallback apiCallback) {
        if(mListCallbackAfterLogin == null) {
            mListCallbackAfterLogin = new ArrayList<>();
        }

        // Each API callback type is queued once, so repeated failures of the same request do not
        // retry it several times.
        if(isDuplicatedCallback(apiCallback)) {
            return;
        }

        mListCallbackAfterLogin.add(apiCallback);
    }

    private static boolean isDuplicatedCallback(ServerBaseCallback apiCallback) {
        for(ServerBaseCallback callback : mListCallbackAfterLogin) {
            if(callback == null) {
                continue;
            }

            try {
                String classNameNow = callback.getClass().getSimpleName();
                String classNameRequest = apiCallback.getClass().getSimpleName();

                // Identity is judged by simple class name, not by object, so two different
                // instances of one named class count as the same callback.
                if(classNameNow.equals(classNameRequest)) {
                    DLog.d("ServerAuthHelper", "isDuplicatedCallback() duplicated callback - " + apiCallback.getClass().getSimpleName());

                    return true;
                }
            } catch(Exception e) {
                DLog.printStackTrace(e);

                DLog.d("ServerAuthHelper", "isDuplicatedCallback() exception!");
            }
        }

        return false;
    }

    public static void successLogin() {
        // The chat sign-in request is fired independently of the queued callbacks; it goes ahead
        // only when the per-user preference flag for the current social id is true.
        Server.estimate(new ServerEstimateCallback() {
            @Override
            public void success(String sendbirdUserId) {
                if(!MyPrefs.AppNotexpiredSendbird.getBoolean(UserUtils.shared().socialId(), false)) {
                    DLog.d("[TEST]", "Estimate request is expired!!");
                    return;
                }

                //매카롱 Api서버에 로그인에 성공하면 센드버드 로그인을 시도합니다. 자동로그인으로 호출합니다.
                MilavoChat.getInstance()
                        .setSendbirdUser(sendbirdUserId)
                        .login(null);
            }
        }).getChatUser();

        if(mListCallbackAfterLogin == null) {
            return;
        }

        countTryRequestAfterLogin++;

        for(ServerBaseCallback callback : mListCallbackAfterLogin) {
            if(callback == null) {
                continue;
            }

            // Each auth() call is delayed by 300 ms. The lambdas hold their own callback
            // references, so clearing the list just after does not cancel them.
            MilavoUtils.postDelayed(() ->  {
                callback.auth();
            }, 300);
        }

        resetLoginCallback();
    }

    public static void failedLogin(String message) {
        if(mListCallbackAfterLogin == null) {
            return;
        }

        for(ServerBaseCallback callback : mListCallbackAfterLogin) {
            if(callback == null) {
                continue;
            }

            // Instances of ServerAuthCallback are skipped, so only plain API callbacks receive the
            // failure code.
            if(callback instanceof ServerAuthCallback) {
                continue;
            }

            callback.failed(message);
        }

        resetLoginCallback();
    }

    public static void checkLoginError(Context context, String message, String loginMethod, BooleanCallback after) {
        // Matching is by substring of the message, so any message containing "403" takes this
        // branch. A null message throws.
        if(message.contains("403")) {
            String errorToast = "해당 계정으로 가입된 정보가 없습니다.";

            if(message.contains("inactive user but invalid password")) {
                errorToast = context.getString(R.string.error_invalid_password);
            }

            MessageUtils.popupToast(errorToast, Toast.LENGTH_LONG);

            if(after != null) {
                after.result(true);
            }
        } else {
            if(MilavoUtils.checkNetworkState()) {
                // The invalid-password message for "406" applies only to the app's own login
                // method; other methods show the generic message with the raw error appended.
                if(message.contains("406") && loginMethod.equals("MILAVO")) {
                    MessageUtils.popupToast(R.string.error_invalid_password, Toast.LENGTH_LONG);
                } else {
                    MessageUtils.popupToast("로그인에 실패했습니다! ("
                            + message + ")", Toast.LENGTH_LONG);
                }
            } else {
                MessageUtils.popupToast("네트워크 연결이 불안정합니다.\n다시 시도해 주세요.", Toast.LENGTH_LONG);
            }

            // The stored cookie is cleared only on this non-403 path; both paths report true to
            // the caller.
            Prefs.putString("user_cookie2", "");

            if(after != null) {
                after.result(true);
            }
        }
    }

    public static void resetLoginCallback() {
        if(mListCallbackAfterLogin == null) {
            mListCallbackAfterLogin = new ArrayList<>();
        }

        mListCallbackAfterLogin.clear();
    }

    public static void shutdown() {
        // Setting isPreventedShutdown lets callers keep the Retrofit client alive across a
        // shutdown request.
        if(isPreventedShutdown) {
            return;
        }

        RetrofitGenerator.shared().shutdown();
    }

    public static void doAfterLogin(Context context, BooleanCallback after) {
        // A valid session calls back at once with true; otherwise a new login run reports the
        // result, or queues the callback if a run is already active.
        if(SessionUtils.isExpiredSession()) {
            DLog.d("SessionUtils", "Expire session (last logged in) = " + Prefs.getLong(SessionUtils.LAST_LOGGED_IN));
            DLog.d("SessionUtils", "Expire session (expires in) = " + Prefs.getLong(SessionUtils.SESSION_EXPIRES_IN));

            SessionUtils sessionUtils = new SessionUtils(context, after);
            sessionUtils.start();
        } else {
            after.result(true);
        }
    }

    public static boolean needToSession(String url) {
        if(TextUtils.isEmpty(url)) {
            return false;
        }

        if(url.contains("favicon.ico")) {
            return false;
        }

        if(url.contains("useSession=true") && isSameHost(Uri.parse(url), homepageUrl(""))) {
            return true;
        }

        Uri uri = Uri.parse(url);

        if(isSameHost(uri, defaultUrl())) {
            return true;
        }

        if(isSameHost(uri, modooUrl())) {
            return true;
        }

        if(isSameHost(uri, serviceUrl())) {
            return true;
        }

        return false;
    }

    private static boolean isSameHost(Uri uri, String baseUrl) {
        Uri base = Uri.parse(baseUrl);
        return base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    // The setting "milavo.server" points every service host at the backend stand-in
    // (stubs/backend) in runs and tests.
    public static String defaultUrl() {
        // When milavo.server is set, this and the other URL helpers all return that one value, so
        // every host check in needToSession compares against it.
        return System.getProperty("milavo.server", "https://api.example");
    }

    public static String modooUrl() {
        return System.getProperty("milavo.server", "https://portal.example");
    }

    public static String serviceUrl() {
        return System.getProperty("milavo.server", "https://service.example");
    }

    public static String logUrl() {
        return System.getProperty("milavo.server", "https://log.example");
    }

    public static String homepageUrl(String url) {
        return System.getProperty("milavo.server", "https://homepage.example") + url;
    }

    public static String getCarImageUrl(String make, String model, boolean isBike) {
        String result = isBike ? BIKE_IMAGE_URL : CAR_IMAGE_URL;

        // Slashes are removed from the model, so model "a/b" with make "x" fills the template as
        // "..._x_ab.png".
        return MilavoString.format(result, make, model.replace("/", ""));
    }

    public static String tistoryUrl(String key) {
        //##...## placeholders are filled in elsewhere
        String result = "https://blog.example/entry/%s?utm_source=##os##&utm_campaign=%s&utm_medium=##from##&utm_term=##gender##&utm_content=##age##";

        // The same key fills both the entry path and the campaign parameter.
        return MilavoString.format(result, key, key);
    }
}
