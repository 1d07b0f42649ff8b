/*
 * Presents the settings for automatic recording from payment notifications, mirroring several
 * preference flags into a detect switch and two dependent rows. onResume and both permission
 * callbacks call getSettings. getSettings rewrites flags that depend on notification access, sets
 * the switch and row states, and holds flagIsInitializing true for 200 ms so the switch listener
 * ignores the changes it makes itself. Toggling the switch writes the flags and calls getSettings
 * again. finish reports tracking and pushes settings to the server before closing, and returns
 * RESULT_OK when a result with request code 103 came back OK.
 */
package com.bellemex.milavo.activity.sms;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivitySmsSettingsBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.SdkVersion;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class SmsSetActivity extends TrackedActivity {

    // region Member variable

    private ActivitySmsSettingsBinding binding;
    /**
     * Set by onActivityResult and read in finish to decide whether to return RESULT_OK; otherwise
     * no result is set.
     */
    private boolean isUpdated = false;
    /**
     * Starts true so the listener ignores programmatic setChecked calls; getSettings raises it on
     * each run and clears it 200 ms later.
     */
    private boolean flagIsInitializing = true;

    // endregion

    // region Override Methods - LifeCycle Method

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivitySmsSettingsBinding) setDataBinding(R.layout.activity_sms_settings);
        ActivityUtils.toolbarGray(this, binding.toolbar, false, MDSColor.getBackgroundBasePrimary());
        setStatusBarColor(this, MDSColor.getBackgroundBasePrimary());

        binding.settingSmsDetectLayout.setOnClickListener(this::onClick);
        binding.settingSmsAutoLayout.setOnClickListener(this::onClick);
        binding.settingLocationLayout.setOnClickListener(this::onClick);
        binding.settingSmsKeywordLayout.setOnClickListener(this::onClick);
        binding.settingSmsErrorLayout.setOnClickListener(this::onClick);

        binding.settingSmsCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (flagIsInitializing)
                return;

            if (isChecked) {
                Prefs.putBoolean("finance_check", true);

                // sms_auto_check is read here before it is cleared below, so an earlier SMS auto
                // setting carries over; for example, sms_auto_check true makes finance_auto_check
                // true.
                if (Prefs.getBoolean("sms_auto_check", true)
                        || Prefs.getBoolean("finance_auto_check", false)) {
                    Prefs.putBoolean("finance_auto_check", true);
                }
            } else {
                Prefs.putBoolean("finance_check", false);
            }
            // Both branches mark the detect type as chosen and clear sms_check and sms_auto_check.
            // getSettings then resets the detect-type flag to false when sms_check is off and
            // notification use is not checked, and that flag decides what the switch shows.
            Prefs.putBoolean("autoinput_selected_detect_type", true);
            Prefs.putBoolean("sms_check", false);
            Prefs.putBoolean("sms_auto_check", false);
            getSettings();
        });

        /** 위치 정보 수집 설정 레이아웃 처리 (Android 10 이상에서만 표시)  */
        if (SdkVersion.available(Build.VERSION_CODES.Q)) {
            binding.settingLocationLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        getSettings();
    }

    // endregion

    // region Private Methods

    private void getSettings() {
        // Raised first so the setChecked calls below do not trigger the switch listener and
        // rewrite preferences.
        flagIsInitializing = true;

        // Without notification-listener access the finance flag is forced off.
        if (!MilavoUtils.isContainedInNotificationListeners()) {
            Prefs.putBoolean("finance_check", false);
        }

        if (!Prefs.getBoolean("sms_check", true) && !MilavoUtils.isCheckedNotificationUse()) {
            Prefs.putBoolean("autoinput_selected_detect_type", false);
        }

        /** OFF 설정 시 차량변경 표시 / 자동입력 상태관련 텍스트 삭제 */
        binding.smsAutoStatusLabel.setVisibility(View.GONE);
        binding.selectedCarLabel.setText("주유 기록할 차량을 선택해 주세요");

        RelativeLayout[] layouts = {binding.settingSmsAutoLayout, binding.settingLocationLayout};

        // The switch and the auto and location rows follow AutoinputSelectedDetectType (default
        // true). On enables the rows at full opacity and fills their status; off dims them to 0.2
        // and disables them.
        if (MyPrefs.AutoinputSelectedDetectType.getBoolean(true)) {
            binding.settingSmsCheck.setChecked(true);
            for (RelativeLayout layout : layouts) {
                layout.setAlpha(1f);
                layout.setEnabled(true);
                layout.setClickable(true);
            }
            setSmsAutoStatus();
            setLocationStatus();
        } else {
            binding.settingSmsCheck.setChecked(false);
            for (RelativeLayout layout : layouts) {
                layout.setAlpha(0.2f);
                layout.setEnabled(false);
                layout.setClickable(false);
            }
        }

        // Until this runs, a user toggle changes the switch but writes no preferences.
        postDelayed(() -> {
            flagIsInitializing = false;
        }, 200L);
    }

    /**
     * With no cars, the auto row is dimmed and disabled even when detection is on. Otherwise the
     * label names the car chosen for detection, and the status reads ON when sms_check and
     * sms_auto_check (each default true) are both set, or when notification use is checked and
     * finance_auto_check is set.
     */
    private void setSmsAutoStatus() {
        /** 항상 문자로 자동기록 텍스트 */
        if (MacarUtils.shared().carCount() < 1) {
            binding.settingSmsAutoLayout.setAlpha(0.2f);
            binding.settingSmsAutoLayout.setEnabled(false);
            binding.settingSmsAutoLayout.setClickable(false);
        } else {
            binding.selectedCarLabel.setVisibility(View.VISIBLE);

            DbMacar selectedCar = MacarUtils.shared().selectedCarForDetect();
            if (selectedCar != null) {
                binding.selectedCarLabel.setText(selectedCar.nickWithName() + " 선택됨" + "  |");
                binding.smsAutoStatusLabel.setVisibility(View.VISIBLE);
                boolean isUse = Prefs.getBoolean("sms_check", true)
                        && Prefs.getBoolean("sms_auto_check", true);
                if (MilavoUtils.isCheckedNotificationUse() && Prefs.getBoolean("finance_auto_check", false)) {
                    isUse = true;
                }

                binding.smsAutoStatusLabel.setText(isUse ? "자동기록 ON" : "자동기록 OFF");
                binding.smsAutoStatusLabel.setTextColor(isUse ? MDSColor.getTextAccent() : MDSColor.getTextWarning());
            } else {
                binding.selectedCarLabel.setText("선택된 차량이 없습니다.");
            }
        }
        /** 항상 문자로 자동기록 텍스트 */
    }

    /**
     * Reports whether background location is granted; below Android 10 it returns at once, and
     * onCreate never makes the row visible there.
     */
    private void setLocationStatus() {
        if (!SdkVersion.available(Build.VERSION_CODES.Q)) {
            return;
        }

        if (MilavoPermission.isGrantedBackgroundLocation()) {
            binding.locationStatusLabel.setText("사용중");
            binding.locationStatusLabel.setTextColor(MDSColor.getTextAccent());
        } else {
            binding.locationStatusLabel.setText("사용 안함");
            binding.locationStatusLabel.setTextColor(MDSColor.getTextTertiary());
        }
    }

    // endregion

    // region Override Methods - Override Method

    @Override
    public void finish() {
        // Tracking, the user-config send and the server settings push run each time the screen
        // closes, before the optional result is set.
        TrackingUtils.AutoInput.eventOnOff();
        MilavoUtils.sendUserConfig(className);
        Server.background().setSettings();
        if (isUpdated)
            setResult(RESULT_OK, new Intent());
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == RESULT_OK)
            isUpdated = true;
    }

    // endregion

    // region Synthetic Methods

    void onClick(View view) {
        // The detect row only flips the switch, so the switch listener does the preference work;
        // the location row reloads settings whether the permission is granted or denied.
        switch (view.getId()) {
            case R.id.setting_sms_auto_layout:
                ActivityUtils.start(SmsSetAutoActivity.class, context(),
                        new Intent().putExtra("from", "Sms"));
                break;

            case R.id.setting_location_layout:
                MilavoPermission.checkPermissionBackgroundLocation(
                        "이 앱은 앱이 종료되었거나 사용 중이 아닐 때도 위치 데이터를 수집하여 [주유결제알림 인식시 주유소 단가 자동입력] 기능을 사용 설정합니다.\n위치 권한을 '항상 허용'으로 해주세요. (선택사항)",
                        new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                getSettings();
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                getSettings();
                            }
                        });
                break;

            case R.id.setting_sms_detect_layout:
                binding.settingSmsCheck.setChecked(!binding.settingSmsCheck.isChecked());
                break;

            case R.id.setting_sms_keyword_layout:
                TrackingUtils.AutoInput.eventCustom("Sms", "Enter");
                ActivityUtils.start(SmsSetKeywordActivity.class, context(),
                        new Intent().putExtra("from", "Sms"));
                break;

            case R.id.setting_sms_error_layout:
                TrackingUtils.AutoInput.eventSendError("Sms", "Enter");
                TrackingUtils.From.eventAction("SmsError", "SmsSet");
                ActivityUtils.start(SmsErrorActivity.class, context());
                break;
        }
    }

    // endregion

}
