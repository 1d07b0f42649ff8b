package com.bellemex.milavo.activity.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ActivityAdbridgeWebBinding;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.util.AdBridgeUtils;
import com.bellemex.milavo.util.AdBridgeWebHelper;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.WebControlHelper;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.event.PromotionEvent;

import java.util.HashMap;

import net.milavo.android.mds.foundation.color.MDSColor;

public class AdBridgeWebActivity extends WebViewBaseActivity {

    //============================================================================================
    // 선언부
    //============================================================================================
    public String title = "";
    /**
     * Last URL whose page finished loading; finish() stores it with the ad item so the page can be
     * restored next time.
     */
    public String previousUrl = "";
    ActivityAdbridgeWebBinding binding;
    /**
     * Optional ad item from the intent; page restoring and storing only happen when it is
     * non-null.
     */
    private McInventoryItem itemAd;
    private AdBridgeWebHelper webHelper;
    private WebControlHelper webControlHelper;
    /**
     * A non-empty label switches on start/intermediate/finish URL matching, and each event label
     * is built as launchFrom + "_" + this label.
     */
    private String trackingLabel = "";
    /**
     * The three marker substrings are read from the intent only when trackingLabel is non-empty,
     * so without a label they stay "" and never match.
     */
    private String urlStart = "";
    private String urlIntermediate = "";
    private String urlFinish = "";
    /**
     * Keyed by event label, so a repeated "Show" for the same label is stored once; every entry is
     * sent again in onResume.
     */
    private HashMap<String, String[]> mapAdTrackingLabels;
    /**
     * True (the default) shows the page in this screen; false hands the URL to another app and
     * closes at once.
     */
    private boolean showSelf = true;

    //============================================================================================
    // 라이프사이클
    //============================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionUrl = intent().getStringExtra("url");
        // A missing or empty URL ends the screen before the binding exists, so none of the setup
        // below runs.
        if (TextUtils.isEmpty(actionUrl)) {
            finish();
            return;
        }
        showSelf = intent().getBooleanExtra("self", true);
        if (showSelf) showSliding = true;

        binding = (ActivityAdbridgeWebBinding) setDataBinding(R.layout.activity_adbridge_web);
        // Without a binding there is no WebView to set up, so onCreate stops here.
        if (binding == null) return;
        // When setStatusBarColor reports failure, the bar falls back to gray300 at 0.2.
        if (!setStatusBarColor(this, Color.WHITE)) setStatusColor(MDSColor.basic().gray300, 0.2f);

        // The social id is added before anything else reads the URL, so the cookie decision,
        // app-scheme lookup and loading all see the extended URL.
        actionUrl = HttpUtils.urlAddingSocialId(actionUrl);
        title = MilavoString.notNull(intent().getStringExtra("title"));

        // 트래킹
        trackingLabel = intent().getStringExtra("trackingLabel");
        if (!TextUtils.isEmpty(trackingLabel)) {
            urlStart = intent().getStringExtra("urlStart");
            urlIntermediate = intent().getStringExtra("urlIntermediate");
            urlFinish = intent().getStringExtra("urlFinish");
        }
        itemAd = (McInventoryItem) intent().getSerializableExtra("itemAd");
        mapAdTrackingLabels = new HashMap<>();

        setWebSettings(binding.contentWebView);
        HttpUtils.setCookieAllow(context(), binding.contentWebView, SessionUtils.needToSession(actionUrl));// 세션공유
        setWebViewClient(binding.contentWebView);
        // Page scripts reach the app through "MibevikBridge" with three callbacks: hide the home
        // gift card section, close this screen, and show a toast with the given message.
        binding.contentWebView.addJavascriptInterface(new MibevikBridge.AdBridgeWebBridge(
                () -> {
                    sendHideHomeGiftCardSectionEventBus();
                    return null;
                },
                () -> {
                    // Closing from the page goes through this class's finish(), so the page state
                    // is stored and the cache cleared just as with the close button.
                    finish();
                    return null;
                },
                message -> {
                    MessageUtils.showToast(message);
                    return null;
                }
        ), "MibevikBridge");
        binding.closeButton.setOnClickListener(v -> {
            // The close button reports RESULT_CANCELED before finishing.
            setResult(RESULT_CANCELED);
            finish();
        });

