/*
 * Posts a general push message as a local notification from a background job. enqueue stores the
 * message fields as input data; doWork requires title, body and scheme URL, records a floating
 * tracking event and a push_float server log, then hands the fields to
 * NotificationUtils.setNotificationByFCM.
 */
package com.bellemex.milavo.util.worker;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.TrackingUtils;

public class PushNotificationWorker extends Worker {

    public PushNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String title = getInputData().getString(KEY_TITLE);
            String body = getInputData().getString(KEY_BODY);
            String schemeUrl = getInputData().getString(KEY_SCHEME_URL);
            String iconUrl = getInputData().getString(KEY_ICON_URL);
            String notifyCode = getInputData().getString(KEY_NOTIFY_CODE);
            String logPayload = getInputData().getString(KEY_LOG_PAYLOAD);
            // Read with -1 as the default, so a request missing the key still reaches the
            // notification call with -1.
            int notifyType = getInputData().getInt(KEY_NOTIFY_TYPE, -1);

            // iconUrl, notifyCode and logPayload may be null; only these three fields are
            // required.
            if (title == null || body == null || schemeUrl == null) return Result.failure();

            // Tracking and the server log are queued before the notification is built, so both are
            // recorded even if setNotificationByFCM throws and the work ends as failed.
            TrackingUtils.PushFCM.eventFloating(notifyCode, HttpUtils.decode(schemeUrl));
            FcmServerLogWorker.enqueue("push_float", logPayload);
            // The scheme URL is parsed raw into a Uri, whereas tracking used its decoded form;
            // iconUrl goes through MilavoString.notNull before trim, since trim on a null
            // reference would throw.
            NotificationUtils.setNotificationByFCM(title, body, Uri.parse(schemeUrl), MilavoString.notNull(iconUrl).trim(), notifyType, logPayload);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            return Result.failure();
        }

        return Result.success();
    }

    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";
    private static final String KEY_SCHEME_URL = "schemeUrl";
    private static final String KEY_ICON_URL = "iconUrl";
    private static final String KEY_NOTIFY_CODE = "notifyCode";
    private static final String KEY_NOTIFY_TYPE = "notifyType";
    private static final String KEY_LOG_PAYLOAD = "logPayload";

    /**
     * No constraints or delay are set, and any error while building or enqueuing is reported
     * through DLog instead of reaching the caller.
     */
    public static void enqueue(String title, String body, String schemeUrl, String iconUrl, String notifyCode, int notifyType, String logPayload) {
        try {
            Data data = new Data.Builder()
                    .putString(KEY_TITLE, title)
                    .putString(KEY_BODY, body)
                    .putString(KEY_SCHEME_URL, schemeUrl)
                    .putString(KEY_ICON_URL, iconUrl)
                    .putString(KEY_NOTIFY_CODE, notifyCode)
                    .putInt(KEY_NOTIFY_TYPE, notifyType)
                    .putString(KEY_LOG_PAYLOAD, logPayload)
                    .build();

            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PushNotificationWorker.class)
                    .setInputData(data)
                    .build();

            WorkManager.getInstance(GlobalApplication.context()).enqueue(oneTimeWorkRequest);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
