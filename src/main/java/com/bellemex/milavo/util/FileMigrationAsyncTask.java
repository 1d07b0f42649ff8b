/*
 * Copies the /milavo/ folder from external storage into the location FileUtils resolves. The
 * background step checks read permission and a marker file, copies, and reports a status string.
 * The main-thread completion step then writes the marker, so later runs return ALREADY_EXIST
 * without copying again.
 */
package com.bellemex.milavo.util;

import android.Manifest;
import android.os.AsyncTask;
import android.os.Environment;

import com.bellemex.milavo.util.permission.MilavoPermission;

import java.io.File;

public class FileMigrationAsyncTask extends AsyncTask<String, Void, String> {
    private static final String TAG = "FileMigrationAsyncTask";

    @Override
    protected String doInBackground(String... params) {
        if (! MilavoPermission.isGrantedPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
            return "NO_PERMISSION";
        }

        // The marker file update_info.txt is written only by onPostExecute after a COMPLETED run,
        // so its presence means the copy already happened.
        if (FileUtils.isExist("update_info.txt", "/milavo/")) {
            return "ALREADY_EXIST";
        } else {
            long startTime = System.currentTimeMillis();
            DLog.d(TAG, MilavoString.format("MigrationFiles() 시작시간: %d", startTime));

            final File fromPathRoot = new File(FileMigrationAsyncTask.externalRoot() + "/milavo/"); // from
            final File toPathRoot = new File(FileUtils.file("", "/milavo/")); // to

            // migration
            FileUtils.copyFiles(fromPathRoot, toPathRoot);

            long endTime = System.currentTimeMillis();
            DLog.d(TAG, MilavoString.format("MigrationFiles() 완료시간: %d", endTime));
            DLog.d(TAG, MilavoString.format("MigrationFiles() 걸린시간: %d", endTime - startTime));
            return "COMPLETED";
        }
    }

    /* 处理结束('/milavo/update_info.txt' 建立) */
    @Override
    protected void onPostExecute(String result) {
        DLog.d(TAG, MilavoString.format("MigrationFiles() 상태: %s", result));

        // Any other status, such as NO_PERMISSION or ALREADY_EXIST, leaves the marker untouched,
        // so a NO_PERMISSION run can try the migration again on a later execution.
        if (!result.equals("COMPLETED"))
            return;
        boolean createTextFile = FileUtils.createTextFile("update_info.txt", FileUtils.file("", "/milavo/"), "COMPLETED");
        if (createTextFile)
            DLog.d(TAG, "MigrationFiles() update_info.txt is created.");
        else
            DLog.d(TAG, "MigrationFiles() update_info.txt failed");

        DLog.d(TAG, "MigrationFiles() [완료]");
    }

    private static File externalRoot() {
        // Falls back to the system root directory when external storage is not mounted, so the
        // copy source becomes its /milavo/ subfolder.
        return !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getRootDirectory() : Environment.getExternalStorageDirectory();
    }
}
