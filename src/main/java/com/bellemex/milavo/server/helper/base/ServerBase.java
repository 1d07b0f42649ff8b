/*
 * Base for server helper classes that send Retrofit calls and turn their outcomes into
 * ServerBaseCallback results. enqueueCheckingNetwork checks network and user state, a
 * repeat-request limit and session expiry before enqueuing, and hands its own synthetic failures
 * to the Retrofit callback. A failure may go through isSessionExpired, which can start a login
 * retry and end handling there. Otherwise errorOnFailed records a tracking event and passes the
 * code to onFailed. onSuccess, onFailed and onReceivedList clear the callback after calling it, so
 * one setCallback yields at most one delivery.
 */
package com.bellemex.milavo.server.helper.base;

import android.text.TextUtils;

import com.bellemex.milavo.util.CrashlyticsUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * 서버 요청에 대한 기본 셋팅들을 가지고 있는 클래스이다.<br/>
 * 서버 요청을 처리하는 클래스는 이 클래스를 상속받아 사용하면 된다.
 */
public class ServerBase {

    /**
     * Repeats of one request allowed before isLimitRetry refuses it. The first send only records
     * lastRequest, and each identical follow-up raises retryCount, so with 10 the twelfth
     * identical consecutive send (retryCount 11) is refused.
     */
    public static final int LIMIT_RETRY_COUNT = 10;

    /**
     * Last request seen by isLimitRetry and the count of identical repeats since then. Both are
     * static, so every subclass and instance shares them, and requests from different helpers
     * count in one sequence.
     */
    public static Request lastRequest;
    public static int retryCount;

    /**
     * Receiver for the next result. The deliver methods below null it after one call, so a later
     * result reaches a callback only if one is set again.
     */
    public ServerBaseCallback mCallback = null;

    /**
     * 콜백 리스너를 설정한다.<br/>
     * 서버 관련 함수와 같이 사용해야 수신이 온다.<br/>
     * 서버 기본 함수(request, error 등)만 사용시에는 해당 메소드가 필요없다.
     */
    public ServerBase setCallback(ServerBaseCallback callback) {
        // Returns this so a helper can be configured and called in one chain.
        mCallback = callback;
        return this;
    }

    public ServerBaseCallback getCallback() {
        return mCallback;
    }

    /**
     * 상속받은 클래스 명을 가져온다.
     */
    protected String className() {
        // Runtime subclass name, not ServerBase; methodName also uses it to find the caller's
        // stack frame.
        return getClass().getSimpleName();
    }

    public  boolean isAvailableNetwork() {
        return MilavoUtils.checkNetworkState();
    }

    /**
     * 세션이 만료되었는지 체크한다.<br/>
     * 만료되었다면 로그인을 재시도한다.
     */
    public boolean isSessionExpired(int code, String methodName, ServerBaseCallback callback) {
        // A 401, 403 or 429 from the _newLogin call itself is never treated as expiry, so that
        // failure is reported normally instead of starting another login.
        boolean isNewLoginExpired = "_newLogin".equals(methodName) && (code == 401 || code == 403 || code == 429);
        if (isNewLoginExpired) return false;

        // Expiry needs both a matching code (401 or 406 unless overridden) and a stored user;
        // without a user the failure is reported normally.
        if (checkSessionExpiredCondition(code) && UserUtils.shared().isExistUser()) {
            // Past 30 attempts, true is still returned but no login is started, so the calling
            // error method stops without calling onFailed.
            if (SessionUtils.nCountTryCheckLogin > 30) {
                DLog.d(className(), "세션이 만료되어 로그인을 재시도 카운트 30개 초과\n이 메시지가 반복될 경우 마이클 앱을 뒤로가기 버튼으로 완전 종료하고 다시 시작해 주세요.");
                return true;
            }

            // This counter is only read here; above 10, the code is reported as an ordinary
            // failure instead of triggering login.
            if (SessionUtils.countTryRequestAfterLogin > 10) {
                DLog.d(className(), "세션은 정상이지만 API 요청시 인증 실패(401) 발생!\n이 메시지가 반복될 경우 마이클 앱을 뒤로가기 버튼으로 완전 종료하고 다시 시작해 주세요.");
                return false;
            }

            // Counts login attempts; it is reset to 0 below whenever an error does not qualify as
            // expiry.
            SessionUtils.nCountTryCheckLogin += 1;

            DLog.d(className(), "세션이 만료되어 로그인을 재시도합니다.\n이 메시지가 반복될 경우 마이클 앱을 뒤로가기 버튼으로 완전 종료하고 다시 시작해 주세요.");

            // The callback is handed to checkAuthLogin, and returning true tells each error method
            // to stop without reporting the failure itself.
            SessionUtils.checkAuthLogin(MilavoUtils.currentContext(), callback);
            return true;
        }

        SessionUtils.nCountTryCheckLogin = 0;
        return false;
    }
    /**
     * Success means a 2xx status with a body, or 204 with none. For example, 200 with a null body
     * counts as failure and goes through error, which ends in isSessionExpired or onFailed.
     */
    public <T> boolean isSuccessful(Call<T> call, Map<String, Object> param, Response<T> response, String methodName) {
        DLog.d(className(), "Responded... " + methodName + " : " + response.code());

        if(response.isSuccessful() && (response.body() != null || response.code() == HttpURLConnection.HTTP_NO_CONTENT)) {
            DLog.d(className(), methodName + " Response : " + ((response.body() == null) ? "null" : response.body().toString()));
            return true;
        } else {
            error(call, param, response, methodName);
            return false;
        }
    }
    public <T> boolean isSuccessfulQuery(Call<T> call, Map<String, ?> params, Response<T> response, String methodName) {
        // Copies the wildcard map into a HashMap<String, Object> to match isSuccessful; a null map
        // becomes empty.
        return isSuccessful(call, (params != null) ? new HashMap<>(params) : new HashMap<>(), response, methodName);
    }

