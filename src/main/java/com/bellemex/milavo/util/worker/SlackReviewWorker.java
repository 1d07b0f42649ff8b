/*
 * Forwards a map of string fields to SlackUtils.sendReviewUser at least 20 seconds after being
 * queued. enqueue copies every entry of the caller's map into WorkManager input data, and doWork
 * hands the whole key-value map back to SlackUtils.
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
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.contextbase.SlackUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SlackReviewWorker extends Worker {

    public SlackReviewWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // Every input key is passed on, so the caller's map keys become the fields SlackUtils
            // receives.
            Map<String, Object> values = getInputData().getKeyValueMap();

            SlackUtils slackUtils = new SlackUtils(getApplicationContext());
            slackUtils.sendReviewUser(values);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            return Result.failure();
        }

        return Result.success();
    }

    /**
     * A null map throws inside the try and is only reported through DLog, so nothing is queued.
     */
    public static void enqueue(HashMap<String, String> slackData) {
        try {
            Data.Builder builder = new Data.Builder();
            Set<String> keySet = slackData.keySet();

            for (String key : keySet) {
                builder.putString(key, slackData.get(key));
            }

            Data data = builder.build();
            // The delay is a minimum; WorkManager may start the job later.
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(SlackReviewWorker.class)
                    .setInitialDelay(20, TimeUnit.SECONDS)
                    .setInputData(data)
                    .build();

            WorkManager.getInstance(GlobalApplication.context()).enqueue(oneTimeWorkRequest);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
