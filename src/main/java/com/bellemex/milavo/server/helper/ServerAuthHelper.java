/*
 * Manages the user's login session with the server. It loads credentials and profile fields for
 * one social provider from preferences and the local user database into the static `SessionUtils`
 * fields, then sends sign-up, login, profile and account requests built from those fields. Each
 * response is checked through the inherited helpers, any returned user is written back to the
 * local database, and the `"server_login"` preference is set `"on"` or `"off"`. Results reach the
 * current `ServerAuthCallback` through `onReceivedUser`, `onSuccess` or `onFailed`, which do
 * nothing once the callback is null. Every public request assumes `refresh` has already filled the
 * session fields.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceAuth;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerAuthHelper extends ServerBase {
    /**
     * Retrofit service shared by every request in this class except `_newLogin`, which builds its
     * own service through `createServiceForNewLogin`.
     */
    public RetrofitServiceAuth service;

    /**
     * Builds the service and then calls `refresh`, so session fields for the given provider are
     * loaded before any request method is used.
     */
    public ServerAuthHelper(String value) {
        super();

        this.service = RetrofitGenerator.shared().createService(RetrofitServiceAuth.class);
        this.refresh(value);
    }

    /**
     * Same as the single-argument constructor, but registers the callback first; `refresh` itself
     * never calls the callback.
     */
    public ServerAuthHelper(String value, ServerAuthCallback callback) {
        super();

        setCallback(callback);

        this.service = RetrofitGenerator.shared().createService(RetrofitServiceAuth.class);
        this.refresh(value);
    }

    @Override
    public ServerAuthCallback getCallback() {
        return (ServerAuthCallback) super.getCallback();
    }

    /**
     * Narrows the base setter to `ServerAuthCallback`, so the casts in `onReceivedUser`,
     * `onSuccess` and `onFailed` hold for callbacks set through this class.
     */
    public ServerAuthHelper setCallback(ServerAuthCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /**
     * Makes `value` the active provider: it saves it as `"user_type"`, takes that provider's
     * stored password, and copies the cached local user into the session. A null `value` throws at
     * the switch, because Java switches on strings reject null.
     */
    public void refresh(String value) {
        Prefs.putString("user_type", value);
        SessionUtils.socialProvider = value;
        switch (value) {
            case "KAKAO" :
                SessionUtils.password = Prefs.getString("oauth_kakao", "");
                break;
            case "GOOGLE" :
                SessionUtils.password = Prefs.getString("oauth_google", "");
                break;
            case "FACEBOOK" :
                SessionUtils.password = Prefs.getString("oauth_facebook", "");
                break;
            case "MILAVO" :
                SessionUtils.password = Prefs.getString("oauth_milavo", "");
                break;
            case "DEVICE" :
                SessionUtils.password = Prefs.getString("oauth_device", "");
                break;
            // Any other provider name leaves the password empty, so a later `_newLogin` stops at
            // its credential check and reports `"404"`.
            default:
                SessionUtils.password = "";
                break;
        }

        SessionUtils.remember_me = Prefs.getString("user_cookie2", "");

        // The local user is looked up by provider name. When no row exists, `socialId`, `email`,
        // `sex`, `age` and `nick` keep whatever values an earlier session left in them.
        DbUser userDb = UserUtils.shared().db(GlobalApplication.context()).get(SessionUtils.socialProvider);
        if(null != userDb) {
            SessionUtils.socialId = userDb.socialId;
            SessionUtils.email = userDb.email;
            // String concatenation turns a null or numeric field into text, so a null nick is sent
            // as the word "null".
            SessionUtils.sex = "" + userDb.sex;
            SessionUtils.age = "" + userDb.age;
            SessionUtils.nick = "" + userDb.nick;
        }
    }

    public void signup(ServerAuthCallback callback) {
        setCallback(callback);
        _signUp();
    }

    /**
     * Chooses between a fresh credential login and reusing the stored cookie. With no
     * `"user_cookie2"` value or an expired session, it goes to `_newLogin`; otherwise `_getUser`
     * checks the cookie and falls back to `reLogin` if the server rejects it.
     */
    public void login(ServerAuthCallback callback) {
        setCallback(callback);

        Prefs.putString("user_email", SessionUtils.email);

        // Reloaded here because `_signUp` and `_newLogin` blank the in-memory cookie while the
        // stored preference stays as it was.
        SessionUtils.remember_me = Prefs.getString("user_cookie2", "");
        if(TextUtils.isEmpty(SessionUtils.remember_me) || SessionUtils.isExpiredSession()) {
            _newLogin();
        } else {
            _getUser();
        }
    }

    public void newLogin(ServerAuthCallback callback) {
        setCallback(callback);

        Prefs.putString("user_email", SessionUtils.email);

        _newLogin();
    }

    /**
     * Uses whatever callback is already set. `_getUser` calls it after any failure, so the
     * caller's callback still receives the result of the retry.
     */
    public void reLogin() {
        DLog.d(className(), "새로 로그인을 시도합니다.");
        _newLogin();
    }

    public void changeUser(DbUser social, String pw) {
        _changeUser(social, pw);
    }

    public void migration(String socialId) {
        _migration(socialId);
    }

    public void changePassword(String oldPw, String newPw) {
        _changePassword(oldPw, newPw);
    }

    public void initPassword(String email) {
        _initPassword(email);
    }

    public void checkEmail(String email) {
        _checkEmail(email);
    }

    public void deleteUser(String social) {
        _deleteUser(social);
    }

    public ServerAuthHelper getAuthorPhoto() {
        _getAuthorPhoto();
        return this;
    }

    public ServerAuthHelper setUser() {
        _setUser();
        return this;
    }

    /**
     * Copies the given user into the session fields before sending, because `_setUser` builds its
     * request only from `SessionUtils`.
     */
    public ServerAuthHelper setUser(DbUser user, ServerAuthCallback callback) {
        SessionUtils.socialId = user.socialId;
        SessionUtils.email  = user.email;
        SessionUtils.sex    = "" + user.sex;
        SessionUtils.age    = "" + user.age;
        SessionUtils.nick   = "" + user.nick;

        setCallback(callback);
        _setUser();

        return this;
    }

    // Http
    private void _signUp() {
        SessionUtils.remember_me = "";

        // The sign-up body holds the password, unlike the other requests that carry secrets, and
        // it is not passed through `logRequest` here.
        Map<String, Object> options = new HashMap<>();
        options.put("socialId", SessionUtils.socialId);
        options.put("password", SessionUtils.password);
        options.put("email", SessionUtils.email);
        options.put("sex", SessionUtils.sex);
        options.put("age", SessionUtils.age);
        options.put("socialSigninProvider", SessionUtils.socialProvider);

        Call<DbUser> call = service.signup(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<DbUser>() {
            @Override
            public void onResponse(Call<DbUser> call, Response<DbUser> response) {
                if (!isSuccessful(call, options, response, this_method)) {
                    Prefs.putString("server_login", "off");
                    return;
                }

                // A positive server id counts as success. The callback then gets null instead of
                // the returned user, and this path writes nothing to the local database.
                if (!TextUtils.isEmpty(getServerId(response.body()))) {
                    Prefs.putString("server_login", "on");

                    onReceivedUser(null);
                } else {
                    Prefs.putString("server_login", "off");
                    onFailed("" + response.code());
                }
            }
            @Override
            public void onFailure(Call<DbUser> call, Throwable t) {
                Prefs.putString("server_login", "off");
                error(call, t, this_method);
            }
        });
    }

    /**
     * Being static, the count is shared by every helper instance, so failed attempts from
     * different screens add to the same limit.
     */
    public static int retryLoginCount = 0;     // NewLogin을 시도한 횟수가 저장됩니다. 성공하면 0으로 초기화합니다.
    public static final int LIMIT_RETRY_LOGIN = 10;

    private void _newLogin() {
        SessionUtils.remember_me = "";

        // Checked before the counter is incremented, so calls made with missing credentials do not
        // use up retries.
        if(TextUtils.isEmpty(SessionUtils.socialId) || TextUtils.isEmpty(SessionUtils.password) || TextUtils.isEmpty(SessionUtils.socialProvider)) {
            Prefs.putString("server_login", "off");
            onFailed("404");
            return;
        }

        // Pre-increment means attempts 1 to 10 go through. The 11th call raises the count to 11,
        // which is above `LIMIT_RETRY_LOGIN`, so it is refused until a successful login resets the
        // count to 0.
        if(++retryLoginCount > LIMIT_RETRY_LOGIN) {
            Prefs.putString("server_login", "off");
            onFailed("404");
            return;
        }

        Map<String, Object> options = new HashMap<>();
        options.put("username", SessionUtils.socialId);
        options.put("password", SessionUtils.password);
        options.put("type", SessionUtils.socialProvider);
        // Only the logged copy hides the password; `options` itself is sent unchanged.
        logRequest(masked(options, "password"));

        Call<DbUser> call = RetrofitGenerator.shared().createServiceForNewLogin(RetrofitServiceAuth.class).login(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<DbUser>() {
            @Override
            public void onResponse(Call<DbUser> call, Response<DbUser> response) {
                if(!isSuccessful(call, options, response, this_method)) {
                    Prefs.putString("server_login", "off");
                    return;
                }

                if(!TextUtils.isEmpty(getServerId(response.body()))) {
                    retryLoginCount = 0;
                    Prefs.putString("server_login", "on");
                    // `updateUser` fills missing provider and id fields from the session before
                    // saving. It returns null only for a null body, which then reports failure
                    // with an empty message.
                    DbUser tag = updateUser(response.body());
                    if(null != tag) onReceivedUser(tag); else onFailed("");
                    DLog.d(className(), "서버와 연결되었습니다.");
                } else {
                    Prefs.putString("server_login", "off");
                    DLog.d(className(), "NewLogin() failed: " + response.code());
                    DLog.d(className(), "서버 연결이 되지 않아 오프라인 모드로 동작합니다.");
                    onFailed("" + response.code());
                }
            }
            @Override
            public void onFailure(Call<DbUser> call, Throwable t) {
                Prefs.putString("server_login", "off");
                error(call, t, this_method);
            }
        });
    }

    private void _getUser() {
        Call<DbUser> call = service.getUser();

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<DbUser>() {
            @Override
            public void onResponse(Call<DbUser> call, Response<DbUser> response) {
                // Every failure path of the cookie check, including a response with no valid
                // server id, falls back to a full credential login through `reLogin`.
                if (!isSuccessful(call, null, response, this_method)) {
                    reLogin();
                    return;
                }

                if (!TextUtils.isEmpty(getServerId(response.body()))) {
                    Prefs.putString("server_login", "on");
                    DbUser tag = updateUser(response.body());
                    if(null != tag) onReceivedUser(tag); else onFailed("");
                    DLog.d(className(), "서버와 연결되었습니다.");
                } else {
                    reLogin();
                }
            }
            @Override
            public void onFailure(Call<DbUser> call, Throwable t) {
                reLogin();
            }
        });
    }

    private void _setUser() {
        Map<String, Object> options = new HashMap<>();
        options.put("email", SessionUtils.email);
        options.put("sex", SessionUtils.sex);
        options.put("age", SessionUtils.age);
        options.put("nick", SessionUtils.nick);
        logRequest(options.toString());

        Call<DbUser> call = service.setUser(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<DbUser>() {
            @Override
            public void onResponse(Call<DbUser> call, Response<DbUser> response) {
                // On a rejected response only status 406 is passed on as `onFailed("406")`. For
                // other codes this block only sets `"server_login"` to `"off"` and makes no
                // callback of its own.
                if (!isSuccessful(call, options, response, this_method)) {
                    Prefs.putString("server_login", "off");

                    if(response.code() == 406) {
                        onFailed("406");
                    }
                    return;
                }

                if (!TextUtils.isEmpty(getServerId(response.body()))) {
                    DLog.d(className(), "서버에 회원정보가 전송되었습니다.");
                    Prefs.putString("server_login", "on");
                    // The saved user is not passed on; the caller only receives an empty success
                    // string.
                    updateUser(response.body());
                    onSuccess("");
                } else {
                    DLog.d(className(), "회원정보 전송에 실패했습니다.");
                    Prefs.putString("server_login", "off");
                    onFailed("");
                }
            }
            @Override
            public void onFailure(Call<DbUser> call, Throwable t) {
                Prefs.putString("server_login", "off");
                error(call, t, this_method);
            }
        });
    }

    private void _changeUser(DbUser social, String pw) {
        Map<String, Object> options = new HashMap<>();
        // The target account comes from `social`, not from the session fields. The returned user
        // is saved and delivered with no server-id check, unlike login.
        options.put("toSocialId", social.socialId);
        options.put("password", pw);
        options.put("email", social.email);
        options.put("socialSigninProvider", social.socialSigninProvider);
        logRequest(masked(options, "password"));

        Call<DbUser> call = service.changeUser(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<DbUser>() {
            @Override
            public void onResponse(Call<DbUser> call, Response<DbUser> response) {
                if (!isSuccessful(call, options, response, this_method)) return;

                DbUser dbuser = updateUser(response.body());
                if(null != dbuser) onReceivedUser(dbuser); else onFailed("");
            }
            @Override
            public void onFailure(Call<DbUser> call, Throwable t) {
                error(call, t, this_method);
            }
        });
    }

    private void _migration(String socialId) {
        Map<String, Object> options = new HashMap<>();
        // Sends only the source social id; the server decides the target. A non-null body is saved
        // as the current user.
        options.put("fromDataSocialId", socialId);
        logRequest(options.toString());

        Call<DbUser> call = service.migrationOwnership(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<DbUser>() {
            @Override
            public void onResponse(Call<DbUser> call, Response<DbUser> response) {
                if (!isSuccessful(call, options, response, this_method)) return;

                DbUser dbuser = updateUser(response.body());
                if(null != dbuser) onReceivedUser(dbuser); else onFailed("");
            }
            @Override
            public void onFailure(Call<DbUser> call, Throwable t) {
                error(call, t, this_method);
            }
        });
    }

    private void _changePassword(String oldPw, String newPw) {
        Map<String, Object> options = new HashMap<>();
        options.put("old", oldPw);
        options.put("new", newPw);
        logRequest(masked(options, "old", "new"));

        Call<DbUser> call = service.changePassword(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<DbUser>() {
            @Override
            public void onResponse(Call<DbUser> call, Response<DbUser> response) {
                if (!isSuccessful(call, options, response, this_method)) return;

                // Success depends only on the body being non-null. The returned user is also saved
                // locally, since it is passed to `updateUser`.
                if (null != updateUser(response.body())) onSuccess(""); else onFailed("");
            }
            @Override
            public void onFailure(Call<DbUser> call, Throwable t) {
                error(call, t, this_method);
            }
        });
    }

    private void _initPassword(String email) {
        Map<String, Object> options = new HashMap<>();
        // The address is sent under the key `"socialId"`, not `"email"`.
        options.put("socialId", email);

        Call<ResponseBody> call = service.initPassword(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessfulQuery(call, options, response, this_method)) return;
                onSuccess("");
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, this_method);
            }
        });
    }

    private void _checkEmail(String email) {
        Map<String, Object> options = new HashMap<>();
        options.put("email", email);

        Call<ResponseBody> call = service.checkEmail(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessfulQuery(call, options, response, this_method)) return;

                // The raw body text is passed to the callback unparsed, so the caller must
                // interpret it.
                String result = responseString(response.body());
                onSuccess(result);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, this_method);
            }
        });
    }

    /**
     * The value passed to the public `deleteUser(String social)` arrives here as `code` and is
     * sent as `"deleteCode"`.
     */
    private void _deleteUser(String code) {
        Map<String, Object> options = new HashMap<>();
        options.put("deleteCode", code);

        final Call<ResponseBody> call = service.deleteUser(options);

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessfulQuery(call, options, response, this_method)) return;

                // Removing the stored cookie makes the next `login` take the `_newLogin` path
                // instead of reusing the deleted account's session.
                Prefs.remove("user_cookie2");
                onSuccess("");
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, this_method);
            }
        });
    }

    private void _getAuthorPhoto() {
        Call<ResponseBody> call = service.getAuthorPhoto();

        final String this_method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, this_method)) return;

                String res = responseString(response.body());
                onSuccess(res);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, this_method);
            }
        });
    }

    // Request text for logging, with the given secret fields hidden
    private static String masked(Map<String, Object> options, String... keys) {
        // Works on a copy so the map that is sent keeps its real values. For example,
        // `{username=u, password=p}` is logged as `{username=u, password=***}`, with entries in
        // `HashMap` order. Keys that are not in the map are skipped and not added.
        Map<String, Object> copy = new HashMap<>(options);
        for (String key : keys) {
            if (copy.containsKey(key)) copy.put(key, "***");
        }
        return copy.toString();
    }

    // Save:
    private String getServerId(DbUser user) {
        // Treats any `sid` of zero or below the same as a missing body. For example, `sid` 0
        // returns null, which callers take as failure, and `sid` 42 returns `"42"`.
        if (null == user) return null;
        else if (user.sid > 0) return "" + user.sid;
        else return null;
    }

    /**
     * Mutates and returns the same object. An empty `oid` becomes `"1"`, and an empty provider or
     * social id is taken from the session, so the stored row always gets a provider and id as long
     * as the session has them.
     */
    private DbUser updateUser(DbUser user) {
        if (null == user) return null;

        if (TextUtils.isEmpty(user.oid)) user.oid = "1";
        if (TextUtils.isEmpty(user.socialSigninProvider)) user.socialSigninProvider = SessionUtils.socialProvider;
        if (TextUtils.isEmpty(user.socialId)) user.socialId = SessionUtils.socialId;

        UserUtils.shared().db(GlobalApplication.context()).update(user, false);
        UserUtils.shared().setUser(null);

        return user;
    }

    /**
     * Matching is by substring on the method name, so `"_deleteUser"` matches `"_delete"` and
     * skips the expiry check. `"_changePassword"` matches nothing and is checked.
     */
    private boolean mustCheckExpired(String name) {
        String targets[] = {"SignUp", "NewLogin", "GetUser", "SetUser", "InitPassword", "Delete", "_signUp", "_newLogin", "_getUser", "_setUser", "_initPassword", "_delete"};
        for (String target : targets){
            if (name.contains(target))
                return false;
        }
        return true;
    }
    /**
     * Only names containing `"GetUser"` or `"_getUser"` tell `errorOnFailed` not to call the
     * failure callback. In `_getUser` the fallback is `reLogin`, which reports through the same
     * callback.
     */
    private boolean mustCallFail(String name) {
        String targets[] = {"GetUser", "_getUser"};
        for (String target : targets){
            if (name.contains(target))
                return false;
        }
        return true;
    }

    // Error
    @Override
    public void reset() {
        // The callback is cleared before shutdown, so any response that still arrives hits the
        // null checks in the callback methods and is dropped.
        setCallback(null);
        shutdown();
    }

    @Override
    public void error(int type, String name, String msg) {
        boolean checkExpired = mustCheckExpired(name);
        boolean callFail = mustCallFail(name);

        String errorCode = "" + type;
        // When the name needs an expiry check and `isSessionExpired` reports one, the error is
        // only logged here and `errorOnFailed` is not called.
        if (checkExpired && isSessionExpired(type, name, mCallback)) {
            DLog.d(className(), name + " Expired : " + errorCode);
        } else {
            // Only 403 carries the server message. For example, type 403 with msg `"denied"` gives
            // `"403 denied"`, while 500 gives just `"500"`.
            if (type == 403) { errorCode += " " + msg; }
            DLog.d(className(), name + " Error : " + errorCode);
            errorOnFailed(errorCode, name, callFail);
        }
    }

    @Override
    public void shutdown() { super.shutdown(); }

    // Callback
    public void onReceivedUser(DbUser user) {
        // The cast relies on the callback having been set through this class's `setCallback`.
        if (null == mCallback) return;
        ((ServerAuthCallback) mCallback).setUser(user);
    }

    @Override
    public void onSuccess(String json) {
        if (null == mCallback) return;
        ((ServerAuthCallback) mCallback).success(json);
    }

    @Override
    public void onFailed(String msg) {
        if (null == mCallback) return;
        ((ServerAuthCallback) mCallback).failed(msg);
    }

    @Override
    protected boolean noNeedCheckSessionExpired() { return true; }
}