    public <T> void error(Call<T> call, Map<String, Object> param, Response<T> response, String methodName) {
        ResponseBody errorBody = response.errorBody();
        String errResponse = "";
        String request = call.request().url().toString();

        String params = "";
        if (param != null) {
            params = param.toString();
        }
        if (errorBody != null) {
            try {
                // string() consumes the error body, so it cannot be read again; a read failure
                // leaves errResponse empty.
                errResponse = errorBody.string();
            } catch (Exception ex) {
                DLog.printStackTrace(ex);
            }
        }
        error(response.code(), methodName, errResponse);
    }

    /**
     * Handles transport failures and the synthetic HttpRetryException from enqueueCheckingNetwork.
     * Only an HttpRetryException is checked for expiry: 401 may start a login retry, while 429
     * falls through and is reported as 997_HttpRetry.
     */
    public <T> void error(Call<T> call, Throwable e, String methodName) {
        if (e instanceof HttpRetryException) {
            int responseCode = ((HttpRetryException) e).responseCode();
            boolean isExpired = isSessionExpired(responseCode, methodName, mCallback);
            if (isExpired) {
                DLog.d(className(), methodName + " Expired (no send to server) : " + responseCode);
                return;
            }
        }

        String errorCode = getError(e);

        DLog.d(className(), methodName + " Error : " + e.getMessage());
        errorOnFailed(errorCode, methodName, true);

        String request = call.request().url().toString();
        // The original throwable and the request URL are attached as suppressed exceptions to one
        // named after the method, so the logged report carries both.
        Exception exception = new Exception(methodName);
        exception.addSuppressed(e);
        exception.addSuppressed(new Exception("request=" + request));
        CrashlyticsUtils.logException(exception);
    }

    public void error(int code, String methodName, String errResponse) {
        String errorCode = code + "";
        boolean isExpired = isSessionExpired(code, methodName, mCallback);
        if (isExpired) {
            DLog.d(className(), methodName + " Expired : " + errorCode);
            return;
        }

        DLog.d(className(), methodName + " Error : " + errorCode);

        // A non-empty error body replaces the numeric code as the failure string; for example, 404
        // with an empty body delivers "404".
        if (!TextUtils.isEmpty(errResponse)) {
            errorOnFailed(errResponse, methodName, true);
        } else {
            errorOnFailed(errorCode, methodName, true);
        }

    }

    /**
     * Always records the tracking event; doDefaultProcess decides whether the callback also hears
     * the failure, and every caller here passes true.
     */
    public void errorOnFailed(String errorCode, String methodName, boolean doDefaultProcess) {
        TrackingUtils.Timeout.eventErrorMethod(methodName, errorCode);
        if(doDefaultProcess) {
            onFailed(errorCode);
        }
    }

    public String getError(Throwable e) {
        try {
            // Example: an IOException gives "997_IO" and a SocketTimeoutException gives
            // "997_SocketTimeout".
            return "997" + "_" + e.getClass().getSimpleName().replace("Exception", "");
        }catch(Exception ex) {
            DLog.printStackTrace(ex);
        }
        return "997";
    }

    /**
     * 응답받은 바디 데이터를 리턴한다.
     */
    public String responseString(ResponseBody body) {
        // A null body and a read failure both give an empty string, the same as an empty response.
        if (body != null) {
            try {
                return body.string();
            } catch (Exception ex) {
                DLog.printStackTrace(ex);
            }
        } else {
            return "";
        }

        return "";
    }

