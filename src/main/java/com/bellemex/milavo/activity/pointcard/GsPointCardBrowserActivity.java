/*
 * Runs a point-card linking flow in a web view, then links the signed-in user to that card on the
 * server. onCreate picks the card type through setPointCardType and styles the screen from intent
 * extras. It then installs the web clients and, shortly after, asks the card's server helper to
 * start certification in the web view. A page load reaching /cert-success calls completed, which
 * builds a hidden result view, shows a bridging indicator, and starts a 10-second failure timer
 * and syncCardUser. A successful sync and the timer each check the shared syncUserFailureTimer
 * field, so whichever acts first disables the other.
 */
package com.bellemex.milavo.activity.pointcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McCardUser;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ObservableWebView;
import com.bellemex.milavo.ui.component.BridgeIndicatorView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.PointCardType;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Timer;
import java.util.TimerTask;

import net.milavo.android.mds.foundation.color.MDSColor;

public class GsPointCardBrowserActivity extends TrackedActivity {

    @BindView(R.id.back_button)
    ImageButton mBtnClose;
    @BindView(R.id.done_button)
    Button      mBtnDone;

    @BindView(R.id.footer_layout) RelativeLayout mFooter;
    @BindView(R.id.footer_background) RelativeLayout mFooterBackground;

    @BindView(R.id.header_layout) LinearLayout mHeader;

    @BindView(R.id.webView) ObservableWebView contentWebView;

    @BindView(R.id.frame_layout) RelativeLayout mFrame;
    @BindView(R.id.progress_layout) LinearLayout mProgressLayout;

    /**
     * Start URL, title and background colour; title and color are replaced from intent extras in
     * onCreate, and the colour is parsed for three backgrounds.
     */
    String title = "", startUrl = "", color = "#ff000000";
    protected BridgeIndicatorView mBridgeIndicator;
    /**
     * Ad inventory item for the completion event, filled by updateEvent's callback; while null,
     * completed skips the ad area and notification, and finishing drops the event warning line.
     */
    protected McInventoryItem eventItem = null;
    /**
     * Lets hideProgressGage fade the overlay only once per load, however many 100% progress
     * reports arrive.
     */
    protected boolean isProgressing = true;
    /**
     * Set by the first completed call so repeated /cert-success loads don't inflate a second
     * result view or start another sync.
     */
    protected boolean isCompleted = false;
    protected PointCardType cardType = PointCardType.GS;


    /**
     * Non-null only from completed until a successful sync, the timeout or finish; syncCardUser
     * and the timer both test it to decide which outcome still applies.
     */
    protected Timer syncUserFailureTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isWindowFeatureNoTitle = true;
        super.onCreate(savedInstanceState);

        // Must run first because startUrl, tracking names, result layouts and preference keys all
        // depend on cardType.
        setPointCardType();
        if (TextUtils.isEmpty(startUrl = cardType.path() + "/terms")) {
            finish();
            return;
        }

        showSliding = true;
        setContentView(R.layout.activity_guide_browser);

        setStatusBarColor(this, Color.WHITE);

        // Missing extras fall back to these defaults, so without a color extra the frame, progress
        // and footer backgrounds are opaque white.
        title = MilavoString.notNull(intent().getStringExtra("title"), "주유내역 자동 입력 연동");
        color = MilavoString.notNull(intent().getStringExtra("color"), "#ffffffff");

        mFrame.setBackgroundColor(ParseUtils.parseColor(color));

        mProgressLayout.setBackgroundColor(ParseUtils.parseColor(color));

        mFooterBackground.setBackgroundColor(ParseUtils.parseColor(color));

        // Cookies are cleared before the web settings are applied, so certification starts without
        // a previous session's cookies.
        HttpUtils.clearCookies(context());
        HttpUtils.setWebSettings(contentWebView);

        setWebViewClient();

        // Until completion both buttons lead to finishing's confirmation dialog; completed later
        // rebinds them to the result view's next button.
        mBtnDone.setOnClickListener(v -> finishing());
        // Back walks the web history first, so the confirmation only appears when there is no page
        // left to return to.
        mBtnClose.setOnClickListener(v -> {
            if (contentWebView.canGoBack()) contentWebView.goBack();
            else
                finishing();
        });

        // The overlay is shown before loading; onProgressChanged hides it when a page reaches 100.
        showProgressGage();
        postLoadContents();

