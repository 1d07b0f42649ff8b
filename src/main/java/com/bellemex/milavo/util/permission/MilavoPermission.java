/*
 * Requests Android runtime permissions and app-level consents through one fluent builder. The
 * static checkPermission* helpers choose permissions and dialog texts by API level. They fill a
 * MilavoPermission whose setters write into a shared PermissionInstance, and check() validates
 * that state and hands it over to perform the request. Names containing "custom_permission_" are
 * pseudo-permissions: isGrantedPermissions treats them as granted when Prefs holds a non-empty
 * string under that name. The event grant and deny methods write that string. Event and
 * maintenance notification dialogs route user choices to MilavoButtonCallback methods, record
 * tracking events, and persist flags such as push_event_check in Prefs.
 */
package com.bellemex.milavo.util.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.SdkVersion;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class MilavoPermission {
    public static final String DESCRIPTION_FOR_BACKGROUND_LOCATION = "이 앱은 앱이 종료되었거나 사용 중이 아닐 때도 위치 데이터를 수집하여 [주유결제알림 인식시 주유소 단가 자동입력] 기능을 사용 설정합니다.";
    /**
     * Pseudo-permission name for event/benefit notification consent. eventPermissionGranted stores
     * the current date under this name, and eventPermissionDenied stores "".
     */
    public static final String CUSTOM_PERMISSION_EVENT = "custom_permission_event";

    /**
     * Collects every value given to the setters below and carries out the request when check()
     * runs. It is built with the application context.
     */
    private final PermissionInstance instance;

    public MilavoPermission() {
        instance = new PermissionInstance(GlobalApplication.context());
    }

    /**
     * API 33 and above returns READ_MEDIA_IMAGES, API 29 to 32 returns READ_EXTERNAL_STORAGE, and
     * older versions return WRITE_EXTERNAL_STORAGE.
     */
    public static String storagePermission() {
        if (SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }

        if (SdkVersion.available(Build.VERSION_CODES.Q)) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    /**
     * A null permission throws NullPointerException through requireNonNull. The storage permission
     * is matched in the default branch because storagePermission() is not a constant a case label
     * can use. Any other permission gets "".
     */
    @NonNull
    public static String permissionTitle(String permission) {
        switch (Objects.requireNonNull(permission)) {
            case Manifest.permission.POST_NOTIFICATIONS:
                return "시스템 알림을 켜주세요!";

            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "위치 사용을 허용해 주세요!";

            default:
                if (permission.equals(storagePermission())) {
                    return "파일 접근을 허용해 주세요!";
                }
                return "";
        }
    }

    /**
     * Starts from the settings-guide string resource and swaps its generic phrase for one naming
     * the permission. If the resource lacks that phrase, replace leaves the text unchanged. The
     * storage wording depends on whether the device is on API 33 or above.
     */
    @NonNull
    public static String deniedMessage(String permission) {
        String content = MilavoUtils.getString(R.string.dialog_content_permission_settings);
        switch (Objects.requireNonNull(permission)) {
            case Manifest.permission.POST_NOTIFICATIONS:
                return content.replace("해당 권한을 허용해 ", "[알림]을 켜");

            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return content.replace("해당 권한을", "[위치] 사용 권한을");

            default:
                if (permission.equals(storagePermission())) {
                    if (SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) {
                        return content.replace("해당 권한을", "[사진 및 동영상] 접근 권한을");
                    }
                    return content.replace("해당 권한을", "[파일 및 미디어] 접근 권한을");
                }
                return content;
        }
    }

    public static void checkPermissionLocation(String rationaleMessage, PermissionListener callback) {
        // && binds tighter than ||. So the request runs when the rationale contains "정확한 위치", even
        // if location is already granted, or whenever location is not granted. Example: a null
        // rationale with location already granted goes straight to onPermissionGranted.
        if (!TextUtils.isEmpty(rationaleMessage) && rationaleMessage.contains("정확한 위치") || !isGrantedLocation()) {
            // The flag is written before the request, so it is set whatever the user then answers.
            Prefs.putBoolean("checked_permission_location", true);

            new MilavoPermission()
                            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            .setPermissionTitle(permissionTitle(Manifest.permission.ACCESS_FINE_LOCATION))
                            .setRationaleMessage(rationaleMessage)
                            .setDeniedMessage(rationaleMessage + deniedMessage(Manifest.permission.ACCESS_FINE_LOCATION))
                            .setPermissionListener(callback)
                            .check();

        } else {
            callback.onPermissionGranted();
        }
    }

    /**
     * Unlike the foreground check, this always goes through check() with no pre-check of the
     * current grant.
     */
    public static void checkPermissionBackgroundLocation(String rationaleMessage, PermissionListener callback) {
        Prefs.putBoolean("checked_permission_location", true);

        MilavoPermission permission = new MilavoPermission()
                        .setPermissionTitle(permissionTitle(Manifest.permission.ACCESS_FINE_LOCATION))
                        .setRationaleMessage(rationaleMessage)
                        .setDeniedMessage(rationaleMessage + deniedMessage(Manifest.permission.ACCESS_FINE_LOCATION))
                        .setPermissionListener(callback);

        // Background location is only added from API 29 on; earlier versions request fine location
        // alone.
        if (SdkVersion.available(Build.VERSION_CODES.Q)) {
            permission.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        } else {
            permission.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        permission.check();
    }

    public static void checkPermissionStorage(String rationaleMessage, PermissionListener callback) {
        new MilavoPermission().setPermissions(storagePermission())
                        .setPermissionTitle(permissionTitle(storagePermission()))
                        .setRationaleMessage(rationaleMessage)
                        .setDeniedMessage(rationaleMessage + MilavoUtils.getString(R.string.dialog_content_permission_settings))
                        .setDeniedMessage(rationaleMessage + deniedMessage(storagePermission()))
                        .setPermissionListener(callback)
                        .check();
    }

    /**
     * From API 29 on, the caller is told the permission is granted without any request being made.
     */
    public static void checkPermissionExternalStorage(String rationaleMessage, PermissionListener callback) {
        if (SdkVersion.available(Build.VERSION_CODES.Q)) {
            callback.onPermissionGranted();
        } else {
            checkPermissionStorage(rationaleMessage, callback);
        }
    }

    /**
     * A non-empty rationale requests POST_NOTIFICATIONS on API 33 and above, and on older versions
     * calls onPermissionGranted at once without calling check(). An empty or null rationale
     * requests the event pseudo-permission instead, plus POST_NOTIFICATIONS on API 33 and above,
     * with withContents set.
     */
    public static void checkPermissionPostNotifications(String rationaleMessage, PermissionListener callback) {
        MilavoPermission permission = new MilavoPermission().setPermissionListener(callback);

        if (!TextUtils.isEmpty(rationaleMessage)) {
            // 권한 요청
            if (SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) {
                permission.setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                                .setPermissionTitle(permissionTitle(Manifest.permission.POST_NOTIFICATIONS))
                                .setRationaleMessage(rationaleMessage)
                                .setDeniedMessage(rationaleMessage + deniedMessage(Manifest.permission.POST_NOTIFICATIONS));

            } else {
                callback.onPermissionGranted();
                return;
            }

        } else {
            // 이벤트 알림 동의
            if (SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) {
                permission.setPermissions(Manifest.permission.POST_NOTIFICATIONS, CUSTOM_PERMISSION_EVENT);
            } else {
                permission.setPermissions(CUSTOM_PERMISSION_EVENT);
            }

            permission.setWithContents(true);
        }

        permission.check();
    }

    /**
     * 이벤트/혜택 공통알림
     */
    public static MilavoDialog showEventPermission(Context context, String title, String content, String from, String layout, @NonNull MilavoButtonCallback callback) {
        if (context == null) context = MilavoUtils.currentContext();
        title = MilavoString.notNull(title, "");
        content = MilavoString.notNull(content, "이벤트 알림 수신동의가 이미 설정되어 있어요.");

        // When push_event_check is already on, an empty event date is backfilled so
        // isGrantedPermissions also sees the pseudo-permission as granted. Then an info dialog
        // routes its OK button to callback.onNeutral.
        if (Prefs.getBoolean("push_event_check", false)) {
            if (TextUtils.isEmpty(Prefs.getString(CUSTOM_PERMISSION_EVENT, ""))) {
                Prefs.putString(CUSTOM_PERMISSION_EVENT, DateUtils.getNowDate());
            }
            return MessageUtils.showOkDialog(context,
                            title, content,
                            new MilavoButtonCallback() {
                                @Override
                                public void onPositive(MilavoDialog dialog) {
                                    callback.onNeutral(dialog);
                                }
                            });

        } else {
            // The first-prompt tracking event is sent before the non-cancelable consent dialog
            // appears. Agreeing goes to callback.onPositive.
            TrackingUtils.Marketing.eventFirst(from, layout);

            Context currentContext = context;
            return new MilavoDialog.Builder(context)
                            .title("이벤트/혜택 알림 수신 동의")
                            .content("매월 엔진오일 · 타이어 정비 할인, 쿠폰, 이벤트 소식을 알림을 통해 제공해 드립니다. 알림 수신에 동의하시겠습니까?")
                            .positiveText("동의").negativeText("동의 안 함")
                            .callback(new MilavoButtonCallback() {
                                @Override
                                public void onPositive(MilavoDialog dialog) {
                                    callback.onPositive(dialog);
                                }

                                @Override
                                public void onNegative(MilavoDialog dialog) {
                                    // Declining opens the retry dialog. There, "네" (confirming
                                    // refusal) maps to callback.onNegative, and "받을게요" (accepting
                                    // after all) maps to callback.onPositive.
                                    showRetryEventPermission(currentContext, from, layout, new MilavoButtonCallback() {
                                        @Override
                                        public void onPositive(MilavoDialog dialog) {
                                            callback.onNegative(dialog);
                                        }

                                        @Override
                                        public void onNegative(MilavoDialog dialog) {
                                            callback.onPositive(dialog);
                                        }
                                    });
                                }
                            })
                            .cancelable(false)
                            .show();
        }
    }

    /**
     * Sends a retry tracking event, then shows a non-cancelable dialog. The caller's callback is
     * attached directly, so its positive button confirms refusal and its negative button accepts.
     */
    public static MilavoDialog showRetryEventPermission(Context context, String from, String layout, MilavoButtonCallback callback) {
        // 재시도
        if (context == null) {
            context = MilavoUtils.currentContext();
        }
        TrackingUtils.Marketing.eventRetry(from, layout);

        return new MilavoDialog.Builder(context).title("잠시만요!")
                        .content("수신 동의하지 않으시면 마이클에서 드리는 정비 예약 서비스 특가, 이벤트 소식을 받을 수 없습니다. 그래도 알림을 받지 않으시겠어요?")
                        .positiveText("네")
                        .negativeText("받을게요")
                        .callback(callback)
                        .cancelable(false)
                        .show();
    }

    /**
     * 정비 알림
     */
    public static MilavoDialog showMaintenanceAlarm(Context context, String title, String content, String buttonText, @NonNull MilavoButtonCallback callback) {
        // Both branches show an OK dialog with the same content and callback. When push_check is
        // on, it uses the given title or the default; otherwise it uses a fixed completion title.
        if (context == null) context = MilavoUtils.currentContext();
        title = MilavoString.notNull(title, "알림이 이미 켜져있어요!");
        content = MilavoString.notNull(content, "다음 교체주기가 되면 알려드릴게요.");

        if (Prefs.getBoolean("push_check", false)) {
            return MessageUtils.showOkDialog(context,
                            title, content, callback);

        } else {
            return MessageUtils.showOkDialog(context,
                            "정비 알림 설정을 완료했어요!",
                            content,
                            callback);
        }
    }

    public static void doAfterCheckPermissions(String from, Runnable callback) {
        // The layout is read before the request, so tracking reports the notification state as it
        // was before asking. Passing a null rationale selects the event-consent path.
        String layout = currentLayout();
        checkPermissionPostNotifications(null, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                sendNotificationGuideEvent();
                // The callback runs 500 ms after the request finishes, whether it was granted or
                // denied.
                MilavoUtils.postDelayed(callback, 500);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> list) {
                sendNotificationGuideEvent();
                MilavoUtils.postDelayed(callback, 500);
            }

            void sendNotificationGuideEvent() {
                // Below API 33, no guide tracking event is sent, since no notification runtime
                // permission exists there.
                if (!SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) return;

                if (isGrantedPostNotifications()) {
                    TrackingUtils.Notification.eventAllow(from, TrackingEnum.NotificationAction.Guide, layout);
                } else {
                    TrackingUtils.Notification.eventDeny(from, TrackingEnum.NotificationAction.Guide, layout);
                }
            }

        });
    }

    public MilavoPermission setWithContents(boolean withContents) {
        instance.withContents = withContents;
        return this;
    }

    public MilavoPermission setPermissionListener(PermissionListener permissionListener) {
        instance.listener = permissionListener;
        return this;
    }

    public MilavoPermission setPermissions(String... permissions) {
        instance.permissions = permissions;
        return this;
    }

    public MilavoPermission setRationaleMessage(String rationaleMessage) {
        instance.rationaleMessage = rationaleMessage;
        return this;
    }

    public MilavoPermission setRationaleMessage(@StringRes int resId) {
        instance.rationaleMessage = instance.context().getString(resId);
        return this;
    }

    public MilavoPermission setPermissionTitle(String permissionTitle) {
        instance.permissionTitle = permissionTitle;
        return this;
    }

    public MilavoPermission setPermissionTitle(@StringRes int resId) {
        instance.permissionTitle = instance.context().getString(resId);
        return this;
    }

    public MilavoPermission setDeniedMessage(String denyMessage) {
        instance.denyMessage = denyMessage;
        return this;
    }

    public MilavoPermission setDeniedMessage(@StringRes int resId) {
        instance.denyMessage = instance.context().getString(resId);
        return this;
    }

    public MilavoPermission setRationaleConfirmText(String rationaleConfirmText) {
        instance.rationaleConfirmText = rationaleConfirmText;
        return this;
    }

    public MilavoPermission setRationaleConfirmText(@StringRes int resId) {
        instance.rationaleConfirmText = instance.context().getString(resId);
        return this;
    }

    public MilavoPermission setDeniedCloseButtonText(String denyCloseButtonText) {
        instance.deniedCloseButtonText = denyCloseButtonText;
        return this;
    }

    public MilavoPermission setDeniedCloseButtonText(@StringRes int resId) {
        instance.deniedCloseButtonText = instance.context().getString(resId);
        return this;
    }

    public MilavoPermission setGotoSettingButtonText(String settingButtonText) {
        instance.settingButtonText = settingButtonText;
        return this;
    }

    public MilavoPermission setGotoSettingButtonText(@StringRes int resId) {
        instance.settingButtonText = instance.context().getString(resId);
        return this;
    }

    public MilavoPermission setGotoSettingButton(boolean hasButton) {
        instance.hasSettingBtn = hasButton;
        return this;
    }

    /**
     * Throws NullPointerException when no listener was set, or when ObjectUtils.isEmpty reports
     * the permissions empty. Only then does the request start.
     */
    public void check() {
        if (instance.listener == null) {
            throw new NullPointerException("You must setPermissionListener() on MilavoPermission");
        }
        if (ObjectUtils.isEmpty(instance.permissions)) {
            throw new NullPointerException("You must setPermissions() on MilavoPermission");
        }

        instance.checkPermissions();
    }

    /**
     * Stops at the first permission not granted, and returns true for an empty array.
     * Pseudo-permissions are checked against Prefs; real ones go to
     * ContextCompat.checkSelfPermission with the current context.
     */
    public static boolean isGrantedPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (permission.contains("custom_permission_")) {
                if (Prefs.getString(permission, "").isEmpty()) return false;

            } else {
                if (ContextCompat.checkSelfPermission(
                                MilavoUtils.currentContext(),
                                permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isGrantedLocation() {
        // From API 31, coarse location alone counts as granted; below that, fine location is
        // required.
        if (SdkVersion.available(31)) {
            return isGrantedPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
        }
        return isGrantedPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * Below API 29 there is no separate background permission, so the foreground location result
     * is returned.
     */
    public static boolean isGrantedBackgroundLocation() {
        if (SdkVersion.available(Build.VERSION_CODES.Q)) {
            return isGrantedPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
        }
        return isGrantedLocation();
    }

    public static boolean isGrantedFineLocation() {
        return isGrantedPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    public static boolean isGrantedStorage() {
        return isGrantedPermissions(new String[]{storagePermission()});
    }

    /**
     * Below API 33, returns true, because no POST_NOTIFICATIONS runtime permission exists there.
     */
    public static boolean isGrantedPostNotifications() {
        if (!SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) {
            return true;
        }

        return isGrantedPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS});
    }

    public static void setPushOnOff(String key, boolean isOn) {
        // The flag is written to Prefs before Server.background().setSettings() runs, so that call
        // happens after the new value is stored.
        Prefs.putBoolean(key, isOn);
        Server.background().setSettings();
    }

    /**
     * 특정 화면에서 이벤트 동의
     */
    public static void eventPermissionGranted(String from, String layout, Runnable runnable) {
        // Storing a non-empty date here makes isGrantedPermissions report the event
        // pseudo-permission as granted. The consent time is kept separately in UTC format.
        Prefs.putString(CUSTOM_PERMISSION_EVENT, DateUtils.getNowDate());
        Prefs.putString("push_event_check_time", DateUtils.utcDateFormat().format(Calendar.getInstance().getTime()));

        MessageUtils.showAgreementStatus(MilavoUtils.currentContext(),
                        "이벤트/혜택 알림 수신 동의",
                        "마이클에서 제공하는 이벤트/혜택 알림 수신",
                        true, runnable);
        TrackingUtils.Marketing.eventAllow(from, layout);
        setPushOnOff("push_event_check", true);
    }

    /**
     * 특정 화면에서 이벤트 거부
     */
    public static void eventPermissionDenied(String from, String layout, Runnable runnable) {
        // Storing "" makes isGrantedPermissions report the event pseudo-permission as not granted.
        Prefs.putString(CUSTOM_PERMISSION_EVENT, "");
        Prefs.putString("push_event_check_time", DateUtils.utcDateFormat().format(Calendar.getInstance().getTime()));

        MessageUtils.showAgreementStatus(MilavoUtils.currentContext(),
                        "이벤트/혜택 알림 수신 동의",
                        "마이클에서 제공하는 이벤트/혜택 알림 수신",
                        false, runnable);
        TrackingUtils.Marketing.eventDeny(from, layout);
        setPushOnOff("push_event_check", false);
    }

    /**
     * 이벤트 동의
     */
    public static void eventPermissionGranted() {
        // Same Prefs and push-flag updates as the screen variant, but with no status dialog and no
        // tracking.
        Prefs.putString(CUSTOM_PERMISSION_EVENT, DateUtils.getNowDate());
        Prefs.putString("push_event_check_time", DateUtils.utcDateFormat().format(Calendar.getInstance().getTime()));

        setPushOnOff("push_event_check", true);
    }

    /**
     * 이벤트 거부
     */
    public static void eventPermissionDenied() {
        Prefs.putString(CUSTOM_PERMISSION_EVENT, "");
        Prefs.putString("push_event_check_time", DateUtils.utcDateFormat().format(Calendar.getInstance().getTime()));

        setPushOnOff("push_event_check", false);
    }

    public static String currentLayout() {
        // Below API 33, isGrantedPostNotifications is always true, so older devices always get
        // "Event_Only".
        return isGrantedPostNotifications() ? "Event_Only" : "Default";
    }
}
