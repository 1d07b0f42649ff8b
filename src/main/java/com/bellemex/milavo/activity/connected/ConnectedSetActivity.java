/*
 * Screen that links the current car to a connected-car service, unlinks it, or changes the options
 * that depend on the link. On create it reads the "from" extra, which is passed to every tracking
 * event, loads the current car, and draws either the connected settings panel or the not-connected
 * guide from the stored connection flag. Tapping send swaps the guide for a WebView that runs the
 * authorization pages. Its client watches URLs for success and failure markers, and success leads
 * to a server call that stores the link flags and redraws the connected panel. Unlinking, fetching
 * settings and toggling notifications each go through a Server.connectCar callback, and auth()
 * answers are retried after one second.
 */
package com.bellemex.milavo.activity.connected;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McConnectedSetting;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerConnectedCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.SdkVersion;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

public class ConnectedSetActivity extends TrackedActivity {

    /**
     * Car being configured, taken from MacarUtils in init; every ConnectedCarUtils flag and every
     * server call on this screen is made against it.
     */
    private DbMacar macar;

    @BindView(R.id.fragment_top_bar) FrameLayout fragmentTopBar;
    @BindView(R.id.top_container) RelativeLayout topContainer;
    @BindView(R.id.frame_no_connect) FrameLayout frameNoConnect;
    @BindView(R.id.linear_connect) LinearLayout linearConnect;
    @BindView(R.id.webview) WebView contentWebView;
    @BindView(R.id.progress_seek) SeekBar progressSeek;
    @BindView(R.id.linear_connect_container) LinearLayout linearConnectContainer;
    @BindView(R.id.linear_container) View linearContainer;
    @BindView(R.id.linear_delete) RelativeLayout linearDelete;

    // toolbar
    @BindView(R.id.text_top_title) TextView textTopTitle;

    // no connect -> image
    @BindView(R.id.image_state) ImageView imageState;

    // no connect -> text
    @BindView(R.id.text_title) TextView textTitle;
    @BindView(R.id.text_sub_title) TextView textSubTitle;
    @BindView(R.id.text_bottom_title) TextView textBottomTitle;
    @BindView(R.id.text_bottom_sub_title) TextView textBottomSubTitle;

    // no connect -> button
    @BindView(R.id.btn_send) Button btnSend;

    // no connect -> label
    @BindView(R.id.label1) TextView label1;
    @BindView(R.id.label2) TextView label2;
    @BindView(R.id.label3) TextView label3;
    @BindView(R.id.label4) TextView label4;

    // connect -> linear_close
    @BindView(R.id.linear_close) LinearLayout linearClose;

    // connect -> close button
    @BindView(R.id.close_button) ImageButton closeButton;

    // connect -> card logo
    @BindView(R.id.card_logo_image) ImageView cardLogoImage;

    // connect -> label
    @BindView(R.id.title_label) TextView titleLabel;
    @BindView(R.id.text_contents_title) TextView textContentsTitle;
    @BindView(R.id.card_title_label) TextView cardTitleLabel;

    // connect -> checkbox
    @BindView(R.id.check) CheckBox check;
    @BindView(R.id.check2) CheckBox check2;

    // connect -> alarm layout, notification check
    @BindView(R.id.alarm_layout) RelativeLayout alarmLayout;
    @BindView(R.id.title_notification_label) TextView titleNotificationLabel;
    @BindView(R.id.check_notification) CheckBox checkNotification;

    // connect -> distance layout
    @BindView(R.id.distance_layout) RelativeLayout distanceLayout;
    @BindView(R.id.distance_title) TextView distanceTitle;
    @BindView(R.id.check_distance) CheckBox checkDistance;

    /**
     * Created in setWebViewClient; it drives progressSeek from the page load progress.
     */
    private MilavoWebChromeClient chromeClient;
    /**
     * Source tag from the "from" intent extra; it stays an empty string when the extra is absent,
     * so tracking calls never receive null.
     */
    private String from = "";

