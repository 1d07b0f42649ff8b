/*
 * Builds Excel (.xls) history reports for cars from a bundled template and then offers to send the
 * finished files through a share chooser. onCreate runs the export on a worker thread. Either only
 * the current car goes through exportMacar, or every car does through exportReport. exportMacar
 * fills the template in order: createMacarInfo, createSummary, createMonthly, then createTables,
 * which calls setItem for each row. The distance, efficiency and total helpers compute the
 * figures. The export methods share the realmHistoryHelper field, the histories field (reassigned
 * before each table pass), the mRow/mCol write cursor (each writer resets it) and mMacar, which
 * createMonthly sets for the numeric efficiency helper.
 */
package com.bellemex.milavo.activity.datamanagement;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.realm.helper.RealmMacarHelper;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.UserUtils;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Cell;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * A transparent, title-less activity whose screen is only the progress, result and share dialogs.
 * It finishes after the user answers the share dialog, or right after an export in which every
 * file failed.
 */
public class DataReportActivity extends TrackedActivity {
    /**
     * The query result the sheet writers read. exportMacar reassigns it with a different
     * getHistories argument before each createTables call, so its contents depend on which pass is
     * running.
     */
    private RealmResults<RmHistory> histories;
    /**
     * Read from the "template" extra; it is used only to build the tracking event labels.
     */
    private int mTemplate;
    private boolean isOnlyCurrentCar = false;
    /**
     * Rebuilt on every createTables call, holding only the histories whose clsf equals that
     * table's category.
     */
    private RealmList<RmHistory> mItems;
    /**
     * Set by createMonthly and read only by the numeric getEfficiency(history), so that overload
     * must not run before createMonthly has set it.
     */
    private DbMacar mMacar;
    /**
     * Row and column of the next cell to write. Each sheet writer resets them to its own start
     * position before writing, so their starting values here do not affect the output.
     */
    private int mRow = 2;
    private int mCol = 2;
    /**
     * Created and closed inside the background task in onCreate, so every export method that uses
     * it must run within that task.
     */
    private RealmHistoryHelper realmHistoryHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isWindowFeatureNoTitle = true;
        super.onCreate(savedInstanceState);

        // The transparent background keeps the empty layout invisible, so only the dialogs show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_empty);

        // Defaults: template 0, and all cars unless the caller sets only_current_car to true.
        mTemplate = intent().getIntExtra("template", 0);
        isOnlyCurrentCar = intent().getBooleanExtra("only_current_car", false);

        MessageUtils.showProgressDialog("", "리포트 생성 중...");

        // The body runs on a new thread and emits a single String[] holding one path per exported
        // car. An empty string marks a car whose export failed.
        Observable.create(e -> {
            // The helper is created on the worker thread and closed on that same thread below,
            // because Realm instances are confined to the thread that opened them.
            realmHistoryHelper = RealmAs.history();

            String[] filepath;
            if (isOnlyCurrentCar) {
                filepath = new String[1];
                filepath[0] = exportMacar(MacarUtils.shared().macar());
            } else {
                // The generic progress dialog is closed here because exportReport replaces it with
                // per-car progress through setProgressDialog.
                MessageUtils.closeProgressDialog();
                filepath = exportReport();
            }

            // Closed before emitting, because the emitted value is plain path strings and the
            // main-thread subscriber never touches Realm.
            realmHistoryHelper.close();

            e.onNext(filepath);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Closes whichever progress dialog is still open, the generic one or the last
                    // per-car one, before the result is evaluated.
                    MessageUtils.closeProgressDialog();
                    checkReport((String[]) s);
                }, DLog::logExceptionToCrashlytics)
                .isDisposed();

