/*
 * Base activity that screens extend to share setup, tracking and teardown. onCreate records the
 * class's simple name, publishes the activity as the current context, creates a TrackedBase, opens
 * a Realm keyed by that name, reads the "from" extra and registers for events. onDestroy reverses
 * these steps and then closes the Realm. setContentView binds views and chooses the enter
 * animation, and finish plays the matching exit. A Handler runs delayed work until destruction, a
 * fragment position survives recreation under "POSITION_FRAGMENT", and checkStandard ensures
 * standard data exists before calling the startNext hook.
 */
package com.bellemex.milavo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.bellemex.milavo.activity.diaryinput.DiaryReportActivity;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.ui.typekit.TypekitContextWrapper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.SdkVersion;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.pixplicity.easyprefs.library.Prefs;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import io.realm.Realm;

import net.milavo.android.util.ActivityUtils;

public class TrackedFragmentActivity extends FragmentActivity {
    /**
     * Cached launch intent, filled by setLaunchFrom or lazily by intent().
     */
    private Intent mIntent;
    private Dialog mIndicator;
    private Context mContext;
    /**
     * Cleared and set to null in onDestroy, after which postDelayed returns false and
     * removeCallbacks does nothing.
     */
    private Handler mHandler = new Handler();

    /**
     * Set in onCreate to the simple class name and used as the log tag, the Realm key and the
     * screen name sent by onResume.
     */
    public String className = "";
    public String launchFrom = "";
    public boolean isChanged = false;
    public boolean showFadeIn = false;
    public boolean showSliding = false;
    public boolean applyStatusBarColor = false;
    /**
     * Stays -1 until a saved state supplies a value.
     */
    public int savedFragmentPosition = -1;
    public Realm realm;
    public TrackedBase trackedBase;

    /**
     * With no intent, launchFrom keeps its empty default; any exception while reading the extra is
     * logged and swallowed.
     */
    private void setLaunchFrom() {
        mIntent = getIntent();
        if (mIntent == null) return;

        try {
            this.launchFrom = MilavoString.notNull(mIntent.getStringExtra("from"));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Never returns null: a missing launch intent is replaced by an empty Intent, which is cached
     * so later calls return the same object.
     */
    public Intent intent() {
        if (mIntent == null) {
            mIntent = getIntent();
        }
        if (mIntent == null) {
            mIntent = new Intent();
        }
        return mIntent;
    }

    /**
     * Lazily falls back to MilavoUtils.currentContext() while unset, for example after onDestroy
     * has cleared it.
     */
    public Context context() {
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        mContext = context;
    }

    /**
     * Set the content view, bind views and set a pending transition using the layout id
     * @param layoutResID layout resource id
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, because the views exist only after the layout
        // is inflated.
        ButterKnife.bind(this);
        setPendingTransition(layoutResID);
    }

    /**
     * Set transition by layout id
     * @param layoutResID layout resource id
     */
    public void setPendingTransition(int layoutResID) {
        // The transparent layout forces the fade animation, and because fade is checked first it
        // wins even when showSliding is also set.
        if (layoutResID == R.layout.activity_transparent) {
            showFadeIn = true;
        }

        if (showFadeIn) {
            overridePendingTransition(R.anim.fade_in_slow, R.anim.nothing);
        } else if (showSliding) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.nothing);
        }
    }

    /**
     * Set status bar color
     * @param activity TrackedActivity
     * @param intColor Color
     * @return boolean status
     */
    public boolean setStatusBarColor(Activity activity, int intColor) {
        // Gated to API 23, the level that added the light status bar flag; on older devices the
        // window is left untouched and false is returned.
        if (SdkVersion.available(23)) {
            Window window = activity.getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(intColor);

            // such code tells to use dark icon of status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


            // Records that a custom status bar style has been applied.
            this.applyStatusBarColor = true;

            return true;
        }

        return false;
    }

