/*
 * Refreshes an expired session after a request fails with a session-expiration error, one refresh
 * at a time. The static entry points find the shared Authentication through SocketManager, and
 * refreshSession queues an UpdateSessionJobResultTask on a single-thread queue. That task uses
 * lastRefreshedTs to skip requests that a finished refresh already covers. It then asks the app's
 * SessionHandler for a new token when the token-expired code is set, and renews the session key
 * over the socket with LOGI or through the API, for up to three attempts. Its outcome goes to the
 * SessionHandler on the UI thread, and errors or declines disconnect the socket first.
 */
package com.sendbird.android;

import android.text.TextUtils;
import android.util.Log;

import com.sendbird.android.handlers.SessionHandler;
import com.sendbird.android.handlers.SessionTokenRequester;
import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.utils.TimeoutLock;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

class Authentication {

    /**
     * Bounds the while loop in call(): retryCount is checked before it is incremented, so the body
     * runs at most three times.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * ALREADY_REFRESHED means a later refresh already covered the failed request, REFRESHED means
     * this task got a new key, and DECLINED means there was no SessionHandler or the app handed
     * back a null token.
     */
    private enum RefreshResult {
        ALREADY_REFRESHED,
        REFRESHED,
        DECLINED,
    }

    /**
     * A single-thread executor runs the queued refresh tasks one after another, so each task sees
     * the lastRefreshedTs and expirationCode left by the one before it.
     */
    private final TaskQueue sessionTaskQueue = new TaskQueue(CancelableExecutorService.Companion.newSingleThreadExecutor());

    /**
     * Zero is the reset value set by setRefreshed; otherwise it holds the latest session error
     * code, which keyExpired, tokenExpired and isExpired read.
     */
    private final AtomicInteger expirationCode = new AtomicInteger(); // by default; valid
    /**
     * Set from System.currentTimeMillis(), so the requestTs that callers pass must use the same
     * clock for the "already refreshed" check to be meaningful.
     */
    private final AtomicLong lastRefreshedTs = new AtomicLong();
    private final AtomicInteger retryCount = new AtomicInteger();
    private String accessToken;

    Authentication(String accessToken) {
        this.accessToken = accessToken;
    }

    private void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    private boolean keyExpired() {
        return expirationCode.get() == 400309;
    }

    private boolean tokenExpired() {
        return expirationCode.get() == 400302;
    }

    private boolean isExpired() {
        return SendBirdException.isSessionExpirationError(expirationCode.get());
    }

    /**
     * Returns the queued task's future, or null when no SessionHandler is set. It throws 800502
     * when there is no Authentication, and rethrows any error that is not a session expiration
     * unchanged.
     */
    static Future<RefreshResult> handleSessionRefresh(SendBirdException e, long requestTs) throws SendBirdException {
        final Authentication authentication = SocketManager.getInstance().getAuthentication();
        if (authentication == null) {
            Logger.d("authentication is null.");
            throw new SendBirdException("Session refresh requires connection.", 800502);
        }

        if (e.isSessionExpirationError()) {
            return authentication.refreshSession(e.getCode(), requestTs);
        } else {
            throw e;
        }
    }

    /**
     * Blocks the calling thread until the queued task finishes. It returns normally for REFRESHED
     * and ALREADY_REFRESHED. A null future rethrows the original error, and task failures, a null
     * result or DECLINED all become 800502.
     */
    static void handleSessionRefreshBlocking(SendBirdException e, long requestTs) throws SendBirdException {
        final Future<RefreshResult> future = handleSessionRefresh(e, requestTs);
        Logger.d("future : " + future);
        if (future == null) {
            throw e;
        }

        RefreshResult result = null;
        try {
            result = future.get();
        } catch (Exception e1) {
            throw new SendBirdException(e1.getMessage(), 800502);
        }

        Logger.d("refresh result : " + result);
        if (result == null) {
            throw new SendBirdException("Error occurred while refreshing the session.", 800502);
        } else if (result == RefreshResult.DECLINED) {
            throw new SendBirdException("Session refresh had been declined.", 800502);
        }
    }

