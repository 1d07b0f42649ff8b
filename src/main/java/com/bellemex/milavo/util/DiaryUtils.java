/*
 * Reads diary history for the current vehicle, whose id comes from MacarUtils, through a Realm
 * history helper and turns the query results into counts, single-entry lookups, fuel-efficiency
 * figures, distance checks and group-id parsing. A separate in-memory list of DbDiary records is
 * loaded on demand through a Realm diary helper and then patched in place by the update and delete
 * calls. Most reads call getDiaries or getHistoryCount on the helper opened in the constructor.
 * close closes that helper but leaves the field set, so the same closed helper is handed out again
 * afterwards. Uploads go through a Server data callback that starts the same upload again when
 * asked to re-authenticate.
 */
package com.bellemex.milavo.util;

import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.util.enums.DiaryOrigin;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class DiaryUtils {

    private static DiaryUtils instance = null;

    /**
     * Creates the instance on the first call and returns that same object after that; the
     * constructor is public, so other instances can still be built directly.
     */
    public static DiaryUtils shared() {
        if (instance == null) {
            instance = new DiaryUtils();
        }
        return instance;
    }

    /**
     * Null until the first load, and an empty list when there is no current vehicle; callers below
     * reload it whenever it is empty.
     */
    private List<DbDiary> mDiaryList = null;
    private RealmHistoryHelper realmHistoryHelper;

    /**
     * Opens a new helper only when the field is null; because close leaves the field set, a closed
     * helper is returned as is.
     */
    public RealmHistoryHelper getRealmHistoryHelper() {
        if (realmHistoryHelper == null) {
            realmHistoryHelper = RealmAs.history();
        }
        return realmHistoryHelper;
    }

    public DiaryUtils() {
        realmHistoryHelper = RealmAs.history();
    }

    public void close() {
        if (realmHistoryHelper == null) {
            return;
        }
        realmHistoryHelper.close();
    }

    public List<String> getYearList() {
        List<String> result = new ArrayList<>();

        // Each history returned by getYears becomes its year as a string, kept in the order the
        // helper returns them.
        RealmResults<RmHistory> lists = realmHistoryHelper.getYears(MacarUtils.shared().id());
        for (RmHistory history : lists) {
            result.add("" + history.getYear());
        }
        return result;
    }

    public RmHistory getDiary(int position) {
        // Returns null for a position at or past the end of the results.
        RealmResults<RmHistory> lists = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 9999, "");
        if (position < lists.size()) {
            return lists.get(position);
        } else {
            return null;
        }
    }

    public void setDiaryList() {
        // The calling class name comes from the second frame of a fresh exception's stack trace,
        // so the log shows who asked for the reload.
        DLog.d(new Exception().getStackTrace()[1].getClassName(), "DiaryUtils.shared().setDiaryList()");
        setDiaryList(MacarUtils.shared().macar());
    }

    public void setDiaryList(DbMacar macar) {
        if (macar == null) {
            mDiaryList = new ArrayList<>();
            return;
        }
        // Queries with the vehicle's oid and 0; closeAfter is called on the diary helper before
        // the query runs.
        mDiaryList = RealmAs.diary().closeAfter().getAllDiaries(macar.oid, 0);
    }

    public List<DbDiary> getDiaryList() {
        // An empty list is treated the same as null, so a vehicle with no diaries triggers a fresh
        // load on every call.
        if (ObjectUtils.isEmpty(mDiaryList)) {
            setDiaryList();
        }
        return mDiaryList;
    }

    /**
     * Replaces the cached entry whose oid matches; when none matches, the whole list is reloaded
     * for the current vehicle, which is how a newly saved diary enters the cache.
     */
    public void updateDiaryList(DbDiary diary) {
        if (ObjectUtils.isEmpty(mDiaryList)) {
            setDiaryList();
        }
        int index = 0;
        for (DbDiary item: mDiaryList) {
            if (item.oid.equals(diary.oid)) {
                mDiaryList.set(index, diary);
                // Returning right after the change means the for-each never steps on after the
                // list was modified.
                return;
            }
            index++;
        }
        setDiaryList(MacarUtils.shared().macar());
    }

    /**
     * Removes only the first cached entry with a matching oid; with no match nothing changes, and
     * storage is never touched here.
     */
    public void deleteDiaryList(DbDiary diary) {
        if (ObjectUtils.isEmpty(mDiaryList)) {
            setDiaryList();
        }
        int index = 0;
        for (DbDiary item: mDiaryList) {
            if (item.oid.equals(diary.oid)) {
                mDiaryList.remove(index);
                // Returning right after remove keeps the iterator from being advanced over a list
                // whose size just changed.
                return;
            }
            index++;
        }
    }

    // -------------------------------------------------------------------------------
    // Diary Count
    // -------------------------------------------------------------------------------

    public long getDiaryCount() {
        // Every count passes the current vehicle id, a class number and a category; only the
        // maintenance and others counts narrow by the caller's category.
        return realmHistoryHelper.getHistoryCount(MacarUtils.shared().id(), 9999, "");
    }

    public long getFillupCount() {
        return realmHistoryHelper.getHistoryCount(MacarUtils.shared().id(), 0, "");
    }

    public long getMaintenanceCount(String cate) {
        return realmHistoryHelper.getHistoryCount(MacarUtils.shared().id(), 1, cate);
    }

    public long getOthersCount(String cate) {
        return realmHistoryHelper.getHistoryCount(MacarUtils.shared().id(), 2, cate);
    }

    public long getTripCount() {
        return realmHistoryHelper.getHistoryCount(MacarUtils.shared().id(), 3, "");
    }

    public long getAccidentCount() {
        return realmHistoryHelper.getHistoryCount(MacarUtils.shared().id(), 4, "");
    }

    /**
     * Returns true as soon as one history is not a maintenance report; empty results give false.
     */
    public boolean existManualDiaries() {
        RealmResults<RmHistory> lists = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 9999, "");
        if (ObjectUtils.isEmpty(lists)) {
            return false;
        } else {
            for (RmHistory history : lists) {
                if (!isMaintenanceReport(history)) {
                    return true;
                }
            }
            return false;
        }
    }

    public boolean existMaintenanceReports() {
        RealmResults<RmHistory> lists = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 9999, "");
        if (ObjectUtils.isEmpty(lists)) {
            return false;
        } else {
            for (RmHistory history : lists) {
                if (isMaintenanceReport(history)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A report needs a group id that is neither empty nor "0", a class of 1 or 2, and either no
     * origin or the PartnersReservation origin. For example, group id "G1", class 2 and an empty
     * origin give true, while class 0 or 3 gives false. An invalid Realm object gives false before
     * any getter runs.
     */
    public boolean isMaintenanceReport(RmHistory history) {
        if (history == null || !history.isValid()) {
            return false;
        } else {
            return !TextUtils.isEmpty(history.getGroupId()) && !"0".equals(history.getGroupId())
                    && history.getClsf() > 0 && history.getClsf() < 3
                    && (TextUtils.isEmpty(history.getOrigin()) || DiaryOrigin.PartnersReservation.name().equals(history.getOrigin()));
        }
    }

    public RmHistory getLastFillupDiary() {
        // The first class-0 row in the order getDiaries returns is the result; null when there is
        // none.
        RealmResults<RmHistory> lists = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 9999, "");
        for (RmHistory history : lists) {
            if (history.getClsf() != 0) {
                continue;
            }
            return history;
        }
        return null;
    }

    public RmHistory getLastDiary(String cate) {
        RealmResults<RmHistory> lists = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 9999, cate);
        for (RmHistory history : lists) {
            // The category is already passed to the query, but each row is checked again; an empty
            // cate takes the first row.
            if (TextUtils.isEmpty(cate) || history.getCate().equals(cate)) {
                return history;
            }
        }
        return null;
    }

    /**
     * Sums fuel over a window of class-0 rows and divides by the distance between the window's
     * first row that has both distance and amount and its last row. decimal only sets the minimum
     * row count. Example with no start date: distances 1500, 1000, 500 and amounts 40, 30, 20 give
     * dist 500, sDist 1500 and liter 70, since the last row's fuel is not added; unit 0 then gives
     * 1000 / 70, about 14.29, and unit 1 gives 70 / 10 = 7.0.
     */
    public double readEfficiencyTotal(int decimal) {
        double total = 0, liter = 0, asBoolLiter, dist = 0, sDist = 0;
        boolean sLiterBool = false, sDistBool = false;

        int efficiencyUnit = MacarUtils.shared().macar().efficiency_unit;
        String startDate = Prefs.getString(MacarUtils.shared().macar().keyEfficiencyStartBase(), "");

        RealmHistoryHelper helper = realmHistoryHelper;
        String macarid = MacarUtils.shared().id();
        RealmResults<RmHistory> lists = helper.getDiaries(macarid, 0, "");

        int i = 0;
        int size = lists.size();
        if (size > decimal+1) {
            // The end of the window defaults to the last row's distance and is moved earlier only
            // when the start-date check ends the loop.
            dist = lists.get(size - 1).getDistance();
            for (i = 0; i < size; i++) {
                if (lists.get(i).getDistance() == 0) {
                    if (!sDistBool) {
                        continue;
                    }
                } else {
                    if (!sDistBool) {
                        sDist = lists.get(i).getDistance();
                        sDistBool = true;
                    }

                    if(lists.get(i).getAmount() == 0) {
                        if (!sLiterBool) {
                            continue;
                        }
                    } else {
                        if (!sLiterBool) {
                            // sDist is reset here, so the window starts at the first row that
                            // carries fuel, not just the first row with a distance.
                            sDist = lists.get(i).getDistance();
                            sLiterBool = true;
                        }
                    }
                }

                asBoolLiter = sLiterBool ? 1:0;

                if(sDistBool && asBoolLiter > 0) {
                    // stop at the first diary before the efficiency start date
                    if (!TextUtils.isEmpty(startDate) && DateUtils.getDuration(lists.get(i).getDate(), startDate) < 0) {
                        try {
                            // The previous row's fuel was already added, so it is taken back out
                            // and that row becomes the window's end, matching how the final row's
                            // fuel is never counted.
                            liter -= lists.get(i-1).getAmount();
                            dist = lists.get(i - 1).getDistance();
                            break;
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                    }

                    // The last row only marks the end distance; its fuel is left out of the sum.
                    if (i < (size - 1)) {
                        liter += lists.get(i).getAmount();
                    }
                }
            }
            total = sDist - dist;
            // 0: distance per fuel, 1: fuel per 100 distance
            if (efficiencyUnit == 0) {
                total = liter > 0 ? total / liter : 0;
            } else if (efficiencyUnit == 1) {
                total = total > 0 ? liter / (total / 100) : 0;
            } else {
                total = 0;
            }
        }
        return total;
    }

    /**
     * Compares the fill-up at position with the next older one at position+1 and corrects the fuel
     * by the gauge change times the tank size. Example: tank 50, gauges 30 before and 80 after,
     * and 40 added give 40 + (1500 - 4000) / 100 = 15; over 300 distance, unit 0 gives 20.
     */
    public double readEfficiencyRecent(int position) {
        double distance, preDistance, amount;
        int efficiencyUnit = MacarUtils.shared().macar().efficiency_unit;

        RealmHistoryHelper helper = realmHistoryHelper;
        String macarid = MacarUtils.shared().id();
        RealmResults<RmHistory> lists = helper.getDiaries(macarid, 0, "");

        int size = lists.size();
        if (size > position+1) {
            RmHistory history = lists.get(position);
            RmHistory pre_history = lists.get(position+1);

            distance = history.getDistance();
            preDistance = pre_history.getDistance();
            amount = history.getAmount();

            int gage = history.getGage();
            int preGage = pre_history.getGage();
            // A zero gauge on either row zeroes the fuel, so both units return 0.
            if ((gage == 0) || (preGage == 0)) {
                amount = 0;
            } else {
                double amountMacar = MacarUtils.shared().macar().tank;
                // With no tank size, or both gauges at 100, the filled amount is used unchanged.
                if (amountMacar > 0 && (gage != 100 || preGage != 100)) {
                    amount = amount + ((preGage * amountMacar - gage * amountMacar) / 100);
                }
            }

            distance = distance - preDistance;
            if (efficiencyUnit == 0) {
                return amount > 0 ? distance / amount : 0;
            } else if (efficiencyUnit == 1) {
                return distance > 0 ? amount / (distance / 100) : 0;
            } else {
                return 0;
            }
        }

        return 0;
    }

    public double readDistance30days() {
        double firstDistance = 0, distance = 0;

        RealmResults<RmHistory> lists = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 9999, "");
        int size = lists.size();

        // distance ends as the distance of the last row, in query order, whose getDuration from
        // the first row's date is at most 30, and the loop stops at the first row past that; with
        // first 12000 and last in range 11500, the result is 500. A single row gives 0.
        if (size > 1) {
            firstDistance = lists.first().getDistance();
            String firstDate = lists.first().getDate();

            for (RmHistory history : lists) {
                if (DateUtils.getDuration(firstDate, history.getDate()) <= 30) { //30일동안 거리
                    distance = history.getDistance();
                } else {
                    break;
                }
            }
            return firstDistance - distance;
        }
        return 0;
    }

    /**
     * Skips rows with zero or negative distance and returns the first positive one for the given
     * class, or null.
     */
    private RmHistory getDiaryByLastDistance(int clsf) {
        RealmResults<RmHistory> lists = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), clsf, "");
        for (RmHistory history : lists) {
            if (history.getDistance() <= 0) {
                continue;
            }
            return history;
        }
        return null;
    }

    public int getExpectedDistance() {
        String baseDate = MacarUtils.shared().macar().baseDateForExpectedDistance();
        if (TextUtils.isEmpty(baseDate)) {
            return 0;
        }
        double average = 33.3;
        // Example: a duration of 9 gives (int) (33.3 * 10) = 333; a duration of -5 gives -133,
        // which the clamp below raises to 0.
        int expectedDistance = (int)(average * (DateUtils.getDuration(DateUtils.getNowDate(), baseDate)+1));
        expectedDistance = Math.max(0, expectedDistance);
        return expectedDistance;
    }

    public double getLastDistance() {
        return getLastDistance(9999);
    }

    public double getLastDistance(int clsf) {
        RmHistory diary = getDiaryByLastDistance(clsf);
        if (diary == null) {
            return 0;
        }
        return diary.getDistance();
    }

    public String getDateByLastDistance() {
        RmHistory diary = getDiaryByLastDistance(9999);
        if (diary == null) {
            // With no row that has a distance, today's date is returned instead of null.
            return DateUtils.getNowDate();
        }
        return diary.getDate();
    }

    public String getDateFirst(boolean isBirthdayIncluded) {
        String lastYM;
        RealmResults<RmHistory> allDiaries = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 9999, "");
        // The vehicle birthday gets ".01" appended when asked for or when there are no diaries;
        // otherwise the date of the last row in query order is used.
        if (isBirthdayIncluded || allDiaries.isEmpty()) {
            lastYM = MacarUtils.shared().macar().birthday;
            lastYM += ".01";
        } else {
            lastYM = DateUtils.getMilavoDate(allDiaries.last().getDate());
        }
        return lastYM;
    }

    /**
     * Returns false when there is no diary or either date fails to parse; otherwise true when the
     * day difference between now and the last diary is at most dayDuration.
     */
    public boolean withinLastDiary(long dayDuration) {
        RmHistory history = getLastDiary("");
        if (history == null) {
            return false;
        }

        Date nowDate = DateUtils.getDate(DateUtils.getNowDate());
        Date lastDate = DateUtils.getDate(history.getDate());
        if (nowDate == null || lastDate == null) {
            return false;
        }

        long diff = DateUtils.getDayDifference(nowDate, lastDate);
        return dayDuration >= diff;
    }

    public double readFillupExpenseMonthly(String date) {
        double amount = 0;

        RealmHistoryHelper helper = realmHistoryHelper;
        String macarid = MacarUtils.shared().id();
        RealmResults<RmHistory> lists = helper.getDiaries(macarid, 0, "");

        int size = lists.size();
        if (size > 0) {
            try {
                // The first two dot-separated parts are read as year and month; any exception
                // while parsing or summing leaves the amount at 0.
                String[] tempDate = date.split("\\.");
                int year = ParseUtils.parseInt(tempDate[0]);
                int month = ParseUtils.parseInt(tempDate[1]);

                // Filters the class-0 results again in Realm by the year and month fields and sums
                // expense.
                amount += (Double) lists.where().equalTo("year",year).equalTo("month", month).sum("expense");
            } catch (Exception e) {

            }
        }
        return amount;
    }

    public long readFillupCountMonthly(String date) {
        long count = 0;

        RealmHistoryHelper helper = realmHistoryHelper;
        String macarid = MacarUtils.shared().id();
        RealmResults<RmHistory> lists = helper.getDiaries(macarid, 0, "");

        try {
            String[] tempDate = date.split("\\.");
            int year = ParseUtils.parseInt(tempDate[0]);
            int month = ParseUtils.parseInt(tempDate[1]);

            // Same year and month filter as the monthly expense; a parse failure leaves the count
            // at 0.
            count += lists.where().equalTo("year",year).equalTo("month", month).count();
        } catch (Exception e) {

        }

        return count;
    }

    /**
     * Counts entries for placeid dated on or before firstDate. With bySameDate, an entry sharing
     * the date of the last counted one is skipped. The result is always at least 1.
     */
    public int getVisitCount(String placeid, String firstDate, boolean bySameDate) {
        int count = 0;
        String lastDate = "";

        RealmResults<RmHistory> lists = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 9999, "");

        if (lists.size() > 0) {
            for (RmHistory history : lists) {
                // The place id is turned into a string before comparing, so a numeric id still
                // matches its text form.
                if (placeid.equals(""+ history.getPlaceId())) {
                    if (DateUtils.getDuration(firstDate, history.getDate()) < 0) {
                        continue;
                    }
                    // Only the last counted date is compared, so dates A, A, B in that order with
                    // bySameDate count 2 and return 3, while A, B, A counts all three.
                    if (bySameDate && lastDate.equals(history.getDate())) {
                        continue;
                    }
                    lastDate = history.getDate();
                    count++;
                }
            }
        }

        return count + 1;
    }

    /**
     * Warns only when distance is at least 1000, an earlier distance exists, and the new value is
     * at least ten times it; for example, last 500 with 5000 warns, while 4999 returns "".
     */
    public String getMessageCheckingWrongDistance(double distance, double lastDistance) {
        if (distance < 1000) {
            return "";
        }
        if (lastDistance <= 0) {
            // 최초 입력시
            return "";
        }
        if (distance < lastDistance*10) {
            return "";
        }
        return MilavoString.format(R.string.format_distance_wrong_input, MilavoString.comma(lastDistance) + MacarUtils.shared().distanceUnit());
    }

    public String getMessageCheckingDistance(Date growScheduleDate, double growScheduleDistance, DbDiary diary) {
        // The diary date is normalised through getMilavoDate before parsing; an unparsable date or
        // one equal to the schedule date gives no message.
        Date date = DateUtils.getDate(DateUtils.getMilavoDate(diary.date));
        if (date == null || date.equals(growScheduleDate)) {
            return "";
        }
        double diaryDistance = diary.distance;

        // An earlier diary must not show more distance than the schedule, and a later one must not
        // show less; either breach returns the matching formatted message.
        if (date.before(growScheduleDate)) {
            if (diaryDistance > growScheduleDistance) {
                return MilavoString.format(R.string.format_distance_than_smaller,
                        DateUtils.getRegularDate(diary.date),
                        MilavoString.comma(diaryDistance)+MacarUtils.shared().distanceUnit());
            }
        } else if (date.after(growScheduleDate)) {
            if (diaryDistance < growScheduleDistance) {
                return MilavoString.format(R.string.format_distance_than_greater,
                        DateUtils.getRegularDate(diary.date),
                        MilavoString.comma(diaryDistance)+MacarUtils.shared().distanceUnit());
            }
        }
        return "";
    }

    public String[] getFrequentlyExpense() {
        List<String> temps = new ArrayList<>();

        RealmHistoryHelper helper = realmHistoryHelper;
        String macarid = MacarUtils.shared().id();
        // Takes class-0 rows from getQueriedHistories and keeps those whose comma-formatted
        // expense contains ",000".
        RealmResults<RmHistory> lists = helper.getQueriedHistories(macarid, "", "", 0);

        for (RmHistory temp : lists) {
            if (temp.getClsf() != 0) {
                continue;
            }
            String expense = MilavoString.comma(temp.getExpense());
            if (!expense.contains(",000")) {
                continue;
            }
            temps.add(expense);
        }

        // Going through a HashSet drops duplicates, so the order of the returned array is not the
        // query order.
        List<String> listExpense = new ArrayList<>(new HashSet<>(temps));
        return listExpense.toArray(new String[listExpense.size()]);
    }

    public DbDiary getLastInsurance() {
        // Queries class 2 with a fixed category, then returns the first row whose category passes
        // InsuranceUtils.isInsuranceItem, converted to a DbDiary.
        RealmResults<RmHistory> rmList = realmHistoryHelper.getDiaries(MacarUtils.shared().id(), 2, "보험");
        for (RmHistory history : rmList) {
            if (!InsuranceUtils.isInsuranceItem(history.getCate())) {
                continue;
            }
            return RealmConvertUtils.convert(history);
        }
        return null;
    }

    /**
     * Runs the full insurance query on each call and answers "y" or "n".
     */
    public String getInsuranceYN() {
        if (getLastInsurance() == null) {
            return "n";
        }
        return "y";
    }

    public boolean hasGroupedObjectId(String objectId) {
        // Any id containing "OBJ-" anywhere counts as grouped.
        if (objectId == null) {
            return false;
        } else if (objectId.contains("OBJ-")) {
            return true;
        }
        return false;
    }

    public String findGroupId(DbDiary diary) {
        if (diary == null) {
            return "";
        }
        // A stored group id wins; otherwise it is parsed from the object id.
        if (!ObjectUtils.isEmpty(diary.groupId)) {
            return diary.groupId;
        }
        return groupIdByObjectId(diary.oid);
    }

    /**
     * Returns the text before the first colon of a grouped id, so "OBJ-7:3" gives "OBJ-7"; ids
     * without "OBJ-" give "".
     */
    public String groupIdByObjectId(String objectId) {
        if (objectId == null) {
            return "";
        } else if (objectId.contains("OBJ-")) {
            String[] split = objectId.split(":");
            if (!ObjectUtils.isEmpty(split)) {
                return split[0];
            }
        }
        return "";
    }

    public int findGroupIndex(DbDiary diary) {
        if (diary == null) {
            return -1;
        }
        // A stored group id means the stored index is used; otherwise the part after the first
        // colon is parsed, so "OBJ-7:3" gives 3, and an id with no colon or a non-numeric part
        // gives -1.
        if (!ObjectUtils.isEmpty(diary.groupId)) {
            return diary.groupIndex;
        }
        try {
            String objectId = diary.oid;
            if (objectId.contains("OBJ-")) {
                String[] split = objectId.split(":");
                if (split.length > 1) {
                    return Integer.parseInt(split[1]);
                }
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Grouped ids swap "-DIARY-" for "-NOTIFY-"; any other id just gets "r" in front.
     */
    public String getReportIdByDiaryId(String diaryId) {
        String oid = MilavoString.notNull(diaryId);
        if (hasGroupedObjectId(oid)) {
            return oid.replace("-DIARY-", "-NOTIFY-");
        }
        return "r" + oid;
    }

    public DbDiary newDiary(int clsf) {
        DbDiary diary = new DbDiary();
        diary.clsf = clsf;

        // Class 0 takes the vehicle's fill-up description, classes 3 and 4 get fixed category
        // strings, and every other class starts with an empty category.
        switch (clsf) {
            case 0:
                diary.cate = MacarUtils.shared().macar().fillupDescription();
                break;
            case 3:
                diary.cate = "주행";
                break;
            case 4:
                diary.cate = "사고";
                break;
            default:
                diary.cate = "";
                break;
        }

        diary.date = DateUtils.getNowDate();
        diary.macarid = MacarUtils.shared().id();
        diary.placeid = "0";
        diary.createTime = DateUtils.getNowTimestamp();
        // updateTime is copied from createTime, so a new diary starts with both timestamps equal.
        diary.updateTime = diary.createTime;

        return diary;
    }

    public void uploadDiary(DbDiary diary, BooleanCallback callback) {
        List<DbDiary> list = new ArrayList<>();
        list.add(diary);
        // A single diary is always sent with needSendToServer set to true.
        uploadDiaries(list, true, callback);
    }

    public String uploadDiaries(List<DbDiary> dbDiaries, boolean needSendToServer, BooleanCallback callback) {
        // Returns whatever updateList returns; setList and success both report true, and failed
        // reports false.
        return Server.data(new ServerDataCallback() {
            @Override
            public <T> void setList(List<T> list) {
                callback.result(true);
            }

            @Override
            public void success(String message) {
                callback.result(true);
            }

            @Override
            public void failed(String message) {
                callback.result(false);
            }

            @Override
            public void auth() {
                // Each auth callback starts the same upload again with the same arguments and the
                // same callback.
                uploadDiaries(dbDiaries, needSendToServer, callback);
            }
        }).updateList(dbDiaries, needSendToServer);
    }

    public boolean checkDuplicatedDiary(String createTime, long expense) {
        // Passes 0 and a fixed category string with the create time and expense to the helper's
        // fifteen-minute duplicate check.
        return realmHistoryHelper.hasHistoryWithin15Minutes(0, "자동", createTime, expense);
    }
}
