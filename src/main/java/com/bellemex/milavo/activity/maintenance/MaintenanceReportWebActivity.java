/*
 * Shows a maintenance report web page for one diary record and, on an ordinary close, may open a
 * service-rating screen. onCreate reads diaryId and reservationId from the intent or saved state.
 * loadMaintenanceReport finds the diary in Realm, picks the page path from remote config by the
 * diary's category, builds the full URL and loads it with session headers. If no reservationId is
 * known, it is fetched from the server in the background while the page loads. finish() routes
 * through finishAndShowServiceRating, and paths that must not prompt (missing data, load errors,
 * the actionFinish event) call super.finish() directly.
 */
package com.bellemex.milavo.activity.maintenance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebViewBaseActivity;
import com.bellemex.milavo.databinding.ActivityAdbridgeWebBinding;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.remote.RcMaintenanceReportInfo;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.util.AdBridgeUtils;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceReportWebActivity extends WebViewBaseActivity {

    ActivityAdbridgeWebBinding binding;

    /**
     * Set from the launching intent on first creation and from the saved bundle after recreation;
     * a missing extra leaves null, which the TextUtils.isEmpty checks treat like empty.
     */
    private String diaryId = "";
    private String reservationId = "";

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(@NonNull AppEvent event) {
        switch (event.getAction()) {
            // Only an actionFinish whose data is exactly "MaintenanceReport" closes the screen,
            // with RESULT_OK, and it uses super.finish() so no rating lookup runs.
            case "actionFinish":
                if (event.getData() != null && "MaintenanceReport".equals(event.getData())) {
                    setResult(RESULT_OK, null);
                    super.finish();
                }
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(@NonNull MacarEvent event) {
        switch (event.getAction()) {
            case "actionInit":
                // Shows the loading overlay before the reload; a failure in the animation is only
                // logged so the reload still happens.
                try {
                    AnimUtils.showWithAlpha(binding.loadingMessageLayout, binding.loadingMessageLayout.getVisibility() == View.VISIBLE);
                }
                catch (Exception exception) {
                    DLog.printStackTrace(exception);
                }

                loadMaintenanceReport();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the binding cannot be created, onCreate returns early, no page is loaded and the
        // binding field stays null.
        ActivityAdbridgeWebBinding binding = (ActivityAdbridgeWebBinding) setDataBinding(R.layout.activity_adbridge_web);
        if (binding == null) return;
        this.binding = binding;

        // When a white status bar cannot be set, a gray300 status color at 0.2 is used instead.
        if(!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        HttpUtils.setWebSettings(binding.contentWebView);
        HttpUtils.setCookieAllow(context(), binding.contentWebView);
        setWebViewClient(binding.contentWebView);

        if(savedInstanceState == null) {
            diaryId = intent().getStringExtra("diaryId");
            reservationId = intent().getStringExtra("reservationId");
        }
        else {
            diaryId = savedInstanceState.getString("diaryId");
            reservationId = savedInstanceState.getString("reservationId");
        }

        // The close button is hidden, so the user leaves through the back key or page navigation.
        binding.closeButton.setVisibility(View.GONE);
        loadMaintenanceReport();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("diaryId", diaryId);
        outState.putString("reservationId", reservationId);
    }

    @Override
    public void onResume() {
        super.onResume();
        MilavoUtils.hideSoftKeyboard(binding.contentWebView);
    }

    private void loadMaintenanceReport() {
        try {
            // A diary that cannot be found closes the screen through super.finish(), skipping the
            // rating lookup.
            final DbDiary diary = RealmAs.diary(realm).getDiaryAsPojo(diaryId);
            if(diary == null) {
                super.finish();
                return;
            }

            // The lookup is asynchronous: the page loads without waiting, and reservationId stays
            // empty until the callback sets it.
            if(TextUtils.isEmpty(reservationId)) {
                getReservationFromServer("" + diary.sid);
            }

            // A missing config entry for the category, or an empty path, closes the screen without
            // loading anything.
            RcMaintenanceReportInfo info = RcMaintenanceReportInfo.getMaintenanceReportInfo(diary.cate);
            if(info != null && !TextUtils.isEmpty(info.getPath())) {
                actionUrl = info.getPath();
            }
            else {
                super.finish();
                return;
            }

            // url 셋팅
            if(!HttpUtils.isHttpProtocol(actionUrl)) {
                // A relative path gets the service base URL in front; a value HttpUtils already
                // treats as an http URL is kept as is.
                actionUrl = SessionUtils.serviceUrl() + actionUrl;
            }

            // The diary's server id (sid), not the local diaryId, is sent as the diaryId query
            // parameter, then the vehicle parameters from MacarUtils are added.
            actionUrl = HttpUtils.urlAddingParams(actionUrl, "diaryId=" + diary.sid);
            actionUrl = MacarUtils.shared().urlAddingMacarParams(actionUrl);
            // 헤더 포함하여 로드
            HttpUtils.loadUrl(binding.contentWebView, actionUrl, SessionUtils.headers());
        }
        catch (Exception e) {
            // Any failure while building or loading the URL is logged and closes the screen
            // without the rating lookup.
            DLog.logExceptionToCrashlytics(e);
            super.finish();
        }
    }

    private void getReservationFromServer(String diaryServerId) {
        Server.reservation(new ServerReservationCallback() {
            @Override
            public void setReservation(McReservation reservation) {
                // Only stores the id as text; the page is not reloaded when it arrives.
                reservationId = "" + reservation.serverId;
            }

            @Override
            public void auth() {
                // The auth callback issues the same lookup again with the same diary server id.
                getReservationFromServer(diaryServerId);
            }
        }).getReservationInDiary(diaryServerId);
    }

    /**
     * Left empty, so progress below 100 changes nothing on screen.
     */
    public void showProgressGage() { }

    public void hideProgressGage() {
        // Hides the loading overlay 500 ms after the page reports full progress; animation errors
        // are only logged.
        postDelayed(() -> {
            try {
                AnimUtils.hideWithAlpha(binding.loadingMessageLayout, binding.loadingMessageLayout.getVisibility() == View.VISIBLE);
            }
            catch (Exception exception) {
                DLog.printStackTrace(exception);
            }
        }, 500);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only with no history left does it close with
        // RESULT_CANCELED, which still goes through the rating lookup.
        if(binding.contentWebView.canGoBack()) {
            binding.contentWebView.goBack();
        }
        else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Every ordinary close with a reservation id goes through the rating lookup. Paths that must not prompt call
     * super.finish() directly.
     */
    @Override
    public void finish() {
        finishAndShowServiceRating();
    }

    private void finishAndShowServiceRating() {
        // With no reservation id, whether never given or not yet returned by the lookup, the
        // screen closes without any server call.
        if(TextUtils.isEmpty(reservationId)) {
            super.finish();
            return;
        }

        // The feed request is sent and super.finish() runs straight after it, so the callback
        // arrives after closing and launches from this activity's context.
        Server.social(new ServerSocialCallback() {
            @Override
            public void setFeedList(List<McFeed> list) {
                // The rating deep link opens only when the reservation has no feeds (null or empty
                // list), carrying reservationId and mode=rating.
                if(ObjectUtils.isEmpty(list)) {

                    String nextUrl = HttpUtils.urlAddingParams(
                        "macarongapp:///launch/ServiceRating",
                        "reservationId=" + reservationId,
                        "mode=rating");
                    LaunchUtils.launchUrl(MaintenanceReportWebActivity.this.context(), "", nextUrl, launchFrom, null);
                }
            }

            @Override
            public void success(String data) {
                // Parses the raw JSON response into a feed list and hands it to setFeedList.
                setFeedList(JsonSafeUtils.readValue(data, new TypeToken<List<McFeed>>(){}));
            }
        }).getFeedsByReservationId(reservationId);

        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For these request codes a RESULT_OK marks the content changed, shows the overlay and
        // reloads the report one second later; any other code or result is ignored here.
        switch (requestCode) {
            case 101:
            case 104:
            case 122:
            case 304:
                if (resultCode == RESULT_OK) {
                    isChanged = true;

                    AnimUtils.showWithAlpha(binding.loadingMessageLayout, false);
                    postDelayed(this::loadMaintenanceReport, 1000);
                }
                break;
        }
    }

    @NonNull
    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(context()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String inputUrl) {
                DLog.d(MaintenanceReportWebActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + inputUrl);
                // URLs starting with the value HttpUtils.getHost returns for the report URL stay
                // in the WebView; others are decoded and offered to AdBridgeUtils, then to the
                // base client.
                String actionHost = HttpUtils.getHost(actionUrl);
                if(inputUrl.startsWith(actionHost)) {
                    return false;
                }

                String decode = HttpUtils.decode(inputUrl);
                boolean overrideUrlLoading = AdBridgeUtils.shared().shouldOverrideUrlLoading(MaintenanceReportWebActivity.this.context(), webView, decode);
                if (overrideUrlLoading) { return true; }

                return super.shouldOverrideUrlLoading(webView, decode);
            }
        };
    }

    @NonNull
    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), binding.contentWebView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 100 calls the empty showProgressGage; exactly 100 schedules
                // hiding the overlay.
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
        };
    }
}
