/*
 * Runs a one-shot permission flow: configuration comes from the launching Intent or saved state,
 * the requested permissions are filtered down to those still missing, and the activity then shows
 * a rationale dialog, sends one system request for all of them, or walks them one at a time
 * through an explanation screen. The one-at-a-time path is used when withContents is set or the
 * first entry is a custom permission. Results from the system dialog, the settings screen and the
 * in-app marketing consent dialog are collected in needPermissions, grantedPermissions and
 * deniedPermissions. checkPermissions and processPermissionsResult read those lists to pick the
 * next step. Entries whose name contains custom_permission_ are never given to the Android
 * permission check; custom_permission_event is tracked through Prefs and a consent dialog instead.
 * The terminal steps are permissionGranted and permissionDenied, which post the event and finish
 * the activity.
 */
package com.bellemex.milavo.util.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityPermissionBinding;
import com.bellemex.milavo.databinding.FragmentPermissionBinding;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.SdkVersion;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.MilavoPermissionEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum.NotificationAction;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import net.milavo.android.util.LaunchUtils;

/**
 * Shows no UI of its own beyond permission screens and dialogs. It requests the missing
 * permissions, posts one MilavoPermissionEvent with the result and then finishes.
 */
@SuppressLint("InlinedApi")
public class PermissionActivity extends TrackedActivity {

    /**
     * Keys shared by the Intent and the saved-state bundle, so setupFromSavedInstanceState can
     * read whichever one is present with the same names.
     */
    public static final String EXTRA_RATIONALE_MESSAGE = "rationale_message";
    public static final String EXTRA_RATIONALE_CONFIRM_TEXT = "rationale_confirm_text";
    public static final String EXTRA_DENIED_DIALOG_CLOSE_TEXT = "denied_dialog_close_text";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_SETTING_BUTTON = "setting_button";
    public static final String EXTRA_SETTING_BUTTON_TEXT = "setting_button_text";
    public static final String EXTRA_PERMISSION_TITLE = "permission_title";
    public static final String EXTRA_WITH_CONTENTS = "with_contents";
    public static final String EXTRA_DENY_MESSAGE = "deny_message";
    public static final String EXTRA_PACKAGE_NAME = "package_name";
    /**
     * Request code for every ActivityCompat.requestPermissions call here;
     * onRequestPermissionsResult does not check it, so all permission results are handled the same
     * way.
     */
    public static final int REQ_CODE_PERMISSION_REQUEST = 10;
    /**
     * Request code given to the app settings screen; onActivityResult re-runs
     * checkPermissions(true) only for this code.
     */
    public static final int REQ_CODE_REQUEST_SETTING = 20;

    /**
     * Read from the plain "layout" key rather than an EXTRA_ constant, and saved under that same
     * key.
     */
    String layout = "";
    String rationaleConfirmText;
    String deniedCloseButtonText;
    String[] permissions;
    String rationaleMessage;
    String permissionTitle;
    String settingButtonText;
    String denyMessage;
    String packageName;
    boolean hasSettingButton;
    boolean withContents;

    /**
     * Set by checkPermissions when any still-needed non-custom permission returns true from
     * shouldShowRequestPermissionRationale; processPermissionsResult reads it to skip the deny
     * dialog and clears it when background location was denied.
     */
    boolean fistShowRationale;
    /**
     * Mirrors the last theme passed to setTheme; requestPermissionWithContents compares it with
     * AppTheme_Translucent to tell whether setContentsByPermission has already switched to a
     * content theme.
     */
    int currentTheme = R.style.AppTheme_Translucent;

    /**
     * Permissions still to be handled, in request order; the one-at-a-time path always works on
     * index 0.
     */
    ArrayList<String> needPermissions = new ArrayList<>();
    ArrayList<String> grantedPermissions = new ArrayList<>();
    /**
     * Permissions denied so far; if any remain when the flow ends, the result is a denial and this
     * list goes with the event.
     */
    ArrayList<String> deniedPermissions = new ArrayList<>();

    LottieAnimationView animationView;
    TextView titleLabel;
    TextView descriptionLabel;
    MaterialButton nextButton, skipButton;
    ImageButton closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPreventedBackPress = true;