    /**
     * Disconnects with the flag set to true and passes a callback that calls onSessionClosed, or
     * only logs when no SessionHandler is set.
     */
    static void revokeSessionFromUser() {
        Logger.d("revokeSessionFromUser");
        SocketManager.getInstance().disconnectAndNotifyReconnectFailed(true, new Runnable() {
            @Override
            public void run() {
                final SessionHandler sessionHandler = SendBird.getSessionHandler();
                if (sessionHandler == null) {
                    Logger.d("No session handler.");
                } else {
                    sessionHandler.onSessionClosed();
                }
            }
        });
    }

    static SendBirdException createSessionRevokedException() {
        return new SendBirdException("Session has been revoked.", 400310);
    }

    private void setExpirationCode(int expirationCode) {
        Logger.d("setExpirationCode : " + expirationCode);
        this.expirationCode.set(expirationCode);
    }

    /**
     * Resets the retry counter and the expiration code, and stamps the refresh time. A success
     * inside the loop therefore leaves retryCount at 0, which keeps the max-retry check after the
     * loop from firing.
     */
    private void setRefreshed() {
        retryCount.set(0);
        lastRefreshedTs.set(System.currentTimeMillis());
        setExpirationCode(0);
        Logger.i("refreshed on : " + lastRefreshedTs.get());
    }

    void destroy() {
        Logger.d("destroy authentication");
        // Cancels every task in the session queue, queued or running, and passes true as the flag.
        sessionTaskQueue.cancelAll(true);
    }

    /**
     * Returning null here makes handleSessionRefreshBlocking rethrow the caller's original
     * exception instead of waiting.
     */
    private synchronized Future<RefreshResult> refreshSession(int errorCode, long requestTs) {
        Logger.d("updating session key. sessionHandler : " + SendBird.getSessionHandler());
        if (SendBird.getSessionHandler() == null) {
            return null;
        }

        return sessionTaskQueue.addTask(new UpdateSessionJobResultTask(errorCode, requestTs));
    }

    private class UpdateSessionJobResultTask extends JobResultTask<RefreshResult> {
        private final int errorCode;
        private final long requestTs;

        public UpdateSessionJobResultTask(int errorCode, long requestTs) {
            this.errorCode = errorCode;
            this.requestTs = requestTs;
        }

        @Override
        public RefreshResult call() throws Exception {
            SessionHandler sessionHandler = SendBird.getSessionHandler();

            Logger.i("update job start. sessionHandler : " + sessionHandler);

            if (sessionHandler == null) {
                return RefreshResult.DECLINED;
            }

            Logger.d("expired : " + isExpired());

            // Example: a request sent at 1000 ms that fails after an earlier task refreshed at
            // 1500 ms returns ALREADY_REFRESHED without contacting the server. The comparison is
            // strict, so a request stamped exactly at 1500 still triggers a refresh.
            if (requestTs < lastRefreshedTs.get()) {
                Logger.d("already refreshed.");
                return RefreshResult.ALREADY_REFRESHED;
            }

            setExpirationCode(errorCode);

            if (TextUtils.isEmpty(accessToken)) {
                Logger.d("guest login.");
                setExpirationCode(400309);
            }

            retryCount.set(0);

            AtomicBoolean tokenUpdated = new AtomicBoolean();
            // Trace: if every attempt fails, the checks see 0, 1, 2 and then 3, which leaves
            // retryCount at 4. A successful key refresh sets it to 0 through setRefreshed before
            // the break.
            while (retryCount.getAndIncrement() < MAX_RETRY_COUNT) {
                Logger.d("retryCount : " + retryCount.get() + ", tokenExpired : " + tokenExpired() + ", keyExpired : " + keyExpired());
                // A null token from the app ends the task as DECLINED. A real token is stored, and
                // the code switches to key-expired so the block below renews the key with that
                // token in the same pass.
                if (tokenExpired()) {
                    String newToken = fetchTokenFromApp(sessionHandler);
                    if (newToken == null) {
                        Logger.i("App declined to refresh the session");
                        return RefreshResult.DECLINED;
                    } else {
                        tokenUpdated.set(true);
                        setAccessToken(newToken);
                        setExpirationCode(400309);
                        Logger.i("token refresh done");
                    }
                }

                // A session-expiration error from the key refresh becomes the new expirationCode,
                // so the next pass can fetch a token again. If a token was already fetched in this
                // task and the server still reports the token as expired, the task fails instead
                // of asking the app again. Revoked-token errors propagate, and any other error
                // just moves on to the next attempt.
                if (keyExpired()) {
                    try {
                        tryRefreshSessionKey();
                        Logger.d("refresh done");
                        break;
                    } catch (SendBirdException e) {
                        Logger.d(e);
                        if (e.isSessionExpirationError()) {
                            setExpirationCode(e.getCode());
                            if (tokenUpdated.get() && tokenExpired()) {
                                throw new SendBirdException("Invalid token passed on from SessionHandler.onSessionTokenRequired().", 800502);
                            }
                        } else if (e.isTokenRevoked()) {
                            throw e;
                        }
                    }
                }
            }

            // This also catches an expiration code that is neither the key nor the token code. In
            // that case neither block runs, the loop spins three times and the task throws.
            if (retryCount.get() >= MAX_RETRY_COUNT && isExpired()) {
                throw new SendBirdException("Max retry for updating session key has exceeded.", 800502);
            }

            return RefreshResult.REFRESHED;
        }

