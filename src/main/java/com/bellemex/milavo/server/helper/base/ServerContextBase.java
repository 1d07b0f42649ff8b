/*
 * Base for the server helpers. It owns one result callback, sends Retrofit calls through
 * enqueueCheckingNetwork and sorts replies into success or error. Errors become logs, tracking
 * events, error reports and a failed callback. Before sending, it checks the network and an active
 * user, refuses a request repeated too many times in a row, and fails early on an already expired
 * session. Codes that mean an expired session start a re-login through SessionUtils instead of
 * reaching the callback. The default delivery methods answer once and then clear the callback.
 */
package com.bellemex.milavo.server.helper.base;

import android.text.TextUtils;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.ContextBaseUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import java.net.HttpRetryException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerContextBase extends ContextBaseUtils {

    /**
     * Identical requests in a row beyond this count are refused with a 429.
     */
    public static final int LIMIT_RETRY_COUNT = 10;
    /**
     * Static, so the repeat check spans every helper instance.
     */
    public static Request lastRequest;
    public static int retryCount;

    /**
     * Public so subclasses and their inner callbacks can test it for null before delivering. Null
     * means no one is waiting for a result.
     */
    public ServerBaseCallback mCallback = null;
    public ServerContextBase setCallback(ServerBaseCallback callback) {
        mCallback = callback;
        return this;
    }
    public ServerBaseCallback getCallback() {
        return mCallback;
    }

    public boolean isAvailableNetwork() {
        return MilavoUtils.checkNetworkState();
    }

    public boolean isSessionExpired(int code, String methodName, ServerBaseCallback callback) {
        // A login request is never treated as expired. A failed login with 401, 403 or 429 reaches
        // the callback instead of starting another login.
        if ("_newLogin".equals(methodName) && (code == 401 || code == 403 || code == 429)) {
            return false;
        }

        // Expired only when the subclass rule matches and a user exists. Without a user, the error
        // goes on to the callback.
        boolean exp = checkSessionExpiredCondition(code) && UserUtils.shared().isExistUser();
        if (exp) {
            // After the counter is reset to 0, 31 expiries in a row each start a login. Later
            // expiries only log, but they still return true, so the error never reaches the
            // callback.
            if (SessionUtils.nCountTryCheckLogin > 30) {
                DLog.d(className(), "세션이 만료되어 로그인을 재시도 카운트 30개 초과\n이 메시지가 반복될 경우 마이클 앱을 뒤로가기 버튼으로 완전 종료하고 다시 시작해 주세요.");
            } else {
                SessionUtils.nCountTryCheckLogin++;
                DLog.d(className(), "세션이 만료되어 로그인을 재시도합니다.\n이 메시지가 반복될 경우 마이클 앱을 뒤로가기 버튼으로 완전 종료하고 다시 시작해 주세요.");
                SessionUtils.checkAuthLogin(context(), callback);
            }
            return true;
        }else{
            // Any reply that is not an expiry resets the re-login count.
            SessionUtils.nCountTryCheckLogin = 0;
            return false;
        }
    }

    public <T> boolean isSuccessful(Call<T> call, Map<String, Object> params, Response<T> response, String methodName) {
        DLog.d(className(), "Responded... " + methodName + " : " + response.code());
        // A 204 with no body is a success, as is a HEAD reply, which never has one. Any other
        // missing body is an error.
        if(!response.isSuccessful() || (response.body() == null && response.code() != 204 && !"HEAD".equals(call.request().method()))) {
            // error reads the error body, fails the callback and reports it. Callers must stop
            // when this returns false.
            error(call, params, response, methodName);
            return false;
        }
        DLog.d(className(), methodName + " Response : " + (response.body() == null ? "null" : response.body().toString()));
        return true;
    }

    public <T> boolean isSuccessfulQuery(Call<T> call, Map<String, String> params, Response<T> response, String methodName) {
        // Copies the string map into the Object map that isSuccessful takes. Null becomes an empty
        // map, so reports show "{}".
        Map<String, Object> query = new HashMap<>();
        if(params != null)
            query = new HashMap<>(params);

        return this.isSuccessful(call, query, response, methodName);
    }

    public <T> void error(Call<T> call, Map<String, Object> payload, Response<T> response, String methodName) {
        // The error body is read once into message. A read failure leaves message empty and only
        // prints the trace.
        ResponseBody body = response.errorBody();
        String url = call.request().url().toString();
        String params = payload == null ? "" : payload.toString();
        String message = "";
        if (body != null) {
            try {
                message = body.string();
            } catch (Exception ee) {
                DLog.printStackTrace(ee);
            }
        }
        this.error(response.code(), methodName, message);
        // Every status except 401 is sent as an error report, keyed like "GetCheckIns_500".
        if(response.code() != 401)
            MilavoUtils.sendMessageToSentry(MilavoString.format("%s_%d", methodName, response.code()), url, params, message);

    }

    public <T> void error(Call<T> call, Throwable t, String methodName) {
        // The early failures from enqueueCheckingNetwork arrive here as HttpRetryException with
        // 429 or 401. A code that counts as an expired session starts a re-login and returns
        // without calling onFailed.
        if (t instanceof HttpRetryException) {
            int code = ((HttpRetryException) t).responseCode();
            if (isSessionExpired(code, methodName, this.mCallback)) {
                DLog.d(className(), methodName + " Expired (no send to server) : " + code);
                return;
            }
        }
        // The text is built from the exception class, so an HttpRetryException gives
        // "997_HttpRetry".
        String localizedMessage = getError(t);
        DLog.d(className(), methodName + " Error : " + t.getMessage());
        this.errorOnFailed(localizedMessage, methodName, true);
        String url = call.request().url().toString();
        // Failures with no HTTP reply are reported under the fixed code 997, for example
        // "GetCheckIns_997".
        MilavoUtils.sendMessageToSentry(MilavoString.format("%s_%d", methodName, 997), url, "", localizedMessage);
    }

    public void error(int code, String methodName, String localizedMessage) {
        String message = String.valueOf(code);
        // An expired session swallows the error. Otherwise the server's error text is preferred
        // over the status code, so a 500 with an empty body fails with "500".
        if (isSessionExpired(code, methodName, this.mCallback)){
            DLog.d(className(), methodName + " Expired : " + message);
            return;
        }

        DLog.d(className(), methodName + " Error : " + message);
        if(!TextUtils.isEmpty(localizedMessage))
            this.errorOnFailed(localizedMessage, methodName, true);
        else
            this.errorOnFailed(message, methodName, true);
    }

    /**
     * Every error is tracked. The flag decides whether the callback also hears of it, and each
     * call in these files passes true.
     */
    public void errorOnFailed(String body, String methodName, boolean ok) {
        TrackingUtils.Timeout.eventErrorMethod(methodName, body);
        if(ok) this.onFailed(body);
    }

    public String getError(Throwable throwable) {
        // Stays "997" if reading the class name throws.
        String exception = "997";
        try {
            String errorClass = throwable.getClass().getSimpleName();
            exception = "997_" + errorClass.replace("Exception", "");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return exception;
    }

    /***************************************************************************************/
    // response string
    /***************************************************************************************/
    public String responseString(ResponseBody body) {
        // Returns "" for a null body or a read error. string() consumes the body, so it can be
        // read only once.
        String methodName = "";
        if(body == null) return methodName;

        try {
            methodName = body.string();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return methodName;
    }

    /***************************************************************************************/
    // Method String
    /***************************************************************************************/
    public String methodName() {
        // A new exception's stack trace gives the current call chain. The first frame whose class
        // name ends with className() supplies the method name with its first letter raised, so
        // getCheckIns gives "GetCheckIns". It returns "" when no frame matches.
        Exception ex = new Exception();
        StackTraceElement[] stackTraceElements = ex.getStackTrace();

        String clazzName = className();
        for(StackTraceElement stackTraceElement : stackTraceElements) {
            if(stackTraceElement.getClassName().endsWith(clazzName)) {
                return MilavoString.toUpperFirst(stackTraceElement.getMethodName());
            }
        }

        return "";
    }

    public String methodName(String data) {
        return MilavoString.format("%s(%s)", methodName(), data);
    }


    /***************************************************************************************/
    // Request Method
    /***************************************************************************************/
    public void logRequest(String data) {
        DLog.d(className(), methodName() + " Request : " + data);
    }


    /***************************************************************************************/
    // finalize
    /***************************************************************************************/
    public void shutdown() {
        setCallback(null);
    }

    public void reset() {
        setCallback(null);
    }


    /***************************************************************************************/
    // Callback delivery
    /***************************************************************************************/
    public <T> void onReceivedList(List<T> list) {
        // Like onSuccess and onFailed below, this delivers once and then clears the callback, so
        // late responses are dropped.
        if(mCallback == null) return;

        getCallback().setList(list);
        setCallback(null);
    }

    public void onSuccess(String data) {
        if(mCallback == null) return;

        getCallback().success(data);
        setCallback(null);
    }

    public void onFailed(String error) {
        if(mCallback == null) return;

        getCallback().failed(error);
        setCallback(null);
    }

    public <T> void enqueueCheckingNetwork(Call<T> call, Callback<T> callback) {
        String methodName = methodName();
        DLog.d(className(), "Requesting... " + methodName);
        // The checks run in a fixed order: network and user first, then the repeat limit, then
        // session expiry. Each early failure calls callback.onFailure directly on the calling
        // thread, without Retrofit.
        if(this.isAvailableRequest()) {
            if(isLimitRetry(call.request())) {
                callback.onFailure(call, new HttpRetryException("Too Many Requests", 429));
                return;
            }
            // A subclass that makes noNeedCheckSessionExpired return true skips this check and the
            // active-user requirement.
            if(!this.noNeedCheckSessionExpired() && SessionUtils.isExpiredSession()) {
                callback.onFailure(call, new HttpRetryException("Full authentication is required", 401));
                return;
            }
            DLog.d(className(), methodName + " send to server");
            call.enqueue(callback);
            DLog.d(className(), "enqueueCheckingNetwork : " + call.request().url());
        } else {
            DLog.d(className(), methodName + " Error : Not available network");
            // With no network or no active user, the failure is tracked, sent to onFailed as
            // "NotAvailableNetwork" and reported, and the call is never enqueued.
            this.errorOnFailed("NotAvailableNetwork", methodName, true);
            String url = call.request().url().toString();
            MilavoUtils.sendMessageToSentry("NotAvailableNetwork", url, "", methodName);
        }
    }

    /**
     * Compares the request with the previous one by their toString text, and a match raises
     * retryCount. For example, the first send only records the request and identical sends 2 to 11
     * raise the count to 10. The 12th send makes the count 11, is refused and clears both fields,
     * so a 13th identical send passes again. A different request resets the count to 0.
     */
    private boolean isLimitRetry(Request request) {
        boolean isExcess = false;
        if (lastRequest != null && request != null) {
            if (lastRequest.toString().equals(request.toString())) {
                isExcess = ++retryCount > LIMIT_RETRY_COUNT;

                DLog.d(context(), "isLimitRetry(count: " + retryCount + ") request: " + request);
            } else {
                retryCount = 0;
            }
        }
        if (isExcess) {
            // the session token is not sent along with the report
            MilavoUtils.sendMessageToSentry("ExcessRetryCount",
                    request.url().toString(),
                    request.body() != null ? request.body().toString() : "",
                    ""
            );
        }
        lastRequest = isExcess ? null : request;
        retryCount = isExcess ? 0 : retryCount;

        return isExcess;
    }

    protected boolean isAvailableRequest() {
        return this.isAvailableNetwork() &&
                (noNeedCheckSessionExpired() || UserUtils.shared().existActiveUser());
    }

    /**
     * By default 406 falls through to 401, so both count as an expired session; subclasses
     * override this to narrow the rule.
     */
    public boolean checkSessionExpiredCondition(int code) {
        switch (code) {
            case 406:
            //사용자 로그인 요청이 만료된 상태
            case 401:
                return true;
        }
        return false;
    }

    protected boolean noNeedCheckSessionExpired() {
        return false;
    }
}
