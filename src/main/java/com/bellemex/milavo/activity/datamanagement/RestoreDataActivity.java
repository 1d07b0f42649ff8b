/*
 * Base activity for converting another app's backup into local records. Subclasses override
 * importCar and fill the shared lists (arrMacar, arrDiary, arrType, mapType) and the ids mPath and
 * macarId. Saving goes through importData, and both outcomes end in onPostImport. ImportCsv reads
 * mPath into arrCsv rows before calling importCar. On success, onPostImport stores macarId, starts
 * a full server sync and closes the activity. On failure it shows the error and offers to email
 * the source file.
 */
package com.bellemex.milavo.activity.datamanagement;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.server.helper.ServerDataSyncHelper;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.CSVReader;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.SendToUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RestoreDataActivity extends TrackedActivity {
	public String carSeq = "";
	public String macarId = "";
	public String mTitle;
	public String mPath;
	public String mSelectedFile;

	/**
	 * Each CSV row is appended as one String[]; nothing here clears the list.
	 */
	public List<String[]> arrCsv = new ArrayList<>();
	public List<DbMacar> arrMacar = new ArrayList<>();
	public List<DbDiary> arrDiary = new ArrayList<>();
	public List<DbType> arrType = new ArrayList<>();

	/**
	 * Keyed by category name, so each name yields one DbType no matter how many rows use it.
	 */
	public HashMap<String, DbType> mapType = new HashMap<>();
	public int mTemplate;
	public boolean bDownload;
	public ServerDataSyncHelper mServer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing "template" extra falls back to 0. The value only labels the tracking events.
		mTemplate = intent().getIntExtra("template", 0);
		sendTrackedEvent("DataManagement", "Convert_" + mTemplate, "Try");
	}

	public class ImportCsv extends AsyncTask<Void, Long, Boolean> {
		@Override
		protected Boolean doInBackground(Void... params) {
			boolean success = true;
			CSVReader reader = null;
			try {
				reader = new CSVReader(new FileReader(mPath), ',');
				String[] nextLine;
				// readNext returns null at end of file, which ends the loop.
				while ((nextLine = reader.readNext()) != null) {
					arrCsv.add(nextLine);
				}
			} catch (Exception e) {
				// Any read error marks failure, though rows read before it stay in arrCsv.
				success = false;
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (Exception e) {
						// A failing close also counts as failure, even when all rows were read.
						success = false;
					}
				}
			}
			return success;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				String error = "";
				try {
					error = importCar(success -> {
						onPostImport(success ? "" : getString(R.string.toast_import_failed));
					});
				} catch (Exception e) {
					error = getString(R.string.toast_import_failed);
				}
				if (!TextUtils.isEmpty(error)) {
					onPostImport(error);
				}
			} else {
				// This path skips onPostImport, so no "Fail" event is tracked; it closes the
				// progress dialog and offers the email directly.
				MessageUtils.closeProgressDialog();
				MessageUtils.popupToast(R.string.toast_import_failed);
				checkSendingEmail();
			}
		}
	}

	/**
	 * Always returns "". Types are saved without a callback, and only the diary save's result
	 * reaches onPostImport.
	 */
	public String importData(String nick) {
		RealmAs.type().closeAfter().importListArray(arrType);
		RealmAs.diary().closeAfter().importListArray(arrDiary, success -> {
			onPostImport(success ? "" : getString(R.string.toast_import_failed));
		});
		return "";
	}

	/**
	 * An empty or null error means success.
	 */
	public void onPostImport(String error) {
		if (TextUtils.isEmpty(error)) {
			sendTrackedEvent("DataManagement", "Convert_" + mTemplate, "Done");
			MyPrefs.AppRestore.putBoolean(true);
			// Stores the new car id for later use.
			Prefs.putString("macar_id", macarId);
			MacarUtils.shared().setMacar(null);
			mServer = Server.sync(new ServerDataCallback() {
				@Override
				public void success(String message) {
					MessageUtils.closeProgressDialog();
					MessageUtils.popupToast(R.string.toast_import_success);
					RestoreDataActivity.this.finish();
				}

				@Override
				public void failed(String message) {
					MessageUtils.closeProgressDialog();
					// Sync failure is handled like success: the toast reports a successful import
					// and the activity closes, since the local save has already finished.
					MessageUtils.popupToast(R.string.toast_import_success);
					RestoreDataActivity.this.finish();
				}

				@Override
				public void auth() {
					// On an auth callback, full data sync is requested again through the stored
					// helper.
					RestoreDataActivity.this.mServer.setFullData(1);
				}
			}).setFullData(1);
		} else {
			sendTrackedEvent("DataManagement", "Convert_" + mTemplate, "Fail");
			MessageUtils.closeProgressDialog();
			MessageUtils.popupToast(error);
			checkSendingEmail();
		}
	}

	/**
	 * Default does nothing and reports no error; subclasses supply the real conversion.
	 */
	public String importCar(BooleanCallback callback) {
		return "";
	}

	public String addType(String name, String type, String appName) {
		String strReturn = MaintenanceUtils.getCategoryFromOtherApp(name, appName);
		// An unmapped name comes back unchanged. For apps other than "carstory" it becomes the
		// fixed fallback label and no type is recorded. For "carstory" the raw name is kept and
		// registered once.
		if (strReturn.equals(name) && !appName.equals("carstory")) {
			strReturn = "알 수 없음";
		} else if (mapType.get(strReturn) == null) {
			DbType dbType = new DbType();
			dbType.type = ParseUtils.parseInt(type);
			dbType.name = strReturn;
			dbType.macarid = macarId;
			mapType.put(strReturn, dbType);
		}

		return strReturn;
	}

	/**
	 * "oil" with place "A" gives "oil\n\n장소: A". An empty memo gives "장소: A", and an empty place
	 * returns the memo unchanged.
	 */
	public String memoWithPlace(String memo, String place) {
		if (!TextUtils.isEmpty(place)) {
			if (!TextUtils.isEmpty(memo)) {
				memo += "\n\n";
			}

			memo += "장소: " + place;
		}

		return memo;
	}

	public void checkSendingEmail() {
		// Both choices close the activity; only the positive one sends the file first.
		MessageUtils.showCancelDialog(context(),
			getString(R.string.label_backup_convert) + " (" + mTitle + ")",
			getString(R.string.dialog_content_convert_email), R.string.label_button_send,
			new MilavoButtonCallback() {
				@Override
				public void onPositive(MilavoDialog dialog) {
					sendEmail(mPath);
					finish();
				}

				@Override
				public void onNegative(MilavoDialog dialog) {
					finish();
				}
			});
	}

	public void sendEmail(String path) {
		File file = new File(path);
		// A missing file shows a toast and sends nothing. The caller still closes the activity.
		if (!file.exists()) {
			MessageUtils.popupToast(R.string.toast_no_file);
			return;
		}

		sendTrackedEvent("DataManagement", "Convert_" + mTemplate, "Send");
		SendToUtils.sendFile(FileUtils.uri(file),
			getString(R.string.label_backup_convert) + " (" + mTitle + ")");
	}
}
