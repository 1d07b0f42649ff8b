/*
 * Base class for bottom-sheet dialogs that gives each subclass screen tracking, its own Realm
 * instance and event-bus registration. onCreate sets className and uses it to build the
 * TrackedBase helper and open the Realm. onCreateDialog builds the sheet and reports screen entry.
 * setupDialog then inflates the layout, calls setDataBinding() before initView() and runs the
 * slide-in when useSliding is set. onResume reports the screen again through startSession.
 * onDestroy clears trackedBase, unregisters from the bus and closes the Realm.
 */
package com.bellemex.milavo;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DoubleClickPreventBehavior;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.EventBase;
import com.bellemex.milavo.util.permission.PermissionListener;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class TrackedBottomSheetDialogFragment extends BottomSheetDialogFragment
{
    /**
     * Subclasses supply the layout that setupDialog inflates. setDataBinding() runs there before
     * initView(), so bindings already exist when the views are set up.
     */
    public abstract int getLayoutId();
    public abstract void initView();
    public abstract void setDataBinding();

    /**
     * Set in onCreate and cleared at the start of onDestroy. The forwarding helpers check it for
     * null, so after destroy they do nothing.
     */
    public TrackedBase trackedBase;
    /**
     * Opened under className in onCreate, reopened by setClassName and closed in onDestroy.
     */
    public Realm realm;

    public DoubleClickPreventBehavior doubleClickPreventBehavior = new DoubleClickPreventBehavior(3000);

    /**
     * Empty until onCreate sets it to the runtime subclass's simple name. It then serves as the
     * log tag, the Realm name and the reported screen name.
     */
    public String className = "";
    /**
     * Set by setFrom. getSafeFrom prefers it over the host activity's tracking name.
     */
    public String launchFrom = "";
    public boolean isChanged = false;
    /**
     * Read in onCreateDialog for the dismiss animation and in slidingShow, so it must be set
     * before the dialog is created.
     */
    public boolean useSliding = false;

    public Context context() {
        // getContext() is null before attach and after detach, so this falls back to
        // MilavoUtils.currentContext().
        return getContext() == null ? MilavoUtils.currentContext() : getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // className is assigned before getTrackedBase and RealmAs.instance, because both are keyed
        // by it.
        className = getClass().getSimpleName();
        DLog.d( className, "Fragment Lifecycle : onCreate()");
        super.onCreate(savedInstanceState);
        trackedBase = getTrackedBase();
        realm = RealmAs.instance(className);
        // Paired with the unregister in onDestroy. onBaseEvent is the subscriber method that
        // subclasses override.
        EventUtils.register(this);
    }

    public View contentView;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // Built with context() rather than requireContext(), so the dialog can still be created
        // while getContext() is null.
        BottomSheetDialog dialog = new BottomSheetDialog(context(), getTheme());
        dialog.setDismissWithAnimation(useSliding);
        // When the sheet appears, its container is looked up by the design_bottom_sheet id. If it
        // is missing, the default behaviour stays. Otherwise the sheet opens fully expanded, skips
        // the collapsed state when dragged down, and can be hidden.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet == null)
                return;
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });
        // Reports entry each time a dialog is built. It passes the host's calling activity, or
        // null when the fragment is detached.
        trackedBase.sendTrackedScreenEntry(className, getActivity() != null ? getActivity().getCallingActivity() : null);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        DLog.d(className,"Fragment Lifecycle : setupDialog()");
        // Inflated with no parent and set as the dialog content. It must exist before
        // setDataBinding, initView and slidingShow, which all read it.
        contentView = View.inflate(context(), getLayoutId(), null);
        dialog.setContentView(contentView);
        setDataBinding();
        initView();
        slidingShow();
        MilavoUtils.hideSoftKeyboard(contentView);
    }

    /**
     * Binds an already inflated view such as contentView. The binding type is inferred from the
     * caller's assignment.
     */
    protected <T extends ViewDataBinding> T setDataBinding(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Tries the normal show first. If that throws, for example after the host's state is saved,
     * the fragment is added with commitAllowingStateLoss. A second failure is only logged.
     */
    public void show(@NonNull FragmentManager manager) {
        try {
            show(manager, className);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            try {
                manager.beginTransaction().add(this, className).commitAllowingStateLoss();
            } catch (Exception e2) {
                DLog.printStackTrace(e2);
            }
        }
    }

    /**
     * Plays the slide-down animation on contentView. dismiss() is called only when the callback
     * state starts with "end:", so the dialog closes after the animation ends.
     */
    public void slidingDismiss() {
        AnimUtils.animateResource(contentView, R.anim.slide_bottom_sheet_down, true, state -> {
            if (state.startsWith("end:"))
                dismiss();
        });
    }

    public void slidingShow() {
        if (!useSliding)
            return;
        // Posting waits for layout so that getHeight() is measured. The view then moves from its
        // full height back to 0 over 300 ms; for example, a 600 px sheet starts 600 px below its
        // place.
        contentView.post(() -> {
            ObjectAnimator object = ObjectAnimator.ofFloat(contentView, "translationY", contentView.getHeight(), 0);
            object.setInterpolator(new FastOutSlowInInterpolator());
            object.setDuration(300);
            object.start();
        });
    }

    public TrackedBottomSheetDialogFragment setFrom(String from) {
        launchFrom = from;
        return this;
    }

    /**
     * Order of choice: an explicit launchFrom, then the host TrackedActivity's tracking name,
     * otherwise "". A null or empty launchFrom falls through to the next case.
     */
    public String getSafeFrom() {
        if (!TextUtils.isEmpty(launchFrom)) {
            return launchFrom;
        } else if (getActivity() instanceof TrackedActivity) {
            return ((TrackedActivity)getActivity()).trackingClassName();
        } else {
            return "";
        }
    }

    /**
     * Closes the Realm opened under the old name and opens one under the new name. trackedBase is
     * not rebuilt, so it keeps the name from onCreate.
     */
    public void setClassName(String className) {
        this.className = className;
        if (realm != null)
            realm.close();
        realm = RealmAs.instance(className);
    }

    public void sendTrackedEvent(String category, String action, String label) {
        if (trackedBase != null) {
            trackedBase.sendTrackedEvent(category, action, label);
        }
    }

    /**
     * Uses getClass().getSimpleName() rather than className, so setClassName does not change this
     * value.
     */
    public String trackingClassName() {
        return TrackingUtils.convertScreenName(getClass().getSimpleName());
    }

    public void showProgressIndicator() {
        if (trackedBase != null) {
            trackedBase.showProgressIndicator(getActivity());
        }
    }

    public void hideProgressIndicator() {
        if (trackedBase != null) {
            trackedBase.hideProgressIndicator(getActivity());
        }
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        if (trackedBase != null) {
            return trackedBase.postDelayed(getActivity(), runnable, delayMillis);
        }
        return false;
    }

    /**
     * Does nothing when trackedBase is null or isPrevented is set. Otherwise it reports only while
     * the dialog is added, visible and user-visible, and sets HttpUtils.currentScreen before
     * sending.
     */
    public void startSession() {
        if (trackedBase != null && !trackedBase.isPrevented)
        {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                HttpUtils.currentScreen = TrackingUtils.convertScreenName(className);
                sendTrackedScreen();
            }
        }
    }

    public void sendTrackedScreen() {
        if (trackedBase != null && !trackedBase.isPrevented)
            trackedBase.sendTrackedScreen(className, getActivity() != null ? getActivity().getCallingActivity() : null);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    public void setResult(int resultCode, Intent data) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode, data);
        }
    }

    /**
     * Lazy: created only when null. onLocationChanged is passed as the callback, so subclass
     * overrides receive the locations TrackedBase reports.
     */
    public TrackedBase getTrackedBase() {
        if (trackedBase == null) {
            trackedBase = TrackedBase.init(context(), this.className, this::onLocationChanged);
        }
        return trackedBase;
    }

    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStart() {
        DLog.d( className, "Fragment Lifecycle : onStart()");
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        DLog.d( className, "Fragment Lifecycle : onStop()");
    }

    @Override
    public void onResume() {
        DLog.d( className, "Fragment Lifecycle : onResume()");
        // The screen is reported before super.onResume runs.
        startSession();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        DLog.d( className, "Fragment Lifecycle : onPause()");
    }

    @Override
    public void onDestroy()
    {
        // Cleared first so the guarded helpers become no-ops. The Realm is closed only after
        // super.onDestroy.
        trackedBase = null;
        EventUtils.unregister(this);

        super.onDestroy();
        GlobalApplication.watchLeak(this);
        realm.close();
        DLog.d( className, "Rm is closed(realm)");
        DLog.d( className, "Fragment Lifecycle : onDestroy()");
    }

    /**
     * MAIN_ORDERED delivers on the main thread through a queue, so the poster is not blocked. The
     * empty body is a hook for subclasses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onBaseEvent(EventBase event) {
    }

    /**
     * The runnable goes through doubleClickPreventBehavior only when it and activity are both
     * non-null. Otherwise it runs at once with no guard.
     */
    public void awhileDisabledClick(Activity activity, Runnable runnable) {
        if (doubleClickPreventBehavior != null && activity != null) {
            doubleClickPreventBehavior.onClicked(activity, runnable::run);
        } else {
            runnable.run();
        }
    }

    /**
     * Goes through getTrackedBase, so a TrackedBase is created again if one is missing, even after
     * onDestroy.
     */
    public void getCurrentLocation() {
        getTrackedBase().getCurrentLocation();
    }

    public void getCurrentLocation(PermissionListener permissionListener) {
        // Uses the default permission explanation string.
        getCurrentLocation(getString(R.string.dialog_location_permission_for_service), permissionListener);
    }

    public void getCurrentLocation(String permissionReason, PermissionListener permissionListener) {
        getTrackedBase().getCurrentLocation(permissionReason, permissionListener);
    }

    /**
     * Forwards to trackedBase. Calls made while it is null are dropped.
     */
    public void afterTextChanged(TextView text, TrackedBase.OnAfterTextChangedListener changedListener) {
        if (trackedBase != null) {
            trackedBase.afterTextChanged(text, changedListener);
        }
    }
}