        webControlHelper = new WebControlHelper();
        // Runs before the branch below, so finish() always has a helper on which to call
        // handleAppScheme.
        webControlHelper.getAppScheme(actionUrl);

        if (!showSelf) {

            // No WebView requests happen in this branch, so the launch URL itself is the only URL
            // checked for tracking markers.
            trackingUrls(actionUrl);
            try {
                // 카카오 플러스 친구 / 다른 앱 시작
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)));

            } catch (ActivityNotFoundException e1) {

                // When no app can handle the URL, channel links that carry one of the known
                // account markers are rewritten to web addresses and opened in a browser; any
                // other unresolved URL is only logged.
                if (actionUrl.contains("kakaoplus://plusfriend/home/")) {

                    if (actionUrl.contains("@milavo")) {
                        actionUrl = "http://channel.example/_a";
                    } else if (actionUrl.contains("@mibevik")) {
                        actionUrl = "http://channel.example/_b";
                    } else if (actionUrl.contains("@마카롱_계정문의")) {
                        actionUrl = "http://channel.example/_c";
                    } else if (actionUrl.contains("@마카롱_정비문의")) {
                        actionUrl = "http://channel.example/_d";
                    }

                    // 웹으로 브라우저 링크 시작
                    try {
                        // If no marker matched, this retries the original, unchanged URL, and a
                        // failure is logged.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)));
                    } catch (Exception e) {
                        DLog.logExceptionToCrashlytics(e);
                    }
                }

                DLog.printStackTrace(e1);
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
            // 다른앱처리 할거면, onCreate 여기까지
            super.finish();
            return;
        }

        // 히스토리가 없는 경우, 새로 열어야 한다.
        webHelper = new AdBridgeWebHelper();
        webHelper.setPageInfo(actionUrl);
        // A fresh load happens when the helper has no page info for this URL or
        // checkPreviousRemains returns false; otherwise the previous page is treated as restored.
        if (!webHelper.hasPageInfo() || !webHelper.checkPreviousRemains(context(), binding.contentWebView, actionUrl)) {
            // The load is posted with a 10 ms delay instead of running inline in onCreate.
            postDelayed(() -> HttpUtils.loadUrl(binding.contentWebView, actionUrl), 10);
        }
    }


    private void setWebSettings(WebView webView) {
        HttpUtils.setWebSettings(webView, "/AdBridge");
        HttpUtils.setEnableZoom(webView, actionUrl);
    }

    @Override
    protected void reload() {
        binding.contentWebView.reload();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history, and the screen only closes when there is nothing
        // left to go back to.
        if (binding.contentWebView.canGoBack()) {
            binding.contentWebView.goBack();
            return;
        }
        finish();
    }

    //============================================================================================
    // 트래킹
    //============================================================================================

    public void showProgressGage() {
    }

    public void hideProgressGage() {
        // The fade starts 500 ms after loading completes; the flag passes whether the layout is
        // still visible, and exceptions inside the delayed action are logged instead of thrown.
        postDelayed(() -> {
            try {
                AnimUtils.hideWithAlpha(binding.loadingMessageLayout,
                        binding.loadingMessageLayout.getVisibility() == View.VISIBLE);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 500);
    }
    /**
     * At most one event is sent per URL, checked in the order start, intermediate, finish, so a
     * URL containing several markers counts only as the first. Example: urlStart "/step1",
     * launchFrom "home" and label "ad1" make ".../step1?x" send eventStart("home_ad1"). The work
     * is posted to the UI thread, which matters because shouldInterceptRequest calls this off the
     * UI thread.
     */
    public void trackingUrls(String url) {
        // 트래킹: 시작, 중간, 완료 URL 매칭
        if (TextUtils.isEmpty(url)) return;
        Thread th = new Thread(() -> runOnUiThread(() -> {
            try {
                if (!TextUtils.isEmpty(urlStart) && url.contains(urlStart)) {
                    TrackingUtils.Advertisement.eventStart(launchFrom + "_" + trackingLabel);
                } else if (!TextUtils.isEmpty(urlIntermediate) && url.contains(urlIntermediate)) {
                    TrackingUtils.Advertisement.eventIntermediate(launchFrom + "_" + trackingLabel);
                } else if (!TextUtils.isEmpty(urlFinish) && url.contains(urlFinish)) {
                    TrackingUtils.Advertisement.eventFinish(launchFrom + "_" + trackingLabel);
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        }));
        th.start();
    }

    //============================================================================================
    // 기본 웹뷰 설정
    //============================================================================================

    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(context()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Updated on every finished page, so finish() stores the last page the user
                // actually reached.
                if (!previousUrl.equals(url)) {
                    previousUrl = url;
                }
                if (itemAd != null) {
                    if (webHelper != null && webHelper.hasPageInfo()) {
                        // For an ad item with page info, each finished page is passed back to the
                        // helper together with the item.
                        webHelper.checkPreviousRemainsDetailDesc(binding.contentWebView, url, itemAd);
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Every resource request is matched, not only page navigations, so a script or
                // image URL containing a marker also fires an event.
                if (!TextUtils.isEmpty(trackingLabel)) {
                    trackingUrls(url);
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                final String TAG = "[WebView] shouldOverrideUrlLoading: ";

                DLog.d(context(), TAG + url);

                // 한글을 콤으로 인코딩되어 인식못하므로 decode;
                String urlString = HttpUtils.decode(url);

                // 특수처리 스키마
                if (urlString.contains("app://tracking:")) {
                    String trackingLabel = urlString.replace("app://tracking:", "");
                    String[] arrLabels = TrackingUtils.getTrackingEvent(trackingLabel);
                    if (arrLabels[0].equals("Advertisement")) {
                        String eventLabel = launchFrom + "_" + arrLabels[2];
                        TrackingUtils.sendTrackedEvent(arrLabels[0], arrLabels[1], eventLabel);
                        if (arrLabels[1].equals("Show")) {
                            mapAdTrackingLabels.put(eventLabel, new String[]{arrLabels[0], arrLabels[1], eventLabel});
                        }
                    } else {
                        TrackingUtils.sendTrackedEvent(arrLabels[0], arrLabels[1], arrLabels[2]);
                    }
                    return true;
                }

                // When this screen was opened from a short link, AdBridgeUtils is skipped and only
                // the base scheme handling applies.
                if (actionUrl.contains("links.example")) {
                    // 단축 링크로 열린 경우 AdBridge 처리를 건너뛴다
                } else if (AdBridgeUtils.shared().shouldOverrideUrlLoading(context(), webView, urlString)) {
                    return true;
                }
                // 스키마 처리
                return super.shouldOverrideUrlLoading(webView, urlString);
            }
        };
    }

    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), binding.contentWebView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only reaching 100 starts the delayed fade of the loading layout.
                if (progress < 100) {
                    showProgressGage();
                } else if (progress == 100) {
                    hideProgressGage();
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console output is handed to the inherited handler before the default handling.
                handleConsoleMessage(consoleMessage);
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // A page calling window.close() ends this screen through this class's finish().
                finish();
            }
        };
    }

    //============================================================================================
    // 기타
    //============================================================================================

    @Override
    public void onResume() {
        super.onResume();
        // Every remembered Show event is sent again on each resume, for example after returning
        // from another app the ad opened.
        if (!mapAdTrackingLabels.isEmpty()) {
            for (String key: mapAdTrackingLabels.keySet()) {
                String[] events = mapAdTrackingLabels.get(key);
                if (events == null) continue;
                TrackingUtils.sendTrackedEvent(events[0], events[1], events[2]);
            }
        }
    }

    @Override
    public void finish() {
        // The steps run in order: app-scheme handling, page storing, cache clearing. They share
        // one try, so a failure (such as binding still being null when onCreate ended early) is
        // logged and super.finish() still runs.
        try {
            if (webControlHelper != null) {
                // 공통으로 있는 스키마
                webControlHelper.handleAppScheme(this, "WebBrowser");
            }

            if (itemAd != null) {
                if (webHelper != null && webHelper.hasPageInfo()) {
                    webHelper.storePreviousRemains(binding.contentWebView, title, previousUrl, itemAd);
                }
            }
            // Passing false leaves the WebView cache files on disk.
            binding.contentWebView.clearCache(false);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        super.finish();
    }

    private void sendHideHomeGiftCardSectionEventBus() {
        // Invoked by the page through the bridge; posts the event with no data for bus
        // subscribers.
        EventUtils.post(new PromotionEvent("actionHomeGiftCardHide", null));
    }

}
