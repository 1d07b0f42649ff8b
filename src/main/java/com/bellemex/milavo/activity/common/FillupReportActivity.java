/*
 * Shows a fill-up report in a full-screen web view, built from JSON carried inside the launch URL.
 * onCreate reads the "url", "title" and "color" extras, styles the frame and shows the progress
 * overlay, then schedules loadContents. loadContents accepts only fill-up report URLs and hands
 * them to loadFillupReport. loadFillupReport turns each JSON section into one JavaScript call and
 * splices those calls into a bundled HTML asset. The web view client decides where each tapped
 * link goes, and the chrome client shows the overlay while loading and fades it out at 100
 * percent. A missing URL, a missing asset or a null JSON object finishes the activity.
 */
package com.bellemex.milavo.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.CheckApkVersion;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import net.milavo.android.util.LaunchUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FillupReportActivity extends WebViewBaseActivity {

    /**
     * Guards hideProgressGage so the fade-out is scheduled once per load, since progress can
     * report 100 more than once; showProgressGage sets it back to true.
     */
    private boolean isProgressing = true;
    public String title = "";
    /**
     * Opaque black by default; the same string is the fallback when the "color" extra is absent.
     */
    public String color = "#ff000000";

    @BindView(R.id.footer_layout) RelativeLayout mFooter;
    @BindView(R.id.footer_background) RelativeLayout mFooterBackground;
    @BindView(R.id.header_layout) LinearLayout mHeader;
    @BindView(R.id.done_button) Button mBtnDone;
    @BindView(R.id.close_button) ImageButton mBtnClose;
    @BindView(R.id.title_label) TextView mTvTitle;
    @BindView(R.id.content_webView) WebView contentWebView;
    @BindView(R.id.progress_layout) LinearLayout mProgressLayout;
    @BindView(R.id.frame_layout) RelativeLayout mFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate so it is already in place while the base class's
        // onCreate runs.
        this.isWindowFeatureNoTitle = true;
        super.onCreate(savedInstanceState);

        // actionUrl and launchFrom are base-class fields. Returning right after finish() keeps the
        // code from touching views before setContentView has run.
        actionUrl = intent().getStringExtra("url");
        if (TextUtils.isEmpty(actionUrl)) {
            finish();
            return;
        }

        // A launchFrom containing "Tutorial" gets a fade-in, a hidden header and a footer shown
        // after loading; every other launch slides in.
        if (launchFrom.contains("Tutorial")) {
            showFadeIn = true;

        } else {
            showSliding = true;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_report_browser);
        setStatusColor(Color.TRANSPARENT, 0.0f);

        this.title = MilavoString.notNull(intent().getStringExtra("title"));
        // The parsed colour fills three backgrounds below (frame, progress overlay and footer), so
        // the overlay matches the page frame.
        this.color = MilavoString.notNull(intent().getStringExtra("color"), "#ff000000");

        // The conversion runs after the emptiness check, which is why loadContents tests actionUrl
        // for emptiness again.
        actionUrl = HttpUtils.convertUTM(actionUrl, launchFrom);

        mFrame.setBackgroundColor(ParseUtils.parseColor(color));
        mProgressLayout.setBackgroundColor(ParseUtils.parseColor(color));
        mFooterBackground.setBackgroundColor(ParseUtils.parseColor(color));
        mTvTitle.setText(title);

        if (launchFrom.contains("Tutorial")) {
            mHeader.setVisibility(View.GONE);
        }

        HttpUtils.setWebSettings(contentWebView);
        HttpUtils.setCookieAllow(context(), contentWebView);

        setWebViewClient(contentWebView);

        mBtnClose.setOnClickListener(view -> finish());
        mBtnDone.setOnClickListener(view -> finish());

        // The overlay covers the web view from the start and is removed only when the chrome
        // client reports progress 100.
        showProgressGage();

        // Loading is deferred by 10 ms through postDelayed, so it runs after onCreate has
        // returned.
        postDelayed(this::loadContents, 10);
    }

    private void loadContents() {
        if (TextUtils.isEmpty(actionUrl)) {
            finish();
            return;
        }

        // Only URLs that contain the fill-up marker are rendered; any other URL closes the
        // activity instead of showing a blank page.
        if (actionUrl.contains("/report-v2/fillup?json=")) {
            loadFillupReport();
        } else {
            finish();
        }
    }

    private void loadFillupReport() {
        String reportBody = FileUtils.stringFromAsset("report_fillup.html", "html/reports");
        if (TextUtils.isEmpty(reportBody)) {
            finish();
            return;
        }

        // String.replace removes the marker but keeps any text around it. For an actionUrl of
        // /report-v2/fillup?json={"date":"x"}, json becomes {"date":"x"}.
        String json = actionUrl.replace("/report-v2/fillup?json=", "");
        JSONObject data = JsonSafeUtils.getJsonObject(json);
        if (data == null) {
            finish();
            return;
        }

        // Each section present in data appends one newline-terminated call, and absent sections
        // are skipped, so the page only receives calls for data it has. A failure while formatting
        // the header is logged and the remaining sections still run.
        String javascript = "";
        try {
            // Strings pass through jsString so they land in the script as quoted, escaped
            // literals; the two empty literals fill the other header parameters.
            javascript += MilavoString.format("setReportHeader(%s, \"\", \"\");\n",
                    new Object[]{jsString(JsonSafeUtils.getString(data, "date"))});
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        JSONObject headerData = JsonSafeUtils.getJsonObject(data, "fillupHeader");
        if (headerData != null) {
            javascript += MilavoString.format("setFillupHeader(%s, %s, %s, %s);\n",
                    new Object[]{jsString(JsonSafeUtils.getString(headerData, "liter")),
                    jsString(JsonSafeUtils.getString(headerData, "expense")),
                    jsString(JsonSafeUtils.getString(headerData, "placeName")),
                    jsString(JsonSafeUtils.getString(headerData, "companyCode"))});
        }

        JSONObject summaryData = JsonSafeUtils.getJsonObject(data, "fillupSummary");
        if (summaryData != null) {
            // Count and expense are inserted as bare numbers; the description comes from the
            // current car via MacarUtils, not from the JSON.
            javascript += MilavoString.format("setCardFillupSummary(%d, %f, %s);\n",
                    new Object[]{JsonSafeUtils.getInt(summaryData, "count"),
                    JsonSafeUtils.getDouble(summaryData, "expense"),
                    jsString(MacarUtils.shared().macar().fillupDescription())});
        }

        JSONObject gasData = JsonSafeUtils.getJsonObject(data, "gasPrice");
        if (gasData != null) {
            JSONArray dates = JsonSafeUtils.getJsonArray(gasData, "dates");
            JSONArray prices = JsonSafeUtils.getJsonArray(gasData, "prices");
            if (dates != null && prices != null) {
                // JSONArray.toString yields JSON array text, which is also a valid JavaScript
                // array literal. The call is added only when both arrays exist.
                javascript += MilavoString.format("setCardGasPrice(%s, %s);\n",
                        new Object[]{dates.toString(), prices.toString()});
            }
        }

        JSONObject tripData = JsonSafeUtils.getJsonObject(data, "expensePerTrip");
        if (tripData != null) {
            // %.0f writes expense with no decimals and %f writes distance with six decimals.
            javascript += MilavoString.format("setCardExpensePerTrip(%.0f, %f, %s);\n",
                    new Object[]{JsonSafeUtils.getDouble(tripData, "expense"),
                    JsonSafeUtils.getDouble(tripData, "distance"),
                    jsString(JsonSafeUtils.getString(tripData, "unit"))});
        }

        JSONObject distanceData = JsonSafeUtils.getJsonObject(data, "estimatedDistance");
        if (distanceData != null) {
            javascript += MilavoString.format("setCardEstimatedDistance(%.0f, %f, %s);\n",
                    new Object[]{JsonSafeUtils.getDouble(distanceData, "expense"),
                    JsonSafeUtils.getDouble(distanceData, "distance"),
                    jsString(JsonSafeUtils.getString(distanceData, "unit"))});
        }

        JSONObject sectionData = JsonSafeUtils.getJsonObject(data, "sectionEfficiency");
        if (sectionData != null) {
            JSONArray efficiencies = JsonSafeUtils.getJsonArray(sectionData, "efficiencies");
            if (efficiencies != null) {
                // Efficiency is formatted to two decimals, and the whole card is skipped when the
                // efficiencies array is missing.
                javascript += MilavoString.format("setCardSectionEfficiency(%.2f, %s, %s);\n",
                        new Object[]{JsonSafeUtils.getDouble(sectionData, "efficiency"),
                        jsString(JsonSafeUtils.getString(sectionData, "unit")),
                        efficiencies.toString()});
            }
        }

        JSONObject compareData = JsonSafeUtils.getJsonObject(data, "otherEfficiency");
        if (compareData != null) {
            javascript += MilavoString.format("setCardOtherEfficiency(%s, %.2f, %s);\n",
                    new Object[]{jsString(JsonSafeUtils.getString(compareData, "model")),
                    JsonSafeUtils.getDouble(compareData, "efficiency"),
                    jsString(JsonSafeUtils.getString(compareData, "unit"))});

            // The grade counts as missing when it is empty, or when notNull with a " " fallback
            // returns " ", as happens for null. In that case the page is told to show the
            // grade-input guide, and this check runs only when the comparison section exists.
            if (TextUtils.isEmpty(MacarUtils.shared().macar().grade()) ||
                    MilavoString.notNull(MacarUtils.shared().macar().grade(), " ").equals(" ")) {
                javascript += "setCardGuideInputGrade();\n";
            }
        }

        // Both placeholders are HTML comments in the asset, so an unmatched placeholder leaves the
        // page unchanged. The base URL points at html/reports/ in the assets, so relative
        // references in the page resolve to bundled files.
        reportBody = reportBody.replace("<!-- ##METHODS## -->", javascript);
        reportBody = reportBody.replace("<!-- ##APP_VERSION## -->", CheckApkVersion.getVersionName());
        contentWebView.loadDataWithBaseURL(FileUtils.assetsPath("", "html/reports/"),
                reportBody, "text/html", "UTF-8", null);
    }

    /**
     * JSONObject.quote wraps the value in double quotes and escapes quotes, backslashes and
     * control characters; null is first mapped by MilavoString.notNull.
     */
    private static String jsString(String value) {
        return JSONObject.quote(MilavoString.notNull(value));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's own history before closing the activity.
        if (contentWebView.canGoBack()) {
            contentWebView.goBack();

        } else {
            finish();
        }
    }

    public void showProgressGage() {
        this.isProgressing = true;
        mProgressLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgressGage() {
        if (!isProgressing) {
            return;
        }

        // Forces the web view fully opaque before the overlay fades away.
        contentWebView.setAlpha(1);
        this.isProgressing = false;

        // The overlay fades out after 400 ms; for tutorial launches the footer fades in at the
        // same moment. Errors from the animation are only logged.
        postDelayed(() -> {
            try {
                AnimUtils.hideWithAlpha(mProgressLayout, true);

                if (launchFrom.contains("Tutorial")) {
                    AnimUtils.showWithAlpha(mFooter, false);
                }

            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

        }, 400);
    }

    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(context()) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Branch order decides routing: app-scheme links first, then the shared HttpUtils
                // handler, then server report-v2 pages (which stay in this web view), then other
                // http links, and finally any other scheme through an external intent.
                if (HttpUtils.isAppScheme(url)) {
                    DLog.d(FillupReportActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);
                    url = HttpUtils.decode(url);

                    // When the launched action reports "success:", a fill-up report gets the
                    // refreshed fill-up description through setCardGuideInputGradeDone without
                    // reloading the page.
                    LaunchUtils.launchUrl(FillupReportActivity.this.context(), "", url, "ReportBrowser", result -> {
                        if (result.equals("success:")) {
                            if (actionUrl.contains("/report-v2/fillup")) {
                                contentWebView.loadUrl("javascript:setCardGuideInputGradeDone(" +
                                        jsString(MacarUtils.shared().macar().fillupDescription()) + ");");
                            }
                        }
                    });
                    return true;

                } else if (HttpUtils.shouldOverrideUrlLoading(FillupReportActivity.this.context(), view, url)) {
                    DLog.d(FillupReportActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);
                    return true;

                } else if (url.startsWith(SessionUtils.BASE_URL) && url.contains("report-v2")) {
                    DLog.d(FillupReportActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);
                    return super.shouldOverrideUrlLoading(view, url);

                } else if (HttpUtils.isHttpProtocol(url)) {
                    DLog.d(FillupReportActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);

                    url = HttpUtils.decode(url);
                    // The boolean passed to the launcher is true unless the decoded URL ends with
                    // "showSelf=false".
                    LaunchUtils.launchUrl(FillupReportActivity.this.context(), "", url, "FillupReport",
                            !url.endsWith("showSelf=false"), null);
                    return true;

                } else {
                    try {
                        // startActivity throws when no app can handle the URI; the catch then
                        // falls back to the default client behaviour.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        DLog.d(FillupReportActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);
                        return true;

                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            }

        };
    }

    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), contentWebView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 brings the overlay back, so a new navigation hides the
                // page again until it finishes.
                if (newProgress < 100) {
                    showProgressGage();

                } else if (newProgress == 100) {
                    hideProgressGage();
                }

                super.onProgressChanged(view, newProgress);
            }
        };
    }
}
