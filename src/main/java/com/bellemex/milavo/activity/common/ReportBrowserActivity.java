/*
 * Opens a page from the url extra in a WebView with cookies allowed, and finishes at once when the
 * extra is null or empty. onCreate sets className from the kind of report the URL names, then adds
 * UTM parameters. loadContents either loads the URL as given or rebuilds it on the service or base
 * host with adbridge=true. Links tapped in the page go first to HttpUtils, then http(s) links open
 * through LaunchUtils, then AdBridgeUtils gets its turn, and anything left goes to the base
 * client. Back walks the WebView history before closing, and the loading overlay fades out 500 ms
 * after progress reaches 100.
 */
package com.bellemex.milavo.activity.common;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ActivityAdbridgeWebBinding;
import com.bellemex.milavo.util.AdBridgeUtils;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

@SuppressWarnings("unused")
@SuppressLint("SetJavaScriptEnabled")
public class ReportBrowserActivity extends WebViewBaseActivity {
    ActivityAdbridgeWebBinding binding;

    public String title = "";
    /**
     * Set only for URLs that contain report or refuelReportView. It is the final URL loaded for
     * them and stays empty otherwise.
     */
    public String reportUrl = "";

    // region Application Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // actionUrl is inherited. TextUtils.isEmpty treats a missing extra (null) and an empty
        // string alike.
        actionUrl = intent().getStringExtra("url");
        if (TextUtils.isEmpty(actionUrl)) {
            finish();
            return;
        }

        binding = setDataBinding(R.layout.activity_adbridge_web);
        if (binding == null) return;

        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        HttpUtils.setWebSettings(binding.contentWebView);
        HttpUtils.setCookieAllow(context(), binding.contentWebView);
        setWebViewClient(binding.contentWebView);

        // The checks run in order, so a URL containing /v2/report/ never reaches the report-v2
        // branch, and a URL matching none of them keeps the inherited className. In the first
        // branch, the parsed report value with its first letter upper-cased becomes the prefix.
        if (actionUrl.contains("/v2/report/")) {
            className = MilavoString.toUpperFirst(ParseUtils.parseValueFromUrl(actionUrl, "report")) + getClass().getSimpleName();
        } else if (actionUrl.contains("report-v2")) {
            className = ParseUtils.parseReportType(actionUrl) + getClass().getSimpleName();
        } else if (actionUrl.contains("refuelReportView")) {
            className = "Fillup" + getClass().getSimpleName();
        }

        // The className checks run on the URL as received. loadContents sees the converted URL.
        actionUrl = HttpUtils.convertUTM(actionUrl, launchFrom);

        binding.closeButton.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        loadContents();
    }

    @Override
    public void onResume() {
        super.onResume();
        MilavoUtils.hideSoftKeyboard(binding.contentWebView);
    }
    // endregion

    // region Utility Methods
    private void loadContents() {
        // Checked again because convertUTM has reassigned actionUrl since the first check.
        if (TextUtils.isEmpty(actionUrl)) {
            finish();
            return;
        }

        // Any URL without "report" or "refuelReportView" is loaded as given. Report URLs are
        // rebuilt on the service or base host and tagged with adbridge=true.
        if (!actionUrl.contains("report") && !actionUrl.contains("refuelReportView")) {
            HttpUtils.loadUrl(binding.contentWebView, actionUrl);
        } else {
            // case of my own report
            if (actionUrl.contains("refuelReportView")){
                // For refuelReportView, actionUrl is appended as-is to serviceUrl.
                reportUrl = SessionUtils.serviceUrl() + actionUrl;
            } else {
                // Other report URLs are first rewritten by getOwnReportUrl and then appended to
                // BASE_URL.
                reportUrl = SessionUtils.BASE_URL + getOwnReportUrl(actionUrl);
            }

            reportUrl = HttpUtils.urlAddingParams(reportUrl, "adbridge=true");
            HttpUtils.setCookieAllow(context(), binding.contentWebView);
            HttpUtils.loadUrl(binding.contentWebView, reportUrl);
        }
    }

    /**
     * First collapses /report/report-v2 into /report-v2. If socialId is not already in the URL,
     * the segment right after the first monthly segment is replaced with it. Since i is
     * incremented before the check, reportUrlArray[i] is the segment after the current one. For
     * example, /report-v2/monthly/abc/2 with socialId xyz becomes /report-v2/monthly/xyz/2. A
     * monthly with nothing after it fails i < length and the URL is left unchanged.
     */
    private String getOwnReportUrl(String reportUrl) {
        String url = reportUrl.replace("/report/report-v2", "/report-v2");
        if (!url.contains(UserUtils.shared().socialId())) {
            String[] reportUrlArray = url.split("/");
            int i = 0;
            for (String s : reportUrlArray) {
                i++;
                if (s.equals("monthly") && i < reportUrlArray.length) {
                    url = url.replace("monthly/" + reportUrlArray[i], "monthly/" + UserUtils.shared().socialId());
                    break;
                }
            }
        }
        return url;
    }
    // endregion

    // region Override Methods
    @Override
    public void onBackPressed() {
        // Finishes only when the page has no history to go back to.
        if (binding.contentWebView.canGoBack()) {
            binding.contentWebView.goBack();
        } else {
            finish();
        }
    }
    // endregion

    // region Loading Methods
    public void showProgressGage() { }

    /**
     * Runs 500 ms later. The second argument is whether the overlay is visible at that moment, and
     * any exception from the fade is logged and dropped.
     */
    public void hideProgressGage() {
        postDelayed(() -> {
            try {
                AnimUtils.hideWithAlpha(binding.loadingMessageLayout, binding.loadingMessageLayout.getVisibility() == View.VISIBLE);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 500);
    }
    // endregion

    // region Override Methods for WebView
    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(context()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DLog.d(context(), "[WebView] shouldOverrideUrlLoading: " + url);
                // HttpUtils gets the first chance, and when it handles the URL no other branch
                // runs.
                if (HttpUtils.shouldOverrideUrlLoading(context(), view, url)) {
                    return true;

                } else if (HttpUtils.isHttpProtocol(url)) {
                    // The launch source is className with BrowserActivity removed; for example,
                    // FillupReportBrowserActivity becomes FillupReport.
                    String className = ReportBrowserActivity.this.className.replace("BrowserActivity", "");
                    // The boolean passed to LaunchUtils is false only when the raw URL ends with
                    // showSelf=false.
                    LaunchUtils.launchUrl(context(), "", HttpUtils.decode(url), className, !url.endsWith("showSelf=false"), null);
                    return true;

                } else if (AdBridgeUtils.shared().shouldOverrideUrlLoading(context(), view, HttpUtils.decode(url))) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        };
    }
    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), binding.contentWebView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 calls showProgressGage and exactly 100 schedules
                // hideProgressGage; the base client is notified in both cases.
                if (newProgress < 100) {
                    showProgressGage();
                } else if (newProgress == 100) {
                    hideProgressGage();
                }
                super.onProgressChanged(view, newProgress);
            }
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                handleConsoleMessage(consoleMessage);
                return super.onConsoleMessage(consoleMessage);
            }
        };
    }
    // endregion
}
