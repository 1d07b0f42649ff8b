/*
 * Base activity that wires each screen into shared services over its lifecycle. onCreate sets
 * className, points the shared context at this activity, builds the TrackedBase helper, opens a
 * Realm keyed by className, reads launch extras, registers for events and reports the screen
 * entry. onResume reports a screen view unless the helper marks the class as prevented, and
 * onDestroy releases these in turn. Flags such as isWindowFeatureNoTitle, showFadeIn and
 * showSliding are read during onCreate, content setup and finish, so subclasses must set them
 * before those calls. startNext, onLocationChanged, onBaseEvent and handleMessage are empty hooks
 * for subclasses.
 */
package com.bellemex.milavo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.bellemex.milavo.activity.diaryinput.DiaryReportActivity;
import com.bellemex.milavo.chat.MilavoChat;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.ui.StatusBarTintManager;
import com.bellemex.milavo.ui.typekit.TypekitContextWrapper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DoubleClickPreventBehavior;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.EventBase;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import java.util.List;

import net.milavo.android.mds.MDS;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrackedActivity extends AppCompatActivity {
    public DoubleClickPreventBehavior doubleClickPreventBehavior = new DoubleClickPreventBehavior(3000);
    /**
     * Set to the runtime simple class name at the start of onCreate and used as the Realm key, log
     * tag and tracking screen name. setClassName replaces it but does not re-key the Realm or the
     * TrackedBase already built.
     */
    public String className = "";

    /**
     * Read from the "from" extra in onCreate and restored from saved state, where getString
     * returns null if the key is absent.
     */
    public String launchFrom = "";

    private Context context;

    public TrackedBase trackedBase;

    /**
     * Set by setDataBinding before DataBindingUtil.setContentView, which inflates through this
     * activity's setContentView, so the override skips ButterKnife binding for data-bound layouts.
     */
    private boolean didBinding = false;
    private Intent intent;

    /**
     * Created on the first showProgressIndicator and reused afterwards; it is only read or written
     * inside runOnUiThread blocks.
     */
    private Dialog indicator = null;

    public Realm realm;

    public boolean isChanged = false;
    public boolean showFadeIn = false;
    public boolean showSliding = false;
    public boolean isOrientationPortrait = true;
    public boolean isPreventedBackPress = false;
    public boolean isWindowFeatureNoTitle = false;
    public boolean applyStatusBarColor = false;

    /**
     * Stays -1 unless restored from the "POSITION_FRAGMENT" key in onCreate or
     * onRestoreInstanceState; onSaveInstanceState writes it back under the same key.
     */
    public int savedFragmentPosition = -1;

    public String currentFragmentTag = null;

    /***
     * get current intent
     * @return Intent
     */
    public Intent intent() {
        // Caches the launching intent and falls back to an empty Intent, so callers can read
        // extras without a null check; setLaunchFrom also overwrites this cache in onCreate.
        if (this.intent == null) {
            this.intent = getIntent();
        }
        if (this.intent == null) {
            this.intent = new Intent();
        }
        return this.intent;
    }

    private void setLaunchFrom() {
        this.intent = getIntent();
        if (this.intent != null) {
            try {
                // A failure while reading the extra is logged and leaves launchFrom unchanged.
                this.launchFrom = MilavoString.notNull(this.intent.getStringExtra("from"));
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /***
     * get current context
     * @return Context
     */
    public Context context() {
        // Resolves lazily: the stored context first, then MilavoUtils.getActivityContext(), then
        // this activity. onCreate stores this and onDestroy clears it, so between those calls it
        // returns this unless context(Context) was used.
        if (this.context == null) {
            this.context = MilavoUtils.getActivityContext();
        }
        if (this.context == null) {
            this.context = this;
        }
        return this.context;
    }
    public void context(Context context) {
        this.context = context;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // ButterKnife binds only plain layouts, while the pending transition is applied for both
        // kinds.
        if (!didBinding) {
            ButterKnife.bind(this);
        }
        setPendingTransition(layoutResID);
    }

    protected <T extends ViewDataBinding> T setDataBinding(int dataBindingLayout) {
        didBinding = true;
        ViewDataBinding binding = DataBindingUtil.setContentView(this, dataBindingLayout);
        setPendingTransition(dataBindingLayout);

        return (T) binding;
    }

    protected <T extends ViewDataBinding> T setSubDataBinding(int layout, ViewGroup root) {
        return DataBindingUtil.inflate(getLayoutInflater(), layout, root, true);
    }

    /***
     * Apply the opening transition animation for the given layout
     * @param layout
     */
    public void setPendingTransition(int layout) {
        // The transparent layout forces fade-in, and fade-in takes precedence: with showFadeIn and
        // showSliding both true, only fade_in_slow is used. With neither set and any other layout,
        // no transition is overridden.
        if (layout == R.layout.activity_transparent) {
            showFadeIn = true;
        }
        if (showFadeIn) {
            overridePendingTransition(R.anim.fade_in_slow, R.anim.nothing);
        } else if (showSliding) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
        }
    }

    /***
     * set status bar color
     * @param activity Activity
     * @param color Color
     * @return was applied color
     */
    public boolean setStatusBarColor(Activity activity, int color) {
        return setStatusBarColor(activity, color, true);
    }
    /***
     * set status bar color
     * @param activity Activity
     * @param color Color
     * @return was applied color
     */
    public boolean setStatusBarColor(Activity activity, int color, boolean isLightStatus) {
        // Always returns true and records applyStatusBarColor; isLightStatus is passed through to
        // MilavoUtils.
        Window window = activity.getWindow();
        MilavoUtils.setStatusBarColor(window, color, isLightStatus);
        applyStatusBarColor = true;
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isOrientationPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        // className is set first because the Realm, TrackedBase and tracking calls below all use
        // it.
        className = getClass().getSimpleName();
        if (isWindowFeatureNoTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);// set UI before setDataBinding
        }
        super.onCreate(icicle);
        // Stored before getTrackedBase, so TrackedBase.init receives this activity as its context.
        context(this);
        MilavoUtils.currentContext(this);

        MDS.init(this);

        trackedBase = getTrackedBase();

        realm = RealmAs.instance(className);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isOrientationPortrait = true;
        } else {
            isOrientationPortrait = false;
        }

        setLaunchFrom();

        EventUtils.register(this);
        HttpUtils.webViewSetPath(this);

        // The saved position is read both here and in onRestoreInstanceState, from the same key.
        if (icicle != null) {
            this.savedFragmentPosition = icicle.getInt("POSITION_FRAGMENT");
        }

        // A non-empty "screen_entry_from" extra names the previous screen. Otherwise
        // getCallingActivity is used, which Android returns as null unless the activity was
        // started for a result. The entry is reported even for prevented classes, unlike the
        // screen view in onResume.
        String screenEntryFrom = intent().getStringExtra("screen_entry_from");
        if (ObjectUtils.isEmpty(screenEntryFrom)) {
            trackedBase.sendTrackedScreenEntry(className, getCallingActivity());
        } else {
            trackedBase.sendTrackedScreenEntry(className, screenEntryFrom);
        }

        SessionUtils.countTryRequestAfterLogin = 0;

    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        DLog.d(className, "Activity Lifecycle : onNewIntent()");
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        // Runs before onCreate, so the font setup happens before any layout is inflated through
        // the wrapped context.
        FontUtils.initTypekit();
        super.attachBaseContext(TypekitContextWrapper.wrap(baseContext));
    }

    public void setClassName(String clazzName) {
        this.className = clazzName;
    }

    public void setStatusColor(int statusColor, float alpha) {
        MilavoUtils.setStatusColor(new StatusBarTintManager(this), statusColor, alpha);
    }

    public void sendTrackedEvent(String category, String action, String label) {
        if (trackedBase == null) {
            return;
        }
        trackedBase.sendTrackedEvent(category, action, label);
    }

    public void startNext() {

    }

    /**
     * Goes straight to startNext when RealmAs.standard(realm).getCountBy(0L) is positive.
     * Otherwise it may show a progress dialog and, 200 ms later, ask the server for standard care
     * items. Every callback (list, failure, auth) ends in success, which closes the dialog and
     * calls startNext. So startNext runs whether or not the fetch succeeds, and
     * closeProgressDialog is called even when no dialog was shown.
     */
    public void checkStandard(boolean showProgress) {
        long standardCount = RealmAs.standard(realm).getCountBy(0L);
        if (standardCount > 0) {
            startNext();
        } else {
            if (showProgress) {
                MessageUtils.showProgressDialog("", "마이클 실행 준비중입니다.\n잠시만 기다려 주세요.");
            }
            postDelayed(() -> {
                Server.standard(new ServerStandardCallback() {
                    @Override
                    public <T> void setList(List<T> items) {
                        this.success("");
                    }

                    @Override
                    public void success(String message) {
                        MessageUtils.closeProgressDialog();
                        TrackedActivity.this.startNext();
                    }

                    @Override
                    public void failed(String message) {
                        this.success("");
                    }

                    @Override
                    public void auth() {
                        this.success("");
                    }
                }).getStandardCareItems();
            }, 200);
        }
    }

    public void checkAndLoginMilavoChat(Runnable afterLogin) {
        // The flag is stored per socialId and defaults to false, so a user without it skips chat
        // login; afterLogin still runs here so the caller continues.
        if (!MyPrefs.AppNotexpiredSendbird.getBoolean(UserUtils.shared().socialId(), false)) {
            DLog.d(context(), "[TEST] Estimate request is expired!!");
            if (afterLogin != null) {
                afterLogin.run();
            }
            return;
        }
        loginMilavoChat(afterLogin);
    }

    /**
     * The hook is set on the shared MilavoChat instance before login starts. If fetching the chat
     * user fails, afterLogin runs without a second login attempt.
     */
    public void loginMilavoChat(Runnable afterLogin) {
        // on login failure, fetch the chat user from the server and log in again with it
        MilavoChat.getInstance().setLoginFailed(() -> {
            Server.estimate(new ServerEstimateCallback() {
                @Override
                public void success(String chatUser) {
                    // The failure hook is cleared before the retry, so a second failure does not
                    // fetch again. This retry passes afterLogin, so it still runs on this path.
                    MilavoChat.getInstance().setSendbirdUser(chatUser).setLoginFailed(null).login(afterLogin);
                }

                @Override
                public void failed(String message) {
                    if (afterLogin != null) {
                        afterLogin.run();
                    }
                }
            }).getChatUser();
        }).login(afterLogin);
    }

    public String trackingClassName() {
        return TrackingUtils.convertScreenName(this.getClass().getSimpleName());
    }

    /**
     * Returns "" when there is no calling activity, which is the case unless this activity was
     * started for a result.
     */
    public String callingClassName() {
        ComponentName callingActivity = getCallingActivity();
        if (callingActivity == null) {
            return "";
        }
        return TrackingUtils.convertScreenName(callingActivity.getClassName());
    }

    /**
     * The "flag_new_input" pref acts as a one-shot. At 1 it is moved to 2, DiaryReportActivity is
     * opened with 108, and true is returned. At 0, 2 or any other value nothing happens and false
     * is returned, so the report opens once for each time the flag is set to 1.
     */
    public boolean showFeedback() {
        int isNewInput = Prefs.getInt("flag_new_input", 0);
        if (isNewInput == 1) {
            Prefs.putInt("flag_new_input", 2);
            ActivityUtils.start(DiaryReportActivity.class, context(), 108);
        }
        return isNewInput == 1;
    }

    public void handleMessage(Message msg) {
    }

    /**
     * Posts to the UI thread, so it may be called from any thread; the dialog is created once and
     * reused, and a failure while showing it is logged, not thrown.
     */
    public void showProgressIndicator() {
        runOnUiThread(() -> {
            try {
                if (this.indicator == null) {
                    this.indicator = MilavoUtils.getIndicator(this, this);
                }
                this.indicator.show();
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        });
    }

    public void hideProgressIndicator() {
        runOnUiThread(() -> {
            try {
                if (this.indicator != null) {
                    this.indicator.dismiss();
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        });
    }

    /**
     * Returns false when MilavoUtils.postDelayed throws, after logging the exception to
     * Crashlytics.
     */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        try {
            return MilavoUtils.postDelayed(runnable, delayMillis);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
        return false;
    }

    public void removeCallbacks(Runnable callback) {
    }

    /**
     * Created on first use, with this activity's onLocationChanged as the location callback.
     * onDestroy sets the field to null, so a call after that builds a new instance.
     */
    public TrackedBase getTrackedBase() {
        if (trackedBase == null) {
            trackedBase = TrackedBase.init(context(), className, this::onLocationChanged);
        }
        return trackedBase;
    }

    public void onLocationChanged(Location location) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-points the shared current context at this activity each time it returns to the
        // foreground.
        MilavoUtils.currentContext(this);
        MilavoUtils.checkLocationEnable();

        // Skipped for classes listed in TrackedBase.preventedClassNames.
        if (trackedBase != null && !trackedBase.isPrevented) {
            trackedBase.sendTrackedScreen(className, getCallingActivity());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        // Dismisses the indicator before stopping, so it does not stay on screen once the activity
        // leaves the foreground.
        hideProgressIndicator();
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onBackPressed() {
        if (isPreventedBackPress) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // The exit animation mirrors the entry: fade-out when showFadeIn is set, otherwise
        // slide-out when showSliding is set. It is applied after super.finish.
        super.finish();
        if (showFadeIn) {
            overridePendingTransition(R.anim.nothing, R.anim.fade_out_slow);
        } else if (showSliding) {
            overridePendingTransition(R.anim.nothing, R.anim.slide_out_right);
        }
    }

    @Override
    public void onDestroy() {
        // trackedBase is cleared first, so later sendTrackedEvent and text-watcher calls return
        // early; the Realm is closed last, after super.onDestroy.
        trackedBase = null;
        EventUtils.unregister(this);
        context(null);
        super.onDestroy();
        this.realm.close();
        DLog.d(this.className, "Rm is closed(realm)");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DLog.d(className, "Activity Lifecycle : onSaveInstanceState()");
        // Saves launchFrom under the same "from" key that onCreate reads from the intent.
        outState.putString("from", launchFrom);
        outState.putInt("POSITION_FRAGMENT", this.savedFragmentPosition);
    }

    @Override
    public void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        DLog.d(className, "Activity Lifecycle : onRestoreInstanceState()");
        launchFrom = outState.getString("from");
        this.savedFragmentPosition = outState.getInt("POSITION_FRAGMENT");
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onBaseEvent(EventBase event) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 300 and 305 are forwarded to TrackedBase, which handles the location
        // results; other codes are ignored here.
        switch (requestCode) {
            case 300:
            case 305:
                getTrackedBase().onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /***
     * Act if only one action is performed at a time
     * @param activity
     * @param closure
     */
    public void awhileDisabledClick(Activity activity, Runnable closure) {
        // Goes through doubleClickPreventBehavior when both it and the activity are present;
        // otherwise the closure runs at once with no throttling.
        if (doubleClickPreventBehavior != null && activity != null) {
            doubleClickPreventBehavior.onClicked(activity, closure::run);
        } else {
            closure.run();
        }
    }

    public void getCurrentLocation() {
        getTrackedBase().getCurrentLocation();
    }
    public void getCurrentLocation(PermissionListener listener) {
        getCurrentLocation(getString(R.string.dialog_location_permission_for_service), listener);
    }
    public void getCurrentLocation(String message, PermissionListener listener) {
        getTrackedBase().getCurrentLocation(message, listener);
    }

    public void afterTextChanged(TextView textView, TrackedBase.OnAfterTextChangedListener listener) {
        // No-op before onCreate has built trackedBase or after onDestroy has cleared it.
        if (trackedBase == null) {
            return;
        }
        trackedBase.afterTextChanged(textView, listener);
    }

    public void onTextChanged(TextView textView, TrackedBase.OnTextChangedListener listener) {
        if (trackedBase == null) {
            return;
        }
        trackedBase.onTextChanged(textView, listener);
    }
}
