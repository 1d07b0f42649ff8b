/*
 * Per-screen helper that bundles analytics logging, location requests and text watchers for
 * TrackedActivity. init builds it with a context, which the constructor uses to create the
 * Firebase and Facebook loggers. init then marks the screen as prevented if its class name is
 * listed, and stores the location callback. Location fixes travel from LocationUtils to
 * onLocationChanged and on to that callback, and results for request codes 300 and 305 re-query
 * the recent location through onActivityResult. The progress and delay helpers act only when given
 * a TrackedActivity.
 */
package com.bellemex.milavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.ContextBaseUtils;
import com.bellemex.milavo.util.permission.PermissionListener;

import net.milavo.android.util.LocationUtils;

public class TrackedBase extends ContextBaseUtils {
    /**
     * Matched exactly and case-sensitively against the class name in setPrevented; a match
     * suppresses the screen-view report sent on each resume.
     */
    public static String[] preventedClassNames = {
            "CheckLoginActivity",
            "MilavoMainActivity",
            "DiaryInputActivity",
            "MycarEditActivity",
            "TutorialActivity",
            "HistoryFragment",
            "GraphFragment",
            "SelectMaintenanceTypeFragment",
            "CommercialFragment",
            "BoardListFragment",
            "ServiceDetailPhotoFragment",
            "ServiceListDetailShopHeaderFragment",
            "ServiceListPagerSingleShopFragment",
    };

    public boolean isPrevented = false;

    private FirebaseAnalytics firebaseAnalytics;
    private AppEventsLogger facebookLogger;

    private LocationUtils locationUtils = null;
    private LocationChangeCallback locationCallback = null;

    public static TrackedBase init(Context context, String className, LocationChangeCallback locationCallback) {
        TrackedBase base = new TrackedBase(context);
        base.setPrevented(className);
        base.setLocationCallback(locationCallback);
        return base;
    }

    public TrackedBase() {
        context(null);
        setTracker();
    }

    public TrackedBase(Context context) {
        context(context);
        setTracker();
    }

    /**
     * Only ever sets isPrevented to true, returning on the first match; a name that is not listed
     * leaves the previous value. className must not be null, since equals is called on it.
     */
    public void setPrevented(String className) {
        for (String preventedClassName : preventedClassNames) {
            if (className.equals(preventedClassName)) {
                isPrevented = true;
                return;
            }
        }
    }
    public void setPrevented(boolean isPrevented) {
        this.isPrevented = isPrevented;
    }
    public void setLocationCallback(LocationChangeCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    /***
     * send tracking event log
     * @param category String
     * @param action String
     * @param label String
     */
    public void sendTrackedEvent(String category, String action, String label) {
        // The label travels in a Bundle under "label"; category and action are passed to
        // TrackingUtils as separate arguments.
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        TrackingUtils.sendTrackedEvent(this.firebaseAnalytics, this.facebookLogger, category, action, bundle);
    }

    public void sendTrackedScreen(String className, Object callerActivity) {
        TrackingUtils.sendTrackedScreen(this.firebaseAnalytics, className, callerActivity);
    }

    public void sendTrackedScreenEntry(String className, Object callerActivity) {
        TrackingUtils.sendTrackedScreenEntry(className, callerActivity);
    }

    /**
     * Each logger has its own try block, so a failure creating one leaves that field null and
     * still creates the other; failures go to Crashlytics.
     */
    private void setTracker() {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context());
            TrackingUtils.setAnalyticsUserProperties(firebaseAnalytics);

        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }

        try {
            facebookLogger = AppEventsLogger.newLogger(context());

        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * Stores a LocationUtils whose results go to onLocationChanged; getRecentLocation does nothing
     * until this has run.
     */
    public void useLocation() {
        locationUtils = new LocationUtils(this::onLocationChanged);
    }

    /***
     * Request the current location once
     */
    public void getCurrentLocation() {
        // Uses a local LocationUtils and leaves the field untouched, so it does not enable
        // getRecentLocation.
        LocationUtils locationUtils = new LocationUtils(this::onLocationChanged);
        locationUtils.getCurrentLocation();
    }

    /***
     * Request the current location, showing the given message when asking for permission
     */
    public void getCurrentLocation(String message, PermissionListener permissionListener) {
        // Creates the shared LocationUtils on first use and reuses it afterwards.
        if (locationUtils == null) {
            useLocation();

        }
        locationUtils.getCurrentLocation(message, permissionListener);
    }

    public void getRecentLocation() {
        if (locationUtils == null) {
            return;
        }
        locationUtils.getRecentLocation();
    }

    /**
     * Null locations are forwarded too; onActivityResult sends null when the location request was
     * not accepted.
     */
    public void onLocationChanged(Location location) {
        if (locationCallback == null) {
            return;
        }
        locationCallback.onLocationChanged(location);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For 305, RESULT_OK re-reads the recent location. Any other result shows a toast if
        // system location is off and then reports null, so the callback still hears back. For 300
        // the recent location is read whatever the result code.
        switch (requestCode) {
            case 305:
                if (resultCode == Activity.RESULT_OK) {
                    this.getRecentLocation();
                } else {
                    if (!MilavoUtils.isSystemLocationEnabled()) {
                        MessageUtils.showToast("기기의 위치 사용을 켜주세요.");
                    }
                    onLocationChanged(null);
                }
                break;
            case 300:
                this.getRecentLocation();
                break;
        }
    }

    public interface LocationChangeCallback {
        void onLocationChanged(Location location);
    }

    public void afterTextChanged(TextView textView, OnAfterTextChangedListener listener) {
        if (textView == null) {
            return;
        }
        // Each call adds a new watcher, so calling twice on one view notifies twice. Every
        // UnderlineSpan in the text is removed before the listener sees it.
        textView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                removeUnderline(s);
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    public void onTextChanged(TextView textView, OnTextChangedListener listener) {
        if (textView == null) {
            return;
        }
        // The listener is called twice per edit. First onTextChanged passes a null Editable and
        // the changed text with its start, before and count. Then afterTextChanged passes the
        // Editable, an empty string and zeros. A listener tells the two apart by the null first
        // argument.
        textView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                removeUnderline(s);
                if (listener != null) {
                    listener.onTextChanged(s, "", 0, 0, 0);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(null, s, start, before, count);
                }
            }
        });
    }

    private void removeUnderline(Editable s) {
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration.
        UnderlineSpan[] spans = s.getSpans(0, s.length(), UnderlineSpan.class);
        for (UnderlineSpan span : spans) {
            s.removeSpan(span);
        }
    }

    public interface OnAfterTextChangedListener {
        void afterTextChanged(Editable s);
    }

    public interface OnTextChangedListener {
        void onTextChanged(Editable s, CharSequence charSequence, int start, int before, int count);
    }

    public void showProgressIndicator(Activity activity) {
        try {
            // Does nothing for a null activity or one that is not a TrackedActivity; exceptions
            // are logged.
            if (activity instanceof TrackedActivity) {
                ((TrackedActivity) activity).showProgressIndicator();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public void hideProgressIndicator(Activity activity) {
        try {
            if (activity instanceof TrackedActivity) {
                ((TrackedActivity) activity).hideProgressIndicator();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public boolean postDelayed(Activity activity, Runnable runnable, long delayMillis) {
        try {
            // Returns false for anything other than a TrackedActivity, and also when the call
            // throws.
            if (activity instanceof TrackedActivity) {
                return ((TrackedActivity) activity).postDelayed(runnable, delayMillis);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return false;
    }
}
