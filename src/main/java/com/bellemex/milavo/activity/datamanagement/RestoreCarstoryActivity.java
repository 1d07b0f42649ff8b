/*
 * Lets the user pick an .xls workbook from the external "/carStory/" folder and turns it into one
 * new car record plus its diary entries. onCreate lists the files in a dialog. Picking one sets
 * mPath and calls importCar, which checks the date order, saves a DbMacar built from the file name
 * and, once its id comes back, starts ImportData. ImportData reopens the same file off the main
 * thread and parses the "주유" and "지출" sheets into the inherited arrDiary, arrType and mapType. Its
 * onPostExecute then hands off to importData(macarId). Every failure route ends in onPostImport
 * with an error text.
 */
package com.bellemex.milavo.activity.datamanagement;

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
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jxl.Sheet;
import jxl.Workbook;

public class RestoreCarstoryActivity extends RestoreDataActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		isWindowFeatureNoTitle = true;
		super.onCreate(savedInstanceState);

		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setContentView(R.layout.activity_empty);

		mTitle = getString(R.string.label_backup_carstory);

		// Without a true "download" extra the activity shows a retry toast and closes before any
		// file is listed.
		bDownload = intent().getBooleanExtra("download", false);
		if (bDownload == false) {
			MessageUtils.popupToast(R.string.toast_retry);
			finish();
			return;
		}

		if (FileUtils.isExistExternal("", "/carStory/") == false) {
			MessageUtils.popupToast(R.string.toast_no_file);
			finish();
			return;
		}

		List<String> arrFile = new ArrayList<>();
		String path = FileUtils.externalFile("", "/carStory/");
		File fileList = new File(path);
		// Only names ending in ".xls" pass the filter. listFiles returns null when the path is not
		// a readable directory, which is handled as "no file".
		File[] files = fileList.listFiles((dir, filename) -> filename.endsWith(".xls"));
		if (files == null) {
			MessageUtils.popupToast(R.string.toast_no_file);
			finish();
			return;
		}
		for (File file : files) {
			if (!file.isDirectory()) {
				arrFile.add(file.getName());
			}
		}

		if (ObjectUtils.isEmpty(arrFile)) {
			MessageUtils.popupToast(R.string.toast_no_file);
			finish();
			return;
		}

		// The adapter and the click handler share this array, so the clicked position `which` maps
		// back to the full file name even though the row text is shortened.
		String strFile[] = arrFile.toArray(new String[arrFile.size()]);

		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
			context(), R.layout.listitem_single, strFile) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The icon is picked from the extension found in the name. Any exception is
				// swallowed and the row is still returned.
				TextView textView = (TextView) super.getView(position, convertView, parent);
				String strText = textView.getText().toString();
				String prefix = "milavo_backup_";
				try {
					if (strText.contains(".csv")) {
						textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_file_csv, 0, 0, 0);
					} else if (strText.contains(".xls")) {
						textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_file_xls, 0, 0, 0);
					}

					// Only the shown text loses the "milavo_backup_" prefix. The adapter's array
					// keeps the full file names.
					textView.setText(strText.replace(prefix, ""));
				} catch (Exception ignored) {
				}
				return textView;
			}
		};

		// Both buttons only close the activity; the import starts only when a list item is picked.
		new MilavoDialog.Builder(context())
			.title(getString(R.string.label_backup_convert) + " (" + mTitle + ")")
			.positiveText(R.string.label_button_cancel)
			.callback(new MilavoButtonCallback() {
				@Override
				public void onPositive(MilavoDialog dialog) {
					finish();
				}

				@Override
				public void onNegative(MilavoDialog dialog) {
					finish();
				}
			})
			.adapter(arrayAdapter, (dialog, itemView, which, text) -> {
				mSelectedFile = strFile[which];
				dialog.dismiss();

				// This progress dialog stays open until onPostImport or the CSV failure path
				// closes it.
				MessageUtils.showProgressDialog("데이터 변환하는 중...", getString(R.string.toast_data_converting));

				// Errors arrive two ways. A non-empty return means importCar failed before any
				// async work began. Otherwise the outcome is reported later through the callback
				// or ImportData.
				String error = "";
				try {
					mPath = FileUtils.externalFile(mSelectedFile, "/carStory/");
					error = importCar(success -> {
						onPostImport(success ? "" : getString(R.string.toast_import_failed));
					});
				} catch (Exception e) {
					error = getString(R.string.toast_import_failed);
				}
				// An empty return means an async path now owns reporting, so calling onPostImport
				// here too would report twice.
				if (!TextUtils.isEmpty(error)) {
					onPostImport(error);
				}
			}).show();
	}

	/**
	 * Returns "" once the car save has been handed to Realm. When the new car id arrives,
	 * ImportData reports the result instead of the callback. The callback is called with false
	 * only when the save fails or yields an empty id.
	 */
	@Override
	public String importCar(BooleanCallback callback) {
		String strResult = "";

		List<DbMacar> arrMacar = new ArrayList<>();

		Workbook workbook = null;
		InputStream input = null;
		try {
			File file = new File(mPath);
			input = new FileInputStream(file);

			// The nickname is the file name without "Autosave", cut at the first "_".
			// "MyCar_backup.xls" gives "MyCar". "Autosave_x.xls" gives "", and a name with no "_"
			// keeps its ".xls".
			String nick = file.getName().replace("Autosave", "");
			nick = nick.split("_")[0];

			workbook = Workbook.getWorkbook(input);
			if (workbook != null) {
				Sheet sheets = workbook.getSheet("주유");
				if (sheets != null) {
					// Dates must come out in year-first order ("yyyy.")
					String strDate = sheets.getCell(3, 1).getContents();
					int pos = DateUtils.getDateFromOtherApp(strDate).indexOf(".");
					if (pos != 4) {
						// Returning from inside the try still runs the finally block, so the
						// workbook and stream are closed.
						return "가져오기를 실패했습니다.\n날짜 형식을 '년월일' 순으로 맞춰주세요.";
					}
				}
			}

			// With no stored social id, the car is saved under the default user id "1".
			String userId = Prefs.getString("user_socialid", "1");
			DbMacar dbMacar = new DbMacar();
			dbMacar.nick = nick;
			dbMacar.company = "";
			dbMacar.name = "";
			dbMacar.birthday = "";
			// The workbook does not supply company, fuel, gear or tank, so fixed defaults are
			// stored for them.
			dbMacar.staple = MacarFuel.BZ.staple();
			dbMacar.gear = MacarTransmission.AUTOMATIC.gear();
			dbMacar.userid = userId;
            dbMacar.tank = 0;
			arrMacar.add(dbMacar);

			RealmAs.macar().closeAfter().importListArray(arrMacar, new RealmObjectCallback() {
				@Override
				public void success(List<String> returnIds) {
					// Only the first returned id is used. macarId is later read by ImportData,
					// addType and onPostImport.
					macarId = returnIds.get(0);
					if (TextUtils.isEmpty(macarId)) {
						if (callback != null) {
							callback.result(false);
						}
						return;
					}

					// 주유, 지출 데이터 입력
					new ImportData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}

				@Override
				public void failed(String desc) {
					if (callback != null) {
						callback.result(false);
					}
				}
			});
		} catch (Exception e) {
			DLog.printStackTrace(e);
			strResult = getString(R.string.toast_import_failed);
		} finally {
			if (workbook != null) {
				workbook.close();
			}
			if (input != null) {
				try {
					input.close();
				} catch (Exception ignored) {
				}
			}
		}

		return strResult;
	}

	/**
	 * Builds diary entries from both sheets on the thread pool. They are published to the
	 * activity's lists only after the whole parse succeeds.
	 */
	private class ImportData extends AsyncTask<Void, Long, Boolean> {
		@Override
		protected Boolean doInBackground(Void... params) {
			List<DbDiary> arrDiary = new ArrayList<>();

			Sheet sheets;

			Workbook workbook = null;
			InputStream input = null;
			try {
				File file = new File(mPath);
				input = new FileInputStream(file);

				workbook = Workbook.getWorkbook(input);
				if (workbook != null) {
					// 주유
					sheets = workbook.getSheet("주유");
					if (sheets != null) {
						// Rows start at 1 because row 0 is the header row.
						for (int i = 1; i < sheets.getRows(); i++) {
							DbDiary diary = DiaryUtils.shared().newDiary(0);
							diary.cate = "주유";
							diary.macarid = macarId;
							diary.gage = 100;
							// Column 0 is the unit price, column 1 the amount paid and column 2
							// the distance, with the date in 3, the place in 4 and the memo in 5.
							diary.cost = ParseUtils.parseDouble(sheets.getCell(0, i).getContents());
							diary.expense = ParseUtils.parseDouble(sheets.getCell(1, i).getContents());
							diary.distance = ParseUtils.parseDouble(sheets.getCell(2, i).getContents());
							diary.date = DateUtils.getDateFromOtherApp(sheets.getCell(3, i).getContents());
							diary.memo = memoWithPlace(sheets.getCell(5, i).getContents(), sheets.getCell(4, i).getContents());
							try {
								if (diary.cost != 0) {
									// Litres are derived as amount / unit price. For example,
									// 50000 / 1600 = 31.25. A unit price of 0 leaves liter at its
									// default.
									diary.liter = diary.expense / diary.cost;
								}
							} catch (Exception e) {
								DLog.printStackTrace(e);
							}

							arrDiary.add(diary);
						}
					}

					// 지출
					sheets = workbook.getSheet("지출");
					if (sheets != null) {
						for (int i = 1; i < sheets.getRows(); i++) {
							DbDiary diary = DiaryUtils.shared().newDiary(2);
							// Each expense name is mapped to a category, and an unseen category is
							// added to mapType with type "1".
							diary.cate = addType(sheets.getCell(0, i).getContents(), "1", "carstory");
							diary.macarid = macarId;
							diary.expense = ParseUtils.parseDouble(sheets.getCell(1, i).getContents());
							diary.distance = ParseUtils.parseDouble(sheets.getCell(2, i).getContents());
							diary.date = DateUtils.getDateFromOtherApp(sheets.getCell(3, i).getContents());
							diary.memo = memoWithPlace(sheets.getCell(5, i).getContents(), sheets.getCell(4, i).getContents());

							arrDiary.add(diary);
						}
					}
				}
			} catch (Exception e) {
				DLog.printStackTrace(e);
				// Returning here leaves the activity's arrDiary untouched, so a failed parse saves
				// no partial entries.
				return false;
			} finally {
				if (workbook != null) {
					workbook.close();
				}
				if (input != null) {
					try {
						input.close();
					} catch (Exception ignored) {
					}
				}
			}

			// Snapshots every distinct category collected by addType for importData to save.
			arrType = new ArrayList<>(mapType.values());
			// Duplicates are dropped according to DbDiary's equals/hashCode. The HashSet does not
			// keep sheet row order.
			Set<DbDiary> uniqueEntries = new HashSet<>(arrDiary);
			ArrayList<DbDiary> uniqueList = new ArrayList<>(uniqueEntries);
			RestoreCarstoryActivity.this.arrDiary.addAll(uniqueList);

			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Saving follows parsing only when parsing succeeded.
			if (!result) {
				onPostImport(getString(R.string.toast_import_failed));
				return;
			}
			// Saves the types, then the diaries; the diary save's callback finishes through
			// onPostImport.
			importData(macarId);
		}
	}
}