        // Must run before the filtering loop because it fills permissions and the other fields,
        // from the saved bundle on recreation or from the Intent on first launch.
        setupFromSavedInstanceState(savedInstanceState);

        // 현재 필요한 퍼미션을 선별해서 ArrayList에 담는다.
        if (permissions != null) {
            // Each entry is kept only while it is still missing; a null array leaves
            // needPermissions empty, so checkPermissions(false) goes straight to
            // permissionGranted.
            for (String permission : permissions) {
                // The custom event entry is not an Android permission; it counts as needed while
                // the push_event_check preference is false or unset.
                if (permission.equals("custom_permission_event")) {
                    if (!Prefs.getBoolean("push_event_check", false)) {
                        needPermissions.add(permission);
                    }
                } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    needPermissions.add(permission);
                }
            }
        }

        // false means granted state is not re-evaluated; the call only chooses between the
        // rationale dialog and the request.
        checkPermissions(false);
    }

    /**
     * On recreation the saved bundle takes priority over the Intent, so values changed during the
     * flow, such as settingButtonText filled in by showPermissionDenyDialog, are kept. The three
     * permission lists are not in the bundle; onCreate rebuilds needPermissions from scratch.
     */
    private void setupFromSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            layout = savedInstanceState.getString("layout");
            permissions = savedInstanceState.getStringArray(EXTRA_PERMISSIONS);
            rationaleMessage = savedInstanceState.getString(EXTRA_RATIONALE_MESSAGE);
            permissionTitle = savedInstanceState.getString(EXTRA_PERMISSION_TITLE);
            denyMessage = savedInstanceState.getString(EXTRA_DENY_MESSAGE);
            packageName = savedInstanceState.getString(EXTRA_PACKAGE_NAME);
            rationaleConfirmText = savedInstanceState.getString(EXTRA_RATIONALE_CONFIRM_TEXT);
            deniedCloseButtonText = savedInstanceState.getString(EXTRA_DENIED_DIALOG_CLOSE_TEXT);
            settingButtonText = savedInstanceState.getString(EXTRA_SETTING_BUTTON_TEXT);
            // Both sources default hasSettingButton to true and withContents to false when the key
            // is missing.
            hasSettingButton = savedInstanceState.getBoolean(EXTRA_SETTING_BUTTON, true);
            withContents = savedInstanceState.getBoolean(EXTRA_WITH_CONTENTS, false);
        } else {
            Intent intent = getIntent();
            layout = intent.getStringExtra("layout");
            permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            rationaleMessage = intent.getStringExtra(EXTRA_RATIONALE_MESSAGE);
            permissionTitle = intent.getStringExtra(EXTRA_PERMISSION_TITLE);
            denyMessage = intent.getStringExtra(EXTRA_DENY_MESSAGE);
            packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
            rationaleConfirmText = intent.getStringExtra(EXTRA_RATIONALE_CONFIRM_TEXT);
            deniedCloseButtonText = intent.getStringExtra(EXTRA_DENIED_DIALOG_CLOSE_TEXT);
            settingButtonText = intent.getStringExtra(EXTRA_SETTING_BUTTON_TEXT);
            hasSettingButton = intent.getBooleanExtra(EXTRA_SETTING_BUTTON, true);
            withContents = intent.getBooleanExtra(EXTRA_WITH_CONTENTS, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that setupFromSavedInstanceState reads; a key added there must also
        // be written here, or it reverts on recreation.
        outState.putString("layout", layout);
        outState.putStringArray(EXTRA_PERMISSIONS, permissions);
        outState.putString(EXTRA_RATIONALE_MESSAGE, rationaleMessage);
        outState.putString(EXTRA_PERMISSION_TITLE, permissionTitle);
        outState.putString(EXTRA_DENY_MESSAGE, denyMessage);
        outState.putString(EXTRA_PACKAGE_NAME, packageName);
        outState.putString(EXTRA_DENIED_DIALOG_CLOSE_TEXT, deniedCloseButtonText);
        outState.putString(EXTRA_RATIONALE_CONFIRM_TEXT, rationaleConfirmText);
        outState.putString(EXTRA_SETTING_BUTTON_TEXT, settingButtonText);
        outState.putBoolean(EXTRA_SETTING_BUTTON, hasSettingButton);
        outState.putBoolean(EXTRA_WITH_CONTENTS, withContents);
        super.onSaveInstanceState(outState);
    }

    /**
     * checkGranted is true when re-entering after a result from the settings screen, the consent
     * dialog or a custom step. In that case permissions that are now granted are dropped first,
     * and anything left is reported as a denial instead of being asked for again.
     */
    private void checkPermissions(boolean checkGranted) {
        fistShowRationale = false;
        for (String needPermission : needPermissions) {
            // custom_permission_ entries are skipped because shouldShowRequestPermissionRationale
            // only applies to platform permissions.
            if (!needPermission.contains("custom_permission_") && ActivityCompat.shouldShowRequestPermissionRationale(this, needPermission)) {
                fistShowRationale = true;
            }
        }
        if (checkGranted) {
            // Each helper removes entries from both needPermissions and deniedPermissions, so a
            // permission turned on in the settings screen no longer counts as denied.
            checkLocationPermissionGranted();
            checkStoragePermissionGranted();
            checkPostNotificationsPermissionGranted();
        }
        // Example: needPermissions holds [ACCESS_FINE_LOCATION] and the user enables location in
        // settings. checkLocationPermissionGranted then empties both lists, and this branch posts
        // a grant.
        if (needPermissions.isEmpty() && deniedPermissions.isEmpty()) {
            permissionGranted();
        } else {
            if (checkGranted) {
                permissionDenied(deniedPermissions);
            } else {
                // 퍼미션 요청 이유를 알려주어야 하는 상황
                if (fistShowRationale && !TextUtils.isEmpty(rationaleMessage)) {
                    // Taken only when rationale text was supplied; without that text the system
                    // request is made directly, even if Android reports that a rationale is due.
                    showRationaleDialog(needPermissions);
                } else {
                    requestPermissions(needPermissions);
                }
            }
        }
    }

    /**
     * 퍼미션 요청
     */
    private void requestPermissions(ArrayList<String> needPermissions) {
        // An empty list ends the flow at once: granted unless something was already denied.
        if (needPermissions.isEmpty()) {
            if (deniedPermissions.isEmpty()) {
                permissionGranted();
            } else {
                permissionDenied(deniedPermissions);
            }
            return;
        }

        // A custom permission at the head forces the one-at-a-time path even when withContents is
        // false, since such names are handled by requestPermissionWithContents rather than the
        // system dialog.
        if (withContents || needPermissions.get(0).contains("custom_permission_")) {
            requestPermissionWithContents(needPermissions.get(0));
        } else {
            for (String permission : needPermissions) {
                // Records that each permission has been requested; requestPermissionWithContents
                // later compares this flag with the current rationale state.
                MyPrefs.AppPermissionRequest.putBoolean(permission, true);
            }
            // A blank translucent screen sits behind the system dialog while the batch request is
            // open.
            setTheme(R.style.AppTheme_Translucent);
            setContentView(R.layout.activity_transparent);
            // Batch request: onRequestPermissionsResult receives one result per requested
            // permission.
            ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[needPermissions.size()]), REQ_CODE_PERMISSION_REQUEST);
        }
    }

    /**
     * Handles a single permission. Custom ones are resolved in-app; platform ones either get an
     * explanation screen whose next button sends the request, or are requested straight away.
     */
    private void requestPermissionWithContents(String permission) {
        if (permission.contains("custom_permission_")) {
            switch (permission) {
                case "custom_permission_event":
                    // 사용자가 시스템에서 OFF로 해 놓은 경우
                    if (!MilavoPermission.isGrantedPostNotifications()) {
                        Prefs.putString(permission, "");
                        needPermissions.remove(permission);
                        deniedPermissions.add(permission);
                        checkPermissions(true);
                        // 사용자에게 이벤트 여부를 묻는 창 띄우기
                    } else if (currentTheme != R.style.AppTheme_Translucent) {
                        showCustomPermissionEvent(permission);
                    } else {
                        setContentsByPermission(permission);
                        // Replaces the next listener set inside setContentsByPermission, so the
                        // button opens the consent dialog instead of sending a system request.
                        nextButton.setOnClickListener(v2 -> showCustomPermissionEvent(permission));
                    }
                    break;
                default:
                    // Any other custom permission just stores the current date under its name and
                    // counts as handled.
                    Prefs.putString(permission, DateUtils.getNowDate());
                    // requestPermissions passed index 0 here, so removing index 0 drops this
                    // permission before the next entry is processed with checkGranted false.
                    if (needPermissions.size() > 1) {
                        needPermissions.remove(0);
                        checkPermissions(false);
                    } else {
                        if (deniedPermissions.isEmpty()) {
                            permissionGranted();
                        } else {
                            permissionDenied(deniedPermissions);
                        }
                    }
                    break;
            }
        } else {
            // Example: the stored flag is true from an earlier request and the rationale is now
            // false. That gives true && (false != true), so the system dialog is requested again
            // directly. A permission never requested before has a false flag and always gets the
            // content screen.
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            boolean shouldShowRequestPermissionRationaleBefore = MyPrefs.AppPermissionRequest.getBoolean(permission, false);
            // shouldShowRequestPermissionRationale 상태값이 이전과 달라졌다는 것은 denied 상태가 되었음을 의미함. 다시 요청해 줌.
            if (shouldShowRequestPermissionRationaleBefore && shouldShowRequestPermissionRationale != shouldShowRequestPermissionRationaleBefore) {
                setTheme(R.style.AppTheme_Translucent);
                setContentView(R.layout.activity_transparent);
                MyPrefs.AppPermissionRequest.putBoolean(permission, true);
                ActivityCompat.requestPermissions(this, new String[]{permission}, REQ_CODE_PERMISSION_REQUEST);
            } else {
                setContentsByPermission(permission);
            }
        }
    }

    @SuppressLint("InlinedApi")
    private void setContentsByPermission(String permission) {
        // Start uses the dialog-style fragment layout, which has no close button; a detached
        // ImageButton keeps closeButton non-null for the listeners set below.
        if (launchFrom.equals("Start")) {
            setTheme(R.style.AppTheme_DialogTranslucent);

            // The theme is set before the layout is inflated so that it applies to the new views.
            FragmentPermissionBinding binding = setDataBinding(R.layout.fragment_permission);
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

            titleLabel = binding.titleLabel;
            descriptionLabel = binding.descriptionLabel;
            animationView = binding.animationView;
            nextButton = binding.nextButton;
            skipButton = binding.skipButton;
            closeButton = new ImageButton(context());
        } else {
            setTheme(R.style.AppTheme_NoActionBar);

            ActivityPermissionBinding binding = setDataBinding(R.layout.activity_permission);
            // When setStatusBarColor returns false, the layout is padded below the status bar and
            // the color is applied through setStatusColor instead.
            if (!setStatusBarColor(this, Color.WHITE)) {
                binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
                setStatusColor(Color.WHITE, 1.0f);
            }

            titleLabel = binding.titleLabel;
            descriptionLabel = binding.descriptionLabel;
            animationView = binding.animationView;
            nextButton = binding.nextButton;
            skipButton = binding.skipButton;
            closeButton = binding.closeButton;

            // From Login the skip and close controls are hidden and the button reads 다음; from
            // anywhere else both are shown and the button reads 알림 켜기.
            boolean launchFromLogin = launchFrom.equals("Login");
            skipButton.setVisibility(launchFromLogin ? View.GONE : View.VISIBLE);
            nextButton.setText(launchFromLogin ? "다음" : "알림 켜기");
            closeButton.setVisibility(!launchFromLogin ? View.VISIBLE : View.GONE);
            // Close just triggers skip, but the notification cases below replace this listener
            // with their own.
            closeButton.setOnClickListener(v2 -> skipButton.performClick());
        }

        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                String descriptionLabelText = "기록과 검색시, 주변 주유소/정비소를 찾을 때 필요합니다.";
                // From Android 10 the description also mentions collecting location in the
                // background.
                if (SdkVersion.available(Build.VERSION_CODES.Q)) {
                    descriptionLabelText += " 이 앱은 앱이 종료되었거나 사용 중이 아닐 때도 " +
                            "위치 데이터를 수집하여 [주유결제알림 인식시 주유소 단가 자동입력] 기능을 사용 설정합니다.";
                }
                titleLabel.setText("기기 위치 액세스 (선택)");
                descriptionLabel.setText(descriptionLabelText);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
                titleLabel.setText("사진/파일 엑세스 (선택)");
                descriptionLabel.setText("내 차 사진을 변경하거나 리포트 파일을 저장할 때 필요합니다.");
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
            case "custom_permission_event":
                TrackingUtils.Notification.eventShow(modeByLaunchFrom(), NotificationAction.Guide, currentLayout());

                // The animation height is 42% of the display width; for example, a 1080 px wide
                // display gives (int)(1080 * 0.42) = 453 px.
                double displayWidth = DimensionUtils.displayWidth();
                int imageHeight = (int) (displayWidth * 0.42);
                DimensionUtils.setLayoutHeight(animationView, imageHeight);

                switch (permission) {
                    case Manifest.permission.POST_NOTIFICATIONS:
                        titleLabel.setText("알림을 허용하면\n내 차 관리가 더 편리해져요");
                        descriptionLabel.setText("정비시기/리콜 및 내 차 리포트 등\n다양한 내 차 알림을 받을 수 있어요.");
                        animationView.setAnimationFromUrl(ImageUtils.graphicResource("img_system_push_example.json"));
                        break;
                    case "custom_permission_event":
                        titleLabel.setText("내 차 관리에 필요한\n정비 혜택을 놓치지 마세요");
                        descriptionLabel.setText("내 차에 제공되는 예약 혜택을 보내드립니다.");
                        animationView.setAnimationFromUrl(ImageUtils.graphicResource("img_marketing_push_example.json"));
                        break;
                    default:
                        break;
                }
                animationView.playAnimation();
                /**
                 * 나중에 알림 텍스트 클릭
                 */
                skipButton.setOnClickListener(v1 -> {
                    // Skip and close differ only in the tracking event they send; both open the
                    // same reminder popup, which records a denial.
                    TrackingUtils.Notification.eventSkip(modeByLaunchFrom(), NotificationAction.Guide, currentLayout());
                    showNotificationSkipPopup(permission);
                });
                /**
                 * 우측상단 X버튼
                 */
                closeButton.setOnClickListener(v1 -> {
                    TrackingUtils.Notification.eventClose(modeByLaunchFrom(), NotificationAction.Guide, currentLayout());
                    showNotificationSkipPopup(permission);
                });
                break;
            default:
                break;
        }

        // Default next action for every permission: sets the requested flag and asks the system
        // for this one permission. The custom event path replaces this listener afterwards.
        nextButton.setOnClickListener(v1 -> {
            switch (permission) {
                case Manifest.permission.POST_NOTIFICATIONS:
                case "custom_permission_event":
                    TrackingUtils.Notification.eventClick(modeByLaunchFrom(), NotificationAction.Guide, currentLayout());
                    break;
                default:
                    break;
            }
            MyPrefs.AppPermissionRequest.putBoolean(permission, true);
            ActivityCompat.requestPermissions(PermissionActivity.this, new String[]{permission}, REQ_CODE_PERMISSION_REQUEST);
        });
    }

    /**
     * Built as non-cancelable, so the confirm button is the only way on; it continues with the
     * same list through requestPermissions.
     */
    private void showRationaleDialog(ArrayList<String> needPermissions) {
        new MilavoDialog.Builder(context())
                .title(permissionTitle)
                .content(rationaleMessage)
                .positiveText(rationaleConfirmText)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(@NonNull MilavoDialog dialog) {
                        requestPermissions(needPermissions);
                    }
                })
                .cancelable(false)
                .show();
    }

    /**
     * 영구적으로 권한 금지한 경우 권한 수락을 유도하는 팝업
     */
    private void showPermissionDenyDialog(ArrayList<String> deniedPermissions) {
        // Without a deny message no dialog is shown and the denial is posted at once.
        if (TextUtils.isEmpty(denyMessage)) {
            permissionDenied(deniedPermissions);
        } else {
            MilavoDialog.Builder builder = new MilavoDialog.Builder(context())
                    .title(permissionTitle)
                    .content(denyMessage)
                    .negativeText(deniedCloseButtonText)
                    .callback(new MilavoButtonCallback() {
                        // Opens the app's settings screen for packageName; the flow resumes in
                        // onActivityResult with REQ_CODE_REQUEST_SETTING.
                        @Override
                        public void onPositive(@NonNull MilavoDialog dialog) {
                            // 설정화면으로 이동한다.
                            LaunchUtils.showAppSettings(PermissionActivity.this, packageName, REQ_CODE_REQUEST_SETTING);
                        }

                        @Override
                        public void onNegative(@NonNull MilavoDialog dialog) {
                            // 닫기 누른 경우: 권한 ON 실패
                            permissionDenied(deniedPermissions);
                        }
                    })
                    .cancelable(false);

            // The settings button exists only when hasSettingButton is true; without it, the close
            // button is the only way out of the dialog.
            if (hasSettingButton) {
                if (TextUtils.isEmpty(settingButtonText)) {
                    // Falls back to the resource label when no text was passed. The field keeps
                    // the fallback, so it is also saved on recreation.
                    settingButtonText = this.getString(R.string.label_button_setting);
                }
                builder.positiveText(settingButtonText);
            }

            builder.show();
        }
    }

    /**
     * A failure while posting is swallowed, so the activity still finishes.
     */
    private void permissionGranted() {
        try {
            EventUtils.post(new MilavoPermissionEvent(true, null));
        } catch (Exception ignored) {
        }
        finish();
    }

    /**
     * Mirrors permissionGranted but sends the denied list with the event.
     */
    private void permissionDenied(ArrayList<String> denied) {
        try {
            EventUtils.post(new MilavoPermissionEvent(false, denied));
        } catch (Exception ignored) {
        }
        finish();
    }

    /**
     * 위치 정보 유사권한(ACCESS_COARSE_LOCATION)이 설정으로 부여받은 경우 정확한 권한(ACCESS_FINE_LOCATION)도 처리 완료한다.
     */
    private void checkLocationPermissionGranted() {
        // Clears both location permissions from both lists once MilavoPermission reports location
        // as granted, but only while FINE was still needed.
        if (needPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) && MilavoPermission.isGrantedLocation()) {
            needPermissions.remove(Manifest.permission.ACCESS_FINE_LOCATION);
            deniedPermissions.remove(Manifest.permission.ACCESS_FINE_LOCATION);
            needPermissions.remove(Manifest.permission.ACCESS_COARSE_LOCATION);
            deniedPermissions.remove(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    /**
     * 외부 저장장치 액세스권한을 설정으로 부여받은 경우 읽기 쓰기 권한 처리 완료한다.
     */
    private void checkStoragePermissionGranted() {
        // Covers the single storage permission that MilavoPermission reports for this device.
        String storagePermission = MilavoPermission.storagePermission();
        if (needPermissions.contains(storagePermission) && MilavoPermission.isGrantedStorage()) {
            needPermissions.remove(storagePermission);
            deniedPermissions.remove(storagePermission);
        }
    }

    /**
     * 알림 액세스권한을 설정으로 부여받은 경우 처리 완료한다.
     */
    private void checkPostNotificationsPermissionGranted() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; on older versions the
        // entry is left in the lists.
        if (SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) {
            if (needPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) && MilavoPermission.isGrantedPostNotifications()) {
                needPermissions.remove(Manifest.permission.POST_NOTIFICATIONS);
                deniedPermissions.remove(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * 마케팅 푸시 수신을 위한 동의창 보여주기
     */
    private void showCustomPermissionEvent(String needPermission) {
        // Captured once, so the dialog and the follow-up tracking calls share the same mode and
        // layout.
        final String mode = modeByLaunchFrom();
        final String layout = currentLayout();
        MilavoPermission.showEventPermission(context(), "", "", mode, layout, new MilavoButtonCallback() {
            @Override
            public void onPositive(@NonNull MilavoDialog dialog) {
                // Accept counts as granted; the flow re-checks with checkGranted true once
                // eventPermissionGranted runs its callback.
                needPermissions.remove(needPermission);
                grantedPermissions.add(needPermission);
                MilavoPermission.eventPermissionGranted(mode, layout, () -> checkPermissions(true));
            }

            @Override
            public void onNegative(@NonNull MilavoDialog dialog) {
                // Decline records a denial, so the re-check ends with permissionDenied.
                needPermissions.remove(needPermission);
                deniedPermissions.add(needPermission);
                MilavoPermission.eventPermissionDenied(mode, layout, () -> checkPermissions(true));
            }

            @Override
            public void onNeutral(@NonNull MilavoDialog dialog) {
                // Neutral also counts as granted, but re-checks immediately without the
                // eventPermissionGranted call.
                needPermissions.remove(needPermission);
                grantedPermissions.add(needPermission);
                checkPermissions(true);
            }
        });
    }

    /**
     * 알림 화면에서 나중에 알림 또는 우측 상단 X버튼 선택시
     */
    private void showNotificationSkipPopup(String needPermission) {
        MessageUtils.showOkDialog(context()
                , "알림은 하단 더보기 > 설정 > 알림 설정을 눌러 변경할 수 있습니다."
                , ""
                , new MilavoButtonCallback() {
                    @Override
                    public void onPositive(@NonNull MilavoDialog dialog) {
                        // Dismissing the reminder records the shown permission as denied.
                        // processPermissionsResult then either moves to the next entry or ends the
                        // flow.
                        deniedPermissions.add(needPermission);

                        processPermissionsResult();
                    }
                });
    }

    /**
     * Maps launchFrom to the tracking mode; any value other than Start, Login or Setting reports
     * Update.
     */
    private String modeByLaunchFrom() {
        if (launchFrom.equals("Start")) {
            return "New";
        } else if (launchFrom.equals("Login")) {
            return "Login";
        } else if (launchFrom.equals("Setting")) {
            return "Setting";
        } else {
            return "Update";
        }
    }

    private String currentLayout() {
        // The layout extra takes priority over MilavoPermission's current layout.
        return MilavoString.notNull(layout, MilavoPermission.currentLayout());
    }

    @Override
    public void setTheme(int resId) {
        // Every theme change passes through here, so currentTheme stays in step with the applied
        // theme.
        super.setTheme(resId);
        currentTheme = resId;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions and grantResults are parallel arrays. If the request is interrupted both are
        // empty, so the permissions that were requested are counted as denied.
        if (permissions.length == 0 && !needPermissions.isEmpty()) {
            // With withContents only the head entry was requested, so only it is marked denied;
            // otherwise the whole batch is.
            deniedPermissions.addAll(withContents ? needPermissions.subList(0, 1) : needPermissions);
        }
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            // Any result other than PERMISSION_DENIED counts as granted.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            } else {
                grantedPermissions.add(permission);
            }
        }
        processPermissionsResult();
    }

    public void processPermissionsResult() {
        // Set when any denied permission still returns true from
        // shouldShowRequestPermissionRationale. Example: deniedPermissions is
        // [ACCESS_FINE_LOCATION] with rationale true, which sets this flag, so the flow ends with
        // permissionDenied and no settings dialog.
        boolean hasPermanentlyDenied = false;
        for (String permission : deniedPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                hasPermanentlyDenied = true;
            }
        }

        // A denied background location clears both flags, so the flow goes through
        // showPermissionDenyDialog, which posts the denial directly when no deny message is set.
        if (deniedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            fistShowRationale = false;
            hasPermanentlyDenied = false;
        } else {
            // From Android 12, FINE denied with COARSE not denied is the approximate-location
            // choice, and a toast is shown about the accuracy difference.
            if (SdkVersion.available(Build.VERSION_CODES.S) && deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) && !deniedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                MessageUtils.popupToast("현 위치와 1km 범위 정도 차이가 날 수 있습니다.");
            }
        }

        // In the one-at-a-time flow the finished head is dropped and the next entry starts;
        // denials so far stay in deniedPermissions for the final result.
        if (withContents && needPermissions.size() > 1) {
            needPermissions.remove(0);
            checkPermissions(false);
        } else {
            if (deniedPermissions.isEmpty()) {
                permissionGranted();
            } else {
                if (fistShowRationale || hasPermanentlyDenied) {
                    permissionDenied(deniedPermissions);
                } else {
                    showPermissionDenyDialog(deniedPermissions);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the settings screen re-evaluates with checkGranted true, so anything
        // turned on there is removed from the denied list before the result is posted.
        if (requestCode == REQ_CODE_REQUEST_SETTING) {
            checkPermissions(true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