    @SuppressWarnings("unused")
    @OnClick({R.id.close_button, R.id.linear_delete, R.id.linear_delete2, R.id.btn_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // The attempt is logged before the guide fades out and the authorization page
                // starts loading.
                TrackingUtils.ConnectedCar.eventTry(from, false);
                connectWebView();
                break;
            case R.id.close_button:
                onBackPressed();
                break;
            case R.id.linear_delete:
            case R.id.linear_delete2:
                // Both delete rows share one confirmation; only OK calls setHyundaiDel, and Cancel
                // just closes the dialog.
                new MilavoDialog.Builder(context())
                        .content(R.string.dialog_hyundai_del)
                        .positiveText(R.string.label_button_ok)
                        .negativeText(R.string.label_button_cancel)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                setHyundaiDel();
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {

                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_setting);

        init();
    }

    @Override
    public void onDestroy() {
        // Posted before super.onDestroy on every exit, whether the user linked, unlinked or only
        // changed options, so listeners can reload connected-car state.
        EventUtils.post(new AppEvent("actionUpdateConnected", null));
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A visible WebView means the authorization flow is still in progress, so back asks first;
        // OK logs a cancel and finishes, Cancel leaves the flow as it is.
        if (contentWebView.isShown()) {
            TrackingUtils.ConnectedCar.eventShowIncomplete(from);
            new MilavoDialog.Builder(context())
                    .content(R.string.dialog_hyundai_back)
                    .positiveText(R.string.label_button_ok)
                    .negativeText(R.string.label_button_cancel)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            TrackingUtils.ConnectedCar.eventCancel(from, false);
                            ConnectedSetActivity.this.finish();
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {

                        }
                    })
                    .show();
        } else {
            // Plain close is logged only when the car is not linked, so leaving the connected
            // panel records nothing.
            if (!ConnectedCarUtils.isConnectedCar(macar)) {
                TrackingUtils.ConnectedCar.eventClose(from, false);
            }
            finish();
        }
    }

    private void init() {
        // Each level is checked separately, so a missing intent, missing extras or a missing key
        // all leave from as "".
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().getString("from") != null) {
                    from = getIntent().getExtras().getString("from");
                }
            }
        }

        // Top padding equal to the status bar height keeps the close row below the status bar.
        linearClose.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        macar = MacarUtils.shared().macar();

        // Must follow the macar assignment, because the panel choice reads the car's connection
        // flag.
        getCheckConnectAuto();
        
        // The listeners are added after getCheckConnectAuto has set the boxes, so restoring stored
        // values does not write them back. A later redraw from getCarList does go through these
        // listeners, which re-saves the values just stored.
        check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ConnectedCarUtils.setDistanceFill(macar, isChecked);
        });

        check2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ConnectedCarUtils.setAutoTripInput(macar, isChecked);
        });

        // Besides saving the flag, the DTE toggle posts actionUpdateGuide so other screens can
        // update their range display.
        checkDistance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ConnectedCarUtils.setDisplayDTE(macar, isChecked);
            EventUtils.post(new AppEvent("actionUpdateGuide", null));
        });
    }

    private void getCheckConnectAuto() {
        if (ConnectedCarUtils.isConnectedCar(macar)) {
            hyundaiConnectCheck(true);
        } else {
            hyundaiConnectCheck(false);
        }
    }

    /**
     * Needs both a non-empty DTE value and enableDTE; a null or empty DTE returns false without
     * asking enableDTE.
     */
    private boolean isAvailableDistance() {
        if (TextUtils.isEmpty(ConnectedCarUtils.getDTE(macar)))
            return false;
        return ConnectedCarUtils.enableDTE(macar);
    }

    /**
     * confirm true draws the connected panel and false draws the guide. A null connect type
     * returns before any view is touched, so both panels keep their layout visibility.
     */
    private void hyundaiConnectCheck(boolean confirm) {
        ConnectedCarType type = macar.connectType();
        if (type == null) return;

        // connect / no connect
        linearConnect.setVisibility(confirm ? View.VISIBLE : View.GONE);
        frameNoConnect.setVisibility(confirm ? View.GONE : View.VISIBLE);

        // checkbox style
        check.setBackgroundResource(type.drawableCheckbox());
        check2.setBackgroundResource(type.drawableCheckbox());
        checkNotification.setBackgroundResource(type.drawableCheckbox());
        checkDistance.setBackgroundResource(type.drawableCheckbox());

        if (confirm) {
            check.setChecked(ConnectedCarUtils.canDistanceFill(macar));
            check2.setChecked(ConnectedCarUtils.canAutoTripInput(macar));
            // The notification box starts off and disabled here; getSettings enables it and
            // attaches its listener only when a setting arrives.
            checkNotification.setEnabled(false);
            checkNotification.setChecked(false);
            checkDistance.setChecked(ConnectedCarUtils.canDisplayDTE(macar));

            // The service colour is applied to the header, the top bar and both section titles.
            int color = type.color();
            topContainer.setBackgroundColor(color);
            fragmentTopBar.setBackgroundColor(color);
            textContentsTitle.setTextColor(color);
            distanceTitle.setTextColor(color);

            textBottomTitle.setText(MilavoString.format("%s 연동 해제하기", type.connectedName()));
            titleLabel.setText(MilavoString.format("%s 연동", type.connectedName()));
            cardTitleLabel.setText(MilavoString.format("%s 연동 중입니다.", type.connectedName()));
            closeButton.setImageResource(R.drawable.icon_back_white);
            cardLogoImage.setBackgroundResource(type.drawableLogo());
        } else {
            // The show event is logged every time the guide is drawn.
            TrackingUtils.ConnectedCar.eventShow(from, false);
            fragmentTopBar.setBackgroundColor(Color.parseColor("#eef0f0"));
            textTitle.setText(MilavoString.format("%s 연동", type.connectedName()));
            textSubTitle.setText("마지막 주행 후, 시동이 꺼졌을 때의\n누적주행거리(마일리지) 정보를 가져옵니다.");
            textBottomSubTitle.setText(MilavoString.format("'%s' 서비스 이용시 연동 가능", type.serviceName()));
            closeButton.setImageResource(R.drawable.icon_back_gray);
            imageState.setImageResource(type.drawableGuide());
            btnSend.setBackgroundResource(type.drawableRoundBar());
        }

        // 연료타입
        String staple = macar.staple();
        if (staple.equals("LPG")) {
            label1.setText("주행가능거리를 예측하여\n충전이 필요할 때를 알려드립니다.");
            label2.setText("충전/정비/주행 기록 시 최근 누적주행거리가\n자동으로 입력됩니다.");
            label3.setText("주행가능거리 100km이하 일 때\n충전소 정보와 함께 알림을 보내드립니다.");
            label4.setText("홈화면에 주행가능거리와 추천 충전소를 표시합니다.");
            titleNotificationLabel.setText("충전 필요 알림");
        } else if (staple.equals("전기")) {
            label1.setText("주행가능거리를 예측하여\n충전이 필요할 때를 알려드립니다.");
            label2.setText("충전/정비/주행 기록 시 최근 누적주행거리가\n자동으로 입력됩니다.");
            label3.setText("주행가능거리 100km이하 일 때\n알림을 보내드립니다.");
            label4.setText("홈 화면에 주행가능거리를 표시합니다.");
            titleNotificationLabel.setText("충전 필요 알림");
        }

        // 주행가능거리 미지원 차량
        if (!isAvailableDistance()) {
            distanceTitle.setText("주행가능거리 연동 (미지원 차량)");
            disableAlarmLayout();
            disableDistanceLayout();
        } else {
            postDelayed(this::getSettings, 100);
        }
    }

    private void disableAlarmLayout() {
        // Alpha 0.3 marks the row as unavailable, alongside disabling its checkbox.
        alarmLayout.setAlpha(0.3f);
        checkNotification.setEnabled(false);
    }

    private void disableDistanceLayout() {
        distanceLayout.setAlpha(0.3f);
        checkDistance.setEnabled(false);
    }

    private void connectWebView() {
        // The WebView is revealed first, then configured, then given its clients and the page to
        // load.
        checkWebView(true);
        HttpUtils.setWebSettings(contentWebView);
        setWebViewClient();
    }

    private void checkWebView(boolean visible) {
        // There is one visibility target per entry of views: true hides the container and shows
        // the WebView, false does the reverse.
        int[] visibilitys = new int[] {
                (visible ? View.GONE : View.VISIBLE),
                (visible ? View.VISIBLE : View.GONE) };

        View[] views = new View[] { linearConnectContainer, contentWebView};

        Float[] alphas = null;
        if (!visible) {
            alphas = new Float[] { 0f, 1.0f, 1.0f, 0f };
        } else {
            // This array is the mirror of the hide branch, so showing and hiding animate in
            // opposite directions.
            alphas = new Float[] { 1.0f, 0f, 0f, 1.0f };
        }

        AnimUtils.alphaAnimator(views, alphas, visibilitys, 200L);
    }

    private void setWebViewClient() {
        // The subclass only adds tracking and the success and failure markers; every other URL
        // keeps the base client's handling.
        contentWebView.setWebViewClient(new MilavoWebViewClient(getApplicationContext()) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A request for the agreement page is only logged; the request itself still goes
                // to the base client.
                if (url.contains("/car-service/agreement"))
                    TrackingUtils.ConnectedCar.eventAgree(from);
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("/user/authorize"))
                    TrackingUtils.ConnectedCar.eventLogin(from);
                // Returning true for both markers stops the WebView from loading them. Success
                // starts the server-side link via getCarList, and failure logs, shows a retry
                // toast and closes the screen. The authorize check above is separate, so a URL can
                // be logged and then matched here.
                if (url.contains("auth-success")) {
                    getCarList();
                    return true;
                } else if (url.contains("auth-fail")) {
                    TrackingUtils.ConnectedCar.eventFail(from);
                    MessageUtils.popupToast (R.string.toast_retry);
                    finish();
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        // Cookies are cleared before the first load, so each flow starts without a login session
        // from an earlier attempt.
        clearCookies();
        chromeClient = new MilavoWebChromeClient(context(), contentWebView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the bar is shown, and at exactly 100 it is hidden after a delay.
                progressSeek.setProgress(newProgress);
                if (newProgress < 100) {
                    showProgress();
                } else if (newProgress == 100) {
                    hideProgress();
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        contentWebView.setWebChromeClient(chromeClient);
        // This fixed user agent replaces the WebView's default for every page in the flow.
        contentWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML) Chrome/18.0.1025.166 Mobile Safari/535.19");
        // Start URL: BASE_URL + "/hyundai/auth-start/" + lowercase connect type + "/" + car sid,
        // sent with the session headers.
        contentWebView.loadUrl(SessionUtils.BASE_URL + "/hyundai/auth-start/" + macar.connectType().lowercase() + "/" + macar.sid, SessionUtils.headers());
    }

    private void showProgress() {
        progressSeek.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        // The bar is hidden after 200 ms, faded only if it is still visible. Any exception is
        // logged, so a late callback cannot crash the screen.
        postDelayed(() -> {
            try {
                AnimUtils.hideWithAlpha(progressSeek, (progressSeek.getVisibility() == View.VISIBLE));
                progressSeek.setVisibility(View.GONE);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 200);
    }

    private void clearCookies() {
        // API 22 and above use removeAllCookies plus flush; older versions remove cookies inside a
        // CookieSyncManager start/stop/sync sequence.
        if (SdkVersion.available(22)) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
            android.webkit.CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(getApplicationContext());
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Runs after the auth-success marker. The server is asked through isConnectedCar, and on
     * success the car is stored as linked with distance fill, auto trip input and DTE display all
     * turned on.
     */
    private void getCarList() {

        Server.connectCar(new ServerConnectedCallback() {
            @Override
            public void success(String result) {
                ConnectedCarUtils.setConnectedCar(macar, true);
                ConnectedCarUtils.setDistanceFill(macar, true);
                ConnectedCarUtils.setAutoTripInput(macar, true);
                ConnectedCarUtils.setDisplayDTE(macar, true);

                // This preference is set to false on every successful link.
                Prefs.putBoolean("app_guide_main_autocar_setting", false);

                // The WebView fades out before the connected panel is redrawn, so the user returns
                // straight to the new settings.
                checkWebView(false);
                hyundaiConnectCheck(true);

                TrackingUtils.ConnectedCar.eventDone(from, false);

                Snackbar.make(linearContainer, R.string.toast_hyundai_connect, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void failed(String result) {
                // On failure the WebView stays on screen with a server error toast, and no flags
                // are stored.
                TrackingUtils.ConnectedCar.eventFail(from);
                MessageUtils.popupToast (R.string.toast_temporary_server_error);
            }
        }).isConnectedCar(macar);
    }

    /**
     * Unlinks through disconnectCar. Success resets the car's local connection flags and closes
     * the screen, while failure keeps it open with an error toast.
     */
    private void setHyundaiDel() {
        Server.connectCar(new ServerConnectedCallback() {
            @Override
            public void success(String result) {
                ConnectedCarUtils.reset(macar);
                TrackingUtils.ConnectedCar.eventDisconnected(from);
                MessageUtils.showToast("커넥티드카 연동이 해제되었습니다.");
                finish();
            }

            @Override
            public void failed(String result) {
                MessageUtils.popupToast (R.string.toast_temporary_server_error);
            }
        }).disconnectCar(macar);
    }

    /**
     * Loads the remote notification setting. A null setting is ignored, "Y" in availableDte checks
     * the box, and the listener is attached only after setChecked so the loaded value is not sent
     * back.
     */
    private void getSettings() {
        Server.connectCar(new ServerConnectedCallback() {
            @Override
            public void setSetting(McConnectedSetting setting) {
                if (setting == null) return;
                checkNotification.setChecked("Y".equals(setting.getAvailableDte()));
                checkNotification.setEnabled(true);
                checkNotification.setOnCheckedChangeListener((buttonView, isChecked) -> setNotification(isChecked));
            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void auth() {
                // An auth() answer schedules the same request one second later, and it keeps
                // retrying as long as the server replies with auth.
                postDelayed(() -> getSettings(), 1000);
            }
        }).getSettings(macar);
    }

    /**
     * Sends "Y" or "N" for the new state. The box is disabled while the request runs, so it cannot
     * be toggled twice at once.
     */
    private void setNotification(boolean isChecked) {
        checkNotification.setEnabled(false);
        Server.connectCar(new ServerConnectedCallback() {
            @Override
            public void success(String result) {
                checkNotification.setEnabled(true);
            }

            @Override
            public void failed(String result) {
                // The listener is removed before the box is reverted, so undoing the change does
                // not call setNotification again; it is then reattached and the box re-enabled.
                checkNotification.setOnCheckedChangeListener(null);
                checkNotification.setChecked(!isChecked);
                checkNotification.setOnCheckedChangeListener((buttonView, checked) -> setNotification(checked));
                checkNotification.setEnabled(true);
            }

            @Override
            public void auth() {
                // The retry resends the same isChecked value, and the box stays disabled until a
                // success or failure answer arrives.
                postDelayed(() -> setNotification(isChecked), 1000);
            }
        }).setSettings(macar, isChecked ? "Y" : "N");
    }
}
