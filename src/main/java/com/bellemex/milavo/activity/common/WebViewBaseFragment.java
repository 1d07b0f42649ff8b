/*
 * Fragment version of the WebView base screen. It installs subclass-supplied clients, forwards
 * activity results to the kept chrome client, and closes on a matching download event. It also
 * offers shared WebView settings and a check for whether a URL should carry the user's session.
 * actionUrl can be given through the constructor and is read by both setWebSettings and the
 * download-event check.
 */
package com.bellemex.milavo.activity.common;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.event.AppEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class WebViewBaseFragment extends TrackedFragment {
    /**
     * Empty by default so the equals check in onAppEvent has a non-null receiver when the
     * no-argument constructor is used.
     */
    protected String actionUrl = "";
    protected MilavoWebChromeClient chromeClient;

    public abstract MilavoWebChromeClient getWebChromeClient();

    public abstract MilavoWebViewClient getWebViewClient();

    public WebViewBaseFragment() {
        super();
    }

    public WebViewBaseFragment(String actionUrl) {
        super();
        this.actionUrl = actionUrl;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionDownloadFile":
                try {
                    String url = (String) event.getData();
                    if (actionUrl.equals(url)) {
                        // Closes only when the event data equals this fragment's actionUrl; a cast
                        // failure on non-string data is logged.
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

    /**
     * Empty defaults; a subclass supplies its own view setup and layout id by overriding initView
     * and getLayoutId.
     */
    @Override
    public void initView(View rootView) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (chromeClient != null) {
            chromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected boolean needSession(String url) {
        if (url.contains("useSession=true")) {
            return true;
        }

        String serviceUrl = SessionUtils.serviceUrl();
        if (url.startsWith(serviceUrl)) {
            return true;
        }
        String modooUrl = SessionUtils.modooUrl();
        if (url.startsWith(modooUrl)) {
            return true;
        }
        String defaultUrl = SessionUtils.defaultUrl();
        if (url.startsWith(defaultUrl)) {
            return true;
        }
        return false;
    }

    /**
     * Shared settings are applied first, then zoom is set from actionUrl, so actionUrl must be set
     * before this call. The lines that follow override the shared settings.
     */
    protected void setWebSettings(WebView webView) {
        HttpUtils.setWebSettings(webView);
        HttpUtils.setEnableZoom(webView, actionUrl);

        WebSettings webSettings = HttpUtils.getWebSettings(webView);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Uses cached content even when it is stale, and goes to the network only when no cached
        // copy exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Same wiring as the activity base: each call creates a new chrome client and keeps it for
     * result forwarding.
     */
    protected void setWebViewClient(WebView webView) {
        webView.setWebViewClient(getWebViewClient());
        chromeClient = getWebChromeClient();
        webView.setWebChromeClient(chromeClient);
    }

}
