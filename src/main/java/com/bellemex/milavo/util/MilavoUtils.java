/*
 * Static helpers shared across the app, built around a current Context that screens set through
 * currentContext(Context) and other code reads, falling back to the application context when none
 * is set. UI helpers use it for status bar tinting, a borderless loading dialog and showing or
 * hiding the soft keyboard. Location, network and notification checks combine flags stored through
 * Prefs with system state and MilavoPermission results. Log builders assemble JSONObjects of
 * device fields and stored settings through getJSONObjectForLog, and the send methods hand data to
 * Server.log(). Delayed work, such as showing the keyboard, is posted to a Handler on the main
 * looper.
 */
package com.bellemex.milavo.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.main.MilavoMenuFragment;
import com.bellemex.milavo.activity.main.MilavoModooFragment;
import com.bellemex.milavo.activity.main.MilavoNewHomeFragment;
import com.bellemex.milavo.activity.main.MilavoNotificationFragment;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.bellemex.milavo.util.enums.MainTab;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import io.sentry.Sentry;
import kr.co.mibevik.core.ui.ContextExtensionKt;
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class MilavoUtils {

	/**
	 * Shared by every helper that needs a Context; set by screens through currentContext(Context)
	 * and filled lazily with the application context when still null.
	 */
	private static Context mContext;

	/**
	 * Set and read only through setTopActivity and getTopActivity; nothing else in this class
	 * reads it.
	 */
	private static TrackedActivity topActivity;

	public static Context currentContext() {
		if (mContext == null) {
			mContext = GlobalApplication.context();
		}

		return mContext;
	}


	/**
	 * Stores the given context, and only when it resolves to an Activity also records its simple
	 * class name, converted by TrackingUtils, as HttpUtils.currentScreen. A null context clears
	 * the shared field, so the next currentContext() call falls back to the application context.
	 */
	public static void currentContext(Context context) {
		mContext = context;

		if (getActivityContext() != null && mContext != null) {
			HttpUtils.currentScreen = TrackingUtils.convertScreenName(mContext.getClass().getSimpleName());
		}
	}


	/**
	 * Returns the Activity that ContextExtensionKt.findContext locates from the shared context, or
	 * null when there is none; rootView and currentContext(Context) check that null.
	 */
	public static Context getActivityContext() {
		return ContextExtensionKt.findContext(mContext, Activity.class);
	}

	public static void setTopActivity(TrackedActivity top) {
		topActivity = top;
	}

	public static TrackedActivity getTopActivity() {
		return topActivity;
	}


	public static Resources resources() {
		return currentContext().getResources();
	}

	public static String packageName() {
		return currentContext().getPackageName();
	}

	/**
	 * Looks up this app's own package with flags 0; any failure is logged and gives null, which
	 * isFirstInstallOrUpdate and appInstallTime treat as unknown.
	 */
	public static PackageInfo packageInfo() {
		try {
			return currentContext().getPackageManager().getPackageInfo(currentContext().getPackageName(), 0);

		} catch (Exception e) {
			DLog.printStackTrace(e);
		}	
		return null;
	}
	
	/**
	 * Finds the running process whose pid equals this process's pid and returns its name, or null
	 * when the context, the service or a match is missing.
	 */
	public static String getProcessName(Context context) {
		if (context == null) {
			return null;
		}
		
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (manager == null) {
			return null;
		}
		
		for (RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
			if (info.pid == Process.myPid()) {
				return  info.processName;
			}
		}
		
		return null;
	}


	public static TypedArray getTypedArray(int id) {
		return resources().obtainTypedArray(id);
	}

	/**
	 * Reads a typed array whose entries reference string arrays and returns one row per entry. An
	 * entry without a resource id (0) leaves its row null, so three entries with the middle one
	 * not a reference give {first array, null, third array}.
	 */
	public static String[][] getArraysFromResource(int id) {
		TypedArray ar = getTypedArray(id);

		int len = ar.length();
		String taif[][] = new String[len][];
		for (int i = 0; i < len; i++) {
			int resId = ar.getResourceId(i, 0);
			if (resId > 0) {
				taif[i] = resources().getStringArray(resId);
			}
		}
		// The typed array is recycled only after every entry has been read, since reading a
		// recycled TypedArray is not allowed.
		ar.recycle();

		return taif;
	}


	/**
	 * Starts from FLAG_UPDATE_CURRENT so an existing PendingIntent keeps its identity but takes
	 * the new extras.
	 */
	public static int getPendingIntentFlag() {
		int flag = PendingIntent.FLAG_UPDATE_CURRENT;
		if (SdkVersion.available(31)) { // on Android >= 12
			flag |= PendingIntent.FLAG_MUTABLE;
		}

		return flag;
	}


	public static boolean placeOrderByNear() {
		return Prefs.getBoolean("place_order_check", true);
	}


	public static int currencyId() {
		return Prefs.getInt("measure_currency", 0);
	}

	/**
	 * Maps the stored currency id to its symbol: 1 gives "$", 2 and 5 both give "¥", 3 "€", 4 "£",
	 * and 0 or any unknown id falls through to "￦".
	 */
	public static String currency() {
		switch (currencyId()) {
			case 1:
				return "$";

			case 2:
			case 5:
				return "¥";

			case 3:
				return "€";

			case 4:
				return "£";

			case 0: // ￦
			default:
				return "￦";
		}
	}

	/**
	 * Any currency other than id 0 is shown with 3 decimal places; id 0 is shown with none.
	 */
	public static int decimalPlace() {
		if (currencyId() != 0) {
			return 3;
		}

		return 0;
	}


	public static int currentMainTab() {
		return MyPrefs.AppNavigationMainPos.getInt(MainTab.defaultIndex());
	}

	/**
	 * Compares the stored main tab index with the tab that the given fragment class belongs to.
	 * Both home fragment classes count as the HOME tab, and any other class gives false.
	 */
	public static boolean isCurrentMainTab(Class tab) {
		if (tab == MilavoNewHomeFragment.class) {
			return currentMainTab() == MainTab.HOME.getIndex();
		} else if(tab == MilavoModooFragment.class) {
			return currentMainTab() == MainTab.HOME.getIndex();
		} else if (tab == MaintenanceReservationFragment.class) {
			return currentMainTab() == MainTab.SERVICE.getIndex();
		} else if (tab == MilavoNotificationFragment.class) {
			return currentMainTab() == MainTab.NOTIFY.getIndex();
		} else if (tab == MilavoMenuFragment.class) {
			return currentMainTab() == MainTab.MORE.getIndex();
		}

		return false;
	}


	/**
	 * Enables tinting on both the status and navigation bars, but only the status bar receives the
	 * colour and alpha.
	 */
	public static void setStatusColor(SystemBarTintManager tintManager, int color, float alpha) {
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setNavigationBarTintEnabled(true);

		tintManager.setStatusBarTintColor(color);
		tintManager.setStatusBarAlpha(alpha);
	}

	/**
	 * Returns the same window for chaining, or null when given null.
	 */
	public static Window setStatusBarColor(Window window, int color, boolean light) {
		if (window == null) {
			return null;
		}

		// Drawing the system bar backgrounds must be on and translucent status off, or
		// setStatusBarColor has no visible effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setStatusBarColor(color);

		// Only the light-status-bar bit is set or cleared; other visibility bits already on the
		// decor view are kept by reading them first.
		if (light) {
			window.getDecorView()
					.setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		} else {
			window.getDecorView()
					.setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}

		return window;
	}


	/**
	 * Uses the default indicator layout with the regular dialog theme.
	 */
	public static Dialog getIndicator(Activity activity, Context context) {
		return getIndicator(activity, context, R.layout.custom_indicator, false);
	}

	/**
	 * Builds, but does not show, a dialog whose only content is the inflated layout; callers call
	 * show() and dismiss() themselves.
	 */
	@SuppressWarnings("deprecation")
	public static Dialog getIndicator(Activity activity, Context context, int layoutId, boolean isTranslucent) {
		View rootView = (ViewGroup) activity.getWindow().getDecorView();
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The decor view is passed as parent only so the layout's root parameters are resolved;
		// attachToRoot is false, so the view stays detached until the dialog takes it.
		View indiView = inflater.inflate(layoutId, ((ViewGroup) rootView), false);

		Dialog settingDialog;
		if (isTranslucent) {
			settingDialog = new Dialog(context, R.style.AppTheme_DialogTranslucent);

		} else {
			settingDialog = new Dialog(context);
		}

		// The no-title feature must be requested before setContentView, which Dialog rejects once
		// content is set.
		settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		settingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		settingDialog.setContentView(indiView);
		// Touches outside do not dismiss the indicator; back-key cancelling is left at the Dialog
		// default.
		settingDialog.setCanceledOnTouchOutside(false);

		return settingDialog;
	}


	/**
	 * Returns the decor view of the current Activity when one is found.
	 */
	public static View rootView() {
		try {
			if (getActivityContext() != null) {
				return ((Activity) getActivityContext()).getWindow().getDecorView();
			}

		} catch (Exception e) {
			DLog.printStackTrace(e);
		}

		// When no Activity is found or the lookup throws, a new detached View on the current
		// context is returned, so callers always get a non-null view.
		return new View(currentContext());
	}


	/**
	 * Clears the view's focus and then asks the input method manager to hide the keyboard for its
	 * window, returning that call's result. A null view returns true.
	 */
	public static boolean hideSoftKeyboard(final View view) {
		if (view == null) { return true; }

		view.clearFocus();

		InputMethodManager manager = (InputMethodManager) currentContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		return manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void showSoftKeyboard(final View view) {
		showSoftKeyboard(view, 0);
	}
	/**
	 * When the "position_check" preference is on (its default) the keyboard is shown only if
	 * location permission is granted. With the preference off, it is shown regardless of
	 * permission.
	 */
	public static void showSoftKeyboardInGrantedLocation(final View view, long delay) {
		if (Prefs.getBoolean("position_check", true)) {
			if (!MilavoPermission.isGrantedLocation()) {
				return;
			}
		}

		showSoftKeyboard(view, delay);
	}
	/**
	 * Posts the work to the main looper after the given delay in milliseconds, so it may run after
	 * the view has been laid out; a null view does nothing.
	 */
	public static void showSoftKeyboard(final View view, long delay) {
		if (view == null) {return;}

		// Focus is requested first, since the input method only opens for the focused view; the
		// forced and implicit requests are then made one after another.
		MilavoUtils.postDelayed(() -> {
			view.requestFocus();

			InputMethodManager manager = (InputMethodManager)currentContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
			manager.showSoftInputFromInputMethod(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED);

			manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}, delay);
	}

	/**
	 * Walks the view tree depth first, children before their parent, and gives every view that is
	 * neither an EditText nor a Button a touch listener that hides the keyboard.
	 */
	@SuppressWarnings("unused")
	public static void setSoftKeyboardHideByTouch(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);
				setSoftKeyboardHideByTouch(innerView);
			}
		}

		if (!(view instanceof EditText) && !(view instanceof Button)) {
			// The listener returns false, so the touch is not consumed and the view still handles
			// it as usual.
			view.setOnTouchListener((v, event) -> {
				hideSoftKeyboard(view);
				return false;
			});
		}
	}


	/**
	 * Returns false when the connectivity service is missing.
	 */
	public static boolean checkNetworkState() {
		ConnectivityManager manager = (ConnectivityManager) currentContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}

		NetworkCapabilities state;

		Network network = manager.getActiveNetwork();
		state = manager.getNetworkCapabilities(network);

		// True exactly when capabilities exist for the active network; which capabilities it has
		// is not inspected.
		return state != null;
	}

	/**
	 * Always returns false.
	 */
	public static boolean isBrokenSamsungDevice() {
		return false;
	}


	/**
	 * Null locations are invalid; otherwise the coordinate check below decides.
	 */
	public static boolean isValidLocation(Location location) {
		if (location == null) {
			return false;
		}

		return isValidLocation(location.getLatitude(), location.getLongitude());
	}

	public static boolean isValidLocation(LatLng latLng) {
		if (latLng == null) {
			return false;
		}

		return isValidLocation(latLng.latitude, latLng.longitude);
	}

	/**
	 * True when getLocationProvider falls back to or selects the "passive" provider.
	 */
	public static boolean isLocationProviderPassive() {
		return "passive".equals(getLocationProvider());
	}

	/**
	 * Starts from "passive" and asks for the best enabled provider only when Google Play services
	 * report SUCCESS and the network provider is enabled. The criteria ask for fine accuracy with
	 * no cost allowed.
	 */
	public static String getLocationProvider() {
		String provider = "passive";

		try {
			GoogleApiAvailability gpa = GoogleApiAvailability.getInstance();
			if (gpa.isGooglePlayServicesAvailable(GlobalApplication.context()) == ConnectionResult.SUCCESS) {
				LocationManager manager = (LocationManager)GlobalApplication.context().getSystemService(Context.LOCATION_SERVICE);
				Criteria crr = new Criteria();
				crr.setAccuracy(Criteria.ACCURACY_FINE);
				crr.setCostAllowed(false);

				if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
					provider = manager.getBestProvider(crr, true);
				}
			}

		} catch (Exception e) {
			DLog.printStackTrace(e);
		}

		// Any exception keeps "passive"; the result then goes through MilavoString.notNull with
		// "passive" as the fallback.
		return MilavoString.notNull(provider, "passive");
	}

	/**
	 * True when either the network or the GPS provider is enabled in system settings.
	 */
	public static boolean isSystemLocationEnabled() {
		LocationManager manager = (LocationManager) GlobalApplication.context().getSystemService(Context.LOCATION_SERVICE);
		return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * Refreshes stored location flags. Option 1 of the refresh period clears
	 * "firstly_last_location_updated"; "position_check" is recomputed only once
	 * "checked_permission_location" has been stored as true.
	 */
	public static void checkLocationEnable() {
		try {
			int refreshPeriodOpt = locationRefreshPeriodOption();

			if (refreshPeriodOpt == 1) {
				Prefs.putBoolean("firstly_last_location_updated", false);
			}

			final String KEY_LOCATION_DETAIL_CONFIRM = "position_check";
			// After that, "position_check" becomes true only while permission is granted and a
			// non-passive provider is selected.
			if (Prefs.getBoolean("checked_permission_location", false)) {
				Prefs.putBoolean(KEY_LOCATION_DETAIL_CONFIRM, (MilavoPermission.isGrantedLocation() && !MilavoUtils.isLocationProviderPassive()));
			}

		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	public static int locationRefreshPeriodOption() {
		return Prefs.getInt("location_refresh_period_option", 0);
	}

	/**
	 * Both coordinates must be strictly positive, so (0, 0) and any negative latitude or longitude
	 * count as invalid; for example (37.5, 127.0) is valid and (37.5, -122.4) is not.
	 */
	public static boolean isValidLocation(double latitude, double longitude) {
		return latitude > 0 && longitude > 0;
	}

	/**
	 * Checks in order the "position_check" preference, the provider, and then one permission
	 * chosen by SDK level and foreground state.
	 */
	public static boolean isAvailableLocation() {
		if (!Prefs.getBoolean("position_check", true)) {
			return false;
		}

		if (isLocationProviderPassive()) {
			return false;
		}

		String permission;

		// The background branch is tested first, so on SDK 31 or later a background app still
		// needs background location; only a foreground app there is checked for coarse location,
		// and older SDKs need fine location.
		if (SdkVersion.available(29) && !GlobalApplication.context().isForeground()) { // on Android >= 10 && background
			permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION;

		} else if (SdkVersion.available(31)) { // on Android >= 12
			permission = Manifest.permission.ACCESS_COARSE_LOCATION;

		} else {
			permission = Manifest.permission.ACCESS_FINE_LOCATION;
		}

		return MilavoPermission.isGrantedPermissions(new String[] {permission});
	}

	/** True when every one of the permissions is granted. */
	public static boolean checkPermission(String[] permissions) {
		return MilavoPermission.isGrantedPermissions(permissions);
	}

	/**
	 * True on devices with Samsung's Smart Manager, whose battery screen the smart manager guide
	 * opens.
	 */
	public static boolean hasSmartManger() {
		Intent intent = new Intent("com.samsung.android.sm.ACTION_BATTERY");
		return intent.resolveActivity(currentContext().getPackageManager()) != null;
	}

	/**
	 * A package counts as present only when it has a launch intent, so installed packages without
	 * a launcher activity give false.
	 */
	public static boolean isExistPackage(String packageName) {
		Intent intent = currentContext().getPackageManager().getLaunchIntentForPackage(packageName);
		return (intent != null);
	}

	/**
	 * Reads the secure setting that lists enabled notification listeners and checks whether it
	 * contains this app's package name as a substring; an empty or missing value gives false.
	 */
	public static boolean isContainedInNotificationListeners() {
		String flattens = Settings.Secure.getString(currentContext().getContentResolver(), "enabled_notification_listeners");
		if (!TextUtils.isEmpty(flattens)) {
			if (flattens.contains(currentContext().getPackageName())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * The stored "finance_check" flag wins when present; until it is stored, the listener state is
	 * the default.
	 */
	public static boolean isCheckedNotificationUse() {
		return Prefs.getBoolean("finance_check", isContainedInNotificationListeners());
	}

	/**
	 * Requires both the system listener access and the stored user choice.
	 */
	public static boolean isNotificationAvailable() {
		return isContainedInNotificationListeners() && isCheckedNotificationUse();
	}


	/**
	 * Requires the post-notifications permission and that notifications are enabled for the app as
	 * a whole.
	 */
	public static boolean isSystemPushEnabled() {
		return MilavoPermission.isGrantedPostNotifications() && NotificationManagerCompat.from(currentContext()).areNotificationsEnabled();
	}


	/**
	 * Reports a failed server call to Sentry as a message titled, for example, "GetCoupons_500",
	 * with the request url, its parameters and the error message as extras.
	 */
	public static void sendMessageToSentry(String title, String url, String params, String message) {
		// String.valueOf turns null arguments into the text "null", so every extra and the
		// captured message are non-null strings.
		Sentry.withScope(scope -> {
			scope.setExtra("url", String.valueOf(url));
			scope.setExtra("params", String.valueOf(params));
			scope.setExtra("message", String.valueOf(message));
			Sentry.captureMessage(String.valueOf(title));
		});
	}

	/**
	 * True when there is no context, or its activity is finishing or destroyed, so a late result
	 * should not touch its screen. A context with no activity behind it is not finishing.
	 */
	public static boolean isFinishing(Context context) {
		if (context == null) return true;
		Activity activity = ContextExtensionKt.findContext(context, Activity.class);
		return activity != null && (activity.isFinishing() || activity.isDestroyed());
	}

	/**
	 * Compares install and last-update times: with first = true it returns true when they are
	 * equal (never updated), with first = false when they differ. Without package info it returns
	 * true for both arguments.
	 */
	public static boolean isFirstInstallOrUpdate(boolean first) {
		PackageInfo info = MilavoUtils.packageInfo();
		if (info != null) {
			return first == (info.firstInstallTime == info.lastUpdateTime);
		}

		return true;
	}

	/**
	 * Falls back to DateUtils.getNowTimestamp(0) when package info cannot be read.
	 */
	public static long appInstallTime() {
		PackageInfo info = MilavoUtils.packageInfo();
		if (info != null) {
			return info.firstInstallTime;
		}

		return DateUtils.getNowTimestamp(0);
	}


	/**
	 * On SDK 29 and later background location is added to fine and coarse. When every permission
	 * is already granted the callback gets true at once, with no dialog.
	 */
	public static void showLocationPermission(Context context, BooleanCallback callback) {
		String[] deprecated = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
		// The shorter list is used below SDK 29, where background location is not a separate
		// permission.
		String[] permissions = SdkVersion.available(29) ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION} : deprecated;

		if (MilavoPermission.isGrantedPermissions(permissions)) {
			callback.result(true);

		} else {
			String title = "위치 권한을 " + (SdkVersion.available(29) ? "'항상 허용'으로 해주세요. (선택사항)" : "허용해 주세요.");
			String msg = "위치 권한 " + (SdkVersion.available(29) ? "'항상 허용'" : "허용") + "시 주유소 단가 정보가 자동으로 입력됩니다.";

			String notice = SdkVersion.available(29)
					? "이 앱은 앱이 종료되었거나 사용 중이 아닐 때도 위치 데이터를 수집하여 [주유결제알림 인식시 주유소 단가 자동입력] 기능을 사용 설정합니다.\n"
					: "";

			// The notice text is empty below SDK 29, so there the message is just the permission
			// text.
			String finalMsg = notice + msg;
			MessageUtils.showDialog(context, title, finalMsg, "다음", null,
				new MilavoButtonCallback() {
					@Override
					public void onPositive(MilavoDialog dialog) {
						// The permission request gets the notice joined with the title, and its
						// grant or denial becomes the callback's true or false.
						MilavoPermission.checkPermissionBackgroundLocation(notice + title, new PermissionListener() {
							@Override
							public void onPermissionGranted() {
								callback.result(true);
							}

							@Override
							public void onPermissionDenied(ArrayList<String> deniedPermissions) {
								callback.result(false);
							}
						});
					}
				});
		}
	}


	/**
	 * Resolves a resource name of type "id" in this app's package; an empty name returns 0 without
	 * a lookup, and getIdentifier also returns 0 when no such id exists.
	 */
	public static int getResourceFromString( String resourceName) {
		if( !TextUtils.isEmpty(resourceName) ) {
			return currentContext().getResources().getIdentifier(resourceName, "id", currentContext().getPackageName());
		}
		return 0;
	}

	public static String getString(int resId) {
		return currentContext().getString(resId);
	}


	public static void sendUserConfig(String taggingName) {
		Server.log().sendUserConfig(taggingName);
	}

	/**
	 * The score travels as text and is parsed back to an int by getNps when the payload is built.
	 */
	public static void sendNps(int score) {
		Server.log().sendNps(score+"");
	}

	public static void sendInsuranceBox(Object[] items) {
		Server.log().sendInsuranceBox(items);
	}
	
	public static void sendFirstReport(String data) {
		Server.log().sendFirstReportRequest(data);
	}

	/**
	 * Only the "Advertisement" category with the "Click" action is forwarded; every other event
	 * returns without sending.
	 */
	public static void sendEventTracking(String category, String action, String label) {
		if (!category.equals("Advertisement") || !action.equals("Click")) {
			return;
		}

		Server.log().sendEventTracking(category, action, label);
	}
	


	/**
	 * Collects device fields and stored settings into one payload; each preference read uses the
	 * same default that the rest of this class uses, such as true for "position_check".
	 */
	public static JSONObject getUserConfig(String taggingName) {
		JSONObject payload = getJSONObjectForLog(null, new Object[][] {
			{ "device_id",					UserUtils.shared().deviceId() },
			{ "device_model", 				android.os.Build.MODEL },
			{ "device_os", 					android.os.Build.VERSION.SDK_INT + "" },
			{ "app_update", 				CheckApkVersion.getVersionName() },

			{ "date_start_app",				MyPrefs.DateStartApp.getString("0") },

			{ "user_socialid",				Prefs.getString("user_socialid", "") },
			{ "user_type",					UserUtils.shared().socialProvider() },
			{ "user_email",					Prefs.getString("user_email", "") },
			{ "user_login_facebook",		Prefs.getString("user_login_facebook", "logout") },
			{ "user_login_google",			Prefs.getString("user_login_google", "logout") },
			{ "user_login_kakao",			Prefs.getString("user_login_kakao", "logout") },
			{ "user_login_milavo",		Prefs.getString("user_login_milavo", "logout") },

			{ "macar_id",					Prefs.getString("macar_id", "0") },
			{ "push_enabled",				isSystemPushEnabled() },
			{ "push_check",					Prefs.getBoolean("push_check", true) },
			{ "push_sns_check",				Prefs.getBoolean("push_sns_check", true) },
			{ "push_notify_check",			Prefs.getBoolean("push_notify_check", true) },
			{ "push_event_check",			Prefs.getBoolean("push_event_check", false) },
			{ "push_badge_check",			Prefs.getBoolean("push_badge_check", true) },

			{ "sms_check",					Prefs.getBoolean("sms_check", true) },
			{ "sms_auto_check",				Prefs.getBoolean("sms_auto_check", false) },
			{ "sms_custom_keyword",			Prefs.getString("sms_custom_keyword", "") },
			{ "sms_custom_blacklist",		Prefs.getString("sms_custom_blacklist", "") },

			{ "finance_check",				isCheckedNotificationUse() },
			{ "finance_auto_check",			Prefs.getBoolean("finance_auto_check", false) },

			{ "font_check",					MyPrefs.FontCheck.getBoolean() },
			{ "position_check",				Prefs.getBoolean("position_check", true) },
			{ "place_order_check",			placeOrderByNear() },

			{ "measure_currency",			Prefs.getInt("measure_currency", 0) },
			{ "fuel_gage_rotation",			Prefs.getInt("fuel_gage_rotation", 210) },
			{ "fuel_gage_sweep",			Prefs.getInt("fuel_gage_sweep", 300) },
			{ "fuel_gage_clockwise",		Prefs.getBoolean("fuel_gage_clockwise", true) },
			{ "gradation_large",			Prefs.getInt("gradation_large", 5) },
			{ "gradation_small",			Prefs.getInt("gradation_small", 4) },

		});
		// tags
		JSONArray tags = new JSONArray();
		// Tags are the social id, a fixed "user_config" label and the tagging name, or "Unknown"
		// when it is null.
		tags.put(Prefs.getString("user_socialid", ""));
		tags.put("user_config");
		tags.put(MilavoString.notNull(taggingName, "Unknown"));
		JsonSafeUtils.accumulateValue(payload, "tags", tags);

		return payload;
	}
	
	/**
	 * Returns null for an empty score; otherwise the parsed rating is stored under both "rating"
	 * and "nps_rating" with a tendency.
	 */
	public static JSONObject getNps(String score) {
		if (TextUtils.isEmpty(score)) {
			return null;
		}

		int rating = ParseUtils.parseInt(score);
		String category;
		// The tendency follows the NPS bands: 6 or lower is a detractor, 9 or higher a promoter,
		// and 7 or 8 passive, so "8" gives passive and "9" promoter.
		if (rating < 7) {			
			category = "detractor"; // 6 이하
		} else if (rating > 8) {			
			category = "promoter"; // 9 이상
		} else {			
			category = "passive"; // 7 ~ 8
		}

		JSONObject payload = getJSONObjectForLog(null, new Object[][] {
			{ "user_socialid",				Prefs.getString("user_socialid", "") },
			{ "device_id",					UserUtils.shared().deviceId() },
			{ "device_model", 				android.os.Build.MODEL },
			{ "device_os", 					android.os.Build.VERSION.SDK_INT + "" },
			{ "app_update", 				CheckApkVersion.getVersionName() },
			{ "rating", 					rating },
			{ "nps_rating",					rating },
			{ "nps_tendency",				category },

		});
		// tags
		JSONArray tags = new JSONArray();
		tags.put(Prefs.getString("user_socialid", ""));
		tags.put("nps");
		JsonSafeUtils.accumulateValue(payload, "tags", tags);

		return payload;
	}

	/**
	 * Needs at least four arguments, read by position as car id, count, count change and list;
	 * extra arguments are ignored and fewer give null.
	 */
	public static JSONObject getInsuranceBox(Object[] args) {
		if (args == null) {
			return null;
		}

		if (args.length < 4) {
			return null;
		}

		JSONObject payload = getJSONObjectForLog(null, new Object[][] {
			{ "user_socialid",				Prefs.getString("user_socialid", "") },
			{ "device_id",					UserUtils.shared().deviceId() },
			{ "device_model", 				android.os.Build.MODEL },
			{ "device_os", 					android.os.Build.VERSION.SDK_INT + "" },
			{ "app_update", 				CheckApkVersion.getVersionName() },
			{ "macar_id",					args[0] },
			{ "count",						args[1] },
			{ "count_change",				args[2] },
			{ "list",						args[3] },

		});
		// tags
		JSONArray tags = new JSONArray();
		tags.put(Prefs.getString("user_socialid", ""));
		tags.put("insurance_estimate");
		JsonSafeUtils.accumulateValue(payload, "tags", tags);

		return payload;
	}

	public static JSONObject getFirstReport(String userInfo) {
		if (TextUtils.isEmpty(userInfo)) {
			return null;
		}

		// Starts from the caller's JSON, parsed by JsonSafeUtils.getJsonObject, and adds the
		// device fields to it.
		JSONObject payload = getJSONObjectForLog(JsonSafeUtils.getJsonObject(userInfo), new Object[][] {
				{ "user_socialid",				Prefs.getString("user_socialid", "") },
				{ "device_id",					UserUtils.shared().deviceId() },
				{ "device_model",				android.os.Build.MODEL },
				{ "device_os",					android.os.Build.VERSION.SDK_INT + "" },
				{ "app_update",					CheckApkVersion.getVersionName() },

		});
		// tags
		JSONArray tags = new JSONArray();
		tags.put(Prefs.getString("user_socialid", ""));
		tags.put("first_report");
		JsonSafeUtils.accumulateValue(payload, "tags", tags);

		return payload;
	}

	/**
	 * Needs at least three arguments, read by position as category, action and label; fewer give
	 * null.
	 */
	public static JSONObject getEventTracking(String[] args) {
		if (args == null) {
			return null;
		}

		if (args.length < 3) {
			return null;
		}

		JSONObject payload = getJSONObjectForLog(null, new Object[][] {
			{ "user_socialid",				Prefs.getString("user_socialid", "") },
			{ "device_id",					UserUtils.shared().deviceId() },
			{ "device_model",				android.os.Build.MODEL },
			{ "device_os",					android.os.Build.VERSION.SDK_INT + "" },
			{ "app_update",					CheckApkVersion.getVersionName() },
			{ "category",					args[0] },
			{ "action",						args[1] },
			{ "label",						args[2] },

		});
		// tags
		JSONArray tags = new JSONArray();
		tags.put(Prefs.getString("user_socialid", ""));
		tags.put("eventTracking");
		JsonSafeUtils.accumulateValue(payload, "tags", tags);

		return payload;
	}

	/**
	 * Returns null when there is no notification; otherwise the common fields plus the
	 * notification serialised by its own toJsonString.
	 */
	public static JSONObject getNotifyInfo(DbNotify dbNotify) {
		if (dbNotify == null) {
			return null;
		}

		JSONObject payload = getCommonLogInfo();
		// "endpointArn" is always added as an empty string.
		JsonSafeUtils.accumulateValue(payload, "endpointArn", "");
		JsonSafeUtils.accumulateValue(payload, "notify", JsonSafeUtils.getJsonObject(dbNotify.toJsonString()));

		return payload;
	}

	/**
	 * Date separators are changed from dots to dashes; "os" and "appTarget" are fixed values.
	 */
	public static JSONObject getCommonLogInfo() {
		return getJSONObjectForLog(null, new Object[][] {
			{ "socialId",					UserUtils.shared().socialId() },
			{ "deviceId",					UserUtils.shared().deviceId() },
			{ "deviceToken",				UserUtils.shared().deviceToken() },
			{ "os",							"Android" },
			{ "osVersion",					android.os.Build.VERSION.SDK_INT + "" },
			{ "appVersion",					CheckApkVersion.getVersionName() },
			{ "date",						DateUtils.getNowDate().replace(".", "-") },
			{ "time",						DateUtils.getNowTime() },
			{ "appTarget",					"Users" },
		});
	}

	/**
	 * Adds each pair to the given object, or to a new one when it is null, and returns that
	 * object. Every pair must hold a String key at index 0 and its value at index 1; other keys
	 * fail the cast.
	 */
	public static JSONObject getJSONObjectForLog(JSONObject jsonObject, Object[][] keyValues) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}

		for (Object[] pair : keyValues) {
			JsonSafeUtils.accumulateValue(jsonObject, (String) pair[0], pair[1]);
		}

		return jsonObject;
	}


	/**
	 * Each call creates a new Handler bound to the main looper, so posted runnables run on the UI
	 * thread whatever thread posts them.
	 */
	public static Handler handler() {
		return new Handler(Looper.getMainLooper());
	}

	public static boolean post(Runnable runnable) {
		return handler().post(runnable);
	}

	/**
	 * Returns Handler.postDelayed's result, which is false when the runnable could not be queued.
	 */
	public static boolean postDelayed(Runnable runnable, long delay) {
		return handler().postDelayed(runnable, delay);
	}

}
