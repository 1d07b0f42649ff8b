/*
 * Runs SmsFillupUtils in the background on a message, a list of related messages and a hash code.
 * enqueue converts the list to a String array, cuts it down to just the current message when the
 * estimated size passes SMS_SIZE_LIMIT, and queues the job; doWork rebuilds the list and starts
 * SmsFillupUtils with the fixed route name SMS_ROUTE_NAME.
 */
package com.bellemex.milavo.util.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.contextbase.SmsFillupUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SmsFillupWorker extends Worker {

    public SmsFillupWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // Absent fields go through MilavoString.notNull, with "unknown" supplied as the
            // fallback argument for the package name, so missing values alone do not fail the
            // work.
            String packageName = MilavoString.notNull(getInputData().getString(KEY_PACKAGE_NAME), "unknown");
            String message = MilavoString.notNull(getInputData().getString(KEY_MESSAGE));
            String hashCode = MilavoString.notNull(getInputData().getString(KEY_HASH_CODE));

            String[] messageArray = getInputData().getStringArray(KEY_MESSAGE_LIST);
            ArrayList<String> messageList = new ArrayList<>();

            // A missing array leaves the list empty instead of failing the work.
            if (messageArray != null)
                messageList.addAll(Arrays.asList(messageArray));

            SmsFillupUtils smsFillupUtils = new SmsFillupUtils(MilavoUtils.currentContext(), packageName, message, SMS_ROUTE_NAME, messageList, hashCode);
            smsFillupUtils.start();
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            return Result.failure();
        }

        return Result.success();
    }

    private static final String KEY_PACKAGE_NAME = "packageName";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_HASH_CODE = "hashCode";
    private static final String KEY_MESSAGE_LIST = "messageList";
    private static final String SMS_ROUTE_NAME = "Finance";
    private static final int SMS_SIZE_LIMIT = 8192;

    public static void enqueue(String packageName, String message, ArrayList<String> messageList, String hashCode) {
        try {
            // Copied into a typed String array because putStringArray takes String[]; a null list
            // throws here and nothing is queued.
            String[] messageArray = Arrays.copyOf(messageList.toArray(), messageList.size(), String[].class);

            try {
                //8192바이트가 넘어가면 현재 문자만 전달한다.
                int listBytes = Arrays.toString(messageArray).getBytes().length;
                int messageBytes = message.getBytes().length;
                // Arrays.toString adds brackets and ", " separators, so the list ["ab", "cd"]
                // counts as "[ab, cd]", 8 bytes; with a 5-byte message the total is 13.
                int size = listBytes + messageBytes;

                // Only a total strictly above 8192 bytes triggers the cut, which keeps most inputs
                // under WorkManager's input data size limit, where build would otherwise throw.
                if (size > SMS_SIZE_LIMIT)
                    messageArray = new String[]{message};

                DLog.d(MilavoUtils.currentContext(), "SmsFillupWorker enqueue size : " + size);
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }

            Data data = new Data.Builder()
                    .putString(KEY_PACKAGE_NAME, packageName)
                    .putString(KEY_MESSAGE, message)
                    .putString(KEY_HASH_CODE, hashCode)
                    .putStringArray(KEY_MESSAGE_LIST, messageArray)
                    .build();

            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(SmsFillupWorker.class)
                    .setInputData(data)
                    .build();

            WorkManager.getInstance(MilavoUtils.currentContext()).enqueue(oneTimeWorkRequest);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
