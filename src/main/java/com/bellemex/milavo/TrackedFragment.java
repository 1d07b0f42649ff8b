/*
 * Base class for full-screen fragments with the same tracking, Realm and event-bus life cycle as
 * the bottom sheet, plus view creation, an orientation flag and a saved position. onCreateView
 * first asks dataBindingView for a view. A null result falls back to inflating getLayoutId() and
 * binding ButterKnife, whose unbinder is released in onDestroyView. After that, screen entry is
 * reported and onViewCreated calls initView. savedFragmentPosition round-trips through saved state
 * under "POSITION_FRAGMENT".
 */
package com.bellemex.milavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellemex.milavo.realm.helper.RealmAs;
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

public abstract class TrackedFragment extends Fragment {
    /**
     * getLayoutId is used by the fallback inflate and by setDataBinding. initView receives the
     * view returned from onCreateView.
     */
    public abstract int getLayoutId();
    public abstract void initView(@NonNull View view);

    /**
     * Set in onCreate and cleared at the start of onDestroy. The forwarding helpers check it for
     * null.
     */
    public TrackedBase trackedBase;
    public Realm realm;
    /**
     * Set by the fallback in onCreateView or by bindButterKnife. Only the latest binding is
     * released in onDestroyView.
     */
    private Unbinder unbinder;

    public DoubleClickPreventBehavior doubleClickPreventBehavior = new DoubleClickPreventBehavior(3000);

    public String className = "";
    private String classNameForLog = "";
    /**
     * Prefix for log tags, giving tags such as "FragmentState:Resume".
     */
    private final String tag = "FragmentState:";
    public String launchFrom = "";
    public boolean isChanged = false;
    /**
     * Taken from the configuration in onCreate and updated in onConfigurationChanged. Any
     * orientation other than portrait gives false.
     */
    public boolean isOrientationPortrait = true;
    /**
     * -1 until restored. This class only restores and saves it and never changes it otherwise.
     */
    public int savedFragmentPosition = -1;

    public Context context() {
        return getContext() == null ? MilavoUtils.currentContext() : getContext();
    }

    /**
     * Defaults isLS to true.
     */
    public boolean setStatusBarColor(Activity activity, @ColorInt int color){
        return setStatusBarColor(activity, color, true);
    }

