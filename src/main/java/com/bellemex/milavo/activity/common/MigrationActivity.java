/*
 * Runs a data migration behind a progress dialog whose text changes at each stage. On a background
 * thread it exports the SQLite data to a timestamped XLS backup. Then it migrates SQLite to Realm
 * and clears the old database only if the migration reports success. One second later it starts a
 * full upload sync, and whatever the sync outcome, it goes on to checkStandard(true).
 */
package com.bellemex.milavo.activity.common;

import android.os.AsyncTask;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbManager;
import com.bellemex.milavo.realm.MilavoMigration;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.server.helper.ServerDataSyncHelper;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.MessageUtils;

import net.milavo.android.util.ActivityUtils;

public class MigrationActivity extends TrackedActivity {
    private ServerDataSyncHelper mServer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base-class flag is set before any work starts.
        isPreventedBackPress = true;

        setContentView(R.layout.activity_transparent);

        new BackupOriginalData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void uploadDataSync() {
        MessageUtils.showProgressDialog("데이터 최적화", "데이터 전송 중...");

        // The helper returned by setFullData(1) is stored so that the auth callback can call
        // setFullData(1) on it again.
        mServer = Server.sync(new ServerDataCallback() {
            @Override
            public void success(String message) {
                goLogo();
            }

            @Override
            public void failed(String apiName) {
                // A failed upload takes the same path as success, so the flow still moves on.
                success("");
            }

            @Override
            public void auth() {
                mServer.setFullData(1);
            }
        }).setFullData(1);
    }

    private void goLogo() {
        checkStandard(true);
    }

    @Override
    public void startNext() {
        // The dialog shows the completion text for 500 ms. Then it closes, the logo screen starts
        // and this activity finishes.
        MessageUtils.showProgressDialog("데이터 최적화", "데이터 최적화 완료");
        postDelayed(() -> {
            MessageUtils.closeProgressDialog();
            ActivityUtils.startLogo(context());
            finish();
        }, 500);
    }

    private class BackupOriginalData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            MessageUtils.showProgressDialog("데이터 최적화", "데이터 백업 중...");
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The date postfix from DateUtils makes each backup file name distinct from earlier
            // ones.
            String fileName = "milavo_backup_original" + DateUtils.getFilePostfix() + "_for_restore.xls";
            String backupPath = FileUtils.backupFile(fileName);
            new DbManager(context()).exportXls(backupPath);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            MilavoMigration migration = new MilavoMigration();
            // The upload is scheduled whether or not the migration succeeded. Only the clearing of
            // the old database depends on migrateSuccess.
            migration.migrateSQLiteToRealm(migrateSuccess -> {
                if (migrateSuccess) {
                    new DbManager().clearDB(false);
                }

                postDelayed(() -> uploadDataSync(), 1000);
            });
        }
    }
}
