/*
 * Hosts the main settings list. It has rows that open other screens, a font switch, and popup
 * pickers for location refresh period, place order and currency. onCreate binds the layout, wires
 * listeners through setListener and asks the server for settings. getSettings repaints the switch
 * and labels from preferences and permission state on resume, on activity results and on regaining
 * focus, so changes made elsewhere show up. finish compares the font choice with its value at
 * creation to decide whether to restart the main screen.
 */
package com.bellemex.milavo.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.auth.AuthMainEmailActivity;
import com.bellemex.milavo.activity.auth.AuthMainFacebookActivity;
import com.bellemex.milavo.activity.auth.AuthMainGoogleActivity;
import com.bellemex.milavo.activity.auth.AuthMainKakaoActivity;
import com.bellemex.milavo.activity.common.WebBrowserActivity;
import com.bellemex.milavo.activity.datamanagement.BackupActivity;
import com.bellemex.milavo.activity.sidemenu.FaqActivity;
import com.bellemex.milavo.activity.sidemenu.ReviewActivity;
import com.bellemex.milavo.databinding.ActivitySettingsBinding;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;
import net.milavo.android.util.LocationUtils;

public class SettingsActivity extends TrackedActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Stays null if setDataBinding fails; onCreate then finishes before any listener can touch it.
     */
    ActivitySettingsBinding binding;

    /**
     * Font preference as read in onCreate; finish compares it with the current preference to see
     * whether the switch changed it here.
     */
    private boolean useAppFont = false;
    /**
     * Starts true so switch events fired before the first getSettings cycle completes are ignored.
     */
    private boolean isInitialized = true;

    /* ================================================================================================
     * ACTIVITY LIFE CYCLE
     * ============================================================================================= */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setDataBinding(R.layout.activity_settings);
        if (binding == null) {
            finish();
            return;
        }
        ActivityUtils.toolbar(this, binding.toolbar, false, MDSColor.basic().gray900);
        setStatusBarColor(this, MDSColor.basic().gray900, false);

        // Device users keep the layout's default title; any other user sees the member-information
        // title.
        if (!UserUtils.shared().isDeviceUser()) {
            binding.titleMemberInfoLabel.setText(getString(R.string.title_activity_member_information));
        }

        useAppFont = MyPrefs.FontCheck.getBoolean();
        setListener();
        // Fire-and-forget request; the response is not handled on this screen.
        Server.background().getSettings();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_info_layout:
                showMemberInfo();
                break;
            case R.id.data_management_layout:
                showBackup();
                break;
            case R.id.push_layout:
                showPushSet();
                break;
            // The location entry is matched by its label view, not a layout, because setListener
            // attaches the listener to that label.
            case R.id.location_label:
                showLocationSet();
                break;
            case R.id.info_provision_layout:
                showInfoProvision();
                break;
            case R.id.service_info_layout:
                showServiceInfo();
                break;
            case R.id.app_notice_layout:
                showAppNotice();
                break;
            case R.id.review_layout:
                showReview();
                break;
            case R.id.local_notice_layout:
                ActivityUtils.start(LocalNoticeActivity.class, context());
                break;
            case R.id.faq_layout:
                ActivityUtils.start(FaqActivity.class, context());
                break;
            default:
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Drops callbacks caused by setChecked in getSettings, which sets this flag and clears it
        // 200 ms later.
        if (isInitialized) return;
        switch (buttonView.getId()) {
            case R.id.setting_font_check:
                // Stores the value only if it really changed, then rebuilds the typeface kit and
                // reapplies it to the whole window so the new font shows at once.
                if (MyPrefs.FontCheck.getBoolean() != isChecked) {
                    MyPrefs.FontCheck.putBoolean(isChecked);
                    FontUtils.initTypekit();
                    FontUtils.applyFont(getWindow().getDecorView());
                }
            default:
        }
    }

    /* ================================================================================================
     * PRIVATE
     * ============================================================================================= */
    private void setListener() {
        binding.memberInfoLayout.setOnClickListener(this);
        binding.dataManagementLayout.setOnClickListener(this);
        binding.infoProvisionLayout.setOnClickListener(this);
        binding.serviceInfoLayout.setOnClickListener(this);
        binding.appNoticeLayout.setOnClickListener(this);
        binding.pushLayout.setOnClickListener(this);
        binding.locationLabel.setOnClickListener(this);
        // The popup listener that setMenuItemList sets below replaces this one, because a view
        // holds a single click listener.
        binding.locationRefreshLabel.setOnClickListener(this);
        binding.reviewLayout.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.local_notice_layout).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.faq_layout).setOnClickListener(this);
        binding.settingFontCheck.setOnCheckedChangeListener(this);

        // These three labels open popup pickers instead of going through onClick.
        setMenuItemList(binding.locationRefreshLabel);
        setMenuItemList(binding.currencyLabel);
        setMenuItemList(binding.placeOrderLabel);
    }

    private void getSettings() {
        isInitialized = true;
        // setChecked fires onCheckedChanged, which returns early because isInitialized was just
        // set.
        binding.settingFontCheck.setChecked(MyPrefs.FontCheck.getBoolean());
        // Each label shows the entry at the stored index; for example, status 2 from
        // getLocationStatus selects the third location entry.
        binding.locationLabel.setText(getMenuItemText(binding.locationLabel, getLocationStatus()));
        binding.locationRefreshLabel.setText(getMenuItemText(binding.locationRefreshLabel, MilavoUtils.locationRefreshPeriodOption()));
        // placeOrderByNear true selects index 0, the near-place entry; false selects index 1.
        binding.placeOrderLabel.setText(getMenuItemText(binding.placeOrderLabel, MilavoUtils.placeOrderByNear() ? 0 : 1));
        binding.currencyLabel.setText(getMenuItemText(binding.currencyLabel, MilavoUtils.currencyId()));
        // suppress the check listener while the switch is being restored
        postDelayed(() -> isInitialized = false, 200);
    }

    private String getMenuItemText(View v, int index) {
        // index must be below the size of the view's list, otherwise the array lookup throws
        // ArrayIndexOutOfBoundsException.
        return getMenuItemList(v)[index];
    }

    /**
     * A position in this list is the value stored in preferences and passed back to
     * getMenuItemText. Views not listed here get an empty array.
     */
    private String[] getMenuItemList(View v) {
        List<String> list = new ArrayList<>();
        switch (v.getId()) {
            case R.id.location_label:
                list.add("사용 안함");
                list.add("허용 안함");
                list.add("대략적인 위치");
                list.add("정확한 위치");
                break;
            case R.id.location_refresh_label:
                list.add("시스템 (권장)");
                list.add("사용할 때마다");
                break;
            case R.id.place_order_label:
                list.add(getString(R.string.label_diary_input_near_place));
                list.add(getString(R.string.label_diary_input_visited_place));
                break;
            case R.id.currency_label:
                list.add(getString(R.string.currency_unit_0));
                list.add(getString(R.string.currency_unit_1));
                list.add(getString(R.string.currency_unit_2));
                list.add(getString(R.string.currency_unit_3));
                list.add(getString(R.string.currency_unit_4));
                list.add(getString(R.string.currency_unit_5));
            default:
                break;
        }
        // Converts the Object[] from toArray into a String[] of the same length.
        return Arrays.copyOf(list.toArray(), list.size(), String[].class);
    }

    /**
     * Checks run in order and the first failure wins: 0 means system location is off, 1 means no
     * location permission, 2 means no fine permission, and 3 means fine location is granted.
     */
    private int getLocationStatus() {
        if (!MilavoUtils.isSystemLocationEnabled())
            return 0;
        else if (!MilavoPermission.isGrantedLocation())
            return 1;
        else if (!MilavoPermission.isGrantedFineLocation())
            return 2;
        else return 3;
    }

    private void setMenuItemList(TextView v) {
        // Items are built once here and captured by the listener, so each popup reuses this array.
        String[] menus = getMenuItemList(v);
        v.setOnClickListener(anchor -> {
            MilavoPopupMenu popup = new MilavoPopupMenu(context(), anchor,
                    menus,
                    item -> {
                        v.setText(item.getTitle().toString());
                        // The item's order is taken as the list position and written to
                        // preferences, so it must match the indices from getMenuItemList.
                        int selectedIndex = item.getOrder();
                        switch (v.getId()) {
                            case R.id.location_refresh_label:
                                if (MilavoUtils.locationRefreshPeriodOption() != selectedIndex)
                                    Prefs.putInt("location_refresh_period_option", selectedIndex);
                                break;
                            case R.id.place_order_label:
                                // true is stored when the first entry is picked; picking index 1
                                // stores false. Nothing is written when the value already matches.
                                if (MilavoUtils.placeOrderByNear() != (0 == selectedIndex))
                                    Prefs.putBoolean("place_order_check", 0 == selectedIndex);
                                break;
                            case R.id.currency_label:
                                if (MilavoUtils.currencyId() != selectedIndex)
                                    Prefs.putInt("measure_currency", selectedIndex);
                                break;
                        }
                        // Returns false after setting the label and saving any changed preference.
                        return false;
                    });
            popup.show();
        });
    }

    private void showBackup() {
        ActivityUtils.start(BackupActivity.class, context());
    }

    private void showPushSet() {
        ActivityUtils.start(PushSetActivity.class, context());
    }

    /**
     * Status 0 asks LocationUtils to handle the system location service. Status 3 offers the app
     * settings page with request code 305. Statuses 1 and 2 request permission, and both of their
     * outcomes repaint the labels.
     */
    private void showLocationSet() {
        int status = getLocationStatus();
        if (status == 0) {
            new LocationUtils(null).isAvailableLocationService();
        } else if (status == 3) {
            MessageUtils.showDialog(context(),
                    "위치 사용 설정",
                    "기기 설정화면에서 위치 설정을 변경해 주세요."
                    , "설정하러 가기", "취소"
                    , new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            LaunchUtils.showAppSettings(SettingsActivity.this, getPackageName(), 305);
                        }
                    });
        } else {
            getCurrentLocation("정확한 위치 사용을 위한 권한이 필요합니다.",
                    new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            getSettings();
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissionList) {
                            getSettings();
                        }
                    });
        }
    }

    private void showMemberInfo() {
        // The device-user check comes first, so such users see the registration guide. Active
        // users open the screen for the first matching login type. Anyone else is sent to the logo
        // screen and this activity closes.
        if (UserUtils.shared().isDeviceUser()) {
            LaunchUtils.showRegistrationGuide(context(), "Setting", 107);

        } else if (UserUtils.shared().existActiveUser()) {
            if (UserUtils.shared().isActiveKakao()) {
                ActivityUtils.start(AuthMainKakaoActivity.class, context());
            } else if (UserUtils.shared().isActiveFacebook()) {
                ActivityUtils.start(AuthMainFacebookActivity.class, context());
            } else if (UserUtils.shared().isActiveGoogle()) {
                ActivityUtils.start(AuthMainGoogleActivity.class, context());
            } else if (UserUtils.shared().isActiveMilavo()) {
                ActivityUtils.start(AuthMainEmailActivity.class, context());

            }
        } else {
            ActivityUtils.startLogo(context());
            finish();
        }
    }

    private void showInfoProvision() {
        ActivityUtils.start(InfoProvisionActivity.class, context());
    }

    private void showServiceInfo() {
        ActivityUtils.start(ServiceInfoActivity.class, context());
    }

    private void showAppNotice() {
        // The notice page address is the session's service URL plus a fixed query; it opens in the
        // in-app browser with request code 504.
        String page = SessionUtils.serviceUrl() + "/notice?os=ANDROID&app=MIBEVIK";
        ActivityUtils.start(WebBrowserActivity.class, context(), 504,
                new Intent()
                        .putExtra("title", "공지사항")
                        .putExtra("url", page)
                        .putExtra("from", "Settings")
        );
    }

    private void showReview() {
        LaunchUtils.showAppStoreReviewDialog(context(), ReviewActivity.ReviewType.Evaluate.name(), "Setting");
    }


    @Override
    public void onResume() {
        super.onResume();
        getSettings();
    }

    /**
     * Covers returns such as request 305 from app settings, where permissions may have changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSettings();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getSettings();
        }
    }

    @Override
    public void finish() {
        // A font change restarts the main screen so the new font applies everywhere. Otherwise,
        // when isChanged is set, RESULT_OK is returned and the settings are sent to the server.
        if (this.useAppFont != MyPrefs.FontCheck.getBoolean()) {
            MessageUtils.popupToast(this.useAppFont ? "마이클 기본 글꼴을 적용합니다." : "시스템 글꼴을 적용합니다.");
            ActivityUtils.startMain(context());
        } else if (isChanged) {
            setResult(Activity.RESULT_OK, new Intent());
            Server.background().setSettings();
        }

        // Runs on both paths, just before the activity closes.
        MilavoUtils.sendUserConfig(className);
        super.finish();
    }
}
