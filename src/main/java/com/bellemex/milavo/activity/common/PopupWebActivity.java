/*
 * Shows a fixed-size popup that loads landingUrl in a WebView and sends Show, Close and Click
 * events under the tracking category passed in the intent. Links tapped inside the page go through
 * a custom WebViewClient. App-scheme links are decoded and launched, and http(s) links are swapped
 * for defaultScheme when one is given. Either launch sends Click and closes the popup 500 ms
 * later. Every event shares one label, derived from the last path segment of landingUrl.
 */
package com.bellemex.milavo.activity.common;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ActivityPopupWebBinding;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;

import java.net.URL;

import net.milavo.android.util.LaunchUtils;

@SuppressLint("SetJavaScriptEnabled")
@SuppressWarnings("unused")
public class PopupWebActivity extends WebViewBaseActivity {
    ActivityPopupWebBinding binding;

    /**
     * The page loaded at start, and also the only source of the tracking label.
     */
    String landingUrl = "";
    /**
     * When non-empty, every http(s) navigation inside the page launches this URL instead of the
     * tapped link.
     */
    String defaultScheme = "";
    String trackingCategory = "";

    int webWidth = 0;
    int webHeight = 0;

    // region Application LifeCycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFadeIn = true;
        isPreventedBackPress = true;
        binding = setDataBinding(R.layout.activity_popup_web);
        if (binding == null) return;

        setStatusBarColor(this, Color.TRANSPARENT);

        landingUrl = MilavoString.notNull(intent().getStringExtra("landingUrl"));
        defaultScheme = MilavoString.notNull(intent().getStringExtra("defaultScheme"));
        trackingCategory = MilavoString.notNull(intent().getStringExtra("trackingCategory"));
        // Both sizes default to the display width minus 32dp, so without extras the popup is
        // square. For example, a 1080 px display at density 3 gives 1080 - 96 = 984 px on each
        // side.
        webWidth = intent().getIntExtra("webWidth", DimensionUtils.displayWidth() - DimensionUtils.dp2px(32));
        webHeight = intent().getIntExtra("webHeight", DimensionUtils.displayWidth() - DimensionUtils.dp2px(32));

        initView();
        // Show is sent only after initView has started loading, and it is skipped when the binding
        // failed.
        sendPopupEvent("Show");
    }
    // endregion

    // region Initialize Methods
    private void initView() {
        binding.closeButton.setOnClickListener(view -> {
            sendPopupEvent("Close");
            finish();
        });

        // Settings and the client are applied before loadUrl so that the first page load already
        // goes through them.
        DimensionUtils.setLayoutWidthHeight(binding.contentLayout, webWidth, webHeight);
        HttpUtils.setWebSettings(binding.contentWebView);
        setWebViewClient(binding.contentWebView);
        HttpUtils.loadUrl(binding.contentWebView, landingUrl);
    }
    // endregion

    // region Utility Methods
    private void closePopup() {
        // Finishing is delayed by 500 ms. Only the link-launch path uses this; the close button
        // finishes at once.
        postDelayed(this::finish, 500);
    }

    private void sendPopupEvent(String action) {
        sendTrackedEvent(trackingCategory, "Popup_" + action, trackingLabel());
    }

    private String trackingLabel() {
        try {
            String[] paths = new URL(landingUrl).getPath().split("/");
            return "web_" + paths[paths.length - 1].split("\\.")[0];
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return "web";
    }
    // endregion

    // region Override Methods
    @Override
    public void finish() {
        // clearCache(false) drops the WebView's in-memory cache but keeps its disk files.
        binding.contentWebView.clearCache(false);
        super.finish();
    }
    // endregion

    // region Override Methods for WebView
    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(context()) {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DLog.d(context(), "[WebView] shouldOverrideUrlLoading: " + url);
                // Returning true stops the WebView from loading the app-scheme link itself once it
                // is handed off.
                if (HttpUtils.isAppScheme(url)) {
                    launchUrl(HttpUtils.decode(url));
                    return true;

                } else if (HttpUtils.isHttpProtocol(url)) {
                    // With no defaultScheme, http(s) links fall through to the base client and
                    // load normally.
                    if (!TextUtils.isEmpty(defaultScheme)) {
                        launchUrl(defaultScheme);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            private void launchUrl(String url) {
                // The Click event, the launch and the delayed close run in that order inside one
                // posted task.
                MilavoUtils.post(() -> {
                    sendPopupEvent("Click");
                    LaunchUtils.launchUrl(context(), "", url, "WebBrowser", null);
                    closePopup();
                });
            }
        };
    }
    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), binding.contentWebView) {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to handleConsoleMessage first, and the base client
                // still receives it afterwards.
                handleConsoleMessage(consoleMessage);
                return super.onConsoleMessage(consoleMessage);
            }
        };
    }
    // endregion
}
