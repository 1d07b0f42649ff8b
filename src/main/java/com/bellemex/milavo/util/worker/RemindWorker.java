/*
 * Shows a delayed reminder notification that opens the app's main screen. enqueue stores the
 * reminder source, target title and URL plus the notification text, and schedules a one-time job
 * after the given number of minutes, tagged with the source. doWork copies the first three values
 * into the launch intent as extras and posts a notification wrapping that intent.
 */
package com.bellemex.milavo.util.worker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.concurrent.TimeUnit;

public class RemindWorker extends Worker {

    public RemindWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String fromReminder = getInputData().getString(KEY_FROM_REMINDER);
            // The reminder source is required; it is also the job's tag and the value sent to
            // tracking.
            if (fromReminder == null) return Result.failure();

            Intent intent = GlobalApplication.getMainIntent(MilavoUtils.currentContext());
            intent.putExtra(KEY_FROM_REMINDER, getInputData().getString(KEY_FROM_REMINDER));
            intent.putExtra(KEY_TITLE, getInputData().getString(KEY_TITLE));
            intent.putExtra(KEY_URL, getInputData().getString(KEY_URL));

            // Request code 0 is shared by every reminder, and extras do not count when Android
            // matches PendingIntents, so whether an earlier notification's extras are replaced
            // depends on the flags from getPendingIntentFlag.
            PendingIntent finishPendingIntent = PendingIntent.getActivity(MilavoUtils.currentContext(), 0, intent, MilavoUtils.getPendingIntentFlag());

            // Both notification texts may be null; they are passed on unchecked.
            String pushTitle = getInputData().getString(KEY_PUSH_TITLE);
            String pushBody = getInputData().getString(KEY_PUSH_BODY);

            TrackingUtils.Push.eventExtra("Floating", fromReminder);
            NotificationUtils.pushNotification(finishPendingIntent, pushTitle, pushBody, "", R.drawable.ic_notification_mcr, R.drawable.ic_notification_mcr_bg, 0, 88);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            return Result.failure();
        }

        return Result.success();
    }

    private static final String KEY_FROM_REMINDER = "from_reminder";
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";
    private static final String KEY_PUSH_TITLE = "push_title";
    private static final String KEY_PUSH_BODY = "push_body";

    public static void enqueue(String fromReminder, String title, String url, String pushTitle, String pushBody, int minuteInterval) {
        try {
            Data data = new Data.Builder()
                    .putString(KEY_FROM_REMINDER, fromReminder)
                    .putString(KEY_TITLE, title)
                    .putString(KEY_URL, url)
                    .putString(KEY_PUSH_TITLE, pushTitle)
                    .putString(KEY_PUSH_BODY, pushBody)
                    .build();

            // The tag lets pending reminders of one source be found or cancelled through
            // WorkManager; plain enqueue adds a separate job each time, so repeated calls with the
            // same source do not replace each other.
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(RemindWorker.class)
                    .setInitialDelay(minuteInterval, TimeUnit.MINUTES) //minuteInterval분 후
                    .setInputData(data)
                    .addTag(fromReminder)
                    .build();

            WorkManager.getInstance(GlobalApplication.context()).enqueue(oneTimeWorkRequest);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
