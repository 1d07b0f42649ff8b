/*
 * Shows a page inside an in-app WebView, or passes the URL to another app, depending on the launch
 * extras. onCreate reads the URL and extras, rewrites the URL through HttpUtils and sets up the
 * WebView. It then either schedules loadUrl or fires an ACTION_VIEW intent and closes at once.
 * While browsing, the WebViewClient stores the last finished URL in previousUrl and sends
 * requested URLs to trackingUrls when a tracking label was given. The WebChromeClient stacks popup
 * WebViews in childList over windowLayout and drives the progress bar. Back closes the newest
 * popup first, then walks history, then finishes, and finish stores ad page state and blanks the
 * WebView before the activity ends.
 */
package com.bellemex.milavo.activity.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.product.UrlShareFragment;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.AdBridgeWebHelper;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.WebControlHelper;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

/**
 * 웹페이지 보여주는 액티비티
 */
public class WebBrowserActivity extends WebViewBaseActivity {
    /* --------------------------------------------------------------------*
     * # Butterknife Binding
     * --------------------------------------------------------------------*/
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.title_label) public TextView mTvTitle;
    @BindView(R.id.desc_label) public TextView mTvDesc;
    /**
     * Container that popup WebViews created in onCreateWindow are added to at full size, and
     * removed from again when they close.
     */
    @BindView(R.id.window_layout) public RelativeLayout windowLayout;
    @BindView(R.id.content_webView) public WebView contentWebView;
    @BindView(R.id.gage_seek) public SeekBar mSbGage;
    /**
     * Shown only when onCreate finds the URL sharable, and hidden otherwise.
     */
    @BindView(R.id.share_button) public ImageButton mBtnShare;
    @BindView(R.id.close_button) public ImageButton mBtnClose;
    @BindView(R.id.finish_button) public ImageButton mBtnFinish;
    @BindView(R.id.more_button) public ImageButton mBtnMore;
    @BindView(R.id.frame_layout) public RelativeLayout mFrame;
    @BindView(R.id.toolbar_bottom_layout) public RelativeLayout toolbarBottom;
    @BindView(R.id.loading_message_layout) public RelativeLayout loadingMessageLayout;
    @BindView(R.id.loading_message_image) public ImageView loadingMessageImage;
    @BindView(R.id.loading_message_label) public TextView loadingMessageLabel;
    @BindView(R.id.loading_message_sub_label) public TextView loadingMessageSubLabel;

    /* ==================================================================== *
     * # Variables :: 변수
     * ==================================================================== */

    // <editor-fold desc="# Variables :: 변수">
    private WebControlHelper webControlHelper;

    /**
     * Created only when showSelf is true, so it stays null when the URL is handed to another app,
     * which is why finish and onPageFinished check it for null.
     */
    private AdBridgeWebHelper webHelper;

    /**
     * Title and desc are shown as HTML in the header labels, and title is also handed to
     * storePreviousRemains when the screen finishes.
     */
    public String title = "";
    public String desc = "";
    /**
     * Holds the URL of the most recent finished page, as reported by onPageFinished, and is passed
     * to storePreviousRemains on finish.
     */
    public String previousUrl = "";

    /**
     * False means the URL is opened through an external intent and the activity finishes inside
     * onCreate without loading anything.
     */
    public boolean showSelf = true;
    /**
     * When true, the indicator is shown once the load is scheduled and hidden on page finish or on
     * finish of the screen.
     */
    public boolean showProgressIndicator = false;

    /**
     * Tracking is active only when this label is non-empty, and it is appended to launchFrom in
     * every event name. For example, launchFrom "home" with label "ad1" gives "home_ad1".
     */
    private String trackingLabel = "";
    /**
     * URL fragments matched by substring in trackingUrls; they keep these empty defaults, and so
     * never match, unless a tracking label was supplied.
     */
    private String urlStart = "";
    private String urlIntermediate = "";
    private String urlFinish = "";

    // 조건호환 데이터
    private McInventoryItem itemAd;

    // 자식 윈도우 (ex. 로그인과 같은 이유로 필요 할 때)
    private ArrayList<WebView> childList = new ArrayList<>();
    // </editor-fold>

    /* ==================================================================== *
     * # BaseActivity Override
     * ==================================================================== */

    // <editor-fold desc="# BaseActivity Override">

    /*--------------------*
     * # Override: BaseActivity
     * 액티비티 생성 주기 메서드
     *--------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionUrl = intent().getStringExtra("url");
        // The URL extra is required: without it the activity closes before any layout is inflated.
        if (TextUtils.isEmpty(actionUrl)) {
            finish();
            return;
        }

        showProgressIndicator = intent().getBooleanExtra("showProgress", false);

        // BRIDGE 일 때는 여기서 분기
        showSelf = intent().getBooleanExtra("self", true);
        showSliding = true;
        // The toolbar and labels set up below belong to this layout, so it is set before any of
        // them is configured.
        setContentView(R.layout.activity_webview);
        ActivityUtils.toolbarNull(this, toolbar, false, MDSColor.basic().white);
        toolbar.setContentInsetsAbsolute(0, 0);

        // If the status bar cannot be made white, a gray status color is applied instead.
        if (!setStatusBarColor(this, Color.WHITE)){
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        // 레거시 링크 처리
        actionUrl = HttpUtils.convertUTM(actionUrl, launchFrom);
        // Both rewrites run before the share check, cookie setup and load, so all of them see the
        // final URL.
        actionUrl = HttpUtils.urlAddingSocialId(actionUrl);

        title = MilavoString.notNull(intent().getStringExtra("title"));
        desc = MilavoString.notNull(intent().getStringExtra("desc"));
        // The description label is only ever made visible here and never hidden, so without a
        // description its visibility comes from the layout.
        if (!TextUtils.isEmpty(desc)){
            mTvDesc.setVisibility(View.VISIBLE);
        }

        // 트래킹 관련 초기화
        trackingLabel = intent().getStringExtra("trackingLabel");
        // Stage URLs are read only when a tracking label exists; otherwise they keep their empty
        // defaults.
        if (!TextUtils.isEmpty(trackingLabel)){
            urlStart = intent().getStringExtra("urlStart");
            urlIntermediate = intent().getStringExtra("urlIntermediate");
            urlFinish = intent().getStringExtra("urlFinish");
        }

        // 조건호환 광고 아이템
        itemAd = (McInventoryItem) intent().getSerializableExtra("itemAd");

        mTvTitle.setText(Html.fromHtml(title));
        mTvDesc.setText(Html.fromHtml(desc));

        // Settings go on the main WebView before its client is attached and before any load is
        // scheduled.
        setWebSettings(contentWebView);

        // Cookie handling depends on whether the URL needs the app session.
        HttpUtils.setCookieAllow(context(), contentWebView, SessionUtils.needToSession(actionUrl));
        setWebViewClient(contentWebView);

        if (HttpUtils.isSharableUrl(actionUrl)) {
            mBtnShare.setVisibility(View.VISIBLE);
            mBtnShare.setOnClickListener(v -> showShareFragment());
        }
        else {
            mBtnShare.setVisibility(View.GONE);
        }
        mBtnMore.setVisibility(View.GONE);
        // Close steps back through popups and history via onBackPressed, while the finish button
        // ends the whole screen at once.
        mBtnClose.setOnClickListener(v -> onBackPressed());
        mBtnFinish.setVisibility(View.VISIBLE);
        mBtnFinish.setOnClickListener(v -> finish());

        // The helper takes its app scheme and page info from the starting URL.
        // shouldOverrideUrlLoading refreshes that page info on each navigation, and finish calls
        // handleAppScheme on the helper.
        webControlHelper = new WebControlHelper();
        webControlHelper.getAppScheme(actionUrl);

        webControlHelper.setPageInfo(actionUrl);

        if (showSelf) {
            webHelper = new AdBridgeWebHelper();
            webHelper.setPageInfo(actionUrl);

            // ADBridge 함수는 항상 loadUrl()을 보장 할 수 있어야 한다.
            if (webHelper != null && webHelper.hasPageInfo() && webHelper.checkPreviousRemains(context(), contentWebView, actionUrl)) {
                // 이전 특정 URL 에 대한 리소스를 동적 HTML 파서에 대입 하여 출력
            } else {
                // 비정상 호출이거나 일반 URL 페이지 로딩을 진행
                postDelayed(this::loadUrl, 10L);
                // The indicator is shown only on the normal load path; when the helper restores a
                // previous page, it stays off.
                if (showProgressIndicator) {
                    showProgressIndicator();
                }
            }
        }
        else {
            // External open: the URL goes through tracking once here, since no in-app requests
            // will follow.
            trackingUrls(actionUrl);

            try {
                // ACTION_VIEW lets the system pick an app for the URL, which may use a custom
                // scheme rather than http.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                // 카카오톡이 설치되어 있지 않은데 카카오채널 열때
                if (actionUrl.contains("kakaoplus://plusfriend/home/")) {
                    // Known channel handles in the chat channel scheme are swapped for web
                    // fallback addresses. Any other handle leaves the URL unchanged, and any
                    // exception from the retry below is only logged.
                    if (actionUrl.contains("@milavo")) {
                        actionUrl = "http://pf.example/_channelA";
                    }
                    else if (actionUrl.contains("@mibevik")) {
                        actionUrl = "http://pf.example/_channelB";
                    }
                    else if (actionUrl.contains("@마카롱_계정문의")) {
                        actionUrl = "http://pf.example/_channelC";
                    }
                    else if (actionUrl.contains("@마카롱_정비문의")) {
                        actionUrl = "http://pf.example/_channelD";
                    }

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                        startActivity(intent);
                    }
                    catch (Exception crashException) {
                        DLog.logExceptionToCrashlytics(crashException);
                    }
                }

                // The first lookup failure is printed whether or not a fallback was tried.
                DLog.printStackTrace(e);
            }
            catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }

            // Calls super.finish directly and bypasses this class's finish, so handleAppScheme and
            // the WebView teardown are not run for an external open.
            super.finish();
        }
    }
    // </editor-fold>

    /*-------------------*
     * # Override: BaseActivity
     * 생명주기 메서드
     *-------------------*/
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // 웹뷰의 백키를 지원하고 히스토리가 없으면 종료
        if (!ObjectUtils.isEmpty(childList)) {
            // The newest popup is removed from the list here and its page is asked to close
            // itself; its view is then removed in that popup's onCloseWindow.
            closeChildView(childList.remove(childList.size() - 1));
            return;
        }

        // With no popups open, back walks the main WebView history and finishes only when there is
        // no earlier page.
        if (contentWebView != null && contentWebView.canGoBack()) {
            contentWebView.goBack();
        }
        else {
            finish();
        }
    }

    @Override
    public void finish() {
        // All teardown sits in one try, so any failure is printed and super.finish is still
        // reached.
        try {
            if (showProgressIndicator) {
                hideProgressIndicator();
            }

            // App Scheme 컨트롤 후 처리
            if (webControlHelper != null) {
                webControlHelper.handleAppScheme(this, "WebBrowser");
            }

            // 조건호환에서 처리하는 화면에서 웹뷰의 타이틀 보존을 위해
            if (itemAd != null && webHelper != null && webHelper.hasPageInfo()) {
                // State is stored only for pages opened with an ad item and recognized page info,
                // using the last finished URL and the header title.
                webHelper.storePreviousRemains(contentWebView, title, previousUrl, itemAd);
            }

            // Stopping first ends any load still running before the page is replaced and the cache
            // cleared.
            contentWebView.stopLoading();

            // InsuranceBrowserActivity 가 아닐 때만 빈 페이지 로딩
            if (!context().getClass().getSimpleName().equals("InsuranceBrowserActivity")) {
                contentWebView.loadUrl("about:blank");
            }

            // clearCache(false) clears only the in-memory cache and leaves disk files in place.
            contentWebView.clearCache(false);
        }
        catch (Exception e) {
            DLog.printStackTrace(e);
        }

        super.finish();
    }

    /* ==================================================================== *
     * * # WebViewBaseActivity Override
     * ==================================================================== */

    // <editor-fold desc="# WebViewBaseActivity Override">
    @Override
    public MilavoWebViewClient getWebViewClient() {
        // Each call returns a new client whose callbacks read and write this activity's fields.
        return new MilavoWebViewClient(context()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (showProgressIndicator) {
                    hideProgressIndicator();
                }

                // After each finished page, previousUrl holds that page's URL.
                if (!WebBrowserActivity.this.previousUrl.equals(url)) {
                    WebBrowserActivity.this.previousUrl = url;
                }

                // 조건부 웹 브릿지 처리
                if (webControlHelper != null && webControlHelper.hasControlInfo()) {
                    // Runs only once the helper holds control info gathered by setPageInfo.
                    webControlHelper.handlePage(contentWebView, url, launchFrom);
                }

                // 조건부 상세설명 출력
                if (itemAd != null && webHelper != null && webHelper.hasPageInfo()) {
                    // Detail text is handled only for pages opened with an ad item and recognized
                    // page info.
                    webHelper.checkPreviousRemainsDetailDesc(contentWebView, url, itemAd);
                }

                // Cookies are flushed after every finished page so that cookies set by the page
                // are persisted.
                HttpUtils.flushCookie();
            }

            // 요청 URL 로 트래킹 이벤트 처리
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // WebView calls this on a background thread for every resource, not just pages, so
                // scripts and images can also match a tracking stage.
                if (!TextUtils.isEmpty(trackingLabel)) {
                    trackingUrls(url);
                }

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 스키마 분석
                if (HttpUtils.isAppScheme(url)) {
                    // App-scheme links never load in the WebView. Returning true cancels the
                    // navigation, and the decoded URL is launched in a block posted through
                    // MilavoUtils.post.
                    MilavoUtils.post(() -> {
                        DLog.d(WebBrowserActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);
                        String decodedUrl = HttpUtils.decode(url);
                        LaunchUtils.launchUrl(WebBrowserActivity.this.context(), "", decodedUrl, "WebBrowser", null);
                    });
                    return true;
                }

                // 조건부 웹 브릿지 처리
                if (webControlHelper != null) {
                    // Other URLs refresh the helper's page info before the default handling
                    // decides whether to load them.
                    webControlHelper.setPageInfo(url);
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        };
    }

    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), contentWebView) {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Popups get a new WebView with the same settings, but its cookie setup always
                // passes false for the session flag.
                final WebView webview = new WebView(WebBrowserActivity.this);
                setWebSettings(webview);
                HttpUtils.setCookieAllow(context(), webview, false);
                // The popup's client only flushes cookies; it does none of the tracking, scheme or
                // bridge work of the main client.
                webview.setWebViewClient(new MilavoWebViewClient(context()) {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        HttpUtils.flushCookie();
                    }
                });

                // When the popup's page closes itself, it is dropped from childList and from
                // windowLayout.
                webview.setWebChromeClient(new MilavoWebChromeClient(context(), webview) {
                    @Override
                    public void onCloseWindow(WebView window) {
                        super.onCloseWindow(window);
                        childList.remove(window);
                        if (windowLayout != null) {
                            windowLayout.removeView(window);
                        }
                    }
                });

                // POPUP을 지원하는 경우 새로운 윈도우를 WebView로 구성하고 부모로 하여 추가합니다.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                // The new WebView is handed back through the transport, and sendToTarget must come
                // after setWebView so the opening page is attached to it.
                transport.setWebView(webview);
                resultMsg.sendToTarget();
                // Added to the list so that back closes this popup before touching the main
                // history.
                childList.add(webview);

                windowLayout.addView(webview, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 shows the bar, and exactly 100 hides it after a delay. For
                // example, 40 shows it, then 100 starts the 200 ms hide.
                mSbGage.setProgress(newProgress);

                if (newProgress < 100) {
                    showProgressGage();
                }
                else if (newProgress == 100) {
                    hideProgressGage();
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                handleConsoleMessage(consoleMessage);

                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // When the main page closes its own window, the whole screen finishes.
                finish();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);

                // The state before the request is kept so that any change triggers a settings
                // sync: granted now but not before, or denied now but granted before.
                final boolean prevPermission = MilavoPermission.isGrantedLocation();
                MilavoPermission.checkPermissionLocation("현재 위치 정보를 가져오기 위한 권한이 필요합니다.", new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        if (!prevPermission) Server.background().setSettings();
                        // The last argument false means the answer is not retained, so the WebView
                        // asks again on the next request.
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        if (prevPermission) Server.background().setSettings();
                        callback.invoke(origin, false, false);
                    }
                });
            }
        };
    }
    // </editor-fold>

    /* ==================================================================== *
     * # Bridge Object
     * ==================================================================== */

    // <editor-fold desc="# Bridge Object">
    private class BaaSWebHandler {
        /**
         * Exposed to page script only when the URL carried a Bearer value, and any message
         * containing "goBack" finishes the screen.
         */
        @JavascriptInterface
        public void sendMessage(String message) {
            message = MilavoString.notNull(message);

            if (message.contains("goBack")) {
                // JavaScript bridge calls arrive on a WebView background thread, so finish is
                // posted to the UI thread.
                runOnUiThread(WebBrowserActivity.this::finish);
            }
        }
    }
    // </editor-fold>

    /* ==================================================================== *
     * # Private Methods
     * ==================================================================== */

    //<editor-fold desc="# Private Methods">

    /*--------------------*
     * # Method: private
     * URL 로딩
     *--------------------*/
    private void loadUrl() {
        Map<String, String> headers = new HashMap<>();

        // A Bearer query value is moved into an Authorization header and a timestamp takes its place.
        // For example, "h/p?x=1&Bearer=abc" becomes "h/p?x=1&t=<now>" with header "Bearer abc".
        String bearer = ParseUtils.parseValueFromUrl(actionUrl, "Bearer");
        if (!TextUtils.isEmpty(bearer)) {
            headers.put("Authorization", "Bearer " + bearer);
            actionUrl = actionUrl.replace("Bearer=" + bearer, "t=" + DateUtils.getNowTimestamp());

            // Registered before the load so the page can reach the bridge once it loads.
            contentWebView.addJavascriptInterface(new BaaSWebHandler(), "BaaSWebHandler");
        }

        // 자동 로그인 관련 보완
        if (SessionUtils.needToSession(actionUrl)) {
            // When the URL needs a session, the session headers replace the whole map, so any
            // Authorization header added above is not sent.
            headers = SessionUtils.headers();
        }

        HttpUtils.loadUrl(contentWebView, actionUrl, headers);
    }

    /*--------------------*
     * # Method: private
     * WebView 설정 변경
     *--------------------*/
    private void setWebSettings(WebView webView) {
        // Used for both the main WebView and every popup, and zoom is always chosen from
        // actionUrl, even for popups.
        HttpUtils.setWebSettings(webView);
        HttpUtils.setEnableZoom(webView, actionUrl);

        final WebSettings settings = HttpUtils.getWebSettings(webView);
        // Multiple windows together with automatic window opening are what route window.open calls
        // to onCreateWindow.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 캐시가 있으면 캐시를 먼저 사용
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // LAYER_TYPE_NONE leaves the view without an offscreen layer.
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /*--------------------*
     * # Method: private
     * 특정 WebView 닫기
     *--------------------*/
    private void closeChildView(WebView webView) {
        // Null is ignored; otherwise the popup's page runs window.close(), which reaches the
        // popup's onCloseWindow to remove its view.
        if (webView != null) {
            final String msg = "window.close()";
            HttpUtils.evaluateJavascript(webView, msg);
        }
    }
    //</editor-fold>

    /* ==================================================================== *
     * # Public Methods
     * ==================================================================== */

    //<editor-fold desc="# Public Methods">

    /*--------------------*
     * # Method: public
     * 특별한 URL에 대해서 이벤트 발생
     *--------------------*/
    public void trackingUrls(String url) {
    	if (TextUtils.isEmpty(url)) {
    		return;
    	}

        // Stages are checked in order start, intermediate, finish, and at most one event fires per
        // URL. With urlStart "/a" and urlFinish "/a/done", a URL ending in "/a/done" matches start
        // first and fires only the start event. The checks themselves run on the UI thread, and
        // any exception is logged.
        new Thread(() -> runOnUiThread(() -> {
            try {
                if (!TextUtils.isEmpty(urlStart) && url.contains(urlStart)) {
                    TrackingUtils.Advertisement.eventStart(launchFrom + "_" + trackingLabel);
                    return;
                }

                if (!TextUtils.isEmpty(urlIntermediate) && url.contains(urlIntermediate)) {
                    TrackingUtils.Advertisement.eventIntermediate(launchFrom + "_" + trackingLabel);
                    return;
                }

                if (!TextUtils.isEmpty(urlFinish) && url.contains(urlFinish)) {
                    TrackingUtils.Advertisement.eventFinish(launchFrom + "_" + trackingLabel);
                }
            }
            catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        })).start();
    }

    /*--------------------*
     * # Method: -
     * 공유
     *--------------------*/
    private void showShareFragment() {
        // Shares actionUrl as rewritten in onCreate and loadUrl, not the page currently being
        // shown.
        UrlShareFragment.showSelf(getSupportFragmentManager(), actionUrl, "Contents", launchFrom);
    }

    public void showMoreMenu() {
        String[] menus = {
            "웹 브라우저로 열기"
        };

        // Anchored to the more button; choosing the item with order 0 opens actionUrl in an
        // outside app, and any failure is printed.
        MilavoPopupMenu menu = new MilavoPopupMenu(context(), mBtnMore, menus, item -> {
            if (item.getOrder() == 0) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                    startActivity(intent);
                }
                catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
            return false;
        });
        menu.show();
    }

    /*--------------------*
     * # Method: public
     * 프로그레스 바
     *--------------------*/
    public void showProgressGage() {
        mSbGage.setVisibility(View.VISIBLE);
    }

    public void hideProgressGage() {
        // Hiding waits 200 ms and also hides the loading message layout. Whether the bar is
        // visible at that moment is passed to hideWithAlpha, and any exception is printed.
        postDelayed(() -> {
            try {
                AnimUtils.hideWithAlpha(mSbGage, (mSbGage.getVisibility() == View.VISIBLE));
                loadingMessageLayout.setVisibility(View.GONE);
            }
            catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 200L);
    }

    //</editor-fold>
}
