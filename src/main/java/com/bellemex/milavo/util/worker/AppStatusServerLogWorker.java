/*
 * Sends one app-status string to the server log in the background: enqueue packs the value into
 * WorkManager input data under the key "appStatus", and doWork reads it back and hands it to
 * Server.log().sendAppStatusLog.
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

public class AppStatusServerLogWorker extends Worker {

    public AppStatusServerLogWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String appStatus = getInputData().getString("appStatus");
            // A request built without a status has nothing to send, and Result.failure ends the
            // work without a retry, as does any exception thrown by the send.
            if (appStatus == null) return Result.failure();

            Server.log().sendAppStatusLog(appStatus);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            return Result.failure();
        }

        return Result.success();
    }

    /**
     * Callers get no result or exception back; a failure while building or enqueuing the request
     * is only reported through DLog.
     */
    public static void enqueue(String appStatus) {
        try {
            Data data = new Data.Builder()
                    .putString("appStatus", appStatus)
                    .build();

            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(AppStatusServerLogWorker.class)
                    .setInputData(data)
                    .build();

            WorkManager.getInstance(GlobalApplication.context()).enqueue(oneTimeWorkRequest);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
