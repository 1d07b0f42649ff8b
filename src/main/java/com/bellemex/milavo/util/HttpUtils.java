/*
 * Builds and cleans URLs, configures WebViews and routes the links a WebView tries to open, for
 * pages served inside the app. URL strings pass through placeholder substitution
 * (replaceSubstitute) and query building before loadUrl hands them to a WebView, and session URLs
 * first wait for login and a cookie reset. shouldOverrideUrlLoading tries its checks in a fixed
 * order and returns true once a link has been handed to another screen or app. Cookie helpers
 * clear the shared CookieManager while putting back the cookies of chosen URLs. The static
 * currentScreen and the cached user-agent preference are the only state kept between calls.
 */
package com.bellemex.milavo.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.ui.ZoomableWebView;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.util.LaunchUtils;

/**
 * Holds only static helpers; currentScreen is its one mutable field and has no synchronization.
 */
public class HttpUtils {

    /**
     * Gets a package name appended to build the store-page URL used when an intent: link's target
     * app cannot be opened.
     */
    public static final String GOOGLE_PLAY_STORE_PREFIX = "market://details?id=";
    public static final String INTENT_PROTOCOL_START = "intent:";
    public static final String INTENT_PROTOCOL_INTENT = "#Intent;";
    public static final String INTENT_PROTOCOL_END = ";end";
    /**
     * Read by getReferer; it starts empty, so until something sets it the referer ends in a bare
     * "/".
     */
    public static String currentScreen = "";

    /**
     * Fully form-encodes, so "/", ":", "?", "=" and "&" stay escaped.
     */
    public static String encode(String s) {

        return urlEncode(s, false);
    }

