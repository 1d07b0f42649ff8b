/*
 * Notification settings screen: one switch reflects the device's system notification state, and
 * five category switches store booleans in Prefs. Each resume runs getSettings(true), which sets
 * every switch from the live system state and Prefs while isInitialized mutes the listeners,
 * re-arms them 200 ms later and logs an exposure event. All six switches share onCheckedChanged,
 * which dispatches by view id. The system switch cannot change the OS state, so it resets and then
 * sends the user to app settings or a permission request. Most categories write Prefs directly,
 * but the event switch goes through the permission helper. finish() reports the final states and
 * pushes user config and settings before closing.
 */
package com.bellemex.milavo.activity.settings;

import android.os.Build;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityPushSettingsBinding;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.SdkVersion;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.bellemex.milavo.util.tracking.TrackingEnum;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class PushSetActivity extends TrackedActivity {

    ActivityPushSettingsBinding binding;

    /**
     * True while getSettings is setting the switches from stored state, so the shared handler
     * ignores those calls.
     */
    private boolean isInitialized = true;
    /**
     * Source label passed with every tracking and permission-helper call from this screen.
     */
    private String from = "Setting";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityPushSettingsBinding) setDataBinding(R.layout.activity_push_settings);

        if (binding == null) {
            return;
        }

        int bg = MDSColor.basic().gray900;

        ActivityUtils.toolbar(this, binding.toolbar, false, bg);
        setStatusBarColor(this, bg, false);

        setListeners();
    }

    private void setListeners() {
        binding.settingSystemPushCheck.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.settingPushCheck.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.settingPushSnsCheck.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.settingPushNotifyCheck.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.settingPushEventCheck.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.settingPushBadgeCheck.setOnCheckedChangeListener(this::onCheckedChanged);

        binding.helpButton.setOnClickListener(v -> {
            showHelp();
        });
    }

    private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isInitialized) {
            return;
        }

        int id = button.getId();

        switch (id) {
            case R.id.setting_system_push_check:
                // Resetting the switch to the real system state first means it only changes once
                // the OS state changes. That reset runs with the flag set, so its own callback is
                // ignored. Every dialog or permission outcome below then calls getSettings again
                // to show the result.
                if (MilavoUtils.isSystemPushEnabled() != isChecked) {
                    getSettings();

                    // Notifications can't be turned off from inside the app, so the dialog only
                    // offers to open the app's settings screen.
                    if (!isChecked) {
                        MessageUtils.showDialog(context(), "알림 사용 설정", "기기 설정화면에서 알림 설정을 변경해 주세요.", "설정하러 가기", "취소", new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {
                                LaunchUtils.showAppSettings(PushSetActivity.this, getPackageName(), -1);
                            }

                            @Override
                            public void onNegative(MilavoDialog dialog) {
                                getSettings();
                            }
                        });
                    } else if (SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) {
                        // Captured once so the click, allow and deny events all carry the same
                        // layout value.
                        String layout = MilavoPermission.currentLayout();
                        TrackingUtils.Notification.eventClick(from, TrackingEnum.NotificationAction.Guide, layout);

                        MilavoPermission.checkPermissionPostNotifications("알림을 받기 위해 시스템 알림 설정을 켜야합니다.", new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                TrackingUtils.Notification.eventAllow(from, TrackingEnum.NotificationAction.Guide, layout);
                                getSettings();
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> permissions) {
                                TrackingUtils.Notification.eventDeny(from, TrackingEnum.NotificationAction.Guide, layout);
                                getSettings();
                            }
                        });
                    } else {
                        MessageUtils.showDialog(context(), "알림 사용 설정", "기기 설정화면에서 알림 권한을 허용해 주세요.", "설정하러 가기", "취소", new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {
                                LaunchUtils.showAppSettings(PushSetActivity.this, getPackageName(), -1);
                            }

                            @Override
                            public void onNegative(MilavoDialog dialog) {
                                getSettings();
                            }
                        });
                    }
                }
                break;
            case R.id.setting_push_check:
                // A missing key reads as true, so the first time this switch is turned off, true
                // differs from false and false is stored. Re-asserting the stored value writes
                // nothing.
                if (Prefs.getBoolean("push_check", true) != isChecked) {
                    Prefs.putBoolean("push_check", isChecked);
                }
                break;
            case R.id.setting_push_sns_check:
                if (Prefs.getBoolean("push_sns_check", true) != isChecked) {
                    Prefs.putBoolean("push_sns_check", isChecked);
                }
                break;
            case R.id.setting_push_notify_check:
                if (Prefs.getBoolean("push_notify_check", true) != isChecked) {
                    Prefs.putBoolean("push_notify_check", isChecked);
                }
                break;
            case R.id.setting_push_event_check:
                // The event switch does not write Prefs here. Consent goes through
                // MilavoPermission, and turning it off first asks for confirmation.
                if (Prefs.getBoolean("push_event_check", false) != isChecked) {
                    String layout = MilavoPermission.currentLayout();

                    if (isChecked) {
                        MilavoPermission.eventPermissionGranted(from, layout, null);
                    } else {
                        // Turning the switch off only asks for confirmation here. The positive
                        // button records the denial through the permission helper. The negative
                        // button flips the switch back on, and while the stored value is still
                        // true the handler then finds no difference and does nothing.
                        MilavoPermission.showRetryEventPermission(context(), from, layout, new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {
                                MilavoPermission.eventPermissionDenied(from, layout, null);
                            }

                            @Override
                            public void onNegative(MilavoDialog dialog) {
                                binding.settingPushEventCheck.setChecked(true);

                                TrackingUtils.Marketing.eventAllow(
                                        from,
                                        layout
                                );
                            }
                        });
                    }
                }
                break;
            case R.id.setting_push_badge_check:
                if (Prefs.getBoolean("push_badge_check", true) != isChecked) {
                    Prefs.putBoolean("push_badge_check", isChecked);

                    // Recomputes the launcher badge from the stored notification count right away,
                    // so the new badge preference takes effect immediately.
                    NotificationUtils.setBadgeCount(RealmAs.noti(realm).getNotifyCount("", ""));
                }
                break;
        }
    }

    private void getSettings() {
        getSettings(false);
    }

    /**
     * Only onResume passes true; the other callers only re-sync the switches without logging an
     * exposure event.
     */
    private void getSettings(boolean isVisible) {
        isInitialized = true;

        boolean check = MilavoUtils.isSystemPushEnabled();

        binding.settingSystemPushCheck.setChecked(check);
        // When system notifications are off, the category list is disabled and dimmed to 30%
        // opacity. Four category switches are disabled as well; the badge switch stays enabled.
        binding.pushList.setEnabled(check);
        binding.pushList.setAlpha(check ? 1 : 0.3f);

        binding.settingPushCheck.setEnabled(check);
        binding.settingPushSnsCheck.setEnabled(check);
        binding.settingPushNotifyCheck.setEnabled(check);
        binding.settingPushEventCheck.setEnabled(check);

        binding.settingPushCheck.setChecked(Prefs.getBoolean("push_check", true));
        binding.settingPushSnsCheck.setChecked(Prefs.getBoolean("push_sns_check", true));
        binding.settingPushNotifyCheck.setChecked(Prefs.getBoolean("push_notify_check", true));
        binding.settingPushEventCheck.setChecked(Prefs.getBoolean("push_event_check", false));
        binding.settingPushBadgeCheck.setChecked(Prefs.getBoolean("push_badge_check", true));

        // Re-arms the listeners after 200 ms, once the setChecked calls above have run with the
        // flag still set.
        postDelayed(() -> {
            isInitialized = false;
        }, 200);

        if (!isVisible) {
            return;
        }

        String layout = MilavoPermission.currentLayout();

        // Logs a different event for each case: a marketing first-view event when system
        // notifications are on, and a notification-guide show event when they are off.
        if (check) {
            TrackingUtils.Marketing.eventFirst(from, layout);
        } else {
            TrackingUtils.Notification.eventShow(from, TrackingEnum.NotificationAction.Guide, layout);
        }
    }

    private void showHelp() {
        // The one-keyword Prefs.getBoolean calls default to false. The short help is shown when
        // event notifications are effectively on, or when the user has already turned off the
        // guidance.
        boolean isEventAllowed = MilavoUtils.isSystemPushEnabled() && Prefs.getBoolean("push_event_check");
        boolean isSystemAlarmWarning = Prefs.getBoolean("check_update_system_alarm_warning");

        if (isEventAllowed || isSystemAlarmWarning) {
            MessageUtils.showOkDialog(context(), "알림 설정", "알림을 받으려면 시스템 알림 설정을 켜두셔야 합니다. 화면과 같이 알림 항목별로 나누어 설정할 수 있습니다.");
            return;
        }

        String message;

        // Otherwise the added paragraph explains the prompt that could appear after an update:
        // about system notifications when they are off, or about event consent when only that is
        // off.
        if (!MilavoUtils.isSystemPushEnabled()) {
            message = "알림을 받으려면 시스템 알림 설정을 켜두셔야 합니다. 화면과 같이 알림 항목별로 나누어 설정할 수 있습니다.\n\n"
                    + "[시스템 알림 설정 안내]\n"
                    + "시스템 알림이 꺼져있으면, 앱이 업데이트 될 때마다 설정 안내 화면이 뜰 수 있습니다. "
                    + "이 안내를 원하지 않으면 '안내 끄기'를 눌러주세요.";
        } else {
            message = "알림을 받으려면 시스템 알림 설정을 켜두셔야 합니다. 화면과 같이 알림 항목별로 나누어 설정할 수 있습니다.\n\n"
                    + "[이벤트/혜택 알림 수신 동의 안내]\n"
                    + "이벤트/혜택 알림 수신이 꺼져있으면, 앱이 업데이트 될 때 동의 안내 화면이 뜰 수 있습니다. "
                    + "이 안내를 원하지 않으면 '안내 끄기'를 눌러주세요.";
        }

        // The second button, "안내 끄기", sets the flag that routes every later help request to the
        // short dialog above.
        MessageUtils.showDialog(context(), "알림 설정", message, "닫기", "안내 끄기", new MilavoButtonCallback() {
            @Override
            public void onNegative(MilavoDialog dialog) {
                Prefs.putBoolean("check_update_system_alarm_warning", true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        getSettings(true);
    }

    @Override
    public void finish() {
        // Reports each switch's final state on leaving the screen; the system value is read live
        // from the OS and the categories from their switches.
        sendTrackedEvent("NotifyOnOff", "Post_Notifications", MilavoUtils.isSystemPushEnabled() ? "On" : "Off");
        sendTrackedEvent("NotifyOnOff", "Mt", binding.settingPushCheck.isChecked() ? "On" : "Off");
        sendTrackedEvent("NotifyOnOff", "Social", binding.settingPushSnsCheck.isChecked() ? "On" : "Off");
        sendTrackedEvent("NotifyOnOff", "InfoTip", binding.settingPushNotifyCheck.isChecked() ? "On" : "Off");
        sendTrackedEvent("NotifyOnOff", "Event", binding.settingPushEventCheck.isChecked() ? "On" : "Off");
        sendTrackedEvent("NotifyOnOff", "Badge", binding.settingPushBadgeCheck.isChecked() ? "On" : "Off");

        MilavoUtils.sendUserConfig(className);

        // Pushes the user config and the full settings to the server on every exit, whether or not
        // anything was changed.
        Server.background().setSettings();

        super.finish();
    }
}