        // This "Try_" event fires right away, before the background export has produced anything.
        sendTrackedEvent("DataManagement", "Report_" + mTemplate, "Try_" + (isOnlyCurrentCar ? "CurrentCar" : "AllCar"));
    }

    /**
     * Treats the export as done when at least one path is non-empty. For example, {"", "/a.xls"}
     * counts as done, while {""} or an empty array (no cars) shows the failure toast and finishes.
     */
    private void checkReport(String[] filepath) {
        boolean isDone = false;
        for (String s : filepath)
            if (!TextUtils.isEmpty(s)) {
                isDone = true;
                break;
            }

        if (isDone) {
            sendTrackedEvent("DataManagement", "Report_" + mTemplate, "Done_" + (!isOnlyCurrentCar ? "AllCar" : "CurrentCar"));

            MessageUtils.showCancelDialog(context(), R.string.label_backup_report, R.string.dialog_content_backup_report,
                    R.string.label_button_send, new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            // Sharing starts the chooser first; finish() then closes this
                            // activity, and the chooser stays on screen.
                            shareReport(filepath);

                            finish();
                        }

                        @Override
                        public void onNegative(MilavoDialog dialog) {
                            finish();
                        }
                    });
        } else {
            sendTrackedEvent("DataManagement", "Report_" + mTemplate, "Fail_" + (!isOnlyCurrentCar ? "AllCar" : "CurrentCar"));

            MessageUtils.popupToast(R.string.toast_report_failed);

            finish();
        }
    }

    /**
     * Sends the reports as attachments of one ACTION_SEND_MULTIPLE intent. Paths that are empty,
     * or whose file no longer exists, are skipped, so the attachment list can be shorter than
     * filepath.
     */
    private void shareReport(String[] filepath) {
        sendTrackedEvent("DataManagement", "Report_" + mTemplate, "Send_" + (isOnlyCurrentCar ? "CurrentCar" : "AllCar"));

        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("application/excel");

        // Falls back to the default string when the "user_email" preference is not set.
        String to = Prefs.getString("user_email", "help@service.example");
        String subject = "[" + getString(R.string.label_backup_report) + "] " + DateUtils.getNowDate();

        // A recipient is pre-filled only when UserUtils reports that this is not a device user;
        // otherwise the chooser's target app asks for one.
        if (!UserUtils.shared().isDeviceUser())
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        ArrayList<Uri> uriArrayList = new ArrayList<>();
        for (String s : filepath)
            if (!TextUtils.isEmpty(s)) {
                File file = new File(s);
                if (file.exists())
                    uriArrayList.add(FileUtils.uri(file));
            }

        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
        // Grants the receiving app read access to the attachment URIs produced by FileUtils.uri.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(emailIntent, getString(R.string.label_backup_report) + " " + DateUtils.getNowDate()));
    }

    /**
     * Exports every car returned by getAllMacars(0). Slot i of the result belongs to car i, and a
     * car that failed leaves "" in its slot. The helper is re-initialized with init(true) after
     * the loop, once the per-car inits in exportMacar are done.
     */
    public String[] exportReport() {
        RealmMacarHelper realmMacarHelper = RealmAs.macar().closeAfter();

        List<DbMacar> macars = realmMacarHelper.getAllMacars(0);
        String[] filepath = new String[macars.size()];

        for (int i = 0, macarsSize = macars.size(); i < macarsSize; i++) {
            // The progress count is 1-based: for the third of five cars the dialog shows 3/5.
            setProgressDialog(i + 1, macarsSize);
            filepath[i] = exportMacar(macars.get(i));
        }

        realmHistoryHelper.init(true);
        return filepath;
    }

    /**
     * Copies the template asset into a new writable workbook at the report path, fills its sheets
     * for one car and writes it. It returns the path, or "" when the workbook cannot be created or
     * any step throws, and checkReport counts "" as a failed car.
     */
    public String exportMacar(DbMacar macar) {
        // The car name's "/" is replaced with "_" because a slash would act as a directory
        // separator in the file path.
        String filename = "마이클_리포트_" + DateUtils.getNowDate() + "_" + macar.nickWithName().replace("/", "_") + ".xls";
        filename = FileUtils.externalFile(filename, "/milavo/report/");

        InputStream is = null;
        Workbook wb = null;
        WritableWorkbook ww = null;
        try {
            is = FileUtils.streamFromAsset("milavo_report_template_01.xls", "");

            wb = Workbook.getWorkbook(is);
            ww = Workbook.createWorkbook(new File(filename), wb);
            // Without a writable workbook nothing can be filled, so this car is reported as failed
            // with "".
            if (ww == null)
                return "";

            //get values

            String key = macar.oid;
            // These four helper calls for this car's oid run in this order before the first
            // getHistories query below reads its history.
            realmHistoryHelper.init(key, true);
            realmHistoryHelper.createStatistics(key);
            realmHistoryHelper.setSibling(key);
            realmHistoryHelper.setStatistics(key);
            histories = realmHistoryHelper.getHistories(key, 0);

            // Car info is written before the empty check, so a car without history still gets a
            // file containing just its details.
            createMacarInfo(ww, macar);

            // No history: the workbook is written with only the info block and its path is
            // returned, so this still counts as a successful export in checkReport.
            if (histories.size() < 1) {
                ww.write();
                ww.close();
                wb.close();

                return filename;
            }

            // Summary and monthly blocks read the histories returned by getHistories(key, 0), so
            // they run before histories is reassigned below.
            createSummary(ww, macar);
            createMonthly(ww, macar);

            // Reassigned before the fill-up table. createTables keeps only the rows whose clsf
            // matches its category argument, here 0.
            histories = realmHistoryHelper.getHistories(macar.oid, 1);
            createTables(ww, macar, 0);

            // A single query with argument 2 feeds both the maintenance (category 1) and the other
            // (category 2) tables, because createTables filters the rows by category itself.
            histories = realmHistoryHelper.getHistories(macar.oid, 2);
            createTables(ww, macar, 1);
            createTables(ww, macar, 2);

            histories = realmHistoryHelper.getHistories(macar.oid, 3);
            createTables(ww, macar, 3);

            ww.write();
            ww.close();
            wb.close();
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            if (ww != null) {
                try {
                    ww.close();
                } catch (Exception ignored) {
                }
            }
            if (wb != null)
                wb.close();
            return "";
        } finally {
            // The asset stream is closed on every path, whether the export returned normally or
            // failed.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }

        return filename;
    }

    /**
     * Called from the worker thread, so the dialog update is posted to the UI thread.
     */
    private void setProgressDialog(int i, int size) {
        runOnUiThread(() -> MessageUtils.showProgressDialog("차량 " + i + "/" + size + " 대", "리포트 생성 중..."));
    }

    /**
     * Fills the car details into column 2 of the "리포트" sheet, one value per row. Traced: nick goes
     * to row 2, number to 3, company to 4, name to 5, grade to 6, birthday to 7, gear to 8, staple
     * to 9, tank to 10, displacement to 11 and memo to 12. Each target cell in the template must
     * be a Label, or the cast fails and the whole car export returns "".
     */
    private void createMacarInfo(WritableWorkbook ww, DbMacar macar) {
        WritableSheet sheet = ww.getSheet("리포트");

        mCol = 2;
        mRow = 2;

        // Moves the cursor to row 3 because the nick goes to the fixed cell (2, 2) and the
        // sequential writes start below it.
        mRow++;

        {
            Label cell = (Label) sheet.getWritableCell(2, 2);
            cell.setString(macar.nick());
        }
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.number);
        }
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.company);
        }
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.name);
        }
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.grade);
        }
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.birthday);
        }
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.gear());
        }
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.staple());
        }
        {
            // The caption in column 1 is rewritten too, because the tank wording comes from the
            // car (tankDescription) rather than from the template.
            Label cell = (Label) sheet.getWritableCell(mCol - 1, mRow);
            cell.setString(macar.tankDescription());
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.tank + " " + macar.fuelUnit());
        }
        {
            // For electric cars both the caption and the value become "-". Otherwise cc is written
            // with commas and " cc", or left empty when cc is 0 or less.
            Label cell = (Label) sheet.getWritableCell(mCol - 1, mRow);
            cell.setString(macar.isEvType() ? "-" : "배기량");
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.isEvType() ? "-" : macar.cc > 0 ? MilavoString.comma(macar.cc) + " cc" : "");
        }
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(macar.memo);
        }
    }

    /**
     * Writes the summary block into column 6 of "리포트". Rows 2 to 6 hold the period, the lowest
     * odometer, the highest odometer, the driven distance and the average efficiency. Row 7 is
     * skipped, and rows 8 to 11 hold the total cost, the fill-up cost, and the category 1 and
     * category 2 costs.
     */
    private void createSummary(WritableWorkbook ww, DbMacar macar) {
        WritableSheet sheet = ww.getSheet("리포트");
        mRow = 2;
        mCol = 6;

        // The period start comes from the last element, and its end from the first element whose
        // clsf is below 10. An element with clsf 10 or more is skipped, and if every element is
        // one, dateTo stays "".
        String dateFrom = histories.last().getDate();
        String dateTo = "";

        for (RmHistory history : histories) {
            if (history.getClsf() >= 10)
                continue;
            dateTo = history.getDate();
            break;
        }

        // Slot 0 is the highest and slot 1 the lowest positive odometer reading. With readings
        // 12,000 and 15,500, the rows show 12,000, 15,500 and a driven distance of 3,500.
        double[] distanceTotal = getDistanceTotal(macar);
        {
            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(dateFrom + " - " + dateTo);
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(MilavoString.comma(distanceTotal[1]) + " " + macar.distanceUnit());
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(MilavoString.comma(distanceTotal[0]) + " " + macar.distanceUnit());
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(MilavoString.comma(distanceTotal[0] - distanceTotal[1]) + " " + macar.distanceUnit());
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(MilavoString.comma(getEfficiencyTotal(macar)) + " " + macar.efficiencyUnit());
        }

        // Leaves row 7 empty between the distance block and the cost block.
        mRow++;

        {
            double costTotal1 = getExpenseTotal(macar, 0);
            double costTotal2 = getExpenseTotal(macar, 1);
            double costTotal3 = getExpenseTotal(macar, 2);

            Label cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(MilavoUtils.currency() + " " + MilavoString.comma(costTotal1 + costTotal2 + costTotal3, MilavoUtils.decimalPlace()));
            // The caption next to the fill-up cost is rebuilt from fillupDescription, so it
            // matches the car's own fill-up wording.
            cell = (Label) sheet.getWritableCell(mCol - 1, mRow);
            cell.setString("총 " + macar.fillupDescription() + "비");
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(MilavoUtils.currency() + " " + MilavoString.comma(costTotal1, MilavoUtils.decimalPlace()));
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(MilavoUtils.currency() + " " + MilavoString.comma(costTotal2, MilavoUtils.decimalPlace()));
            cell = (Label) sheet.getWritableCell(mCol, mRow++);
            cell.setString(MilavoUtils.currency() + " " + MilavoString.comma(costTotal3, MilavoUtils.decimalPlace()));
        }
    }

    /**
     * Writes one row per month, starting at row 15 and columns 1 to 7, going through years from
     * the last index of getYearList down to index 0. The captions in row 14 are rewritten to the
     * car's fill-up wording.
     */
    private void createMonthly(WritableWorkbook ww, DbMacar macar) {
        WritableSheet sheet = ww.getSheet("리포트");
        mRow = 15;
        mCol = 1;

        {
            // The column and row arguments are written as literals here; they point at the same
            // row 14 as mRow - 1 on the next call.
            Label cell = (Label) sheet.getWritableCell(3, 15 - 1);
            cell.setString(macar.fillupDescription() + "비");
            cell = (Label) sheet.getWritableCell(6, mRow - 1);
            cell.setString(macar.fillupDescription() + "량");
        }

        // Must be set before getEfficiency(history) is called in the loop below, because that
        // overload reads the tank and the efficiency unit from mMacar.
        mMacar = macar;
        RealmResults<RmHistory> realmHistories = realmHistoryHelper.getYearList(macar.oid);

        for (int y = realmHistories.size() - 1; y >= 0; y--) {
            RealmResults<RmHistory> months = realmHistoryHelper.getMonthList(macar.oid, realmHistories.get(y).getYear());

            for (RmHistory history : months) {
                double expense = history.getExpense();
                double costFill = history.getCostFuel();
                double costMt = history.getCostMt();
                double costEtc = history.getCostEtc();
                double amount = history.getAmount();
                double eff = getEfficiency(history);
                String currency = MilavoUtils.currency() + " ";

                String[] cells = new String[7];
                // The format pads the year to four digits and the month to two, so month 4 prints
                // as 04.
                cells[0] = MilavoString.format("%04d년 %02d월", history.getYear(), history.getMonth());
                cells[1] = currency + MilavoString.comma(expense, MilavoUtils.decimalPlace());
                cells[2] = currency + MilavoString.comma(costFill, MilavoUtils.decimalPlace());
                cells[3] = currency + MilavoString.comma(costMt, MilavoUtils.decimalPlace());
                cells[4] = currency + MilavoString.comma(costEtc, MilavoUtils.decimalPlace());
                cells[5] = MilavoString.comma(amount, 2) + " " + macar.fuelUnit();
                cells[6] = MilavoString.comma(eff, 2) + " " + macar.efficiencyUnit();

                // Template row 15 is the format source for every month row. From the second month
                // on, that row holds the first month's labels, and those carry the same formats
                // that were copied onto them.
                Cell[] row = sheet.getRow(15);

                // The clone is a shallow copy of the array; its Cell elements are still the
                // sheet's own cells, and only their formats are read.
                row = row.clone();

                for (int i = 0; i < 7; i++) {
                    Label newLabel = new Label(mCol + i, mRow, cells[i]);
                    newLabel.setCellFormat(row[mCol + i].getCellFormat());
                    try {
                        // A cell that fails to add is logged and skipped, so that month's row is
                        // written without it.
                        sheet.addCell(newLabel);
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }

                mRow++;
            }
        }
    }

    /**
     * Picks the template sheet for the category and rewrites its header cells with the car's
     * units; the fill-up sheet is also renamed to fillupDescription. An unknown category returns
     * without writing anything. Rows are then written from row 3, and template rows 2 and 1 are
     * removed, so the data moves up to start directly under the header.
     */
    private void createTables(WritableWorkbook ww, DbMacar macar, int category) {
        WritableSheet sheet;

        switch (category) {
            case 0:
                sheet = ww.getSheet("주유(충전)");
                sheet.setName(macar.fillupDescription());
                {
                    Label cell = (Label) sheet.getWritableCell(2, 0);
                    cell.setString("금액(" + MilavoUtils.currency() + ")");
                    cell = (Label) sheet.getWritableCell(3, 0);
                    cell.setString("단가(" + macar.costUnit() + ")");
                    cell = (Label) sheet.getWritableCell(4, 0);
                    cell.setString(macar.fillupDescription() + "량(" + macar.fuelUnit() + ")");
                    cell = (Label) sheet.getWritableCell(5, 0);
                    cell.setString(macar.isEvType() ? "배터리잔량(%)" : "연료게이지(%)");
                    cell = (Label) sheet.getWritableCell(6, 0);
                    cell.setString("누적주행거리" + "(" + macar.distanceUnit() + ")");
                    cell = (Label) sheet.getWritableCell(8, 0);
                    cell.setString("구간거리(" + macar.distanceUnit() + ")");
                    cell = (Label) sheet.getWritableCell(9, 0);
                    cell.setString("구간연비(" + macar.efficiencyUnit() + ")");
                }
                break;
            case 1:
                sheet = ww.getSheet("정비");
                {
                    Label cell = (Label) sheet.getWritableCell(3, 0);
                    cell.setString("금액(" + MilavoUtils.currency() + ")");
                    cell = (Label) sheet.getWritableCell(4, 0);
                    cell.setString("누적주행거리(" + macar.distanceUnit() + ")");
                }
                break;
            case 2:
                sheet = ww.getSheet("기타");
                {
                    Label cell = (Label) sheet.getWritableCell(3, 0);
                    cell.setString("금액(" + MilavoUtils.currency() + ")");
                    cell = (Label) sheet.getWritableCell(4, 0);
                    cell.setString("누적주행거리(" + macar.distanceUnit() + ")");
                }
                break;
            case 3:
                sheet = ww.getSheet("주행");
                {
                    Label cell = (Label) sheet.getWritableCell(2, 0);
                    cell.setString("누적주행거리(" + macar.distanceUnit() + ")");
                    cell = (Label) sheet.getWritableCell(3, 0);
                    cell.setString("구간거리(" + macar.distanceUnit() + ")");
                }
                break;
            default:
                return;
        }

        // Filtering here makes the table independent of which query filled histories, as long as
        // that query includes rows of this category.
        mItems = new RealmList<>();
        for (RmHistory history : histories) {
            if (history.getClsf() != category)
                continue;

            mItems.add(history);
        }

        // Writing starts at row 3 so that template row 2 stays intact while setItem copies each
        // cell format from it.
        mRow = 3;

        for (RmHistory history : mItems)
            setItem(history, sheet, macar);

        // Row 2 is removed before row 1. Removing row 1 first would shift the second template row
        // up to index 1, and it would then survive.
        sheet.removeRow(2);
        sheet.removeRow(1);
    }

    /**
     * Turns one history into a table row at mRow, using the cell formats of template row 2.
     * Category 0 uses eleven columns, categories 1 and 2 use seven, and category 3 uses five.
     * Statistics rows (10, 11) and any other clsf write nothing. The template row needs at least
     * as many cells as the category's columns, or row[i] throws.
     */
    private void setItem(RmHistory history, WritableSheet sheet, DbMacar macar) {
        // Realm objects that have been deleted, or whose Realm is closed, are no longer valid, and
        // are skipped without moving the cursor.
        if (!history.isValid())
            return;

        String[] cells = null;

        switch (history.getClsf()) {
            case 0:
                cells = new String[11];
                cells[0] = history.getDate();
                // A gauge of exactly 100 marks a full fill-up; any other value, for example 60, is
                // shown with the partial wording.
                cells[1] = history.getGage() == 100 ? macar.fillupFullDescription() : macar.fillupPartDescription();
                cells[2] = getExpense(history);
                cells[3] = MilavoString.comma(history.getCostFuel());
                cells[4] = getAmount(history);
                cells[5] = "" + history.getGage();
                cells[6] = MilavoString.comma(history.getDistance());
                cells[7] = history.getPlaceName();
                // Only the numeric part of getDistances is used in this column; its status prefix
                // in slot 0 is dropped.
                cells[8] = getDistances(history)[1];
                cells[9] = getEfficiency(history, macar);
                cells[10] = history.getMemo();
                break;
            case 1:
            case 2:
                cells = new String[7];
                cells[0] = history.getDate();
                cells[1] = history.getClsf() == 1 ? "정비" : "기타";
                cells[2] = history.getCate();
                cells[3] = getExpense(history);
                cells[4] = MilavoString.comma(history.getDistance());
                cells[5] = history.getPlaceName();
                cells[6] = history.getMemo();
                break;
            case 3:
                cells = new String[5];
                cells[0] = history.getDate();
                cells[1] = "주행";
                cells[2] = MilavoString.comma(history.getDistance());
                cells[3] = getDistances(history)[1];
                cells[4] = history.getMemo();
                break;
            case 10:
            case 11:
                return;
        }

        Cell[] row = sheet.getRow(2);

        row = row.clone();

        // cells stays null for any clsf without a case, and then mRow is not advanced either.
        if (cells != null) {
            for (int i = 0, cellsLength = cells.length; i < cellsLength; i++) {
                Label newLabel = new Label(i, mRow, cells[i]);
                newLabel.setCellFormat(row[i].getCellFormat());
                try {
                    sheet.addCell(newLabel);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
            mRow++;
        }
    }

    private String getExpense(RmHistory history) {
        // Uses the currency's decimal places, while getAmount below always uses two.
        return MilavoString.comma(history.getExpense(), MilavoUtils.decimalPlace());
    }

    private String getAmount(RmHistory history) {
        return MilavoString.comma(history.getAmount(), 2);
    }

    /**
     * Returns {prefix or status text, number text}. Categories 1 and 2 show their own odometer
     * reading. Every other category uses getDistanceVal, which gives the difference from the
     * previous record: prev 10,000 and current 10,420 give {"구간 ", "420"}. A negative difference
     * gives a status text with an empty number, and zero goes through the special cases below.
     */
    private String[] getDistances(RmHistory history) {
        String[] strings = new String[2];
        strings[0] = "";
        strings[1] = "";

        if (history.getClsf() == 1 || history.getClsf() == 2) {
            double distance = history.getDistance();

            // An odometer of 0 means no reading was entered, so the status text is set and no
            // number is shown.
            if (distance == 0) {
                strings[0] = "주행거리 미입력";
                return strings;
            }

            strings[0] = "누적 ";
            strings[1] = MilavoString.comma(distance);

            return strings;
        }

        // getDistanceVal may also call history.setError when the difference is negative.
        double distance = getDistanceVal(history);
        if (distance < 0) {
            strings[0] = "입력 오류";

            // Negative cases are labelled by kind: statistics rows, automatic fill-ups (cate
            // containing "자동") whose odometer is 0, and other entries each get their own text.
            if (history.getClsf() >= 10)
                strings[0] = "통계 오류";
            else if (history.getClsf() == 0 && history.getCate().contains("자동") && history.getDistance() == 0.0)
                strings[0] = "자동 입력";
        } else if (distance == 0) {
            if (history.getClsf() >= 10) {
                strings[1] = "0";
            } else {
                // Without a previous record there is no section to measure. A category 3 entry
                // then shows its own odometer reading instead, while the other categories show
                // nothing.
                if (history.getPrev() == null) {
                    if (history.getClsf() == 3) {
                        strings[0] = "누적 ";
                        strings[1] = MilavoString.comma(history.getDistance());
                        return strings;
                    }

                    strings[0] = "";
                    strings[1] = "";
                    if (history.getClsf() == 0 && history.getCate().contains("자동") && history.getDistance() == 0.0)
                        strings[0] = "자동 입력";
                } else {
                    strings[0] = "주행거리 미입력";

                    if (history.getClsf() == 0) {
                        if (history.getCate().contains("자동")) {
                            if (history.getDistance() == 0.0)
                                strings[0] = "자동 입력";
                            else
                                strings[0] = "이전 주행거리 미입력";
                        } else {
                            if (history.getDistance() != 0.0) {
                                // A manual fill-up whose odometer equals the previous one is shown
                                // as an explicit zero section rather than as a missing reading.
                                if (history.getDistance() == history.getPrev().getDistance()) {
                                    strings[0] = "구간 ";
                                    strings[1] = "0";
                                } else
                                    strings[0] = "이전 주행거리 미입력";
                            }
                        }
                    }
                }
            }
        } else {
            // A positive difference always shows its number; only non-statistics rows get the "구간
            // " prefix.
            strings[1] = MilavoString.comma(distance);

            if (history.getClsf() >= 10)
                return strings;

            strings[0] = "구간 ";
        }

        return strings;
    }

    /**
     * Builds the per-fill-up efficiency text for the tables. The amount is corrected by the change
     * in tank level unless both gauges are 100. For example, tank 50, previous gauge 80, current
     * gauge 100 and amount 20 give 20 + (4000 - 5000) / 100 = 10. An amount of 0 leads to an
     * infinite or NaN result, which is shown as "".
     */
    private String getEfficiency(RmHistory history, DbMacar macar) {
        double amount = history.getAmount();

        try {
            if (history.getClsf() < 10) {
                // No previous record, or a gauge of 0 on either side, leaves no known starting
                // tank level, so the amount is zeroed and the row shows "".
                if (history.getPrev() == null || history.getGage() == 0 || history.getPrev().getGage() == 0) {
                    amount = 0.0;
                } else {
                    if (macar.tank > 0) {
                        if (history.getGage() != 100 || history.getPrev().getGage() != 100) {
                            amount += (macar.tank * history.getPrev().getGage() - macar.tank * history.getGage()) / 100.0;
                        }
                    }

                    // When the previous entry is an automatic one with no odometer, the section
                    // cannot be measured, so the amount is zeroed as well.
                    if (history.getPrev().getCate().contains("자동") && history.getPrev().getDistance() == 0.0) {
                        amount = 0.0;
                    }
                }
            } else {
                // For statistics rows, the search scans the children from the end down to index 1
                // for a fill-up. It then walks that fill-up's prev chain back out of its year
                // (clsf 10) or month (clsf 11). If no earlier fill-up exists, that child's own
                // amount is subtracted from the total.
                int count = history.getChildren().size();

                RmHistory fillup = null;
                if (count > 1) {
                    RmHistory current = null;
                    while (--count > 0) {
                        if (history.getChildren().get(count).getClsf() == 0) {
                            current = history.getChildren().get(count);
                            break;
                        }
                    }

                    // look for a fill-up that lies before the statistics period
                    if (current != null) {
                        fillup = current.getPrev();

                        if (fillup != null) {
                            if (history.getClsf() == 10) {
                                while (current.getYear() == fillup.getYear()) {
                                    if (fillup.getPrev() == null) {
                                        fillup = null;
                                        break;
                                    }
                                    fillup = fillup.getPrev();
                                }
                            } else if (history.getClsf() == 11) {
                                while (current.getYear() == fillup.getYear() && current.getMonth() == fillup.getMonth()) {
                                    if (fillup.getPrev() == null) {
                                        fillup = null;
                                        break;
                                    }
                                    fillup = fillup.getPrev();
                                }
                            }
                        }
                    }
                }

                if (fillup == null) {
                    count = history.getChildren().size();

                    if (count > 1) {
                        while (--count > 0) {
                            if (history.getChildren().get(count).getClsf() == 0) {
                                amount -= history.getChildren().get(count).getAmount();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        double efficiency;
        // Unit 0 gives distance per amount, and any other unit gives amount per 100 distance. With
        // 420 and 30: unit 0 gives 14.00, and unit 1 gives 30 / 4.2 = 7.14.
        if (macar.efficiency_unit == 0) {
            efficiency = getDistanceVal(history) / amount;
        } else {
            efficiency = amount / (getDistanceVal(history) / 100.0);
        }

        String string = MilavoString.comma(efficiency, 2);

        // Non-positive or non-finite results are blanked for normal rows. Statistics rows get "통계
        // 오류" only when the value is negative, and otherwise keep the formatted value.
        if (efficiency <= 0 || Double.isNaN(efficiency) || Double.isInfinite(efficiency)) {
            if (history.getClsf() < 10)
                string = "";
            else {
                if (efficiency < 0)
                    string = "통계 오류";
            }
        }

        return string;
    }

    /**
     * Returns the distance of a section. For a statistics row, the first child accepted by the
     * switch is the end point. Its prev chain is walked back until it leaves that child's year
     * (clsf 10) or month (clsf 11), or reaches the start of the chain. For any other row, the
     * section runs from its previous record. Either way, a negative result calls setError and is
     * returned as it is.
     */
    private double getDistanceVal(RmHistory history) {
        double diff = 0.0;

        if (history.getClsf() >= 10) {
            int count = history.getChildren().size();

            RmHistory current = null;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    switch (history.getClsf()) {
                        case 0:
                            if (history.getChildren().get(i).getClsf() == 0) {
                                current = history.getChildren().get(i);
                            }
                            break;
                        case 3:
                            if (history.getChildren().get(i).getClsf() == 3) {
                                current = history.getChildren().get(i);
                            }
                            break;
                        default:
                            if (history.getChildren().get(i).getClsf() == 1 || history.getChildren().get(i).getClsf() == 2) {
                                current = history.getChildren().get(i);
                            }
                            break;
                    }
                    if (current != null) {
                        break;
                    }
                }
            } else
                return diff;

            if (current == null)
                return diff;

            double max = current.getDistance();

            RmHistory prev = current.getPrev();
            // The first child has no earlier record, so there is no start point and the distance
            // stays 0.
            if (prev == null)
                return diff;

            if (history.getClsf() == 10) {
                // Walking stops at the first record outside the period. For example, a child at
                // 15,000 whose chain reaches a previous-year record at 12,000 yields 3,000.
                while (current.getYear() == prev.getYear()) {
                    if (prev.getPrev() != null)
                        prev = prev.getPrev();
                    else
                        break;
                }
            } else if (history.getClsf() == 11) {
                while (current.getYear() == prev.getYear() && current.getMonth() == prev.getMonth()) {
                    if (prev.getPrev() != null)
                        prev = prev.getPrev();
                    else
                        break;
                }
            }

            if (prev == null)
                return diff;

            diff = max - prev.getDistance();

            if (diff < 0) {
                history.setError(MilavoString.format("%s의 누적주행거리가 %s보다 작습니다.", DateUtils.getRegularDate(current.getDate()),
                        DateUtils.getRegularDate(prev.getDate())));
            }
        } else {
            if (history.getPrev() == null)
                return diff;

            diff = history.getDistance() - history.getPrev().getDistance();

            // The difference is dropped when the previous record is a fill-up with no odometer
            // reading, because its position is unknown.
            if (history.getPrev().getClsf() == 0 && history.getPrev().getDistance() == 0.0)
                diff = 0.0; //'자동 입력' 에인 경우 계산 제외

            if (diff < 0) {
                history.setError(MilavoString.format("누적주행거리가 %s보다 작습니다.", DateUtils.getRegularDate(history.getPrev().getDate())));
            }
        }

        return diff;
    }

    /**
     * Averages efficiency over the car's fill-ups (getDiaries with category 0). Leading records
     * with no odometer or no amount are skipped. Amounts are summed from the first usable record
     * up to, but not including, the last index, and the distance is the first usable odometer
     * minus the last one. Trace: odometers 15,000 / 14,500 / 14,000 with amounts 30 / 32 / 28 give
     * sum 62, distance 1,000 and, for unit 0, 16.13.
     */
    private double getEfficiencyTotal(DbMacar macar) {
        int unit = macar.efficiency_unit;
        // An optional start date stored per car. When it is set, the loop stops at the first
        // record for which DateUtils.getDuration(record date, start date) is negative.
        String date = Prefs.getString(macar.keyEfficiencyStartBase(), "");
        RealmResults<RmHistory> items = realmHistoryHelper.getDiaries(macar.oid, 0, "");

        double sum = 0.0;
        double total = 0.0;
        double firstDistance = 0.0;
        double lastDistance = 0.0;
        boolean isDistanceStarted = false;
        boolean isAmountStarting = false;
        int till = items.size() - 1;
        // At least two records are needed, because the last one only marks the end point; with
        // fewer, the result is 0.
        if (till > 0) {
            lastDistance = items.get(till).getDistance();

            for (int i = 0, size = till + 1; i < size; i++) {
                RmHistory current = items.get(i);

                if (current.getDistance() == 0.0) {
                    if (!isDistanceStarted)
                        continue;
                } else {
                    if (!isDistanceStarted) {
                        firstDistance = current.getDistance();
                        isDistanceStarted = true;
                    }

                    if (current.getAmount() == 0.0) {
                        if (!isAmountStarting)
                            continue;
                    } else if (!isAmountStarting) {
                        firstDistance = current.getDistance();
                        isAmountStarting = true;
                    }
                }

                if (!isDistanceStarted || !isAmountStarting)
                    continue;

                if (!TextUtils.isEmpty(date) && DateUtils.getDuration(current.getDate(), date) < 0) {
                    try {
                        // The previous record's amount is taken out again and its odometer becomes
                        // the end point. At i = 0 the lookup throws, which is logged, and the loop
                        // goes on.
                        sum -= items.get(i - 1).getAmount();
                        lastDistance = items.get(i - 1).getDistance();
                        break;
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }

                // The record at the last index never adds its amount, because its fuel was put in
                // before the measured distance started.
                if (i < till)
                    sum += current.getAmount();
            }

            total = firstDistance - lastDistance;

            // Units other than 0 and 1 give 0, as does a zero sum or a non-positive distance.
            if (unit == 0) {
                if (sum > 0)
                    total = total / sum;
                else
                    total = 0;
            } else if (unit == 1) {
                if (total > 0)
                    total = sum / (total / 100.0);
                else
                    total = 0;
            } else
                total = 0;
        }

        return total;
    }

    /**
     * Sums the "expense" field of the car's diaries in one category using a Realm query sum. If
     * there are no items, or the sum or the Double cast fails, the result is 0.
     */
    private double getExpenseTotal(DbMacar macar, int category) {
        RealmResults<RmHistory> items = realmHistoryHelper.getDiaries(macar.oid, category, "");
        double expense = 0.0;

        if (items.size() > 0) {
            try {
                expense = (Double) items.where().sum("expense");
            } catch (Exception e) {
            }
        }

        return expense;
    }

    /**
     * Returns {highest, lowest} positive odometer reading among the diaries fetched with category
     * 9999. Readings of 0 or less are ignored, so readings of 0, 12,000 and 15,500 give {15,500,
     * 12,000}.
     */
    private double[] getDistanceTotal(DbMacar macar) {
        RealmResults<RmHistory> items = realmHistoryHelper.getDiaries(macar.oid, 9999, "");

        double[] distances = new double[] {0.0, Double.MAX_VALUE};

        for (RmHistory history : items) {
            double distance = history.getDistance();
            if (distance <= 0)
                continue;

            if (distances[0] < distance)
                distances[0] = distance;

            if (distances[1] > distance)
                distances[1] = distance;
        }

        // No positive reading was found, so the lowest value goes back from its sentinel to 0
        // instead of reaching the sheet as MAX_VALUE.
        if (distances[1] == Double.MAX_VALUE)
            distances[1] = 0;

        return distances;
    }

    /**
     * Numeric variant for the monthly table. Tank and unit come from the car set in createMonthly,
     * and any non-finite result becomes 0.
     */
    private double getEfficiency(RmHistory history) {
        double amount = history.getAmount();

        try {
            if (history.getClsf() < 10) {
                // Unlike the text overload, only a missing previous record zeroes the amount here;
                // gauges of 0 and automatic previous entries are not checked.
                if (history.getPrev() == null) {
                    amount = 0.0;
                } else {
                    if (mMacar.tank > 0) {
                        if (history.getGage() != 100 || history.getPrev().getGage() != 100)
                            amount += (mMacar.tank * history.getPrev().getGage() - mMacar.tank * history.getGage()) / 100.0;
                    }
                }
            } else {
                int count = history.getChildren().size();

                RmHistory fillup = null;
                if (count > 1) {
                    RmHistory current = null;
                    while (--count > 0) {
                        if (history.getChildren().get(count).getClsf() == 0) {
                            current = history.getChildren().get(count);
                            break;
                        }
                    }

                    // look for a fill-up that lies before the statistics period
                    if (current != null) {
                        fillup = current.getPrev();

                        if (fillup != null) {
                            if (history.getClsf() == 10) {
                                while (current.getYear() == fillup.getYear()) {
                                    if (fillup.getPrev() == null) {
                                        fillup = null;
                                        break;
                                    }
                                    fillup = fillup.getPrev();
                                }
                            } else if (history.getClsf() == 11) {
                                while (current.getYear() == fillup.getYear() && current.getMonth() == fillup.getMonth()) {
                                    if (fillup.getPrev() == null) {
                                        fillup = null;
                                        break;
                                    }
                                    fillup = fillup.getPrev();
                                }
                            }
                        }
                    }
                }

                if (fillup == null) {
                    count = history.getChildren().size();

                    if (count > 1) {
                        while (--count > 0) {
                            if (history.getChildren().get(count).getClsf() == 0) {
                                amount -= history.getChildren().get(count).getAmount();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        double efficiency;
        if (mMacar.efficiency_unit == 0) {
            // Uses getDistance, not getDistanceVal, so a previous fill-up with no odometer still
            // counts in the section distance.
            efficiency = getDistance(history) / amount;
        } else {
            efficiency = amount / (getDistance(history) / 100.0);
        }

        // Only non-finite results become 0; negative efficiencies are returned unchanged to the
        // monthly table.
        if (Double.isNaN(efficiency) || Double.isInfinite(efficiency))
            efficiency = 0.0;

        return efficiency;
    }

    /**
     * The distance used by the monthly efficiency. For statistics rows, the first child with clsf
     * 0 is the end point, and its prev chain is walked back out of the year (10) or month (11).
     * For other rows, it is the plain difference from the previous record. A negative result calls
     * setError and is returned as it is.
     */
    private double getDistance(RmHistory history) {
        double diff = 0.0;

        if (history.getClsf() >= 10) {
            int count = history.getChildren().size();

            RmHistory current = null;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    if (history.getChildren().get(i).getClsf() == 0) {
                        current = history.getChildren().get(i);
                    }
                    if (current != null) {
                        break;
                    }
                }
            } else
                return diff;

            if (current == null)
                return diff;

            double max = current.getDistance();

            RmHistory prev = current.getPrev();
            if (prev == null)
                return diff;

            if (history.getClsf() == 10) {
                while (current.getYear() == prev.getYear()) {
                    if (prev.getPrev() != null)
                        prev = prev.getPrev();
                    else
                        break;
                }
            } else if (history.getClsf() == 11) {
                while (current.getYear() == prev.getYear() && current.getMonth() == prev.getMonth()) {
                    if (prev.getPrev() != null)
                        prev = prev.getPrev();
                    else
                        break;
                }
            }

            if (prev == null)
                return diff;

            diff = max - prev.getDistance();

            if (diff < 0) {
                history.setError(MilavoString.format("%s의 누적주행거리가 %s보다 작습니다.", DateUtils.getRegularDate(current.getDate()),
                        DateUtils.getRegularDate(prev.getDate())));
            }
        } else {
            if (history.getPrev() == null)
                return diff;

            diff = history.getDistance() - history.getPrev().getDistance();

            if (diff < 0) {
                history.setError(MilavoString.format("누적주행거리가 %s보다 작습니다.", DateUtils.getRegularDate(history.getPrev().getDate())));
            }
        }

        return diff;
    }
}