    /**
     * A null input becomes whatever MilavoString.notNull returns before encoding. If encoding
     * throws, the error is logged and the unencoded string goes on to the mark-restoring step.
     */
    public static String urlEncode(String s, boolean includeUrlMarks) {
        s = MilavoString.notNull(s);

        try {
            s = URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // Restoring runs after full encoding, so only these five characters come back and spaces
        // stay as "+". For example "a/b c?d=1" becomes "a%2Fb+c%3Fd%3D1" and then "a/b+c?d=1".
        if(includeUrlMarks) {
            s = s.replace("%2F", "/").replace("%3A", ":");
            s = s.replace("%3F", "?").replace("%3D", "=").replace("%26", "&");
        }

        return s;
    }

    /**
     * Decodes only when the text holds a "%", is not empty, and is not a link with both "?" and
     * "&". For example "a%20b" becomes "a b", but "x?a=%20&b=1" is returned as is so its query
     * keeps its escapes.
     */
    public static String decode(String s) {
        s = MilavoString.notNull(s);

        if(!TextUtils.isEmpty(s) &&
                !(s.contains("?") && s.contains("&")) && s.contains("%") && isDecodable(s)) {
            // A malformed escape such as "%zz" makes URLDecoder throw; the catch leaves s
            // unreassigned, so the input comes back undecoded.
            try {
                s = URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        return s;
    }

    /**
     * Two app-link prefixes must keep their escapes when passed through decode; every other string
     * is decodable.
     */
    public static boolean isDecodable(String url) {
        if(url.startsWith("macarongapp:///open/")) return false;
        if(url.startsWith("macarongapp:///coupon/inputcode/")) return false;

        return true;
    }

    /**
     * Each call counts inactive days and the fill-up count from the diary database, so it costs
     * two helper opens. content must not be null.
     */
    public static String convertUTM(String content, String fromLabel) {
        content = content.replace("##os##", "app_android");
        content = content.replace("##from##", fromLabel);
        // the gender and age slots carry the inactive days and the fill-up count
        content = content.replace("##gender##", getInactiveDays() + "");
        content = content.replace("##age##", getCountFillup() + "");

        return content;
    }

    /**
     * Fills three ${...} placeholders from the current server id and user. Both loadUrl overloads
     * run this before loading, so callers may pass unresolved templates.
     */
    public static String replaceSubstitute(String url) {
        url = url.replace("${macarServerId}", MacarUtils.shared().serverId() + "");
        url = url.replace("${userServerId}", UserUtils.shared().user().sid + "");
        url = url.replace("${socialId}", UserUtils.shared().user().socialId);
        return url;
    }

    @SuppressWarnings("ConstantConditions")
    public static String urlAddingParams(String url, String... params) {
        try {
            Uri.Builder builder = Uri.parse(url).buildUpon();

            for(String param : params) {
                try {
                    // A param without "=" gives indexOf -1, so substring(0, -1) throws. The inner
                    // catch skips only that param and keeps the others.
                    int assign = param.indexOf("=");
                    String key = param.substring(0, assign);
                    String value = param.substring(assign + 1);
                    builder.appendQueryParameter(key, value);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }

            return builder.build().toString();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // Reached only if parsing or building threw; the input url is returned unchanged.
        return url;
    }

    /**
     * Acts only on URLs containing "macarongblog" or on app-domain hosts. socialId is added before
     * userId, each only if absent.
     */
    public static String urlAddingSocialId(String url) {
        if(url.contains("macarongblog") || isMilavoHost(url)) {
            // This is a plain substring test, so "socialId=" anywhere in the URL, even inside
            // another value, stops the parameter being added.
            if(!url.contains("socialId=")) {
                url = urlAddingParams(url, "socialId=" + UserUtils.shared().socialId());
            }

            if(!url.contains("userId=")) {
                url = urlAddingParams(url, "userId=" + UserUtils.shared().user().sid);
            }
        }

        return url;
    }

    /**
     * Matches the parsed host exactly or as a subdomain. "m.milavo.net" matches, but "xmilavo.net"
     * does not, because the suffix must begin with a dot. Unlike isMilavoDomain, which searches
     * the whole string.
     */
    private static boolean isMilavoHost(String url) {
        String host = Uri.parse(url).getHost();
        if(host == null) return false;
        for(String domain : new String[] {"milavo.net", "mibevik.co.kr", "mibevik.kr"}) {
            if(host.equals(domain) || host.endsWith("." + domain)) return true;
        }
        return false;
    }

    /**
     * Posts the script to the UI thread of the Activity found behind the WebView's context. If no
     * Activity is found, or the script is empty, nothing runs and the callback is never invoked.
     */
    public static void evaluateJavascript(WebView webView, String script, ValueCallback<String> callback) {
        if(!TextUtils.isEmpty(script)) {
            Context context = webView.getContext();
            if(context != null) {
                try {
                    Activity activity = ContextExtensionKt.findContext(context, Activity.class);
                    if(activity != null) {
                        activity.runOnUiThread(() -> webView.evaluateJavascript(script, callback));
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
    }

    public static void evaluateJavascript(WebView webView, String script) {
        evaluateJavascript(webView, script, null);
    }

    /**
     * Returns true when the link has been handled here and false when the WebView should load it
     * itself. Checks run in order: missing context, session pages, the share dialog, the support
     * mail address, sms, tel, other non-web schemes, then intent: and store fallbacks.
     */
    public static boolean shouldOverrideUrlLoading(Context context, WebView view, String url) {
        if(context == null) {
            return false;

        } else if(SessionUtils.needToSession(url)) {
            // Session pages are reloaded through loadUrl with session headers, which may first
            // wait for login.
            loadUrl(view, url, SessionUtils.headers());
            return true;
        }

        // If no app can open the share dialog, the exception is logged and, as an https link, it
        // falls through to return false so the WebView loads it.
        if(url.startsWith("https://www.facebook.com/dialog/share?")) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        // Mail to the support address is replaced by the in-app inquiry screen instead of a mail
        // app.
        if(url.startsWith("mailto:cs@")) {
            LaunchUtils.launchUrl(context, "", "macarongapp:///inquiry/general", "", null);
            return true;
        }

        if (url.startsWith("sms:")) {
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            return true;
        }
        if (url.startsWith("tel:")) {
            context.startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse(url)));
            return true;
        }

        if(!isHttpProtocol(url) && !url.startsWith("javascript:")) {
            try {
                // Links on this domain are never handed to another app; the WebView loads their
                // browser_fallback_url instead.
                if(url.contains("milavo.page.link")) {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        view.loadUrl(intent.getStringExtra("browser_fallback_url"));
                        return true;
                    }
                }

                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // If there is no data or no app to open it, the exception is caught and control
                // moves on to the manual intent: handling below.
                Uri uri = Uri.parse(intent.getDataString());
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        if(url.startsWith(INTENT_PROTOCOL_START)) {
            int customUrlStartIndex = INTENT_PROTOCOL_START.length();
            int customUrlEndIndex = url.indexOf(INTENT_PROTOCOL_INTENT);

            // Without "#Intent;" there is no custom URL to open, so the WebView gets the link
            // back.
            if(customUrlEndIndex < 0) {
                return false;

            } else {
                String customUrl = url.substring(customUrlStartIndex, customUrlEndIndex);
                Intent intent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    intent.setData(Uri.parse(customUrl));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // app not installed: open its store page instead
                    int intentStartIndex = customUrlEndIndex + INTENT_PROTOCOL_INTENT.length();
                    // With no ";end" the segment runs to the end of the URL. If it holds no
                    // "package=", the whole segment is used as the store id.
                    int intentEndIndex = url.indexOf(INTENT_PROTOCOL_END);
                    if(intentEndIndex < 0) intentEndIndex = url.length();
                    String intentUrl = url.substring(intentStartIndex, intentEndIndex);
                    if(intentUrl.contains("package=")) {
                        // 8 is the length of "package=".
                        intentUrl = intentUrl.substring(intentUrl.indexOf("package=") + 8);
                        int packageEnd = intentUrl.indexOf(';');
                        if(packageEnd >= 0) intentUrl = intentUrl.substring(0, packageEnd);
                    }
                    intent.setData(Uri.parse(GOOGLE_PLAY_STORE_PREFIX + intentUrl));
                    context.startActivity(intent);
                }
                return true;
            }
        }

        // Reached for these schemes only when the generic intent attempt above threw. A failure
        // here is logged and the method returns false.
        try {
            if(url.startsWith(INTENT_PROTOCOL_START) || url.startsWith("kakaolink:") ||
                    url.startsWith("market:")) {
                context.startActivity(
                        new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .setData(Uri.parse(url)));
                return true;
            }

        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }

        return false;
    }

    /**
     * With a null view, a new WebView is created on the current context. Settings changed through
     * the result then affect only that new view.
     */
    public static WebSettings getWebSettings(WebView webView) {
        if(webView == null) {
            webView = new WebView(MilavoUtils.currentContext());
        }

        return webView.getSettings();
    }

    /**
     * Falls back from the cached preference to the http.agent system property, then to a fresh
     * WebView's default agent.
     */
    public static String getUserAgentString(Context context) {
        String userAgent = Prefs.getString("milavo_webview_settings_user_agent", "");

        try {
            if(TextUtils.isEmpty(userAgent)) {
                userAgent = System.getProperty("http.agent");

                if(TextUtils.isEmpty(userAgent)) {
                    userAgent = new WebView(context).getSettings().getUserAgentString();
                }
            }
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }

        userAgent = MilavoString.notNull(userAgent);

        // Any " Milavo/..." suffix is cut before caching, so the stored base never grows. For
        // example a cached "Mozilla/5.0 X Milavo/1.0" becomes "Mozilla/5.0 X", and the return
        // value gets the current release appended.
        int milavoIndex = userAgent.indexOf(" Milavo/");
        if(milavoIndex > -1) {
            userAgent = userAgent.substring(0, milavoIndex).trim();
        }

        Prefs.putString("milavo_webview_settings_user_agent", userAgent);

        return userAgent + " Milavo/" + CheckApkVersion.getReleaseVersion();
    }

    public static String getReferer() {
        return "macarongapp://com.bellemex.milavo/" + HttpUtils.currentScreen;
    }

    public static String getHost(String url) {
        try {
            Uri uri = Uri.parse(url).buildUpon().build();
            return uri.getScheme() + "://" + uri.getAuthority();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return "";
    }

    /**
     * Session URLs go to the header overload; all others are substituted and loaded without extra
     * headers.
     */
    public static void loadUrl(WebView webView, String url) {
        if(SessionUtils.needToSession(url)) {
            loadUrl(webView, url, SessionUtils.headers());
            return;
        }

        url = replaceSubstitute(url);
        webView.loadUrl(url);
    }

    /**
     * Placeholders are resolved before the decision, but the session test uses the original url.
     */
    public static void loadUrl(WebView webView, String url, Map<String, String> headers) {
        String finalUrl = replaceSubstitute(url);

        if(!SessionUtils.needToSession(url)) {
            webView.loadUrl(finalUrl, headers);

        } else {
            // Cookies are reset after login, which clears them and sets remember-me, so the page
            // loads with the fresh session cookie.
            SessionUtils.doAfterLogin(webView.getContext(), result -> {
                setCookieAllow(webView.getContext(), webView);
                webView.loadUrl(finalUrl, headers);
            });
        }
    }

    /**
     * From API 28, each process other than the main one gets its own WebView data directory.
     * WebView.setDataDirectorySuffix must run before that process creates any WebView, so this
     * belongs early in process start-up.
     */
    public static void webViewSetPath(Context context) {
        if(SdkVersion.available(Build.VERSION_CODES.P)) {
            try {
                String processName = MilavoUtils.getProcessName(context);

                if(!context.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        }
    }

    /**
     * Each call appends " Milavo/<release>" plus userAgentAppendString to the view's current
     * agent. A second call on the same view therefore adds the suffix again.
     */
    public static void setWebSettings(WebView webView, String userAgentAppendString) {

        WebSettings webSettings = getWebSettings(webView);

        // Network state is read once here; a view set up offline keeps preferring its cache until
        // it is configured again.
        if(MilavoUtils.checkNetworkState()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);

        // Plain views stay unzoomable; only ZoomableWebView gets pinch zoom and built-in controls.
        if(webView instanceof ZoomableWebView) {
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
        }

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        String userAgentAppendedString = webSettings.getUserAgentString() +
                " Milavo/" + CheckApkVersion.getReleaseVersion() + userAgentAppendString;
        webSettings.setUserAgentString(userAgentAppendedString);

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // From API 29 the download is queued at once. Below that, external-storage
                // permission is requested first, and a denial drops the download with no feedback.
                if(SdkVersion.available(29)) {
                    download(url, userAgent, contentDisposition, mimeType);

                } else {
                    MilavoPermission.checkPermissionExternalStorage("\ud30c\uc77c\uc744 \uc800\uc7a5\ud558\uae30 \uc704\ud55c \ud30c\uc77c \uad8c\ud55c\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.",
                        new PermissionListener() {

                            @Override
                            public void onPermissionGranted() {
                                download(url, userAgent, contentDisposition, mimeType);
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                            }
                        });
                }
            }

            private void download(String url, String userAgent, String contentDisposition, String mimeType) {
                // Only http(s) URLs are passed to DownloadManager; blob:, data: and other schemes
                // are ignored.
                if(!isHttpProtocol(url)) return;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimeType);

                // Copies the WebView's cookies and agent into the request, so downloads behind a
                // login are fetched with the same session.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("\ub2e4\uc6b4\ub85c\ub4dc \uc911...");
                // Percent-encoded file names in the header are decoded first, so guessFileName
                // yields a readable name for both the title and the saved file.
                contentDisposition = decode(contentDisposition);
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,URLUtil.guessFileName(url, contentDisposition, mimeType));

                DownloadManager dm = (DownloadManager) webView.getContext().getSystemService(Context.DOWNLOAD_SERVICE);

                dm.enqueue(request);
                MessageUtils.showToast("\ud30c\uc77c\uc744 \ub2e4\uc6b4\ub85c\ub4dc\ud569\ub2c8\ub2e4.");

                EventUtils.post(new AppEvent("actionDownloadFile", url));
            }
        });
    }

    public static void setWebSettings(WebView webView) {
        setWebSettings(webView, "");
    }

    /**
     * Zoom is on only when "zoom=true" appears anywhere in the URL; the on-screen zoom buttons are
     * always hidden.
     */
    public static void setEnableZoom(WebView webView, String url) {
        boolean isZoom = url.contains("zoom=true");

        WebSettings webSettings = getWebSettings(webView);
        webSettings.setSupportZoom(isZoom);
        webSettings.setBuiltInZoomControls(isZoom);
        webSettings.setDisplayZoomControls(false);
    }

    public static void setCookieAllow(Context context, WebView webView) {
        setCookieAllow(context, webView, true);
    }

    /**
     * Clearing must come before the remember-me cookies are set; otherwise the clear would remove
     * them too. Third-party cookies are accepted for this view in both modes.
     */
    public static void setCookieAllow(Context context, WebView webView, boolean removeOld) {
        try {
            if(removeOld) {
                clearCookies(context);
            }

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            cookieManager.setAcceptThirdPartyCookies(webView, true);

            if (removeOld) {
                cookieManager.setCookie(SessionUtils.BASE_URL, "remember-me="+SessionUtils.remember_me);
                cookieManager.setCookie(SessionUtils.serviceUrl(), "remember-me="+SessionUtils.remember_me);
            }

        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * Keeps the cookies of two fixed URLs while clearing the rest.
     */
    public static void clearCookies(Context context) {
        clearCookies(context, "https://m.pay.naver.com", "https://new-m.pay.naver.com");
    }

    /**
     * flush persists the cleared and restored cookies to storage.
     */
    public static void clearCookies(Context context, String... protectUrls) {
        CookieManager cookieManager = CookieManager.getInstance();
        removeCookies(cookieManager, protectUrls);
        cookieManager.flush();
    }

    public static void flushCookie() {
        CookieManager.getInstance().flush();
    }

    // removes all cookies but restores those of the protected urls
    @SuppressWarnings("ConstantConditions")
    private static void removeCookies(CookieManager cookieManager, String... protectUrls) {
        // Snapshots the protected URLs' cookies as "name=value" pairs split on ";". getCookie
        // returns no path, domain or expiry, so the cookies are restored with the defaults for
        // each URL.
        final Map<String, String[]> EMPTY_MAP = new HashMap<>();
        Map<String, String[]> cookies = EMPTY_MAP;

        if(!ObjectUtils.isEmpty(protectUrls)) {
            cookies = new HashMap<>();

            for(String url : protectUrls) {
                String cookieString = MilavoString.notNull(cookieManager.getCookie(url));
                cookies.put(url, cookieString.split(";"));
            }
        }

        // Everything is removed, protected URLs included, before their saved pairs are set again
        // below.
        cookieManager.removeAllCookies(null);

        if(!ObjectUtils.isEmpty(cookies)) {
            for(String key : cookies.keySet()) {
                String[] value = cookies.get(key);

                if(ObjectUtils.isEmpty(value)) {
                    continue;
                }

                // Empty pieces are skipped and the leading space left by "; " separators is
                // trimmed before each pair is set again.
                for(String cookie : value) {
                    if(!TextUtils.isEmpty(cookie)) {
                        cookieManager.setCookie(key, cookie.trim());
                    }
                }
            }
        }
    }

    /**
     * Splits at the first delimiter only. For example ("a=b=c", '=') gives ["a", "b=c"]. It
     * returns null when the delimiter is absent or str is null.
     */
    public static String[] splitByDelimiter(String str, char delimiter) {

        try {
            int delimiterIndex = str.indexOf(delimiter);

            if(delimiterIndex >= 0) {
                return new String[] {str.substring(0, delimiterIndex), str.substring(delimiterIndex + 1)};
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return null;
    }

    public static boolean isSharableUrl(String url) {
        return url.contains("/entry/Contents");
    }

    public static boolean isMilavoDomain(String url) {
        if(TextUtils.isEmpty(url)) return false;

        if(url.contains("milavo.net")) return true;
        if(url.contains("mibevik.co.kr")) return true;
        if(url.contains("mibevik.kr")) return true;

        return false;
    }

    public static boolean isMilavoResource(String url) {
        if(!isMilavoDomain(url)) return false;

        if(url.contains("/resources/")) return true;

        return false;
    }

    public static boolean isHttpProtocol(String url) {
        if(TextUtils.isEmpty(url)) return false;

        if(url.startsWith("http://") || url.startsWith("https://")) return true;

        return false;
    }

    public static String removeHttpProtocol(String url) {
        return url.replace("http:", "").replace("https:", "").replace("//", "");
    }

    public static boolean isAppScheme(String url) {
        if(TextUtils.isEmpty(url)) return false;

        if(url.startsWith("macarongapp://") || url.startsWith("app://")) return true;

        return false;
    }

    /**
     * Measures the days from the last diary date (or the account creation time) to today. With no
     * diaries and no usable creation time, today is compared with itself.
     */
    public static long getInactiveDays() {
        String nowDate = DateUtils.getNowDate();
        String lastDiaryDate = nowDate;

        RealmDiaryHelper realmDiaryHelper = RealmAs.diary();
        List<RmDiary> rmDiaries = realmDiaryHelper.getDiaries("");

        if (rmDiaries.isEmpty()) {
            if (!TextUtils.isEmpty(UserUtils.shared().user().createTime) && !UserUtils.shared().user().createTime.equals("0")) {
                lastDiaryDate = DateUtils.parseDate(UserUtils.shared().user().createTime);
            }
        } else {
            // Uses the first entry the helper returns, so its ordering decides which date counts
            // as the last.
            lastDiaryDate = rmDiaries.get(0).getDate();
        }

        long diff = DateUtils.getDuration(nowDate, lastDiaryDate);
        realmDiaryHelper.close();

        return diff;
    }

    /**
     * Returns the diary helper's count for "clsf" and 0, closing the helper before returning.
     */
    public static long getCountFillup() {
        RealmDiaryHelper realmDiaryHelper = RealmAs.diary();
        long countFillup = realmDiaryHelper.getCount("clsf", 0);
        realmDiaryHelper.close();

        return countFillup;
    }

    /**
     * java.net.URL accepts only protocols it knows, so custom app schemes throw and give an empty
     * map.
     */
    public static Map<String, String> getQueryParams(String url) {
        try {
            URL urlObject = new URL(url);
            String query = urlObject.getQuery();

            if (query == null) {
                return new HashMap<>();
            }

            String[] pairs = query.split("&");
            Map<String, String> queryParams = new HashMap<>();

            for (String pair : pairs) {
                int assign = pair.indexOf("=");
                // For "a=1&b=&c" the result is a→"1", b→null and c→null, with "c" kept undecoded
                // as its own key. A repeated key keeps its last value.
                String key = assign > 0 ? URLDecoder.decode(pair.substring(0, assign), "UTF-8") : pair;
                String value = assign > 0 && pair.length() > assign + 1 ? URLDecoder.decode(pair.substring(assign + 1), "UTF-8") : null;
                queryParams.put(key, value);
            }
            return queryParams;

        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }
}
