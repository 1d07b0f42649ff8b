/*
 * Transparent pass-through activity that receives launch intents from notifications, SMS fill-up
 * prompts, point card pushes, reminders and a dummy-count extra, forwards each to the right
 * screen, and finishes. onCreate finishes at once for an inactive user or when none of the checked
 * origin extras is set. Otherwise it starts a session check whose completion calls startNext 200
 * ms later. startNext handles only the first non-empty origin, in a fixed priority order. For SMS
 * input, the expense and coordinates are kept in fields that goInputFillup later passes to the
 * diary input screen. A RESULT_OK from a started activity runs startNext again.
 */
package com.bellemex.milavo.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.diaryinput.DiaryInputActivity;
import com.bellemex.milavo.activity.main.MilavoMainActivity;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.PositiveNeutralNegativeInterface;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class PendingControlActivity extends TrackedActivity {
    private String from_notification;
    private String from_sms;
    private String from_pointcard;
    private String from_linked_card;
    private String from_reminder;
    private String from_dummy_count;

    private String mSmsExpense;
    private String mSmsLatitude;
    private String mSmsLongitude;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            TextUtils.isEmpty(intent.getStringExtra("from_sms"));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);

        // An inactive user ends the activity before any extra is read, so nothing is forwarded.
        if (!UserUtils.shared().isActiveUser(UserUtils.shared().socialProvider())) {
            finish();
            return;
        }

        from_notification = intent().getStringExtra("from_notification");
        from_sms = intent().getStringExtra("from_sms");
        from_pointcard = intent().getStringExtra("from_pointcard");
        from_linked_card = intent().getStringExtra("from_linked_card");
        from_reminder = intent().getStringExtra("from_reminder");
        from_dummy_count = intent().getStringExtra("from_dummy_count");

        // One non-empty origin among these five is enough to continue. If all are null or empty,
        // the activity finishes without a session check.
        if (TextUtils.isEmpty(from_notification) && TextUtils.isEmpty(from_dummy_count)
                && TextUtils.isEmpty(from_sms) && TextUtils.isEmpty(from_pointcard)
                && TextUtils.isEmpty(from_reminder)) {
            finish();
            return;
        }

        checkSocialLogin();
    }

    @Override
    public void startNext() {
        // The priority order is dummy count, then notification, sms, pointcard and reminder. When
        // several extras are set, only the first in this order is acted on.
        if (!TextUtils.isEmpty(from_dummy_count)) {
            DLog.d(context(), "startNext() dummy");
            // SINGLE_TOP with CLEAR_TOP reuses an existing main activity instance and removes any
            // activities stacked above it, instead of opening a second main screen.
            Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from_dummy_count", from_dummy_count);
            ActivityUtils.start(MilavoMainActivity.class, context(), intent);
            finish();
        }
        // from_notification 이 존재할 때 - 노티피 전용
        else if (!TextUtils.isEmpty(from_notification)) {
            DLog.d(context(), "startNext() notification");
            String gcm_feed_id = MilavoString.notNull(intent().getStringExtra("gcm_feed_id"));
            String gcm_url = MilavoString.notNull(intent().getStringExtra("gcm_url"));
            String gcm_title = MilavoString.notNull(intent().getStringExtra("gcm_title"));

            // Lookup failures are logged and leave noti null. The activity then finishes without
            // opening the main screen.
            DbNotify noti = null;
            try {
                String gcm_notify_item = MilavoString.notNull(intent().getStringExtra("gcm_notify_item"));
                noti = RealmAs.noti(realm).getNotifyAsPojo(gcm_notify_item);
            } catch (Exception e) { DLog.printStackTrace(e); }

            if (noti != null) {
                Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from_notification", from_notification)
                        .putExtra("gcm_feed_id", gcm_feed_id)
                        .putExtra("gcm_url", gcm_url)
                        .putExtra("gcm_title", gcm_title)
                        .putExtra("gcm_notify_item", noti.oid);
                ActivityUtils.start(MilavoMainActivity.class, context(), intent);
            }
            finish();
        }
        // from_sms 이 존재할 때
        else if (!TextUtils.isEmpty(from_sms)) {
            DLog.d(context(), "startNext() sms");
            // For "input", the stored sms_expense only decides whether to continue. The expense
            // actually used comes from the fillup_expense extra, which may be null or empty;
            // goInputFillup then treats it as a quick input.
            if (from_sms.equals("input")) {
                mSmsExpense = Prefs.getString("sms_expense", "");
                if (!mSmsExpense.isEmpty()) {
                    mSmsExpense = intent().getStringExtra("fillup_expense");
                    mSmsLatitude = Prefs.getString("sms_latitude", "");
                    mSmsLongitude = Prefs.getString("sms_longitude", "");
                    TrackingUtils.AutoInput.eventInputFlow("PushClick");

                    //SMS 직접 입력 모드
                    if (Prefs.getInt("fillup_sms_direct_expense_mode", 0) == 1) {
                        goInputFillup();
                    }
                    //일반
                    else {
                        selectMacar();
                    }
                } else {
                    finish();
                }
            } else {
                Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from_sms", from_sms);
                ActivityUtils.start(MilavoMainActivity.class, context(), intent);
                finish();
            }
        }
        else if (!TextUtils.isEmpty(from_pointcard)) {
            DLog.d(context(), "startNext() pointcard");
            // Only values containing "_Auto_SmsPush" open a screen. The suffix is stripped to get
            // the card name, which builds a class name in DiaryInputActivity's package. For
            // example, "X_Auto_SmsPush" becomes "<package>.XDiaryInputAutoFillupActivity". A
            // missing class is caught and logged, and the activity still finishes.
            if (from_pointcard.contains("_Auto_SmsPush")) {
                String card = from_pointcard.replace("_Auto_SmsPush", "");
                TrackingUtils.Interconnect.eventInputFlow(card, "PushClick");

                Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("needShowPopup", false)
                        .putExtra("from", from_pointcard);
                try {
                    String pkg = DiaryInputActivity.class.getName();
                    Class<?> cls = Class.forName(pkg.substring(0, pkg.lastIndexOf('.') + 1) + card + "DiaryInputAutoFillupActivity");
                    ActivityUtils.start(cls, context(), 114, intent);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
            finish();
        }
        else if (!TextUtils.isEmpty(from_reminder)) {
            String url = MilavoString.notNull(intent().getStringExtra("url"));
            String title = MilavoString.notNull(intent().getStringExtra("title"));

            Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from_reminder", from_reminder)
                    .putExtra("url", url)
                    .putExtra("title", title);
            ActivityUtils.start(MilavoMainActivity.class, context(), intent);
            finish();

        } else {
            finish();
        }
    }

    /**
     * Choosing a car refreshes the diary list and then opens input. Cancelling clears the three
     * stored SMS values, cancels notification 99 and opens the main screen. The neutral choice
     * only finishes.
     */
    private void selectMacar() {
        MacarUtils.shared().showSelectMacar(
                context()
                , context().getString(R.string.dialog_content_select_car)
                , context().getString(R.string.label_button_select)
                , context().getString(R.string.label_button_cancel)
                , new PositiveNeutralNegativeInterface() {
                    @Override
                    public void positive() {
                        DiaryUtils.shared().setDiaryList();
                        goInputFillup();
                    }

                    @Override
                    public void negative() {
                        Prefs.putString("sms_expense", "");
                        Prefs.putString("sms_latitude", "");
                        Prefs.putString("sms_longitude", "");
                        NotificationUtils.cancelNotification(99);
                        launchMain();
                    }

                    @Override
                    public void neutral() {
                        finish();
                    }
                }
                , "SmsFillup"
        );
    }

    private void launchMain() {
        ActivityUtils.startMainSingle(context());
        finish();
    }

    private void goInputFillup() {
        // An empty or null expense is tracked as a widget quick input and sent on as "-1". A
        // non-empty value is tracked as automatic SMS input.
        if (TextUtils.isEmpty(mSmsExpense)) {
            TrackingUtils.DiaryInput.eventNormal("Widget", "Try");
            sendTrackedEvent("Cohort", "Input", "QuickInput");
            mSmsExpense = "-1";
        } else {
            sendTrackedEvent("Cohort", "Input", "AutoSMS");
        }

        // The restore flag is set before the diary input screen is started.
        MyPrefs.AppRestore.putBoolean(true);

        // The launch and finish are posted 10 ms later and run in that order, so the activity
        // stays alive until the input screen has been started.
        postDelayed(() -> {
            Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("clsf", "0")
                    .putExtra("fillup_expense", mSmsExpense)
                    .putExtra("fillup_latitude", mSmsLatitude)
                    .putExtra("fillup_longitude", mSmsLongitude)
                    .putExtra("from", "Pending");
            ActivityUtils.start(DiaryInputActivity.class, context(), intent);
            finish();
        }, 10);
    }

    private void checkSocialLogin() {
        DLog.d(context(), "checkSocialLogin()");
        // The session result is ignored. startNext runs 200 ms after the check completes, whatever
        // the outcome.
        SessionUtils sessionUtils = new SessionUtils(context(), result -> postDelayed(() -> startNext(), 200));
        sessionUtils.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK schedules startNext again, 200 ms later. Any other result code does
        // nothing here.
        if (resultCode == Activity.RESULT_OK) {
            DLog.d(context(), "onActivityResult() RESULT_OK");
            postDelayed(() -> {
                DLog.d(context(), "startNext()");
                startNext();
            }, 200);
        }
    }
}