    /**
     * Returns true whether or not an activity was given and the color applied.
     */
    public boolean setStatusBarColor(Activity activity, @ColorInt int color, boolean isLS) {
        if (activity != null) {
            MilavoUtils.setStatusBarColor(activity.getWindow(), color, isLS);
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
      
        isOrientationPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        className = getClass().getSimpleName();
        // Brackets the name, so a subclass MainFragment logs as "[MainFragment]".
        classNameForLog = "[" + className + "]";
        DLog.d(tag + "Create", classNameForLog + " Lifecycle : onCreate()");
        super.onCreate(savedInstanceState);
        trackedBase = getTrackedBase();
        realm = RealmAs.instance(className);
        // Read at creation because onConfigurationChanged fires only on later changes.
        isOrientationPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (savedInstanceState != null) {
            savedFragmentPosition = savedInstanceState.getInt("POSITION_FRAGMENT");
        }
        EventUtils.register(this);
    }

    public TrackedFragment setFrom(String from) {
        launchFrom = from;
        return this;
    }

    /**
     * Reopens the Realm under the new name. trackingClassName follows the new name, but
     * trackedBase keeps the one from onCreate.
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

    public String trackingClassName() {
        return TrackingUtils.convertScreenName(className);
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

    public void startSession() {
        if (trackedBase != null && !trackedBase.isPrevented)
        {
            // Reports only while the fragment is added, not hidden, its view shown and user-visible,
            // so hidden pages do not send screens. isVisible() is not used: it also asks for the
            // window token, which is still missing at the first resume of a new screen.
            if (isAdded() && !isHidden() && getView() != null && getView().getVisibility() == View.VISIBLE && getUserVisibleHint()) {
                // Set before sending, so HttpUtils sees the screen being reported.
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
     * The host must be a TrackedActivity. Returns false while the fragment is detached.
     */
    public boolean checkApplyStatusBarColor() {
        if (getActivity() != null) {
            return ((TrackedActivity)getActivity()).applyStatusBarColor;
        }
        return false;
    }

    /**
     * For subclasses that build their view themselves but still use ButterKnife. It replaces the
     * stored unbinder.
     */
    public void bindButterKnife(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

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
        DLog.d(tag + "Start", classNameForLog + " Lifecycle : onStart()");
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        DLog.d(tag + "Stop", classNameForLog + " Lifecycle : onStop()");
    }

    @Override
    public void onResume() {
        DLog.d(tag + "Resume", classNameForLog + " Lifecycle : onResume()");
        startSession();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        DLog.d(tag + "Pause", classNameForLog + " Lifecycle : onPause()");
    }

    @Override
    public void onDestroy()
    {
        trackedBase = null;
        EventUtils.unregister(this);

        super.onDestroy();
        GlobalApplication.watchLeak(this);
        realm.close();
        DLog.d(tag, classNameForLog + " Rm is closed(realm)");
        DLog.d(tag + "Destroy", classNameForLog + " Lifecycle : onDestroy()");
    }

    /**
     * Hook: a non-null view returned here is used as is, and the plain inflate and ButterKnife
     * binding are skipped. The default returns null.
     */
    @Nullable
    public View dataBindingView(@NonNull LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @NonNull
    protected <T extends ViewDataBinding> T setDataBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View resultView;
        DLog.d(tag + "CreateView", classNameForLog + " Lifecycle : onCreateView()");

        resultView = dataBindingView(inflater, container);
        if (resultView == null) {
            resultView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, resultView);
        }

        // Runs each time a view is created, so a recreated view reports entry again.
        trackedBase.sendTrackedScreenEntry(className, getActivity() != null ? getActivity().getCallingActivity() : null);
        return resultView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DLog.d(tag + "ViewCreated", classNameForLog + " Lifecycle : onViewCreated()");
        // Restored again here as well as in onCreate, from the same saved key.
        if (savedInstanceState != null) {
            savedFragmentPosition = savedInstanceState.getInt("POSITION_FRAGMENT");
        }
        initView(view);
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases ButterKnife bindings when the view goes away; the fragment itself may live on.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        DLog.d(tag + "SaveInstanceState", classNameForLog + " Lifecycle : onSaveInstanceState()");
        // Written every time, so a restore always finds the key.
        outState.putInt("POSITION_FRAGMENT", savedFragmentPosition);
    }

    /**
     * Empty hook for subclasses.
     */
    public void onSelected() { }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 요청 코드 300, 305의 결과만 TrackedBase로 전달
        if (requestCode == 300 || requestCode == 305) {
            // getTrackedBase creates a helper if none is held.
            getTrackedBase().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Delivered on the main thread through a queue. The empty body is a hook for subclasses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onBaseEvent(EventBase event) {

    }

    /**
     * Guarded only when the behaviour and activity are both non-null. Otherwise the runnable runs
     * at once.
     */
    public void awhileDisabledClick(Activity activity, Runnable runnable) {
        if (doubleClickPreventBehavior != null && activity != null) {
            doubleClickPreventBehavior.onClicked(activity, runnable::run);
        } else {
            runnable.run();
        }
    }

    /**
     * Uses getTrackedBase, so it works even when trackedBase was cleared.
     */
    public void getCurrentLocation() {
        getTrackedBase().getCurrentLocation();
    }

    public void getCurrentLocation(PermissionListener permissionListener) {
        // Supplies the default permission explanation string.
        getCurrentLocation(getString(R.string.dialog_location_permission_for_service), permissionListener);
    }

    public void getCurrentLocation(String permissionReason, PermissionListener permissionListener) {
        getTrackedBase().getCurrentLocation(permissionReason, permissionListener);
    }

    /**
     * Forwarded only while trackedBase is set.
     */
    public void afterTextChanged(TextView text, TrackedBase.OnAfterTextChangedListener changedListener) {
        if (trackedBase != null) {
            trackedBase.afterTextChanged(text, changedListener);
        }
    }
}
