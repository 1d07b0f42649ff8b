/*
 * Restores vehicle and log data from CSV files in an external backup folder. onCreate checks the
 * "download" extra and the folder, lists the .csv files in a dialog, and on selection sets mPath
 * and starts ImportCsv. The CSV rows are read as sections: a one-column row names the section for
 * the rows after it. importCar saves the first active vehicle row from the Vehicles section
 * through RealmAs. On success it starts ImportData, which turns that vehicle's fill-up, service
 * and expense rows into diaries and then calls importData(macarId). carSeq and macarId are shared
 * state that importCar sets before ImportData reads them.
 */
package com.bellemex.milavo.activity.datamanagement;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.MacarTransmission;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * acar 백업 복원
 */
public class RestoreAcarActivity extends RestoreDataActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		isWindowFeatureNoTitle = true;
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.activity_empty);

		mTitle = getString(R.string.label_backup_acar);
		// Without the download flag the activity shows a retry toast and closes before touching
		// storage.
		bDownload = intent().getBooleanExtra("download", false);
		if (!bDownload) {
			MessageUtils.popupToast(R.string.toast_retry);
			finish();
			return;
		}
		if (!FileUtils.isExistExternal("", "/zonewalker-acar/")) {
			MessageUtils.popupToast(R.string.toast_no_file);
			finish();
			return;
		}

		List<String> arrFile = new ArrayList<>();
		String folder = FileUtils.externalFile("", "/zonewalker-acar/");
		File dir = new File(folder);
		// listFiles returns null when the folder cannot be listed. The filter keeps names ending
		// in ".csv", and directories with such names are skipped in the loop below.
		File[] files = dir.listFiles((file, name) -> name.endsWith(".csv"));
		if (files == null) {
			MessageUtils.popupToast(R.string.toast_no_file);
			finish();
			return;
		}

		for (File file : files) {
			if (file.isDirectory()) continue;
			arrFile.add(file.getName());
		}
		if (ObjectUtils.isEmpty(arrFile)) {
			MessageUtils.popupToast(R.string.toast_no_file);
			finish();
			return;
		}
		String[] files2 = arrFile.toArray(new String[arrFile.size()]);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context(), R.layout.listitem_single, files2) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView textView = (TextView) super.getView(position, convertView, parent);

				String filename = textView.getText().toString();
				try {
					if (filename.contains(".csv"))
						textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_file_csv, 0, 0, 0);
					else if (filename.contains(".xls"))
						textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_file_xls, 0, 0, 0);
					// Only the displayed name loses the "milavo_backup_" prefix.
					filename = filename.replace("milavo_backup_", "");
					textView.setText(filename);
				} catch (Exception ignored) {
				}

				return textView;
			}
		};

		// Both dialog buttons only finish the activity. Picking a row stores the file name, builds
		// its full path and starts the import on the thread pool, and a throw while starting
		// reports the import-failed message through onPostImport.
		new MilavoDialog.Builder(context()).title(getString(R.string.label_backup_convert) + " (" + mTitle + ")").positiveText(R.string.label_button_cancel).callback(new MilavoButtonCallback() {
			@Override
			public void onPositive(MilavoDialog dialog) {
				finish();
			}

			@Override
			public void onNegative(MilavoDialog dialog) {
				finish();
			}
		}).adapter(adapter, (dialog, view, which, text) -> {
			mSelectedFile = files2[which];
			dialog.dismiss();

			MessageUtils.showProgressDialog("데이터 변환하는 중...", getString(R.string.toast_data_converting));
			try {
				mPath = FileUtils.externalFile(mSelectedFile, "/zonewalker-acar/");

				ImportCsv importCsv = new ImportCsv();
				importCsv.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} catch (Exception e) {
				onPostImport(getString(R.string.toast_import_failed));
			}
		}).show();
	}

	@Override
	public String importCar(final BooleanCallback callback) {
		String errorMsg = getString(R.string.toast_import_failed);

		String partCsv = "";

		String _nick = "";
		for (String[] csv : arrCsv) {
			try {
				if (csv.length == 1) {
					partCsv = csv[0];
					continue;
				}

				if (!partCsv.contains("Vehicles")) continue;

				if (!csv[3].equals("Yes")) continue;

				errorMsg = "";

				String userid = Prefs.getString("user_socialid", "1");
				_nick = carSeq = csv[0];
				String _company = csv[1];
				String _name = csv[2];
				String _birthday = TextUtils.isEmpty(csv[4]) ? "" : csv[4] + ".01";
				// The tank is truncated to a whole number, for example "45.7" becomes "45" and
				// then 45.0.
				String _tank = csv[11];
				if (!TextUtils.isEmpty(_tank))
					_tank = "" + (int) ParseUtils.parseDouble(_tank);

				DbMacar newMacar = new DbMacar();
				newMacar.nick = _nick;
				newMacar.company = _company;
				newMacar.name = _name;
				newMacar.birthday = _birthday;
				newMacar.staple = MacarFuel.BZ.staple();
				newMacar.gear = MacarTransmission.AUTOMATIC.gear();
				newMacar.userid = userid;
				newMacar.tank = ParseUtils.parseDouble(_tank);

				// Clearing first leaves only this vehicle in the list, so ids.get(0) in success is
				// its id.
				arrMacar.clear();
				arrMacar.add(newMacar);

				RealmAs.macar().closeAfter().importListArray(arrMacar, new RealmObjectCallback() {
					@Override
					public void success(List<String> ids) {
						macarId = ids.get(0);
						if (TextUtils.isEmpty(macarId)) {
							if (callback != null)
								callback.result(false);
							return;
						}

						ImportData importData = new ImportData();
						importData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}

					@Override
					public void failed(String fail) {
						if (callback != null)
							callback.result(false);
					}
				});
			} catch (Exception e) {
				DLog.printStackTrace(e);
				continue;
			}
			// Only the first vehicle row that gets this far is imported; a row that throws moves
			// on to the next row instead.
			break;
		}
		return errorMsg;
	}

	private class ImportData extends AsyncTask<Void, Long, Boolean> {
		@Override
		protected Boolean doInBackground(Void... args) {
			List<DbDiary> diaries = new ArrayList<>();
			String partCsv = "";
			for (String[] csv : arrCsv) {
				try {
					if (csv.length == 1) {
						partCsv = csv[0];
						continue;
					}

					// Rows in the vehicle section are skipped, and rows in the other sections are
					// used only when column 0 matches carSeq.
					if (partCsv.contains("Vehicles")) continue;
					if (partCsv.contains("Fill-Up Records")) {
						if (!csv[0].equals(carSeq))
							continue;

						DbDiary refill = DiaryUtils.shared().newDiary(0);
						refill.cate = "주유";
						refill.macarid = macarId;
						// Fill-up rows get a fixed gage of 100. Columns 3, 5, 7 and 8 give
						// distance, litres, cost and expense, and columns 26 and 17 give the memo
						// and place.
						refill.gage = 100;
						refill.date = DateUtils.getDateFromOtherApp(csv[1]);
						refill.distance = ParseUtils.parseDouble(ParseUtils.numeric(csv[3]));
						refill.liter = ParseUtils.parseDouble(csv[5]);
						refill.cost = ParseUtils.parseDouble(ParseUtils.numeric(csv[7]));
						refill.expense = ParseUtils.parseDouble(ParseUtils.numeric(csv[8]));

						String memo = memoWithPlace(csv[26], csv[17]);
						refill.memo = memo;
						diaries.add(refill);
					} else if (partCsv.contains("Service Records") || partCsv.contains("Expense Records")) {
						if (!csv[0].equals(carSeq))
							continue;

						// 1 = service record, 2 = expense record
						int cateId = 2;
						if (partCsv.contains("Service Records"))
							cateId = 1;

						DbDiary manage = DiaryUtils.shared().newDiary(cateId);
						manage.macarid = macarId;
						manage.date = DateUtils.getDateFromOtherApp(csv[1]);
						manage.distance = ParseUtils.parseDouble(ParseUtils.numeric(csv[3]));
						manage.expense = ParseUtils.parseDouble(ParseUtils.numeric(csv[6]));

						String tmpMemo = csv[5];
						String memo;
						String moreMemo = "";
						// The title is split at the first ", " when that separator starts at index
						// 2 or later. For example, "Oil Change, Filter" gives the type "Oil
						// Change" and a memo that starts with "(Filter)", then a blank line and
						// column 13. A separator at index 0 or 1 leaves the whole string as the
						// type.
						if (tmpMemo.indexOf(", ") > 1) {
							moreMemo = "(" + tmpMemo.substring(tmpMemo.indexOf(", ") + 2) + ")";
							tmpMemo = tmpMemo.substring(0, tmpMemo.indexOf(", ")); // Title
						}
						memo = moreMemo + (TextUtils.isEmpty(moreMemo) ? "" : "\n\n") + csv[13];

						// cateId - 1 passes "0" for service rows and "1" for expense rows.
						manage.cate = addType(tmpMemo, "" + (cateId - 1), "acar");
						manage.memo = memoWithPlace(memo, csv[8]);
						diaries.add(manage);
					}
				} catch (Exception e) {
					DLog.printStackTrace(e);
				}
			}
			arrType = new ArrayList<>(mapType.values());
			// The HashSet drops diaries that DbDiary equality treats as duplicates, and it does
			// not keep row order.
			Set<DbDiary> set = new HashSet<>(diaries);
			diaries = new ArrayList<>(set);
			arrDiary.addAll(diaries);
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the main thread and calls importData with macarId whatever doInBackground
			// returned.
			importData(macarId);
		}
	}
}
