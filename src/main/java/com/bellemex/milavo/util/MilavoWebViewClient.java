/*
 * Extends WebViewClient to log navigation, pass URL overrides to HttpUtils, show a bundled offline
 * page on disconnection errors and recover expired sessions. HTTP errors on URLs that SessionUtils
 * marks as needing a session go to refreshSession, which logs in again and reloads the failing
 * URL. isRefreshingSession keeps logins from overlapping, and retryLoginCount caps the attempts
 * each client makes.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellemex.milavo.util.contextbase.SessionUtils;

public class MilavoWebViewClient extends WebViewClient {
    /**
     * Context used for logging and session calls; the no-argument constructor takes
     * MilavoUtils.currentContext() at construction time.
     */
    private Context mContext;

    /**
     * Set while a login runs and cleared in its callback whatever the result.
     */
    public boolean isRefreshingSession = false;
    /**
     * Counts login attempts over this client's lifetime; this class only increments it, and
     * attempts stop after the tenth.
     */
    public int retryLoginCount = 0;

    public MilavoWebViewClient() {
        mContext = MilavoUtils.currentContext();
    }

    public MilavoWebViewClient(Context context) {
        mContext = context;
    }

    private Context getContext() {
        return mContext;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        DLog.d(getContext(), "[WebView] onPageStarted: " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        DLog.d(getContext(), "[WebView] onPageFinished: " + url);
    }

    /**
     * HttpUtils gets the first chance at the URL; only when it declines does the default
     * WebViewClient behaviour apply.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        DLog.d(getContext(), "[WebView] shouldOverrideUrlLoading: " + url);
        if (HttpUtils.shouldOverrideUrlLoading(getContext(), view, url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        DLog.d(getContext(), "[WebView] shouldInterceptRequest: " + url);
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        DLog.d(getContext(), "[WebView] shouldInterceptRequest: " + request.getRequestHeaders().toString());
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Analytics and tag-manager URLs are ignored. For others, only a description containing
     * INTERNET_DISCONNECTED swaps in the bundled network_error.html, with the description inserted
     * at its placeholder and the asset folder as base URL so relative resources load. The event is
     * tracked only when the asset was read.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        DLog.d(getContext(), "[WebView] onReceivedError: " + failingUrl + " (" + description + ")");

        if (!failingUrl.contains("google-analytics") && !failingUrl.contains("googletagmanager")) {
            if (description.contains("INTERNET_DISCONNECTED")) {
                String contents = FileUtils.stringFromAsset("network_error.html", "html/errors");
                if (!ObjectUtils.isEmpty(contents)) {
                    contents = contents.replace("<!-- ##ERROR## -->", "(" + description + ")");
                    final String baseUrl = FileUtils.assetsPath("", "html/errors/");
                    view.loadDataWithBaseURL(baseUrl, contents, "text/html", "UTF-8", null);

                    Bundle bundle = new Bundle();
                    bundle.putString("code", "" + errorCode);
                    bundle.putString("address", failingUrl);
                    TrackingUtils.sendTrackedEvent("App", "WebView_Error", description, bundle);
                }
            }
        }
    }

    /**
     * Forwards the request-based callback to the older overload so both share one handling path.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        String failingUrl = request.getUrl().toString();
        int statusCode = errorResponse.getStatusCode();

        DLog.d(getContext(), "[WebView] onReceivedHttpError: " + failingUrl + " (" + statusCode + ")");

        // refreshSession checks the URL again, so a direct call follows the same rule.
        if (SessionUtils.needToSession(failingUrl)) refreshSession(view, request, errorResponse);
    }

    /**
     * Only 401, 403 and 406 on a session URL start a login, and only when none is running. Loading
     * stops first; on success cookies are set up through HttpUtils.setCookieAllow and the failing
     * URL reloads, while on failure only the flag is cleared.
     */
    public void refreshSession(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        String failingUrl = request.getUrl().toString();
        int statusCode = errorResponse.getStatusCode();

        // 401 Unauthorized / 403 Forbidden / 406 Not Acceptable
        if ((statusCode == 401 || statusCode == 403 || statusCode == 406)) {
            if (SessionUtils.needToSession(failingUrl) && !isRefreshingSession) {
                retryLoginCount++;

                int retryLimit = 10;
                if (retryLoginCount <= retryLimit) {
                    //직접 로그인 시도
                    isRefreshingSession = true;

                    view.stopLoading();

                    SessionUtils client = new SessionUtils(getContext(), result -> {
                        isRefreshingSession = false;
                        if (!result) return;

                        HttpUtils.setCookieAllow(getContext(), view);

                        //첫접속 페이지로 주소 다시 입력
                        HttpUtils.loadUrl(view, failingUrl);
                    });
                    client.start();

                    DLog.d(getContext(), "[WebView] refreshSession... retry count = " + retryLoginCount);
                }
            }
        }
    }

}
