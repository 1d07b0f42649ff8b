/*
 * Wraps AndroidNetworking for JSON REST calls: each verb method builds a request with the shared
 * headers, tags it with className() and reads the reply as a string through commonListener. That
 * listener passes success or failure to the per-call SuccessFailedCallback, then sends every
 * failure to handleError. handleError may retry login through isExpiredSession; otherwise it
 * records tracking, reports to Sentry and notifies the long-lived mCallback. init must run before
 * any request so that AndroidNetworking is configured with the OkHttp client from httpClient().
 */
package com.bellemex.milavo.server.helper.base;

import android.content.Context;
import android.text.TextUtils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.StringRequestListener;
import com.jacksonandroidnetworking.JacksonParserFactory;
import com.bellemex.milavo.server.PersistentCookieStore;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.ContextBaseUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.contextbase.SlackUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class ServerHelper extends ContextBaseUtils
{
    public static final String CLOUD_URL            = "https://cloud-social.example";
    public static final String MODOO_WEB_URL        = "https://modoo.example";

    /**
     * Helper-wide callback, separate from the per-request listener; handleError calls
     * failed(errorCode) on it and hands it to the login retry.
     */
    public ServerBaseCallback mCallback                     = null;
    /**
     * Built lazily by httpClient(); init clears it so each initialization gets a fresh client.
     */
    private OkHttpClient mHttpClient                        = null;
    private CookieHandler mCookieHandler                    = null;

    /**
     * Takes its context from MilavoUtils.currentContext().
     */
    public ServerHelper()
    {
        context(MilavoUtils.currentContext());
    }

    public ServerHelper(Context context)
    {
        context(context);
    }

    public StringRequestListener commonListener(String url, SuccessFailedCallback requestListener)
    {
        // Computed once when the listener is created, on the caller's stack, so the stack walk in
        // methodName sees the method that issued the request rather than the response callback.
        final String methodName = methodName(url);

        return new StringRequestListener() {

            @Override
            public void onResponse(String response)
            {
                DLog.d(className(), methodName + " => Okay!!");

                if(null != requestListener) {
                    requestListener.success(response);
                }
            }

            @Override
            public void onError(ANError error)
            {
                DLog.d(className(), methodName + " >_< " + error.getLocalizedMessage());

                if(null != requestListener)
                {
                    // An empty error body calls the no-argument failed(); otherwise the HTTP code
                    // and body are passed on.
                    if(TextUtils.isEmpty(error.getErrorBody()))
                        requestListener.failed();
                    else
                        requestListener.failed(error.getErrorCode(), error.getErrorBody());
                }

                // Runs after the per-call listener, so the caller sees its own failure before
                // handleError retries login or notifies mCallback.
                handleError(error, url, methodName);
            }
        };
    }

    /**
     * Returns the name of the first stack frame whose class name ends with className(), with its
     * first letter upper-cased, or "" if no frame matches.
     */
    public String methodName(String url)
    {
        // Used only for the log line, e.g. BASE_URL + "user/me" is logged as "user/me".
        String simpleUrl = url.replace(SessionUtils.BASE_URL, "").replace(CLOUD_URL, "");
        String result = "";

        for(StackTraceElement stackTraceElement : new Exception().getStackTrace())
        {
            if(stackTraceElement.getClassName().endsWith(className()))
            {
                result = stackTraceElement.getMethodName();
                result = MilavoString.toUpperFirst(result);
                DLog.d(className(), result + " " + simpleUrl);
                break;
            }
        }

        return result;
    }

    public enum Method
    {
        GET,
        POST,
        PUT,
        DELETE,
        HEAD,
        OPTIONS,
        TRACE,
        PATCH
    }

    /**
     * HEAD, OPTIONS and TRACE fall through to default: no request is sent and the listener is
     * never called.
     */
    public void request(Method method, String url, JSONObject jsonObject, SuccessFailedCallback requestListener)
    {
        switch(method)
        {
            case GET:
                get(url, requestListener);
                break;

            case POST:
                post(url, jsonObject, requestListener);
                break;

            case PUT:
                put(url, jsonObject, requestListener);
                break;

            case DELETE:
                delete(url, requestListener);
                break;

            case PATCH:
                patch(url, jsonObject, requestListener);
                break;

            default:
                break;
        }
    }

    public void get(String url, SuccessFailedCallback requestListener)
    {
        // The tag is className(), so AndroidNetworking can cancel all of this helper's requests by
        // tag.
        AndroidNetworking
                .get (url)
                .setTag (className())
                .addHeaders (headers ())
                .build ()
                .getAsString (commonListener(url, requestListener));
    }

    public void post(String url,  JSONObject jsonObject, SuccessFailedCallback requestListener)
    {
        // The JSONObject is sent as the request body with the JSON content type from headers().
        AndroidNetworking
                .post (url)
                .setTag (className())
                .addHeaders (headers ())
                .addJSONObjectBody(jsonObject)
                .build ()
                .getAsString (commonListener(url, requestListener));
    }

    public void put(String url, JSONObject jsonObject, SuccessFailedCallback requestListener)
    {
        AndroidNetworking
                .put(url)
                .setTag(className())
                .addHeaders (headers ())
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsString(commonListener(url, requestListener));
    }

    public void delete(String url, SuccessFailedCallback requestListener)
    {
        AndroidNetworking
                .delete(url)
                .setTag(className())
                .addHeaders (headers ())
                .build()
                .getAsString(commonListener(url, requestListener));
    }

    public void patch(String url, JSONObject jsonObject, SuccessFailedCallback requestListener)
    {
        AndroidNetworking
                .patch(url)
                .setTag(className())
                .addHeaders (headers ())
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsString(commonListener(url, requestListener));
    }

    public void setCallback(ServerBaseCallback callback)
    {
        mCallback = callback;
    }

    public ServerBaseCallback getCallback()
    {
        return mCallback;
    }

    /**
     * Clears the callback before shutdown(), which does nothing here.
     */
    public void reset()
    {
        setCallback(null);
        shutdown();
    }

    public void shutdown()
    {
    }

    public void init(Context context)
    {
        context(context);
        // Forces httpClient() to build a new client before it is handed to AndroidNetworking.
        mHttpClient = null;
        AndroidNetworking.initialize(context, httpClient());
        AndroidNetworking.setUserAgent(HttpUtils.getUserAgentString(context));
        AndroidNetworking.setParserFactory(new JacksonParserFactory());
    }

    public OkHttpClient httpClient()
    {
        if(null == mHttpClient)
        {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Headers carry the session cookie, so only request lines are logged
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            mHttpClient = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
        }

        return mHttpClient;
    }

    public CookieHandler cookieHandler()
    {
        if(null == mCookieHandler)
        {
            // Created on first use, backed by a PersistentCookieStore for this context, and
            // accepting every cookie.
            mCookieHandler = new CookieManager(new PersistentCookieStore(context()), CookiePolicy.ACCEPT_ALL);
        }

        return mCookieHandler;
    }

    public Map<String, String> headers()
    {
        // A new map on each call, so a remember_me value refreshed by login is picked up by the
        // next request.
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", "remember-me=" + SessionUtils.remember_me);
        headers.put("Content-Type", "application/json; charset=utf-8");
        // Asks the server not to compress the response.
        headers.put("Accept-Encoding", "identity");
        return headers;
    }

    /**
     * Static, so consecutive expired-session retries are counted across all helper instances.
     */
    public static int nCountTryCheckLogin = 0;

    // Client errors other than 404 for a known user retry the login, at most a few times in a row.
    public boolean isExpiredSession(int errorCode, ServerBaseCallback callback)
    {
        // Any 2xx/3xx, a 404, any 5xx, or no stored user ends the retry streak and is treated as
        // an ordinary error.
        if(errorCode < 400 || errorCode == 404 || errorCode >= 500 || false == UserUtils.shared().isExistUser())
        {
            nCountTryCheckLogin = 0;
            return false;
        }

        // Trace: the count goes 0→1, 1→2, 2→3 and 3→4 with a login retry each time; at 4 it
        // returns true without retrying, so the error is still swallowed.
        if(nCountTryCheckLogin > 3)
            return true;

        nCountTryCheckLogin++;

        DLog.d(className(), "세션이 만료되어 로그인을 재시도합니다.\n이 메시지가 반복될 경우 마이클 앱을 뒤로가기 버튼으로 완전 종료하고 다시 시작해 주세요.");
        // Re-runs the login check, passing mCallback along so it can continue after login.
        SessionUtils.checkAuthLogin(context(), callback);

        return true;
    }

    public void handleError(ANError error, String url, String methodName)
    {
        String errorCode = "";
        if(null != error)
        {
            errorCode = error.getErrorCode() + "";
            // Returning here skips tracking, the Sentry report and mCallback.failed.
            if(isExpiredSession(error.getErrorCode(), mCallback))
                return;
        }
        else
        {
            // A null error gives the code "998".
            errorCode = getError(error);
        }

        TrackingUtils.Timeout.eventErrorMethod(methodName, errorCode);

        SlackUtils slackUtils = new SlackUtils(context());
        // The Sentry event name joins method and code, e.g. "GetUser_500", with the URL attached.
        slackUtils.sendMessageToSentry(MilavoString.format("%s_%s", methodName, errorCode), url, "", "");

        if(null != mCallback)
        {
            mCallback.failed(errorCode);
        }
    }

    /**
     * Returns "998" for null, otherwise "998_" followed by the library's error detail.
     */
    public String getError(ANError error)
    {
        if(null == error)
            return "998";

        return "998" + "_" + error.getErrorDetail();
    }
}
