/*
 * Shows a web page in a WebView in one of two modes, chosen by the constructor used. In dashboard
 * mode the page comes from Server.modoo and supports swipe-to-refresh. In web mode it loads a URL
 * built from a path and can close its host activity. initView wires the WebView client, scroll
 * listener and loading overlay, then calls startView, which uses isFirstSelected to decide between
 * loading the page and scrolling to the top. The WebViewClient shows the overlay on each page
 * start, hides it on finish, rewrites links, sends non-web URLs to LaunchUtils and records
 * tracking events; ad "Show" labels it collects are resent on every onResume.
 */
package com.bellemex.milavo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentModooMilavoBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerModooCallback;
import com.bellemex.milavo.ui.ObservableWebView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;

import java.util.HashMap;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MilavoModooFragment extends TrackedFragment {
    /**
     * Assigned in dataBindingView, so every method that touches binding needs the view to have
     * been created first.
     */
    FragmentModooMilavoBinding binding;

    /**
     * Snapshot of the current macar, taken when a dashboard load starts. onResume compares against
     * it to reload after a brand or model change. It stays null until the first dashboard load, so
     * no comparison happens before then.
     */
    private DbMacar previousMacar = null;
    /**
     * True means the next startView or onSelected must load the page instead of only scrolling to
     * the top. It is set back to true on load failure, WebView error, the init event and a vehicle
     * change.
     */
    private boolean isFirstSelected = true;
    /**
     * Kept so initView can attach it again to the WebView whenever the view is recreated.
     */
    private ObservableWebView.OnScrollChangeListener listener;

    private boolean isModooWeb;
    private String modooPath;
    /**
     * Passed to LaunchUtils as the source of launched URLs and used as the prefix of ad tracking
     * labels.
     */
    private String baseFrom;
    /**
     * Keyed by the prefixed label, so repeated Show events for one label keep a single entry of
     * category, action and label.
     */
    private HashMap<String, String[]> mapAdTrackingLabels;

    /**
     * Dashboard mode: swipe refresh is enabled and no close button is shown.
     */
    public MilavoModooFragment() {
        this.isModooWeb = false;
        this.modooPath = "";
        this.baseFrom = "Modoo";
    }

    /**
     * A null path falls back to a fixed vehicles path in loadModooGarage through
     * MilavoString.notNull.
     */
    public MilavoModooFragment(String path) {
        // Web mode: refresh is disabled and the close button finishes the activity once history
        // runs out.
        this.isModooWeb = true;
        this.modooPath = path;
        this.baseFrom = "ModooWeb";
    }

    // region 이벤트 수신

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        // Activity results arrive as an array of request code, result code and Intent; any other
        // action is ignored.
        switch (event.getAction()) {
            case "actionActivityResult": {
                Object[] objects = (Object[]) event.getData();
                onActivityResult((Integer) objects[0], (Integer) objects[1], (Intent) objects[2]);
                break;
            }
            case "actionInit":
                binding.contentWebView.scrollTo(0, 0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionInit":
                try {
                    // Forcing the flag makes onSelected reload the page instead of only scrolling
                    // to the top.
                    isFirstSelected = true;
                    onSelected();
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
        }
    }

    // endregion

    // region 프래그먼트 기본 메서드
    @Override
    public int getLayoutId() {
        return R.layout.fragment_modoo_milavo;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentModooMilavoBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        binding.swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500);
        // Only dashboard mode can be pulled to refresh.
        binding.swipeRefreshLayout.setEnabled(!isModooWeb);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner stays on until the success or failed callback in loadModooGarage clears
            // it.
            binding.swipeRefreshLayout.setRefreshing(true);
            loadModooGarage();
        });

        binding.customProgressbar.progressWheel.setBarColor(MDSColor.basic().mint500);

        String path = isModooWeb ? "/ModooWeb" : "";
        HttpUtils.setWebSettings(binding.contentWebView, path);
        setWebViewClient();
        // Attaches whatever listener was stored earlier, which is null if none was set.
        binding.contentWebView.setOnScrollChangedListener(listener);
        // The overlay stays visible until onPageFinished hides it.
        showLoadingLayout();

        // A new map is made on each view creation, so labels collected by an earlier view are
        // dropped.
        mapAdTrackingLabels = new HashMap<>();

        if (isModooWeb) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeButton.setOnClickListener(v -> {
                onBackPressed();
            });
        }

        startView();
    }

    @Override
    public void onResume() {
        if (trackedBase != null) {
            // True in web mode and false otherwise; it is set before super.onResume runs.
            trackedBase.isPrevented = isModooWeb;
        }
        super.onResume();

        // Replays every remembered ad Show event on each resume, using the stored category, action
        // and label.
        if (!mapAdTrackingLabels.isEmpty()) {
            for (String key : mapAdTrackingLabels.keySet()) {
                String[] values = mapAdTrackingLabels.get(key);
                if (values == null) {
                    continue;
                }

                TrackingUtils.sendTrackedEvent(values[0], values[1], values[2]);
            }
        }

        // Moves the WebView one pixel down and back again 100 ms later, so the position is
        // unchanged but scroll changes still occur.
        binding.contentWebView.scrollBy(0, 1);
        postDelayed(() -> binding.contentWebView.scrollBy(0, -1), 100);

        if (!isModooWeb) {
            setBackgroundColor();

            // Reloads only if the dashboard has loaded once and the current vehicle now differs in
            // brand or model.
            if (previousMacar != null) {
                if (MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
                    isFirstSelected = true;
                    startView();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        previousMacar = null;
        super.onDestroy();
    }

    // view 가 없을때 재시도 횟수 제한용
    private int countRetrySelected = 0;

    @Override
    public void onSelected() {
        View view = getView();

        // With no view yet, onSelected retries every 200 ms up to ten times, about two seconds in
        // all. After that the counter resets and the call is dropped.
        if (view == null) {
            if (countRetrySelected++ < 10) {
                postDelayed(this::onSelected, 200);
            } else {
                countRetrySelected = 0;
            }
            return;
        }
        countRetrySelected = 0;

        sendTrackedScreen();

        if (isFirstSelected) {
            AnimUtils.showWithAlpha(binding.loadingMessageLayout, binding.loadingMessageLayout.getVisibility() == View.VISIBLE);
            startView();
        } else {
            // Later selections only scroll to the top.
            binding.contentWebView.scrollTo(0, 0);
        }
    }

    public void onSelectTab() {
        onSelected();
        // After the normal selection, this opens a fixed app-scheme route with baseFrom as the
        // source.
        LaunchUtils.launchUrl(context(), "", "macarongapp:///modoo/carreview/rate", baseFrom, null);
    }
    // endregion


    // region 메서드
    private void startView() {
        setBackgroundColor();

        // Web mode loads on every call, whatever the flag says.
        if (isModooWeb) {
            loadModooGarage();
            return;
        }

        try {
            if (getActivity() == null) return;

            if (isFirstSelected) {
                // The flag is cleared before loading so that a failure can set it back to true.
                isFirstSelected = false;
                loadModooGarage();
            } else {
                binding.contentWebView.scrollTo(0, 0);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void loadModooGarage() {
        if (isModooWeb) {
            // The URL is the session base URL plus modooPath, or plus the fixed default path when
            // modooPath is null.
            String uri = SessionUtils.modooUrl() + MilavoString.notNull(modooPath, "/vehicles/\uC790\uB3D9\uCC28/brands");
            // For a bike, every occurrence of the vehicle-type segment is swapped for another
            // fixed segment.
            if (MacarUtils.shared().macar().isBike()) {
                uri = uri.replace("/\uC790\uB3D9\uCC28", "/\uBAA8\uD130\uC0AC\uC774\uD074");
            }

            changeStatusBarColor(uri);
            HttpUtils.loadUrl(binding.contentWebView, Server.modoo().newUrl(uri), SessionUtils.headers());
        } else {
            // Recorded before the request so onResume can detect a later vehicle change.
            previousMacar = MacarUtils.shared().macar();

            // On failure the fragment retries after 3 s, but only while it is the current main
            // tab. Retries keep coming every 3 s while the load fails and the tab stays current.
            // An auth callback shows the overlay and reloads after 1 s.
            Server.modoo(new ServerModooCallback() {
                @Override
                public void success(String response) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void failed(String message) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    isFirstSelected = true;

                    postDelayed(() -> {
                        if (MilavoUtils.isCurrentMainTab(MilavoModooFragment.class)) {
                            loadModooGarage();
                        }
                    }, 3000);
                }

                @Override
                public void auth() {
                    if (isModooWeb) return;

                    showLoadingLayout();
                    postDelayed(() -> loadModooGarage(), 1000);
                }
            }).getDashboard(binding.contentWebView);
        }
    }

    private void setBackgroundColor() {
        // Web mode uses gray900 with a transparent overlay; dashboard mode uses the brand color
        // for both the frame and the overlay.
        int background = isModooWeb ? MDSColor.basic().gray900 : MacarUtils.shared().brandColor();

        // 로딩 배경을 제외한 웹뷰 배경은 흰색
        binding.contentWebView.setBackgroundColor(Color.WHITE);
        binding.frameLayout.setBackgroundColor(background);
        binding.loadingMessageLayout.setBackgroundColor(isModooWeb ? Color.TRANSPARENT : background);
    }

    private void changeStatusBarColor(String uri) {
        if (!isModooWeb) return;

        int color = MDSColor.basic().gray900;

        // For model pages, the brand and vehicle type are read from the URL values keyed by brands
        // and vehicles, then URL-decoded.
        if (uri.contains("/models/")) {
            String carBrand = HttpUtils.decode(ParseUtils.parseValueFromUrl(uri, "brands"));
            String modooTag = HttpUtils.decode(ParseUtils.parseValueFromUrl(uri, "vehicles"));

            if (!TextUtils.isEmpty(carBrand) && !TextUtils.isEmpty(modooTag)) {
                // The fixed literal selects CAR; any other vehicle value selects MOTORCYCLE.
                MacarType type = "자동차".equals(modooTag) ? MacarType.CAR : MacarType.MOTORCYCLE;
                String brandCode = MacarUtils.shared().brandCode(carBrand, type.standardId());
                color = MacarUtils.shared().brandColor(brandCode);
            }
        }

        // gray900 stays when the URL has no /models/ or either value is empty.
        setStatusBarColor(getActivity(), color, false);
        // The WebView background matches the status bar color.
        binding.contentWebView.setBackgroundColor(color);
    }

    public void setWebViewClient() {
        binding.contentWebView.setWebViewClient(new MilavoWebViewClient(context()) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingLayout();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                // /vehicles 로 시작하는 링크 앞에 /v4 추가
                String script = "$('a').each(function (index) {" +
                        "var href = $(this).attr('href');" +
                        "if (href == undefined) { return; }" +
                        "if (href.indexOf('/vehicles') != 0) { return; }" +
                        "$(this).attr('href', '/v4' + href);" +
                        "});";
                HttpUtils.evaluateJavascript(view, script);
                changeStatusBarColor(url);
                // Hides the progress bar and fades out the overlay after 50 ms.
                hideProgressGage();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // In dashboard mode, links under the base URL become the app-scheme webshow route
                // with the same remaining path, so they open through LaunchUtils instead of in
                // this WebView.
                if (!isModooWeb && url.startsWith(SessionUtils.modooUrl())) {
                    url = url.replace(SessionUtils.modooUrl(), "macarongapp:///modoo/webshow");
                }

                // This branch is reached only in web mode, where base-URL links stay in the
                // WebView.
                if (url.startsWith(SessionUtils.modooUrl())) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (HttpUtils.isAppScheme(url) || HttpUtils.isHttpProtocol(url)) {
                    DLog.d(MilavoModooFragment.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);

                    String appLaunchUrl = url;

                    // App-scheme modoo routes are kept as they are; all other URLs are URL-decoded
                    // so an encoded tracking payload can be matched.
                    if (!appLaunchUrl.startsWith("macarongapp:///modoo/")) {
                        appLaunchUrl = HttpUtils.decode(url);
                    }

                    // Tracking URLs are consumed and never navigated.
                    if (appLaunchUrl.contains("app://tracking:")) {
                        String[] labels = TrackingUtils.getTrackingEvent(appLaunchUrl.replace("app://tracking:", ""));
                        // Ad labels get the baseFrom prefix, so a label "Banner" in dashboard mode
                        // becomes "Modoo_Banner". Show events are also remembered for replay in
                        // onResume.
                        if (labels[0].equals("Advertisement")) {
                            String label = baseFrom + "_" + labels[2];
                            TrackingUtils.sendTrackedEvent(labels[0], labels[1], label);

                            if (labels[1].equals("Show")) {
                                mapAdTrackingLabels.put(label, new String[]{labels[0], labels[1], label});
                            }
                        } else {
                            TrackingUtils.sendTrackedEvent(labels[0], labels[1], labels[2]);
                        }

                        return true;
                    }

                    // The show-self flag is false only when the URL ends with showSelf=false.
                    LaunchUtils.launchUrl(MilavoModooFragment.this.context(), "", appLaunchUrl, baseFrom, !appLaunchUrl.endsWith("showSelf=false"), null);
                    return true;
                }
                // URLs with other schemes go to the base client.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The next selection then reloads the page.
                isFirstSelected = true;

                DLog.d(MilavoModooFragment.this.context(), "[WebView] onReceivedError: " + failingUrl + " (" + description + ")");

                // Only milavo pages, not their resources, get the bundled error page with the
                // description in its placeholder. The base URL points at html/errors so relative
                // links in the page resolve. If the asset is empty, nothing is shown or tracked.
                if (HttpUtils.isMilavoDomain(failingUrl) && !HttpUtils.isMilavoResource(failingUrl)) {

                    String data = FileUtils.stringFromAsset("modoo_error.html", "html/errors");
                    String charset = "UTF-8";

                    if (!ObjectUtils.isEmpty(data)) {
                        data = data.replace("<!-- ##ERROR## -->", "(" + description + ")");
                        String baseUrl = FileUtils.assetsPath("", "html/errors/");

                        // The page is loaded from the asset text, so a later reload reuses that
                        // content.
                        view.loadDataWithBaseURL(baseUrl, data, "text/html", charset, null);

                        Bundle params = new Bundle();
                        // The error code is sent as a string, together with the failing URL and
                        // baseFrom.
                        params.putString("code", "" + errorCode);
                        params.putString("address", failingUrl);
                        params.putString("from", baseFrom);
                        TrackingUtils.sendTrackedEvent("App", "WebView_Error", description, params);
                    }
                }

            }
        });
        binding.contentWebView.setWebChromeClient(new MilavoWebChromeClient(context(), binding.contentWebView));
    }

    /**
     * 로딩 레이아웃 보이기
     */
    public void showLoadingLayout() {
        // Alpha is reset to 1 so the overlay shows fully opaque even after a fade.
        binding.loadingMessageLayout.setVisibility(View.VISIBLE);
        binding.loadingMessageLayout.setAlpha(1f);
    }

    /**
     * 프로그레스 바 보이기
     */
    public void showProgressGage() {
        binding.toolbarBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 프로그레스 바 숨기기
     */
    public void hideProgressGage() {
        // Exceptions are logged instead of thrown, for example when the view is already gone 50 ms
        // later.
        postDelayed(() -> {
            try {
                binding.toolbarBottomLayout.setVisibility(View.GONE);
                AnimUtils.hideWithAlpha(binding.loadingMessageLayout, binding.loadingMessageLayout.getVisibility() == View.VISIBLE);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 50);
    }

    public void onBackPressed() {
        // History is used first. At the root, only web mode finishes the activity; dashboard mode
        // does nothing.
        if (binding.contentWebView.canGoBack()) {
            binding.contentWebView.goBack();
            return;
        }

        if (!isModooWeb) return;

        ActivityUtils.finish(context());
    }

    public void setOnScrollChangeListener(ObservableWebView.OnScrollChangeListener listener) {
        this.listener = listener;
        // binding must already exist when this is called.
        binding.contentWebView.setOnScrollChangedListener(listener);
    }
    // endregion

    // region 프래그먼트 CallBack

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 116 or 117 shows the overlay and reloads the page.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 116:
                case 117:
                    showLoadingLayout();
                    loadModooGarage();
                    break;
            }
        }
    }

    //endregion
}
