/*
 * Base activity for screens that show a web page in a WebView. Subclasses supply the view and
 * chrome clients, and setWebViewClient installs both and keeps the chrome client so activity
 * results can be forwarded to it. EventBus handlers close the screen when a download event carries
 * this screen's actionUrl. They also schedule reload three seconds after a period-update event,
 * and reload does nothing unless a subclass overrides it. Page script closes the screen by logging
 * a message that contains window.close(), and on destroy actionUrl is handed to the marketing
 * popup processing.
 */
package com.bellemex.milavo.activity.common;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class WebViewBaseActivity extends TrackedActivity {
    /**
     * Starts as an empty string so the equals call in onAppEvent and the destroy hook have a
     * non-null value until a subclass assigns the page URL.
     */
    public String actionUrl = "";

    /**
     * Null until setWebViewClient runs, which is why onActivityResult checks it before forwarding.
     */
    protected MilavoWebChromeClient chromeClient;

    public abstract MilavoWebChromeClient getWebChromeClient();

    public abstract MilavoWebViewClient getWebViewClient();

    /**
     * Each call asks getWebChromeClient for a client and replaces chromeClient with it, so results
     * go to the client installed most recently.
     */
    protected void setWebViewClient(WebView webView) {
        webView.setWebViewClient(getWebViewClient());
        chromeClient = getWebChromeClient();
        webView.setWebChromeClient(chromeClient);
    }

    protected void handleConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            String message = consoleMessage.message();
            // Any message containing the text closes the screen; for example, "calling
            // window.close() now" finishes the activity.
            if (!TextUtils.isEmpty(message) && message.contains("window.close()")) {
                finish();
            }
        }
    }

    protected void reload() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionDownloadFile":
                try {
                    String url = (String) event.getData();
                    // Only the screen whose actionUrl equals the event data closes. Non-string
                    // data throws a ClassCastException, which is logged. super.finish() skips any
                    // finish override in subclasses.
                    if (actionUrl.equals(url)) {
                        super.finish();
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionTodoPeriodUpdated":
                // The reload runs 3000 ms later, not at once.
                postDelayed(this::reload, 3000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (chromeClient != null) {
            chromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while the activity is still intact.
        TargetProductUtils.processMarketingPopup(actionUrl);
        super.onDestroy();
    }
}