        @Override
        public void onResultForUiThread(final RefreshResult result, final SendBirdException e) {
            final SessionHandler sessionHandler = SendBird.getSessionHandler();
            Logger.i("updateSessionKey result : " + result + ", sessionHandler : " + sessionHandler + ", error : " + e);

            if (sessionHandler == null) {
                return;
            }

            if (e != null) {
                Logger.d("exception thrown from the refresh job");
                final boolean tokenRevokedError = e.isTokenRevoked();
                SocketManager.getInstance().disconnectAndNotifyReconnectFailed(tokenRevokedError, new Runnable() {
                    @Override
                    public void run() {
                        if (tokenRevokedError) {
                            sessionHandler.onSessionClosed();
                        } else {
                            sessionHandler.onSessionError(e);
                        }
                    }
                });
                return;
            }

            if (result != null) {
                switch (result) {
                    case REFRESHED:
                        sessionHandler.onSessionRefreshed();
                        break;
                    case DECLINED:
                        revokeSessionFromUser();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Calls onSessionTokenRequired on the UI thread and blocks the task thread for up to
     * authenticationTimeout seconds. onFail or a timeout gives 800500, and any other wait failure
     * gives 800502. onSuccess(null) returns null, which the caller treats as DECLINED.
     */
    private String fetchTokenFromApp(final SessionHandler sessionHandler) throws SendBirdException {
        Logger.d("sessionHandler : " + sessionHandler);
        final TimeoutLock tokenLock = new TimeoutLock(SendBird.Options.authenticationTimeout, TimeUnit.SECONDS);
        final AtomicBoolean result = new AtomicBoolean();
        final AtomicReference<String> newTokenRef = new AtomicReference<String>();

        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                Logger.d("request for new token");
                sessionHandler.onSessionTokenRequired(new SessionTokenRequester() {
                    @Override
                    public void onSuccess(String token) {
                        Logger.d("new token received");
                        result.set(true);
                        newTokenRef.set(token);
                        tokenLock.release();
                    }

                    @Override
                    public void onFail() {
                        Logger.d("failed");
                        result.set(false);
                        tokenLock.release();
                    }
                });
            }
        });

        try {
            Logger.d("waiting for new token");
            tokenLock.await();
        } catch (TimeoutLock.TimeoutException te) {
            throw new SendBirdException("Timeout on getting new token.", 800500);
        } catch (Exception e) {
            throw new SendBirdException("Interrupted on getting new token.", 800502);
        }

        Logger.d("fetch token success : " + result.get());

        if (!result.get()) {
            throw new SendBirdException("Failed to get access token.", 800500);
        }

        return newTokenRef.get();
    }

