/*
 * Imports a CSV of user data from the external /TMap4/User/ folder into this app. onCreate lists
 * the .csv files there in a dialog. Picking a file stores its path in mPath and starts ImportCsv.
 * importCar reads the vehicle section, saves the default car through Realm and, once the car's
 * Realm id is known, starts ImportData. ImportData turns that car's fuel, consumable and expense
 * rows into diary entries and passes them to importData on the main thread, using the shared
 * fields arrCsv, arrMacar, arrDiary, carSeq and macarId.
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RestoreTmapActivity extends RestoreDataActivity {

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // Assigned before super.onCreate so the flag is already set while the base class runs.
    isWindowFeatureNoTitle = true;
    super.onCreate(savedInstanceState);

    getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    setContentView(R.layout.activity_empty);

    mTitle = getString(R.string.label_backup_tmap);
    // Unless the "download" extra is true, the activity shows a retry toast and closes.
    bDownload = intent().getBooleanExtra("download", false);

    if (bDownload) {
      if (FileUtils.isExistExternal("", "/TMap4/User/")) {
        final List<String> listFile = new ArrayList<>();
        final String path = FileUtils.externalFile("", "/TMap4/User/");
        // Only names ending in .csv pass the filter. listFiles returns null when the folder cannot
        // be listed, and that case ends the activity with the no-file toast.
        File[] files = new File(path).listFiles((dir, name) -> name.endsWith(".csv"));
        if (files == null) {
          MessageUtils.popupToast(R.string.toast_no_file);
          finish();
          return;
        }

        // Directories whose names end in .csv are left out of the list.
        for (File file : files) {
          if (!file.isDirectory()) {
            listFile.add(file.getName());
          }
        }

        if (!ObjectUtils.isEmpty(listFile.size())) {
          // buttons keeps the full file names in list order, so the dialog index maps straight
          // back to a file.
          final String[] buttons = listFile.toArray(new String[listFile.size()]);

          final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context(), R.layout.listitem_single, buttons) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
              // The cast works only if listitem_single inflates to a bare TextView.
              View view = super.getView(position, convertView, parent);
              TextView textView = (TextView) view;
              String item = textView.getText().toString();

              // Any failure while decorating the row is ignored, and the row is still returned.
              try {
                if (item.contains(".csv"))
                  textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_file_csv, 0, 0, 0);
                else if (item.contains(".xls"))
                  textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_file_xls, 0, 0, 0);
                // The "milavo_backup_" prefix is removed only from the shown label. The click
                // handler takes the file name from the list, not from this label.
                item = item.replace("milavo_backup_", "");
                textView.setText(item);
              } catch (Exception e) {
                // do nothing.
              }

              return textView;
            }
          };

          // Both buttons only close the activity, and the positive button carries the cancel
          // label.
          new MilavoDialog.Builder(context())
              .title(getString(R.string.label_backup_convert) + " (" + mTitle +")")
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
              .adapter(arrayAdapter, (dialog, view, which, text) -> {
                // The file name comes from the list, so changes made to the label in getView do
                // not affect it.
                mSelectedFile = buttons[which];
                dialog.dismiss();
                MessageUtils.showProgressDialog("데이터 변환하는 중...", getString(R.string.toast_data_converting));

                try {
                  // mPath and mSelectedFile are set before the task starts. If building the path
                  // throws, the import-failed message goes to onPostImport.
                  mPath = FileUtils.externalFile(mSelectedFile, "/TMap4/User/");
                  new ImportCsv().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch (Exception e) {
                  onPostImport(getString(R.string.toast_import_failed));
                }
              })
              .show();
        } else {
          MessageUtils.popupToast(R.string.toast_no_file);
          finish();
        }
      } else {
        MessageUtils.popupToast(R.string.toast_no_file);
        finish();
      }
    } else {
      MessageUtils.popupToast(R.string.toast_retry);
      finish();
    }
  }

  @Override
  public String importCar(BooleanCallback callback) {
    // resMsg stays the failure text until a default-car row is reached. It is cleared at that row
    // and returned right after it, so this loop imports at most one car and reads no later rows.
    String resMsg = getString(R.string.toast_import_failed);
    String newCategory = "";
    for (String[] row : arrCsv) {
      try {
        // A first cell containing "목록" marks a section header. newCategory keeps that header so
        // the rows after it know their section.
        if (row[0].contains("목록")) {
          newCategory = row[0];
          continue;
        }

        if (!newCategory.contains("사용자_차량정보목록"))
          continue;

        // 기본차량('Y')인 경우만 저장한다.
        if (!row[11].equals("Y"))
          continue;

        resMsg = "";
        // carSeq is the car's key in the CSV, and ImportData matches column 1 of each record
        // against it.
        carSeq = row[1];
        String userId = Prefs.getString("user_socialid", "1");
        String nick = row[9];
        String company = "";
        String name = row[3];
        // ".01" is appended to the cell, so "2015.03" becomes "2015.03.01". An empty cell stays
        // empty.
        String birthday = (TextUtils.isEmpty(row[5]) ? "" : row[5] + ".01");
        // Fuel defaults to MacarFuel.BZ. A row[4] longer than three characters replaces it with
        // its text after the first three, e.g. "abc07" gives "07", which parses to 7.
        String staple = MacarFuel.BZ.staple() + "";
        if (!TextUtils.isEmpty(row[4]) && row[4].length() > 3)
          staple = row[4].substring(3);
        // Only the code "2701" maps to an automatic gear. Any other value, including an empty one,
        // gives manual.
        int gear = row[6].equals("2701") ? MacarTransmission.AUTOMATIC.gear() : MacarTransmission.MANUAL.gear();

        DbMacar macar = new DbMacar();
        macar.nick = nick;
        macar.company = company;
        macar.name = name;
        macar.birthday = birthday;
        macar.staple = ParseUtils.parseInt(staple);
        macar.gear = gear;
        macar.userid = userId;
        // arrMacar is cleared so the Realm import receives only this one car.
        arrMacar.clear();
        arrMacar.add(macar);

        RealmAs.macar().closeAfter().importListArray(arrMacar, new RealmObjectCallback() {
          @Override
          public void success(List<String> realmId) {
            // The first returned id becomes macarId, which ImportData writes into every diary. An
            // empty id reports false, and no diary import starts.
            macarId = realmId.get(0);
            if (TextUtils.isEmpty(macarId)) {
              if (callback != null) {
                callback.result(false);
              }
              return;
            }
            new ImportData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
          }

          @Override
          public void failed(String error) {
            if (callback != null) {
              callback.result(false);
            }
          }
        });
      } catch (Exception e) {
        // A row that throws, for example because it has too few cells, is logged and skipped.
        DLog.printStackTrace(e);
        continue;
      }
      return resMsg;
    }
    return resMsg;
  }

  /**
   * Reads the same arrCsv rows off the main thread, so it must start only after importCar has set
   * carSeq and macarId.
   */
  private class ImportData extends AsyncTask<Void, Long, Boolean> {
    @Override
    protected Boolean doInBackground(Void... args) {
      List<DbDiary> listDiary = new ArrayList<>();
      String newCategory = "";

      for (String[] row : arrCsv) {
        try {
          if (row[0].contains("목록")) {
            newCategory = row[0];
            continue;
          }

          // Vehicle rows were handled by importCar and are skipped here.
          if (newCategory.contains("사용자_차량정보목록"))
            continue;

          if (newCategory.contains("주유이력_관리목록")) {    // 주유이력
            // Rows of other cars are dropped by comparing column 1 with carSeq.
            if (!row[1].equals(carSeq))
              continue;

            // newDiary receives 0, 1 or 2 according to the section, and each section reads its
            // fields from different column positions.
            DbDiary diary = DiaryUtils.shared().newDiary(0);
            diary.cate = "주유";
            diary.macarid = macarId;
            diary.gage = 100;
            diary.date = DateUtils.getDateFromOtherApp(row[3]);
            diary.distance = ParseUtils.parseDouble(ParseUtils.numeric(row[10]));
            diary.liter = ParseUtils.parseDouble(row[7]);
            diary.cost = ParseUtils.parseDouble(ParseUtils.numeric(row[8]));
            diary.expense = ParseUtils.parseDouble(ParseUtils.numeric(row[6]));
            diary.memo = memoWithPlace(row[9], row[5]);

            listDiary.add(diary);
          } else if (newCategory.contains("소모품항목_관리목록")) {   // 소모품항목
            if (!row[1].equals(carSeq))
              continue;

            DbDiary diary = DiaryUtils.shared().newDiary(1);
            diary.macarid = macarId;
            diary.date = DateUtils.getDateFromOtherApp(row[2]);
            diary.cate = addType(row[4], "0", "tmap");
            diary.distance = ParseUtils.parseDouble(ParseUtils.numeric(row[5]));
            diary.expense = ParseUtils.parseDouble(ParseUtils.numeric(row[6]));
            diary.memo = memoWithPlace("", row[7]);

            listDiary.add(diary);
          } else if (newCategory.contains("차량비용_관리목록")) {    // 차량비용
            if (!row[1].equals(carSeq))
              continue;

            DbDiary diary = DiaryUtils.shared().newDiary(2);
            diary.macarid = macarId;
            diary.date = DateUtils.getDateFromOtherApp(row[2]);
            diary.cate = addType(row[6], "1", "tmap");
            diary.expense = ParseUtils.parseDouble(ParseUtils.numeric(row[5]));
            diary.memo = memoWithPlace(row[7], row[8]);

            listDiary.add(diary);
          }

        } catch (Exception e) {
          DLog.printStackTrace(e);
        }
      }

      // arrType takes a copy of mapType's values once all rows have been read.
      arrType = new ArrayList<>(mapType.values());

      // Passing through a HashSet drops entries that are equal under DbDiary's equals and
      // hashCode. The resulting list is not in CSV order.
      Set<DbDiary> hashSet = new HashSet<>(listDiary);
      List<DbDiary> distinct = new ArrayList<>(hashSet);
      arrDiary.addAll(distinct);

      return true;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
      // Runs on the main thread. The result flag is ignored, and importData always receives the id
      // set by importCar.
      importData(macarId);
    }
  }

}