        // Notification
        updateEvent();
    }

    /**
     * Hook for subclasses: the base keeps the default card type, and an override can set another
     * one before anything reads cardType.
     */
    protected void setPointCardType() {
        cardType = PointCardType.GS;
    }

    /**
     * Schedules loadContents 10 ms later via postDelayed rather than running it inside onCreate
     * itself.
     */
    protected void postLoadContents() {
        postDelayed(this::loadContents, 10);
    }

    /**
     * Fetches the GUIDE inventory, then looks up the item for this card type's ad-completed code;
     * a failed fetch runs the same lookup through success(""), so eventItem may be null
     * afterwards.
     */
    protected void updateEvent() {
        // Notification
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String oid) {
                eventItem = CommercialUtils.getInventoryItem(InventoryType.GUIDE, cardType.adCompletedCode());
            }

            @Override
            public void failed(String oid) {
                success("");
            }
        }).getInventory(InventoryType.GUIDE);
    }

    /**
     * Hands the terms URL and the web view to the card's server helper, which drives the
     * certification pages.
     */
    protected void loadContents() {
        Server.card(cardType).beginCertification(startUrl, contentWebView);
    }

    public void setWebViewClient() {
        contentWebView.setWebViewClient(new MilavoWebViewClient(context()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Each load makes the view visible after half a second, which also undoes the GONE
                // set in onReceivedError.
                postDelayed(() -> view.setVisibility(View.VISIBLE), 500);

                // A blank page means the flow could not load, so the user sees a retry-later toast
                // and the screen closes.
                if (url.equals("about:blank")) {
                    MessageUtils.popupToast("잠시 후 다시 시도해 주세요.");
                    finish();
                }

                // Clearing history on success and result pages keeps back from returning into
                // finished certification steps.
                if (url.contains("/cert-success")) {
                    contentWebView.clearHistory();
                    completed();
                }

                if (url.contains("/cert-result")) {
                    contentWebView.clearHistory();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // shouldInterceptRequest runs off the UI thread, which is why trackingUrls posts
                // its work to the UI thread.
                trackingUrls(url);

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Certification and terms pages are reloaded through HttpUtils.loadUrl with
                // session headers; returning true stops the web view from also loading them
                // itself.
                if (url.contains("/cert-result") || url.contains("/cert-fail") || url.contains("/cert-success") || url.endsWith("/terms") || url.contains("/simpleCert_mobile/kmcisApp01_m1.jsp") ) {
                    DLog.d(context(), "[WebView] shouldOverrideUrlLoading: " + url);
                    HttpUtils.loadUrl(contentWebView, url, SessionUtils.headers());
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a cache miss the page is hidden and the view steps back once; with no history
                // it falls through to the default error handling.
                if (description.contains("ERR_CACHE_MISS")) {
                    view.setVisibility(View.GONE);
                    if (view.canGoBack()) {
                        view.goBack();
                        return;
                    }
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        contentWebView.setWebChromeClient(new MilavoWebChromeClient(context(), contentWebView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Any progress below 100 re-shows the overlay, so each new navigation brings it
                // back.
                if (progress < 100) {
                    showProgressGage();
                }
                else if (progress == 100) {
                    hideProgressGage();
                }

                super.onProgressChanged(view, progress);
            }
        });

        // Passes scrollY, white and the factor 0.4 to ScrollUtils so the header background follows
        // the page's scroll position.
        contentWebView.setOnScrollChangedListener((scrollView, scrollX, scrollY, oldScrollX, oldScrollY) ->
                ScrollUtils.changeBackgroundColor(mHeader, scrollY, Color.WHITE, 0.4));
    }

    public void showProgressGage() {
        isProgressing = true;
        mProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early if already hidden; otherwise restores full web view opacity at once and fades
     * the overlay after 400 ms, logging rather than throwing if that fails.
     */
    public void hideProgressGage() {
        if (!isProgressing) return;

        contentWebView.setAlpha(1);
        isProgressing = false;

        postDelayed(() -> {
            try {
                AnimUtils.hideWithAlpha(mProgressLayout, true);
            } catch (Exception ex) {
                DLog.printStackTrace(ex);
            }
        }, 400);
    }

    /**
     * Builds the result screen hidden, rewires navigation to it, records completion and starts the
     * user sync under a 10-second timer; the result view is revealed only by a successful sync or
     * by confirming the failure dialog.
     */
    public void completed() {
        if (isCompleted) return;

        isCompleted = true;

        // The default card type has its own result layout; every other card type shares the
        // alternate one.
        final View resultView = getLayoutInflater().inflate(cardType == PointCardType.GS ? R.layout.layout_guide_gspoint_cert_result : R.layout.layout_guide_hdpoint_cert_result, mFrame, false);

        if (eventItem != null) {
            final TextView adTitleLabel = resultView.findViewById(R.id.ad_title_label);
            final TextView adDescLabel = resultView.findViewById(R.id.ad_desc_label);

            resultView.findViewById(R.id.ad_layout).setVisibility(View.VISIBLE);

            updateEventLabel(adTitleLabel, adDescLabel);

            // Schedules a local notification for the event item and, only if that succeeds, posts
            // an actionNotification event.
            NotificationUtils.setLocalNotificationByAd(RealmAs.noti(realm), eventItem, (success) -> {
                if (success)
                    EventUtils.post(new AppEvent("actionNotification", null));
            });
        }

        Button nextBtn = resultView.findViewById(R.id.next_button);
        // Both result buttons finish with RESULT_OK, the only places this activity sets a result.
        nextBtn.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });

        ImageButton closeBtn = resultView.findViewById(R.id.close_button);
        closeBtn.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });

        mFrame.addView(resultView);
        resultView.setVisibility(View.GONE);

        // After completion, back, close and done all act like next, so leaving no longer asks for
        // confirmation.
        mBtnClose.setOnClickListener(v -> nextBtn.performClick());
        mBtnDone.setOnClickListener(v -> nextBtn.performClick());

        Prefs.putBoolean("hidden_autoinput_guide", true);

        TrackingUtils.Interconnect.eventDone(cardType.name(), launchFrom);

        mBridgeIndicator = new BridgeIndicatorView(context());

        if (cardType == PointCardType.GS)
            mBridgeIndicator.setData(ImageUtils.drawable(R.drawable.img_gs_loading), "GS&포인트를\n연동하는 중입니다.");
        else
            mBridgeIndicator.setData(ImageUtils.drawable(R.drawable.img_hd_loading), "현대오일뱅크 포인트를\n연동하는 중입니다.");

        mBridgeIndicator.setImageSize(180, 60);
        mBridgeIndicator.setProgressColor(MDSColor.basic().blue500);
        mBridgeIndicator.setBackgroundColor(MDSColor.basic().gray200);

        mBridgeIndicator.show();

        // Show the failure dialog if the user sync has not finished within 10 seconds
        syncUserFailureTimer = new Timer();
        // TimerTask runs on the Timer's own thread, so the work is posted back; the null check
        // there means the dialog shows only if a successful sync hasn't already stopped the timer.
        syncUserFailureTimer.schedule(new TimerTask() {
            public void run() {
                try {
                    postDelayed(() -> {
                        if (syncUserFailureTimer == null) return;
                        syncUserFailureTimer = null;
                        showFailureDialog(resultView);
                    }, 0);
                } catch (Exception ex) {
                    DLog.printStackTrace(ex);
                }
            }
        }, 10 * 1000);

        // First attempt runs immediately; with instant failures, retries follow at 3, 6 and 9
        // seconds before the 10-second timeout ends them.
        syncCardUser(resultView);
    }

    /**
     * Shows each label only when the event item has non-empty text for it and hides it otherwise,
     * including when eventItem is null.
     */
    public void updateEventLabel(TextView titleLabel, TextView descLabel) {
        String title = (eventItem == null || TextUtils.isEmpty(eventItem.getTitle()) ? null : eventItem.getTitle());
        String desc = (eventItem == null || TextUtils.isEmpty(eventItem.getDescription()) ? null : eventItem.getDescription());

        if (!TextUtils.isEmpty(title)) {
            titleLabel.setText(title);
            titleLabel.setVisibility(View.VISIBLE);
        } else
            titleLabel.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(desc)) {
            descLabel.setText(desc);
            descLabel.setVisibility(View.VISIBLE);
        } else
            descLabel.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the field is already null, so finish can call it whether or not completion
     * ever happened.
     */
    protected void stopSyncUserFailureTimer() {
        if (syncUserFailureTimer != null) {
            syncUserFailureTimer.cancel();
            syncUserFailureTimer = null;
        }
    }

    /**
     * Asks the card's server helper to initialise the user; success reveals the result view,
     * stores the default car and point-card flag, and sends the car's server id to the card user.
     */
    public void syncCardUser(View resultView) {
        BooleanCallback callback = success -> {
            if (success) {
                try {
                    // A null timer means the timeout already showed the failure dialog, so a late
                    // success changes nothing.
                    if (syncUserFailureTimer != null) {
                        stopSyncUserFailureTimer();

                        AnimUtils.showWithAlpha(resultView, false);

                        if (mBridgeIndicator != null) {
                            mBridgeIndicator.hide();
                        }

                        // 자동입력 기본 차량 설정
                        DbMacar defCar = MacarUtils.shared().selectedCarForPointCard(cardType);

                        // Without a selected car no car id is stored and the user patch below is
                        // skipped, but the point-card flag is still set.
                        if (defCar != null)
                            Prefs.putString(cardType.prefKeyAutoInputSelectedMacarId(), defCar.oid);

                        Prefs.putBoolean(cardType.prefKeyPointCardCheck(), true);

                        McCardUser user = PointCardUtils.user(cardType);

                        if (user != null && defCar != null) {
                            user.setDefaultMacarServerId(defCar.sid);

                            Server.card(cardType).patchUser(user);
                        }
                    }
                } catch (Exception ex) {
                    DLog.printStackTrace(ex);
                }
            } else {
                try {
                    // Retry until the failure timer fires
                    if (syncUserFailureTimer != null) {
                        // Retries are scheduled only while the timer is pending, so the loop stops
                        // once the timeout fires or finish cancels it.
                        postDelayed(() -> syncCardUser(resultView), 3000);
                    }
                } catch (Exception ex) {
                    DLog.printStackTrace(ex);
                }
            }
        };

        Server.card(cardType).initUser(callback);
    }

    /**
     * Maps certification page URL fragments to tracking events; the first matching fragment wins
     * and URLs matching none are ignored.
     */
    public void trackingUrls(final String url) {
        if (TextUtils.isEmpty(url)) return;

        Runnable job = () -> {
            try {
                if (url.contains("/cert-begin")) { // 약관 동의
                    TrackingUtils.Interconnect.eventAgree(cardType.name(), launchFrom);
                } else if (url.contains("/kmcisHp00.jsp")) { // 시도
                    contentWebView.clearHistory();
                    TrackingUtils.Interconnect.eventTryAuth(cardType.name(), launchFrom);
                } else if (url.contains("/kmcisApp03.jsp")) { // APP인증
                    TrackingUtils.Interconnect.eventAuthApp(cardType.name(), launchFrom);
                } else if (url.contains("/kmcisSms05.jsp")) { // SMS인증
                    TrackingUtils.Interconnect.eventAuthSms(cardType.name(), launchFrom);
                } else if (url.contains("/cert-fail")) { // 실패
                    contentWebView.clearHistory();
                    TrackingUtils.Interconnect.eventFail(cardType.name(), launchFrom);
                }
            } catch (Exception ex) {
                DLog.logExceptionToCrashlytics(ex);
            }
        };

        // The new thread only posts the job to the UI thread, where clearHistory on the web view
        // can run.
        new Thread(() -> runOnUiThread(job)).start();
    }

    @Override
    public void onBackPressed() {
        // System back follows the close button's path: web history, then confirmation, or after
        // completion the next button.
        mBtnClose.performClick();
    }
    
    /**
     * The event warning appears only when eventItem is set; the cancel event is tracked only on
     * confirmation, the incomplete-dialog event every time it is shown.
     */
    public void finishing() {

        MessageUtils.showCancelDialog(context( )
                , "아직 연동이\n완료되지 않았습니다."
                , "주유내역 자동 입력 연동을\n종료하시겠습니까?" + (eventItem != null ? "\n\n※ 연동을 완료하지 않으면, 이벤트 대상에서 제외됩니다." : ""), R.string.label_button_exit, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        TrackingUtils.Interconnect.eventCancel(cardType.name(), launchFrom);

                        dialog.dismiss();
                        GsPointCardBrowserActivity.this.finish();
                    }
                });

        TrackingUtils.Interconnect.eventShowIncomplete(cardType.name(), launchFrom);
    }

    /**
     * Reached only from the timer; confirming still reveals the result view so the user can leave
     * through its buttons.
     */
    public void showFailureDialog(final View resultView) {

        MessageUtils.showOkDialog(context()
                , "사용자 정보"
                , "사용자 정보 동기화를 실패하였습니다."
                , new MilavoButtonCallback(){
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        try {
                            if (mBridgeIndicator != null)
                                mBridgeIndicator.hide();

                            AnimUtils.showWithAlpha(resultView, false);

                            dialog.dismiss();
                        } catch (Exception ex) {
                            DLog.printStackTrace(ex);
                        }
                    }
                });

        TrackingUtils.Interconnect.eventShowIncomplete(cardType.name(), launchFrom);
    }

    @Override
    public void finish() {
        // clearCache(false) clears the in-memory cache but keeps disk files; stopping the timer
        // keeps it from showing a dialog after finishing.
        contentWebView.clearCache(false);
        stopSyncUserFailureTimer();
        super.finish();
    }
}
