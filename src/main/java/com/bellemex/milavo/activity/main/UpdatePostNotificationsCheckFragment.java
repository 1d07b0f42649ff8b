/*
 * Shows a page asking the user to turn on system notifications, with next, skip and close buttons.
 * Each button is reported through TrackingUtils with the from tag and layout value. Next requests
 * the permission. If it is granted, the page moves on to the event-push consent dialog unless
 * event pushes were already allowed. If it is denied, or after skip or close, an info dialog says
 * where to change the setting later. The button paths end in exit, which disables all three
 * buttons and finishes the host activity.
 */
package com.bellemex.milavo.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.ActivityPermissionBinding;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

public class UpdatePostNotificationsCheckFragment extends TrackedFragment {

    private String from = "";
    /**
     * Read once when the fragment is created and sent with each tracking event, so all events from
     * one page share the same layout value.
     */
    private String layout = MilavoPermission.currentLayout();

    ActivityPermissionBinding binding;

    /**
     * Leaves from empty; the framework uses this constructor when it recreates the fragment, so a
     * recreated page reports an empty from tag.
     */
    public UpdatePostNotificationsCheckFragment() {
        super();
    }

    public UpdatePostNotificationsCheckFragment(String from) {
        this.from = from;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        // initView and exit both read binding, so this assignment must happen before either runs.
        binding = (ActivityPermissionBinding) super.setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        binding.frameLayout.setFitsSystemWindows(false);

        binding.nextButton.setText("알림 켜기");
        binding.nextButton.setOnClickListener(v -> {
            TrackingUtils.NotificationGuide.eventClick(from, layout);
            checkPermissionPostNotifications();
        });

        binding.skipButton.setVisibility(View.VISIBLE);
        binding.skipButton.setOnClickListener(v -> {
            TrackingUtils.NotificationGuide.eventSkip(from, layout);
            showNotificationSkipPopup();
        });

        binding.closeButton.setVisibility(View.VISIBLE);
        binding.closeButton.setOnClickListener(v -> {
            TrackingUtils.NotificationGuide.eventClose(from, layout);
            showNotificationSkipPopup();
        });

        binding.titleLabel.setText("알림을 허용하면\n내 차 관리가 더 편리해져요");
        binding.descriptionLabel.setText("정비시기/리콜 및 내 차 리포트 등\n다양한 내 차 알림을 받을 수 있어요.");
        binding.descriptionLabel.setVisibility(View.VISIBLE);
        // The animation is loaded from a JSON path under the homepage URL given by SessionUtils,
        // then started.
        binding.animationView.setAnimationFromUrl(SessionUtils.homepageUrl("/resources/images/graphic/img_system_push_example.json"));
        binding.animationView.playAnimation();

        TrackingUtils.NotificationGuide.eventShow(from, layout);
    }

    private void checkPermissionPostNotifications() {
        MilavoPermission.checkPermissionPostNotifications("알림을 받기 위해 시스템 알림 설정을 켜야합니다.", new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The allow event is sent only after the permission is granted; the event-push
                // consent step follows.
                TrackingUtils.NotificationGuide.eventAllow(from, layout);
                checkEventPermission();
            }
            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                // A denial leads to the same info dialog as skip and close.
                showNotificationSkipPopup();
            }
        });
    }

    private void showNotificationSkipPopup() {
        MessageUtils.showOkDialog(context(), "알림은 하단 더보기 > 설정 > 알림 설정을 눌러 변경할 수 있습니다.", "", new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                // The deny event is sent only when the user confirms the dialog, after the skip or
                // close event already sent.
                TrackingUtils.NotificationGuide.eventDeny(from, layout);
                exit();
            }
        });
    }

    private void checkEventPermission() {
        // If event pushes are already allowed, the consent dialog is skipped and the page closes.
        boolean checkEventAllow = Prefs.getBoolean("push_event_check", false);
        if (checkEventAllow == true) {
            exit();
            return;
        }

        MilavoPermission.showEventPermission(context(), "", "", from, layout,new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                // Both granted and denied pass exit as the completion callback, so closing is left
                // to those calls; neutral closes at once.
                MilavoPermission.eventPermissionGranted(from, layout, () -> exit());
            }
            @Override
            public void onNegative(MilavoDialog dialog) {
                MilavoPermission.eventPermissionDenied(from, layout, () -> exit());
            }
            @Override
            public void onNeutral(MilavoDialog dialog) {
                exit();
            }
        });
    }

    public void exit() {
        // 빠르게 두번 누를 경우 2번 finish것을 방지.
        binding.closeButton.setClickable(false);
        binding.skipButton.setClickable(false);
        binding.nextButton.setClickable(false);
        if (getActivity() != null) {
            // Posted to the UI thread because exit is reached from permission and dialog
            // callbacks.
            getActivity().runOnUiThread(getActivity()::finish);
        }
    }
}