    /**
     * When the socket is connected, LOGI is tried first. Session-expiration and revoked-token
     * errors from it propagate unchanged so the retry loop can react, while any other failure
     * falls back to the API call.
     */
    private void tryRefreshSessionKey() throws SendBirdException {
        Logger.d("connected : " + SocketManager.getInstance().isConnected());
        if (SocketManager.getInstance().isConnected()) {
            try {
                refreshSessionKeyByLOGI();
            } catch (SendBirdException e) {
                if (e.isSessionExpirationError() || e.isTokenRevoked()) {
                    throw e;
                }
                Logger.d("refreshed by LOGI exception : " + Log.getStackTraceString(e));
                refreshSessionKeyByApi();
            }
        } else {
            refreshSessionKeyByApi();
        }
    }

    /**
     * Sends LOGI with the current access token and waits up to wsResponseTimeoutSec seconds. A
     * send error leaves logiAckRef null, which ends in the "no response" exception. Errors parsed
     * from the response are thrown as they are, and a missing new_key or a rejected setSessionKey
     * gives 800502.
     */
    private void refreshSessionKeyByLOGI() throws SendBirdException {
        Command logiCommand = Command.Companion.bLogi(accessToken);

        Logger.d("logiCommand : " + logiCommand);

        final AtomicReference<Command> logiAckRef = new AtomicReference<Command>();
        final TimeoutLock timeoutLock = new TimeoutLock(SendBird.Options.wsResponseTimeoutSec, TimeUnit.SECONDS);

        SocketManager.getInstance().sendCommand(logiCommand, true, new Command.SendCommandHandler() {
            @Override
            public void onResult(Command command, SendBirdException error) {
                Logger.d("LOGI ack : " + command + ", error : " + error);
                if (error == null) {
                    logiAckRef.set(command);
                }
                timeoutLock.release();
            }
        });

        try {
            timeoutLock.await();
        } catch (TimeoutLock.TimeoutException te) {
            throw new SendBirdException("Timed out on receiving new session key.", 800502);
        } catch (InterruptedException e1) {
            throw new SendBirdException("Interrupted on receiving new session key.", 800502);
        }

        Command logiResponse = logiAckRef.get();
        Logger.d("logiResponse : " + logiResponse);
        if (logiResponse == null) {
            throw new SendBirdException("Didn't receive any response on session key.", 800502);
        }
        SendBirdException exceptionFromLOGI = Connection.parseLOGIException(logiResponse);
        if (exceptionFromLOGI != null) {
            Logger.d("received error in LOGI response. " + exceptionFromLOGI);
            throw exceptionFromLOGI;
        }

        final JsonObject json = logiResponse.getJsonElement().getAsJsonObject();
        if (json.has("new_key")) {
            boolean success = APIClient.getInstance().setSessionKey(json.get("new_key").getAsString());
            Logger.i("session key refreshed : " + success);
            if (success) {
                setRefreshed();
                return;
            }
        }

        throw new SendBirdException("Failed to receive new key.", 800502);
    }

    /**
     * SendBirdExceptions pass through and other exceptions are wrapped as 800502. The final throw
     * sits outside the try, so a missing "key" field or a rejected setSessionKey is not wrapped a
     * second time.
     */
    private void refreshSessionKeyByApi() throws SendBirdException {
        try {
            Logger.d("refreshing by api");
            final JsonElement response = APIClient.getInstance().refreshSessionKey(accessToken);
            Logger.d("response : " + response);
            JsonObject jsonObject = response.getAsJsonObject();
            if (jsonObject.has("key")) {
                boolean success = APIClient.getInstance().setSessionKey(jsonObject.get("key").getAsString());
                Logger.i("session key refreshed : " + success);
                if (success) {
                    setRefreshed();
                    return;
                }
            }
        } catch (Exception e) {
            throw e instanceof SendBirdException ? (SendBirdException) e : new SendBirdException(e.getMessage(), 800502);
        }

        throw new SendBirdException("Failed to receive new key.", 800502);
    }

    @Override
    public String toString() {
        return "Session{" +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
