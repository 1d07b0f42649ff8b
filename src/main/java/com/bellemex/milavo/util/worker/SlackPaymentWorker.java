/*
 * Posts a payment log through SlackUtils from a background WorkManager job. enqueue stores name,
 * title and message as string input Data, and doWork reads the same three keys back and passes
 * them to sendPaymentLog.
 */
package com.bellemex.milavo.util.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.contextbase.SlackUtils;

import java.util.Map;

public class SlackPaymentWorker extends Worker {
    public SlackPaymentWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Map<String, Object> params = getInputData().getKeyValueMap();
            // A missing or null value reads back as null and is passed to sendPaymentLog
            // unchanged.
            String name = (String)params.get("name");
            String title = (String)params.get("title");
            String message = (String)params.get("message");

            // SlackUtils is built from the worker's application context, the only context
            // available inside the job.
            SlackUtils slackUtils = new SlackUtils(getApplicationContext());
            slackUtils.sendPaymentLog(name, title, message);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        // Always reports success, even when sending threw, so WorkManager does not retry the log.
        return Result.success();
    }

    public static void enqueue(Context context, String name, String title, String message) {
        try {
            Data.Builder builder = new Data.Builder();
            Data inputData = builder
                    .putString("name", name)
                    .putString("title", title)
                    .putString("message", message)
                    .build();

            Constraints constraints = new Constraints.Builder()
                    .build();

            OneTimeWorkRequest onetimeRequest = new OneTimeWorkRequest.Builder(SlackPaymentWorker.class)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .build();
            // Enqueue errors are only logged, so callers get no sign that the log was not
            // scheduled.
            WorkManager.getInstance(context).enqueue(onetimeRequest);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }
}