    /**
     * 메소드 명을 리턴한다.<br/>
     * 구현된 서버 함수의 메소드 명을 구할 때 사용한다.
     */
    public String methodName() {
        // Walks the current stack and takes the first frame whose class name ends with the
        // subclass name, upper-casing its first letter, so a call from getList in a subclass gives
        // "GetList". Frames of other classes, such as an anonymous inner class, are skipped. If
        // nothing matches, the result is "".
        for (StackTraceElement stackTraceElement : (new Exception()).getStackTrace()) {
            if (stackTraceElement.getClassName().endsWith(className())) {
                return MilavoString.toUpperFirst(stackTraceElement.getMethodName());
            }
        }

        return "";
    }

    public String methodName(String param) {
        // For example, methodName("3") called from getList gives "GetList(3)".
        return MilavoString.format("%s(%s)", methodName(), param);
    }

    public void logRequest(String param) {
        DLog.d(className(), methodName() + " Request : " + param);
    }


    public void shutdown()  {
        setCallback(null);
    }

    /**
     * 서버 클래스를 초기화한다.
     */
    public void reset() {
        setCallback(null);
    }

    /**
     * onReceivedList, onSuccess and onFailed do nothing without a callback, and clear it after
     * delivery so that a second result is ignored.
     */
    public <T> void onReceivedList(List<T> list) {
        if (mCallback == null) return;

        getCallback().setList(list);
        setCallback(null);
    }

    public void onSuccess(String param) {
        if (mCallback == null) return;

        getCallback().success(param);
        setCallback(null);
    }

    public void onFailed(String errorCode) {
        if (mCallback == null) return;

        getCallback().failed(errorCode);
        setCallback(null);
    }

    public <T> void enqueueCheckingNetwork(Call<T> call, Callback<T> callback) {
        // Taken here so the name is that of the subclass method calling this one.
        final String methodName = methodName();
        DLog.d(className(), "Requesting... " + methodName);
        // Checks run in order: network and user, then repeat limit, then session expiry; the call
        // is enqueued only when all of them pass.
        if (isAvailableRequest()) {
            if (isLimitRetry(call.request())) {
                // Synthetic failures reach the Retrofit callback synchronously on the calling
                // thread, and no request is sent.
                callback.onFailure(call, new HttpRetryException("Too Many Requests", 429));
            } else if (!noNeedCheckSessionExpired() && SessionUtils.isExpiredSession()) {
                // 401 matches checkSessionExpiredCondition, so if the callback passes this to
                // error(call, e), a login retry starts.
                callback.onFailure(call, new HttpRetryException("Full authentication is required", 401));
            } else {
                DLog.d(className(), methodName + " send to server");
                call.enqueue(callback);
                DLog.d(className(), "enqueueCheckingNetwork : " + call.request().url());
            }
        } else {
            DLog.d(className(), methodName + " Error : " + "Not available network");
            // The Retrofit callback is not called here; the failure goes straight to the
            // ServerBaseCallback as NotAvailableNetwork.
            errorOnFailed("NotAvailableNetwork", methodName, true);
        }
    }

    private boolean isLimitRetry(Request request) {
        boolean isLimit = false;
        if (lastRequest != null && request != null) {
            // Requests are compared by their toString text; a different request resets the count.
            if (lastRequest.toString().equals(request.toString())) {
                if (++retryCount > LIMIT_RETRY_COUNT) {
                    isLimit = true;
                }
                Timber.d("isLimitRetry(count: " + retryCount + ") request: " + request);
            } else {
                retryCount = 0;
            }
        }
        // Once the limit is hit, the state is cleared so the next identical request counts afresh;
        // otherwise this request becomes the one to compare against.
        lastRequest = isLimit ? null : request;
        retryCount = isLimit ? 0 : retryCount;
        return isLimit;
    }

    /**
     * Requires network, plus an active user unless the subclass opts out of session checks.
     */
    protected boolean isAvailableRequest() {
        // 세션 확인이 필요 없는 요청은 로그인 여부를 확인하지 않는다.
        return isAvailableNetwork() && (noNeedCheckSessionExpired() || UserUtils.shared().existActiveUser());
    }

    /**
     * 세션이 만료되었는지 체크하는 조건을 정의합니다.
     */
    public boolean checkSessionExpiredCondition(int code) {
        // Subclasses override this to change which HTTP codes count as an expired session.
        return code == 401 || code == 406;
    }

    /**
     * Returning true lets requests go out without an active user and skips the expired-session
     * check before sending.
     */
    protected boolean noNeedCheckSessionExpired() {
        return false;
    }


}