    /**
     * Make transparent status bar
     * @param activity TrackedActivity
     * @return boolean status
     */
    public boolean setStatusBarTrasparent(Activity activity) {
        // Uses the same API 23 gate; older devices get false and no change.
        if (SdkVersion.available(23)) {
            Window window = activity.getWindow();

            //clear FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //add FLAG_TRANSLUCENT_STATUS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // lay out the content behind the status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // This flag is set here as well, so it marks either status bar style.
            this.applyStatusBarColor = true;

            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any code that runs inside super already sees the
        // name.
        this.className = getClass().getSimpleName();
        super.onCreate(savedInstanceState);

        context(this);
        MilavoUtils.currentContext(this);

        this.trackedBase = new TrackedBase(this);
        // onResume checks the resulting isPrevented flag and skips screen tracking when it is set.
        this.trackedBase.setPrevented(this.className);

        // This Realm stays open for the activity's lifetime and is closed in onDestroy.
        realm = RealmAs.instance(this.className);

        setLaunchFrom();

        EventUtils.register(this);

        // On recreation the position is read here, and onRestoreInstanceState reads it again
        // later.
        if (savedInstanceState != null) {
            savedFragmentPosition = savedInstanceState.getInt("POSITION_FRAGMENT");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DLog.d(className, "Activity Lifecycle : onNewIntent()");
    }

    /**
     * Set custom font
     * @param newBase context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The global font is applied to the raw base context before it is wrapped for Typekit.
        FontUtils.shared().setGlobalFont(newBase);
        super.attachBaseContext(TypekitContextWrapper.wrap(newBase));
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setStatusColor(@ColorInt int color, float factor) {
        MilavoUtils.setStatusColor(new SystemBarTintManager(this), color, factor);
    }

    public void sendTrackedEvent(String category, String action, String label) {
        // After onDestroy sets trackedBase to null, events are silently dropped.
        if (this.trackedBase == null) return;
        this.trackedBase.sendTrackedEvent(category, action, label);
    }

    /**
     * Empty hook for subclasses that handle messages.
     */
    public void handleMessage(Message msg) {}

    /**
     * The pref "flag_new_input" acts as a one-shot flag. When it reads 1, it is changed to 2,
     * DiaryReportActivity starts with request code 108, and the method returns true. Any later
     * call reads 2 and returns false without launching anything.
     */
    public boolean showFeedback() {
        int flagNewInput = Prefs.getInt("flag_new_input", 0);

        if (flagNewInput == 1) {
            Prefs.putInt("flag_new_input", 2);
            ActivityUtils.start(DiaryReportActivity.class, context(), 108);
        }

        return (flagNewInput == 1);
    }

    public void showProgressIndicator() {
        try {
            // The dialog is built once and reused by later calls.
            if (mIndicator == null) {
                mIndicator = MilavoUtils.getIndicator(this, this);
            }

            mIndicator.show();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public void hideProgressIndicator() {
        try {
            // Hiding before any show is a no-op; dismissal errors are only logged.
            if (mIndicator != null) {
                mIndicator.dismiss();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Returns the Handler's own result, or false once the handler has been nulled or an exception
     * occurred.
     */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        try {
            if (mHandler != null) {
                return mHandler.postDelayed(runnable, delayMillis);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
            DLog.logExceptionToCrashlytics(e);
        }
        return false;
    }

    public void removeCallbacks(Runnable runnable) {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume republishes this activity as the current context, so the shared context
        // follows the foreground screen.
        MilavoUtils.currentContext(this);
        if (trackedBase == null) return;

        // Screens flagged as prevented are not reported.
        if (this.trackedBase.isPrevented) return;
        this.trackedBase.sendTrackedScreen(className, getCallingActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The start report here is paired with the stop report in onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop()
    {
        // Dismisses any visible indicator whenever the activity stops.
        hideProgressIndicator();
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void finish() {
        // Mirrors setPendingTransition: the new screen appears without animation while this one
        // fades or slides out.
        super.finish();

        if (showFadeIn) {
            overridePendingTransition(R.anim.nothing, R.anim.fade_out_slow);
        } else if (showSliding) {
            overridePendingTransition(R.anim.nothing, R.anim.slide_out_right);
        }
    }

    @Override
    public void onDestroy() {
        // Queued callbacks and messages are removed before the handler is dropped, so no delayed
        // Runnable runs on a destroyed activity.
        EventUtils.unregister(this);

        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        trackedBase = null;
        context(null);
        super.onDestroy();

        // The Realm opened in onCreate is closed only after super.onDestroy.
        realm.close();
        DLog.d(className, "Rm is closed(realm)");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DLog.d(className, "Activity Lifecycle : onSaveInstanceState()");
        // Stores -1 when no position was ever set.
        outState.putInt("POSITION_FRAGMENT", savedFragmentPosition);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        DLog.d(className, "Activity Lifecycle : onRestoreInstanceState()");
        // getInt yields 0 if the key is absent.
        savedFragmentPosition = savedInstanceState.getInt("POSITION_FRAGMENT");
    }

    public void checkStandard(boolean isShowProgress) {
        // If standard data already exists (count for 0L is above zero), startNext runs at once.
        // Otherwise an optional progress dialog is shown, and after 200 ms the data is created
        // from the asset; its callback closes the dialog and calls startNext.
        if (RealmAs.standard(realm).getCountBy(0L) > 0) {
            startNext();
        } else {
            if (isShowProgress) {
                MessageUtils.showProgressDialog("", "마이클 실행 준비중입니다." + "\n" + "잠시만 기다려 주세요.");
            }
            // If postDelayed returns false, the creation never runs and startNext is not called.
            postDelayed(() -> RealmAs.standard(realm).createStandardFromAsset(success -> {
                MessageUtils.closeProgressDialog();
                startNext();
            }), 200);
        }
    }

    /**
     * Empty hook that subclasses override to continue once standard data is ready.
     */
    public void startNext() { }
}
