/*
 * Shows the current vehicle's inspection schedule web page and reloads it when schedule generation
 * finishes or a child screen reports a change. If maintenance setup is already done, onCreate
 * loads the page at once; otherwise a progress dialog stays up until an actionTodoDone event for
 * the current vehicle arrives. Failure events schedule generateTypesRetry calls with a growing
 * retry count. Every load rebuilds the URL, and a per-vehicle preference records that the page has
 * been shown so firstEnter is true on the first load of the base date only. finish() reports
 * changes to the caller and resets per-vehicle state before closing.
 */
package com.bellemex.milavo.activity.maintenance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebViewBaseActivity;
import com.bellemex.milavo.databinding.ActivityAdbridgeWebBinding;
import com.bellemex.milavo.util.AdBridgeUtils;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceTodoWebActivity extends WebViewBaseActivity {

    ActivityAdbridgeWebBinding binding;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(@NonNull MacarEvent event) {
        switch (event.getAction()) {
            case "actionTodoDone":
                // Events for other vehicles are ignored; for this one, after 2 seconds the
                // progress dialog closes and the page loads.
                if(event.getMacarId().equals(MacarUtils.shared().id())) {
                    postDelayed(() -> {
                        MessageUtils.closeProgressDialog();
                        reload();
                    }, 2000);
                }
                break;

            case "actionTodoFail":
                if(event.getMacarId().equals(MacarUtils.shared().id())) {
                    // A retry is scheduled 2 seconds later with the count plus one only while the
                    // event's count is below 10: an event with 9 schedules one with 10, an event
                    // with 10 schedules none. The toast and dialog close happen on every failure
                    // event.
                    if(event.retryCount < 10) {
                        postDelayed(
                                        () -> MacarUtils.shared().generateTypesRetry(
                                        event.getMacarId(),
                                        event.retryCount + 1,
                                        result -> { }), 2000);
                    }

                    MessageUtils.showToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
                    MessageUtils.closeProgressDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityAdbridgeWebBinding binding = (ActivityAdbridgeWebBinding) setDataBinding(R.layout.activity_adbridge_web);
        if (binding == null) return;
        this.binding = binding;

        if(!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        HttpUtils.setWebSettings(binding.contentWebView);
        HttpUtils.setCookieAllow(context(), binding.contentWebView);
        setWebViewClient(binding.contentWebView);

        // The close button goes through the overridden finish(), so a change still yields
        // RESULT_OK.
        binding.closeButton.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        // Without finished setup the page is not loaded here; the actionTodoDone handler loads it
        // later.
        if (MaintenanceUtils.isMaintenanceSetDone()) {
            reload();
        }
        else {
            MessageUtils.showProgressDialog(
                "잠시만요!", "이 차량의 점검 스케줄을 가져오는 중입니다.");
        }

    }

    private boolean checkFirstEnter() {
        // Returns true only when the seen flag for this vehicle's server id is unset and
        // DateUtils.getDuration between now and the vehicle's base date is 0; once the flag is set
        // it is always false.
        boolean result = Prefs.getBoolean("show_inspection_schedule_view_" + MacarUtils.shared().serverId());
        if (result) return false;

        String mBaseData = MacarUtils.shared().macar().baseDate();
        long day = DateUtils.getDuration(DateUtils.getNowDate(), mBaseData);
        return day == 0;
    }

    private void loadMaintenanceTodo() {
        try {
            // The fixed inspection path is added to the service URL with the vehicle's server id,
            // the firstEnter flag and a timestamp t that changes on every load.
            actionUrl = SessionUtils.serviceUrl() + "/inspection/inspectionScheduleView";
            actionUrl = HttpUtils.urlAddingParams(actionUrl,
                "macarId=" + MacarUtils.shared().serverId(),
                "firstEnter=" + checkFirstEnter(),
                "t=" + DateUtils.getNowTimestamp());

            try {
                HttpUtils.setCookieAllow(context(), binding.contentWebView);
                HttpUtils.loadUrl(binding.contentWebView, actionUrl, SessionUtils.headers());
                // Set only after loadUrl returns without throwing, so the next load sends
                // firstEnter=false.
                Prefs.putBoolean("show_inspection_schedule_view_" + MacarUtils.shared().serverId(), true);
            }
            catch (Exception e) {
                // A load failure and, in the outer catch, a URL-building failure are both logged
                // and close the screen through the overridden finish().
                DLog.logExceptionToCrashlytics(e);
                finish();
            }
        }
        catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            finish();
        }
    }

    private void checkAndReload() {
        // Shows the loading overlay, then reloads the page 3 seconds later.
        AnimUtils.showWithAlpha(binding.loadingMessageLayout,
            binding.loadingMessageLayout.getVisibility() == View.VISIBLE);

        postDelayed(this::reload, 3000);
    }

    public void showProgressGage() { }

    public void hideProgressGage() {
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
    protected void reload() {
        loadMaintenanceTodo();
    }

    @Override
    public void finish() {
        // Only when a child screen reported a change is RESULT_OK returned with modify=true;
        // otherwise the result set earlier, if any, stands.
        if(isChanged) {
            setResult(RESULT_OK, new Intent().putExtra("modify", true));
        }
        Prefs.putBoolean("new_todo_change_" + MacarUtils.shared().id(), false);
        // Clears the WebView's in-memory cache but keeps disk files, since clearCache is called
        // with false.
        binding.contentWebView.clearCache(false);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // For these codes a RESULT_OK marks the content changed, reloads after the overlay
            // delay and shows the returned "message" extra in a snackbar.
            case 101:
            case 104:
            case 304:
                if(resultCode == RESULT_OK) {
                    isChanged = true;

                    AnimUtils.showWithAlpha(binding.loadingMessageLayout, false);
                    checkAndReload();

                    String message = data.getStringExtra("message");
                    MessageUtils.showSnackbar(binding.contentWebView, message);
                }
                break;

            // Code 103 reloads the same way, then calls showFeedback instead of showing a message.
            case 103:
                if(resultCode == RESULT_OK) {
                    isChanged = true;

                    checkAndReload();
                    showFeedback();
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
                DLog.d(MaintenanceTodoWebActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + inputUrl);
                // URLs starting with the value HttpUtils.getHost returns for the schedule URL stay
                // in the WebView; others are decoded and offered to AdBridgeUtils, then to the
                // base client.
                String actionHost = HttpUtils.getHost(actionUrl);
                if(inputUrl.startsWith(actionHost)) {
                    return false;
                }

                String decode = HttpUtils.decode(inputUrl);
                boolean overrideUrlLoading = AdBridgeUtils.shared().shouldOverrideUrlLoading(MaintenanceTodoWebActivity.this.context(), webView, decode);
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
                // Progress below 100 calls the empty showProgressGage; exactly 100 hides the
                // loading overlay after 500 ms.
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
