/*
 * Decides whether to show a notification prompt page, and otherwise closes itself. onCreate runs
 * setEventPushCheck. It finishes early if the stop flag is set, or if the last notification check
 * is within the 30-day window outside test mode. If the system notification permission is missing,
 * it shows the permission page. If event pushes are already allowed, it finishes. Otherwise it
 * fetches settings from the server, and checkSettings then shows the event-push page. Every
 * finish, including the early ones, posts an "actionShowEventPopup" event first.
 */
package com.bellemex.milavo.activity.main;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.realm.data.RmSettings;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerBackgroundCallback;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.pixplicity.easyprefs.library.Prefs;

public class UpdateInfoActivity extends TrackedActivity {

    @BindView(R.id.pager)
    CustomViewPager mPager;
    public String from_event_popup = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        setEventPushCheck();
    }

    @Override
    public void onBackPressed() {
        // Back only moves the pager one page left; on the first page it does nothing, so the back
        // key never closes this activity.
        if (mPager.getCurrentItem() != 0) {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void finish() {
        // Runs before super.finish on every exit path, so listeners get the event even when the
        // screen closes without showing a page.
        EventUtils.post(new AppEvent("actionShowEventPopup", null));
        super.finish();
    }

    private void setEventPushCheck() {
        boolean checkEventPopupStop = Prefs.getBoolean("check_update_system_alarm_warning");
        if (checkEventPopupStop == true) {
            finish();
            return;
        }

        String deniedDate = Prefs.getString("app_post_notifications_check_timestamp");
        boolean checkDate = true;
        if (!TextUtils.isEmpty(deniedDate)) {
            // With no stored timestamp, checkDate stays true and the flow continues; otherwise
            // DateUtils.isExpired with 30 decides, and false closes the screen.
            checkDate = DateUtils.isExpired(deniedDate, 30);
        }

        if (!checkDate) {
            // In test mode the date limit is only reported by a toast and the flow goes on.
            if (!ConfigurationUtils.isTestMode()) {
                finish();
                return;
            } else {
                MessageUtils.popupToast("[Debug] 거부 날짜가 30일 이내입니다.");
            }
        }

        if (!MilavoPermission.isGrantedPostNotifications()) {
            // The current time is stored before the page is shown, so a launch inside the window
            // stops at the date check above.
            Prefs.putString("app_post_notifications_check_timestamp", DateUtils.getNowTimestamp());

            ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Every page position returns a new permission fragment tagged "Update".
                    return new UpdatePostNotificationsCheckFragment("Update");
                }
            };
            mPager.setAdapter(adapter);
            return;
        }

        boolean checkEventAllow = Prefs.getBoolean("push_event_check", false);
        if (checkEventAllow) {
            finish();
            return;
        }

        // Success and failure both continue to checkSettings, which reads whatever settings are
        // stored in Realm. auth reruns the whole check from the top, including the stop flag and
        // the date checks.
        Server.background(new ServerBackgroundCallback() {
            @Override
            public void success(String result) {
                checkSettings();
            }

            @Override
            public void failed(String result) {
                checkSettings();
            }

            @Override
            public void auth() {
                setEventPushCheck();
            }
        }).getSettings();
    }

    private void checkSettings() {
        // Settings are looked up by the current user's social id and device id; if none are found
        // or they are invalid, the date check is skipped and the page is shown.
        RmSettings settings = RealmAs.settings(realm).getSettings(UserUtils.shared().socialId(), UserUtils.shared().deviceId());
        if (settings != null && settings.isValid()) {
            String deniedDate = settings.getMarketingNotificationEnabledTime();
            boolean checkDate = true;

            if (!TextUtils.isEmpty(deniedDate)) {
                checkDate = DateUtils.isExpired(deniedDate, 30);
            }

            if (!checkDate) {
                if (!ConfigurationUtils.isTestMode()) {
                    finish();
                    return;
                } else {
                    MessageUtils.popupToast("[Debug] 거부 날짜가 30일 이내입니다.");
                }
            }
        }

        try {
            ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return new UpdateEventPushCheckFragment("Update");
                }
            };
            mPager.setAdapter(adapter);
        } catch (Exception e) {
            // Any exception while setting up the pager is logged and the activity closes instead
            // of staying on an empty pager.
            DLog.logExceptionToCrashlytics(e);
            finish();
        }
    }
}
