/*
 * Logs an AppsFlyer event from a background WorkManager job. enqueue packs the event name and a
 * Bundle of string values into the job's input Data, and doWork unpacks them, splitting the name
 * key off from the rest before logging.
 */
package com.bellemex.milavo.util.worker;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.appsflyer.AppsFlyerLib;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;

import java.util.HashMap;
import java.util.Map;

public class AppsflyerWorker extends Worker {
    public AppsflyerWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Map<String, Object> params = getInputData().getKeyValueMap();
            Map<String, Object> values = new HashMap<>();
            String name = (String)params.get("name");
            // Every key except name becomes an event value; e.g. input {name: purchase, item: A}
            // logs event purchase with values {item: A}.
            for (String key : params.keySet()) {
                if (key.equals("name"))
                    continue;
                values.put(key, params.get(key));
            }
            AppsFlyerLib.getInstance().logEvent(MilavoUtils.currentContext(), name, values);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        // Reports success even when logging threw, so WorkManager never retries a failed event.
        return Result.success();
    }

    public static void enqueue(Context context, String name, Bundle values) {
        try {
            Data.Builder builder = new Data.Builder();
            // name is written first, so a Bundle key that is also called name replaces the event
            // name.
            builder.putString("name", name);
            for (String key : values.keySet()) {
                // Each Bundle value is cast to String; a non-string value throws, is caught below,
                // and the whole request is then not enqueued.
                builder.putString(key, (String)values.get(key));
            }
            Data inputData = builder.build();

            // No constraints are set, so the job may run as soon as WorkManager schedules it.
            Constraints constraints = new Constraints.Builder()
                    .build();

            OneTimeWorkRequest onetimeRequest = new OneTimeWorkRequest.Builder(AppsflyerWorker.class)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .build();
            WorkManager.getInstance(context).enqueue(onetimeRequest);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }
}
