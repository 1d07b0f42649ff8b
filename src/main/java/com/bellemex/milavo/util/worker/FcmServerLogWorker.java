/*
 * Queues one push-related log entry for the server: enqueue stores type, payload and reason as
 * input data, and doWork reads them back and forwards them to Server.log().sendPushFCMLog. The
 * push workers in this package call it with the type "push_float" to record a shown push or the
 * reason one was dropped.
 */
package com.bellemex.milavo.util.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.DLog;

public class FcmServerLogWorker extends Worker {

    public FcmServerLogWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String type = getInputData().getString("type");
            String payload = getInputData().getString("payload");
            String reason = getInputData().getString("reason");
            // type and payload are required, while reason may be missing and is then passed on as
            // null.
            if (type == null || payload == null) return Result.failure();

            Server.log().sendPushFCMLog(type, payload, reason);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            return Result.failure();
        }

        return Result.success();
    }

    /**
     * Two-argument form used when a push was handled normally; the reason is stored as an empty
     * string rather than left out.
     */
    public static void enqueue(String type, String payload) {
        enqueue(type, payload, "");
    }

    /**
     * Fire-and-forget like the other enqueue methods here: errors are reported through DLog and
     * never reach the caller.
     */
    public static void enqueue(String type, String payload, String reason) {
        try {
            Data data = new Data.Builder()
                    .putString("type", type)
                    .putString("payload", payload)
                    .putString("reason", reason)
                    .build();

            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(FcmServerLogWorker.class)
                    .setInputData(data)
                    .build();

            WorkManager.getInstance(GlobalApplication.context()).enqueue(oneTimeWorkRequest);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
