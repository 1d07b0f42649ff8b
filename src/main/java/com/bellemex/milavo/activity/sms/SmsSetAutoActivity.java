/*
 * Shows the car used for notification detection and a switch for automatic recording, which can
 * only be turned on when such a car is set. getSettings runs on every resume and after the car
 * picker closes. It fills the car card, rewires the change button and sets the switch from
 * preferences, while isInitialized blocks the change listener for 200 ms. A user toggle writes
 * sms_auto_check or finance_auto_check depending on which source is active.
 */
package com.bellemex.milavo.activity.sms;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivitySmsSetAutoBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.PositiveNeutralNegativeInterface;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class SmsSetAutoActivity extends TrackedActivity {

    /**
     * Starts true so the listener ignores the switch until the first getSettings finishes its 200
     * ms wait; each getSettings raises it again.
     */
    private boolean isInitialized = true;   // 초기화 여부
    /**
     * Guards against opening a second car picker; every picker callback clears it before
     * reloading.
     */
    private boolean isSelectingMacar = false;   // 자동차변경 버튼 확인 창 노출 여부

    private ActivitySmsSetAutoBinding binding;

    // region Override Methods - LifeCycle Method

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivitySmsSetAutoBinding) setDataBinding(R.layout.activity_sms_set_auto);
        ActivityUtils.toolbarGray(this, binding.toolbar, false, MDSColor.getBackgroundBasePrimary());
        setStatusBarColor(this, MDSColor.getBackgroundBasePrimary());

        binding.settingSmsAutoCheck.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public void onResume() {
        super.onResume();

        getSettings();
    }

    // endregion

    // region Override Methods - Synthetic Method

    void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isInitialized)
            return;

        if (compoundButton.getId() != R.id.setting_sms_auto_check)
            return;

        // Off clears both flags. On goes to SMS when sms_check (default true) is set, or else to
        // finance when notification use is checked; with neither, nothing is written and the next
        // getSettings shows the stored state.
        if (!isChecked) {
            Prefs.putBoolean("sms_auto_check", false);
            Prefs.putBoolean("finance_auto_check", false);
        } else {
            if (Prefs.getBoolean("sms_check", true)) {
                Prefs.putBoolean("finance_auto_check", false);
                Prefs.putBoolean("sms_auto_check", true);
            } else if (MilavoUtils.isCheckedNotificationUse()) {
                Prefs.putBoolean("sms_auto_check", false);
                Prefs.putBoolean("finance_auto_check", true);
            }
        }
    }

    // endregion

    // region Override Methods

    private void getSettings() {
        isInitialized = true;

        DbMacar selectedCar = MacarUtils.shared().selectedCarForDetect();
        boolean flagEnableSmsAuto;
        if (selectedCar != null) {
            MacarUtils.shared().setBrandLogoInto(selectedCar, binding.logoImage, "");
            binding.logoImage.setBackgroundResource(R.drawable.ic_notification_maintenance_bg);
            binding.logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            binding.logoImage.setAlpha(0.6f);
            binding.nameLabel.setText(selectedCar.nick());
            binding.modelLabel.setText(selectedCar.name);

            flagEnableSmsAuto = true;
        } else {
            binding.logoImage.setImageDrawable(ImageUtils.drawable(R.drawable.ic_x, MDSColor.getTextQuaternary()));
            binding.logoImage.setBackgroundResource(R.drawable.icon_notification_default);
            binding.logoImage.setScaleType(ImageView.ScaleType.CENTER);
            binding.logoImage.setAlpha(1f);
            binding.nameLabel.setText("선택 안함");
            binding.modelLabel.setText("기록을 입력할 때 선택합니다.");

            flagEnableSmsAuto = false;
        }

        // The change button is hidden only when exactly one car exists; with zero or several cars
        // it shows.
        binding.carChangeButton.setVisibility(MacarUtils.shared().carCount() == 1 ? View.GONE : View.VISIBLE);
        // The listener is set again on each getSettings call, replacing the previous one.
        binding.carChangeButton.setOnClickListener(view -> {
            /** 차량 변경 버튼 클릭 시 다이얼로그 노출 여부 확인 */
            if (isSelectingMacar) {
                return;
            }

            isSelectingMacar = true;
            // All three picker outcomes clear the guard and reload, so the card shows whatever
            // selectedCarForDetect now returns, or the empty state.
            MacarUtils.shared().showSelectMacar(context(),
                    getString(R.string.dialog_content_select_car), null,
                    "기록을 입력할 때 선택할게요", new PositiveNeutralNegativeInterface() {
                        @Override
                        public void positive() {
                            isSelectingMacar = false;
                            getSettings();
                        }

                        @Override
                        public void negative() {
                            isSelectingMacar = false;
                            getSettings();
                        }

                        @Override
                        public void neutral() {
                            isSelectingMacar = false;
                            getSettings();
                        }
                    }, launchFrom);
        });

        enableSmsAutoCheck(flagEnableSmsAuto);

        // Cleared 200 ms later, so only later user toggles reach onCheckedChanged.
        postDelayed(() -> {
            isInitialized = false;
        }, 200L);
    }

    // endregion

    // region Private Methods

    private void enableSmsAutoCheck(boolean enabled) {
    /** 항상 문자로 자동기록 ON/OFF 지정 */
        /** 차량 정보 있으면 활성화 ON, AUTO 선택여부 check or not, 차량정보 없으면 비활성화 OFF */
        binding.settingSmsAutoLayout.setAlpha(enabled ? 1f : 0.2f);
        // With a car, the switch shows on when sms_auto_check (default true) or finance_auto_check
        // is set; for example, sms false and finance true still shows on. Without a car it is
        // disabled and forced off, and because isInitialized is true at this point, neither case
        // changes preferences.
        binding.settingSmsAutoCheck.setEnabled(enabled);

        if (enabled) {
            boolean isUse = Prefs.getBoolean("sms_auto_check", true);
            if (Prefs.getBoolean("finance_auto_check", false))
                isUse = true;
            binding.settingSmsAutoCheck.setChecked(isUse);
        } else {
            binding.settingSmsAutoCheck.setChecked(false);
        }
        /** 항상 문자로 자동기록 ON/OFF 지정 */
    }

    // endregion

}
