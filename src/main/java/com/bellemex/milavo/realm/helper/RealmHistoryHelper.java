/*
 * Keeps a per-macar table of RmHistory rows built from the RmDiary records, plus statistic rows:
 * one per month (clsf 11) and one per year (clsf 10) that have at least one diary. A full rebuild
 * runs in order: init copies the diaries and resolves place names, createStatistics makes empty
 * year and month rows, setSibling links each class's rows into prev/next chains and attaches
 * sub-diaries, and setStatistics fills totals and children. updateHistory, updateHistories and
 * deleteHistory change a single macar's rows and then re-run the linking and statistics steps for
 * that macar. Most read queries go through findAllSortedHistories, which keeps only clsf below 100
 * and orders rows newest first, so statistic rows sort ahead of the diaries they summarise.
 */
package com.bellemex.milavo.realm.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.realm.MilavoRealmInMemoryHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmPlace;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.DiaryOrigin;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RealmHistoryHelper extends MilavoRealmInMemoryHelper {
    /**
     * Month and day value that marks statistic rows: a year row has 9999 in both, a month row only
     * in day.
     */
    public static final int EMPTY_MAX = 9999;

    /**
     * Sets the inherited clazz to RmHistory so the inherited query and lookup helpers work on
     * history rows, then hands the realm and the inClose flag to setRealm.
     */
    public RealmHistoryHelper(Realm realm, boolean inClose) {
        clazz = RmHistory.class;
        setRealm(realm, inClose);
    }

    public RealmQuery<RmHistory> query() {
        return getQuery();
    }

    /**
     * Rebuilds only when getCount() reports no rows, and does so without clearing. Returns this so
     * calls can be chained.
     */
    public RealmHistoryHelper initIfNeed() {
        if (getCount() == 0) {
            DLog.d(getHelperName(), "initIfNeed()");
            init(false);
        }
        return this;
    }

    /**
     * Runs the full rebuild for the current macar from MacarUtils. setSibling runs before
     * setStatistics, and setStatistics needs the year and month rows that createStatistics has
     * just made.
     */
    public RealmHistoryHelper init(boolean isClear) {
        String macarId = MacarUtils.shared().id();
        init(macarId, isClear)
                .createStatistics(macarId)
                .setSibling(macarId)
                .setStatistics(macarId);
        return this;
    }

    /**
     * Reads every RmDiary of the macar, converts each one into an unmanaged RmHistory, and writes
     * them all in a single transaction. It is synchronized, so two rebuilds on this helper cannot
     * interleave.
     */
    public synchronized RealmHistoryHelper init(String macarId, boolean isClear) {
        RealmDiaryHelper helper = RealmAs.diary();
        RealmResults<RmDiary> diaries = helper.query()
                .equalTo("macarid", macarId)
                .findAll();
        RealmList<RmHistory> histories = new RealmList<>();

        long start = System.currentTimeMillis();
        DLog.d(getHelperName(), "init [Start] - " + start);

        RealmPlaceHelper placeHelper = RealmAs.place();
        // Diaries whose conversion fails come back as null and are left out of the list. Place
        // name and company are copied in now, so that the place search in getQueriedHistories can
        // match on placeName.
        for (RmDiary diary : diaries) {
            RmHistory history = convertToHistory(diary);
            if (history == null) continue;

            RmPlace place = placeHelper.getPlace(diary.getPlaceid());
            if (place != null) {
                history.setPlaceName(place.getName());
                history.setPlaceCompany(place.getCompany());

            } else if (history.getClsf() == 2 && InsuranceUtils.isInsuranceItem(history.getCate()) && history.getPlaceId().equals("0")) {
                // Fallback for a class 2 insurance entry that has no place ("0"). The row is moved
                // to place "211", and the name is filled only if that place exists.
                history.setPlaceId("211");
                place = placeHelper.getPlace(history.getPlaceId());
                if (place != null) {
                    history.setPlaceName(place.getName());
                    history.setPlaceCompany(place.getCompany());
                }
            }

            histories.add(history);
        }
        // The place helper is closed right after the loop because only this conversion pass uses
        // it.
        placeHelper.close();

        long end = System.currentTimeMillis();
        DLog.d(getHelperName(), "init [End] - " + end);
        DLog.d(getHelperName(), "init [___] - " + (end - start));

        // The whole list is written in one transaction. With copyToRealmOrUpdate, a row whose
        // objectId already exists is overwritten, so rebuilding without a clear is an upsert.
        Rm().executeTransaction((realm) -> {
            if (isClear) {
                // realm.delete removes every RmHistory row of every macar, including statistic
                // rows, and not only this macar's rows.
                realm.delete(RmHistory.class);
            }
            realm.copyToRealmOrUpdate(histories);
        });

        long copy = System.currentTimeMillis();
        DLog.d(getHelperName(), "init [Copy] - " + copy);
        DLog.d(getHelperName(), "init [____] - " + (copy - start));

        helper.close();
        return this;
    }

    /**
     * Looks up the key that convertToHistory builds. For example, macar "c1" and diary "d9" give
     * "c1_d9".
     */
    public RmHistory getHistory(String macarId, String diaryId) {
        return (RmHistory) getObject("objectId", macarId + "_" + diaryId);
    }

    /**
     * Uses the same format as createStatistics. getStatistics("c1", 2023, 3) finds "c1_Y2023_M03",
     * and passing EMPTY_MAX as the month finds the year row "c1_Y2023_M9999".
     */
    public RmHistory getStatistics(String macarId, int year, int month) {
        return (RmHistory) getObject("objectId", MilavoString.format("%s_Y%02d_M%02d", macarId, year, month));
    }

    public RealmResults<RmHistory> getHistories(String macarId, int sorter) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId))
            query.equalTo("macarId", macarId);
        // The loop runs for cls 0 and cls 100 and stops at 200. Sorter 1 keeps class 0, 2 keeps
        // classes 1 and 2, 3 keeps 3, and 4 keeps 4. Sorter 0 or any other value adds no class
        // filter. The same exclusions are also applied to classes 100 to 104.
        for (int cls = 0; cls < 105; cls += 100) {
            switch (sorter) {
                case 0:
                    break;
                case 1:
                    query.notEqualTo("clsf", cls + 1).notEqualTo("clsf", cls + 2).notEqualTo("clsf", cls + 3).notEqualTo("clsf", cls + 4);
                    break;
                case 2:
                    query.notEqualTo("clsf", cls).notEqualTo("clsf", cls + 3).notEqualTo("clsf", cls + 4);
                    break;
                case 3:
                    query.notEqualTo("clsf", cls).notEqualTo("clsf", cls + 1).notEqualTo("clsf", cls + 2).notEqualTo("clsf", cls + 4);
                    break;
                case 4:
                    query.notEqualTo("clsf", cls).notEqualTo("clsf", cls + 1).notEqualTo("clsf", cls + 2).notEqualTo("clsf", cls + 3);
                    break;
            }
        }

        // findAllSortedHistories also limits the result to clsf below 100, so rows of class 100
        // and above are dropped whatever the sorter is.
        return findAllSortedHistories(query);
    }

    public RealmResults<RmHistory> getLatestHistories(String macarId) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId))
            query.equalTo("macarId", macarId);
        // Returns the 70 newest rows, statistic rows included, because no class filter is added
        // here.
        return findAllSortedHistories(query, 70);
    }

    public List<RmHistory> getLatestFillupDiaries(String macarId) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId)) {
            query.equalTo("macarId", macarId);
            query.equalTo("clsf", 0);
        }

        // This query does not go through findAllSortedHistories. It sorts by the date string and
        // createTime, both descending, and returns at most 40 rows as a plain list copied from the
        // results.
        RealmResults<RmHistory> histories = query.sort(new String[]{"date", "createTime"},
                        new Sort[]{Sort.DESCENDING, Sort.DESCENDING})
                .limit(40L)
                .findAll();
        return new ArrayList<>(histories);
    }

    /**
     * Sorts the list in place: by year, month and day descending, then by distance descending. A
     * null list is left as it is.
     */
    public static void sortWithPriority(RealmList<RmHistory> histories) {
        if (histories == null) return;

        Collections.sort(histories, (o1, o2) -> {
            int result = o2.getYear() - o1.getYear();
            if (result != 0) return result;

            result = o2.getMonth() - o1.getMonth();
            if (result != 0) return result;

            result = o2.getDay() - o1.getDay();
            if (result != 0) return result;

            double distance = o2.getDistance() - o1.getDistance();
            if (distance != 0) {
                return distance > 0 ? 1 : -1;
            }

            // On the same day and distance, a class 0 row comes before rows of any other class.
            if (o1.getClsf() == 0 && o2.getClsf() != 0) return -1;
            if (o2.getClsf() == 0 && o1.getClsf() != 0) return 1;

            // createTime is compared as a string, ascending. objectId is the last tie-breaker, so
            // two different rows never compare equal.
            result = o1.getCreateTime().compareTo(o2.getCreateTime());
            if (result != 0) return result;

            return o1.getObjectId().compareTo(o2.getObjectId());
        });
    }

    /**
     * Finds the class 0 rows that belong together with theHistory: first by group, and if there is
     * no group, by the same date and place.
     */
    public RealmResults<RmHistory> findFillupHistories(String macarId, RmHistory theHistory) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId)) {
            query.equalTo("macarId", macarId);
        }

        String groupId = findGroupId(theHistory);
        if (!TextUtils.isEmpty(groupId)) {
            query.equalTo("clsf", 0);
            // A row matches when it carries the group id itself, or when its objectId contains
            // that id.
            query.beginGroup().equalTo("groupId", groupId).or().contains("objectId", groupId).endGroup();

            return query.findAll();

        } else {
            // With no group id, two fill-ups are treated as the same event when their date string
            // and placeId are equal.
            String date = theHistory.getDate();
            String placeId = theHistory.getPlaceId();

            query.equalTo("clsf", 0);
            query.equalTo("date", date);
            query.equalTo("placeId", placeId);

            return query.findAll();
        }
    }

    public RealmResults<RmHistory> getServiceHistories(String macarId, String category) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId))
            query.equalTo("macarId", macarId);
        // Only rows that belong to a real group are kept: groupId must not be empty and must not
        // be "0".
        query.isNotEmpty("groupId").notEqualTo("groupId", "0");

        // Integer bounds 0 < clsf < 3 keep classes 1 and 2 only.
        query.greaterThan("clsf", 0);
        query.lessThan("clsf", 3);

        // Rows with no origin are kept, and so are rows from a partner reservation. Any other
        // origin is filtered out.
        query.beginGroup().isEmpty("origin").or().equalTo("origin", DiaryOrigin.PartnersReservation.name()).endGroup();

        if (!TextUtils.isEmpty(category))
            query.equalTo("cate", category);

        query.sort(new String[]{"date", "distance", "objectId"},
                new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING});
        return query.findAll();
    }

    @Nullable
    public String findGroupId(@Nullable RmHistory history) {
        // A null history gives an empty string, which findFillupHistories treats as "no group".
        if (history == null) return "";

        if (!ObjectUtils.isEmpty(history.getGroupId())) {
            return history.getGroupId();
        }

        DiaryUtils utils = DiaryUtils.shared();
        // When the row stores no group id, it is derived from the diary id by DiaryUtils. The
        // result may be empty or null, so callers test it with TextUtils.isEmpty.
        return utils.groupIdByObjectId(history.getDiaryId());
    }

    /**
     * Year statistic rows in the shared newest-first order. getYearList returns the same rows
     * sorted by year alone.
     */
    public RealmResults<RmHistory> getYears(String macarId) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId))
            query.equalTo("macarId", macarId);
        query.equalTo("clsf", 10);
        return findAllSortedHistories(query);
    }

    public RealmResults<RmHistory> getQueriedHistories(String macarId, String method, String query, int clsf) {
        RealmQuery<RmHistory> queryBuilder = query();
        if (!TextUtils.isEmpty(macarId))
            queryBuilder.equalTo("macarId", macarId);
        // A clsf from 0 to 99 filters to one class. A negative value, or 100 and above, adds no
        // class filter.
        if (clsf >= 0 && clsf < 100)
            queryBuilder.equalTo("clsf", clsf);

        // An empty search text returns every row that passes the macar and class filters.
        if (TextUtils.isEmpty(query)) {
            return findAllSortedHistories(queryBuilder);
        }

        // A known method matches a single field: category and place must be exact, and memo only
        // needs to contain the text. An unknown method adds no text filter at all, but the result
        // is still returned here.
        if (!TextUtils.isEmpty(method)) {
            switch (method) {
                case "category":
                    queryBuilder.equalTo("cate", query);
                    break;
                case "place":
                    queryBuilder.equalTo("placeName", query);
                    break;
                case "memo":
                    queryBuilder.contains("memo", query);
                    break;
            }
            return findAllSortedHistories(queryBuilder);
        }

        // When no method is given, the text is searched as a substring in category, place name and
        // memo, and a row matches if any one of them contains it.
        queryBuilder.beginGroup()
                .contains("cate", query)
                .or()
                .contains("placeName", query)
                .or()
                .contains("memo", query)
                .endGroup();

        return findAllSortedHistories(queryBuilder);
    }

    public RealmResults<RmHistory> getDiaries(String macarId, int clsf, String cate) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId))
            query.equalTo("macarId", macarId);
        if (!TextUtils.isEmpty(cate))
            query.contains("cate", cate);
        // Any clsf above 4 means "all diary classes": 0 to 4, which leaves out statistic rows 10
        // and 11. For example, getDiaries(m, 99, null) returns every diary row of m.
        if (clsf > 4) {
            return findAllSortedHistories(query.lessThanOrEqualTo("clsf", 4));
        } else {
            return findAllSortedHistories(query.equalTo("clsf", clsf));
        }
    }

    /**
     * The count is the size of the same sorted query that getDiaries runs.
     */
    public long getHistoryCount(String macarId, int clsf, String cate) {
        RealmResults<RmHistory> diaries = getDiaries(macarId, clsf, cate);
        return diaries.size();
    }

    public boolean isExistStatistics(@NonNull RmDiary diary) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(diary.getMacarid()))
            query.equalTo("macarId", diary.getMacarid());

        // Takes the first two dot-separated parts of the raw date as year and month. For example,
        // "2023.03.15" looks for a month row of 2023/3. The date is not normalised here the way
        // convertToHistory normalises it.
        String[] dates = diary.getDate().split("\\.");
        try {
            long count = query.equalTo("clsf", 11)
                    .equalTo("year", ParseUtils.parseInt(dates[0]))
                    .equalTo("month", ParseUtils.parseInt(dates[1]))
                    .count();
            if (count > 0) return true;

        } catch (Exception e) {
        }
        // A date with fewer than two parts, or any failure while parsing, ends up here, and the
        // caller then treats it as "no statistics" and rebuilds.
        return false;
    }

    @NonNull
    public RealmHistoryHelper setSibling(String macarId) {
        // Relinks fill-up (0), classes 3 and 4, and the year (10) and month (11) rows, then
        // refreshes the sub-diaries of every row. Classes 1 and 2 are not linked here.
        int[] cls = {0, 3, 4, 10, 11};
        for (int cl : cls) {
            setSibling(macarId, cl);
        }
        setSubDiaries(macarId);
        return this;
    }

    @NonNull
    public RealmHistoryHelper setSibling(String macarId, int clsf) {
        // Any other class, including the -1 that deleteHistory passes when no row was found,
        // returns without changes.
        switch (clsf) {
            case 0:
            case 3:
            case 4:
            case 10:
            case 11:
                break;
            default:
                return this;
        }

        // The same sorted query is run twice. This result supplies the current row, and the second
        // one, advanced by one, supplies the row after it.
        RealmResults<RmHistory> histories = findAllSortedHistories(query().equalTo("macarId", macarId).equalTo("clsf", clsf));
        if (histories.isEmpty()) return this;

        long start = System.currentTimeMillis();
        DLog.d(getHelperName(), "setSibling [Start] - " + start);

        // Offset by one so each history is linked to the one following it in sort order
        Iterator<RmHistory> prevIterator = findAllSortedHistories(query().equalTo("macarId", macarId).equalTo("clsf", clsf)).iterator();
        RmHistory prev, next;
        if (prevIterator.hasNext()) {
            prevIterator.next();
        }

        Iterator<RmHistory> iterator = histories.iterator();

        // Managed rows may only be changed inside a write transaction, so all links are set
        // between this begin and the commit.
        Rm().beginTransaction();

        // With rows A, B, C in newest-first order, the pairs are (A,B) and (B,C). A.prev becomes B
        // and B.next becomes A, then B.prev becomes C and C.next becomes B. The loop does not set
        // A.next or C.prev.
        while (iterator.hasNext() && prevIterator.hasNext()) {
            next = iterator.next();
            prev = prevIterator.next();

            next.setPrev(prev);
            prev.setNext(next);
        }

        Rm().commitTransaction();

        long end = System.currentTimeMillis();
        DLog.d(getHelperName(), "setSibling [End] - " + end);
        DLog.d(getHelperName(), "setSibling [___] - " + (end - start));
        return this;
    }

    public RealmHistoryHelper setSubDiaries(String macarId) {
        // Walks every row of the macar below class 100, statistic rows included, and rebuilds its
        // sub-diary list in one transaction.
        Iterator<RmHistory> iterator = findAllSortedHistories(query().equalTo("macarId", macarId)).iterator();
        RealmDiaryHelper helper = RealmAs.diary();

        Rm().beginTransaction();

        while (iterator.hasNext()) {
            RmHistory theHistory = iterator.next();

            DbDiary theDiary = RealmConvertUtils.convert(theHistory);
            List<DbDiary> linkedDiaries = helper.getLinkedToDiaries(theDiary);
            // The list is cleared first, so running this again replaces the entries instead of
            // adding duplicates. countLinked counts only the linked diaries and does not count the
            // photo diary.
            theHistory.getSubDiaries().clear();
            for (DbDiary diary : linkedDiaries) {
                theHistory.getSubDiaries().add(RealmConvertUtils.convert(diary));
            }
            theHistory.setCountLinked(linkedDiaries.size());

            // A photo diary, if there is one, is added after the linked diaries, and countImages
            // takes its image count. Without one, countImages is reset to 0.
            DbDiary revDiary = helper.getAttachedPhotoDiary(theDiary);
            if (revDiary != null) {
                theHistory.getSubDiaries().add(RealmConvertUtils.convert(revDiary));
                theHistory.setCountImages(revDiary.getImages().size());
            } else {
                theHistory.setCountImages(0);
            }
        }

        Rm().commitTransaction();
        helper.close();
        return this;
    }

    /**
     * Year rows ordered by year alone, newest first.
     */
    public RealmResults<RmHistory> getYearList(String macarId) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId))
            query.equalTo("macarId", macarId);
        query.equalTo("clsf", 10);
        return query.sort("year", Sort.DESCENDING).findAll();
    }

    /**
     * Month rows of one year, from January upwards.
     */
    public RealmResults<RmHistory> getMonthList(String macarId, int year) {
        RealmQuery<RmHistory> query = query();
        if (!TextUtils.isEmpty(macarId))
            query.equalTo("macarId", macarId);
        query.equalTo("clsf", 11)
                .equalTo("year", year);

        return query.sort("month", Sort.ASCENDING).findAll();
    }

    @NonNull
    public RealmHistoryHelper setStatistics(String macarId) {
        // Passing EMPTY_MAX recomputes every year row and then every month row of the macar.
        setStatisticsYear(macarId, EMPTY_MAX);
        setStatisticsMonth(macarId, EMPTY_MAX, EMPTY_MAX);
        return this;
    }

    public RealmHistoryHelper setStatisticsYear(String macarId, int year) {
        RealmResults<RmHistory> thisYearly;
        if (year == EMPTY_MAX) {
            // Year rows are the ones with both month and day equal to EMPTY_MAX. Passing a real
            // year narrows this to that one year.
            thisYearly = findAllSortedHistories(query().equalTo("macarId", macarId).equalTo("month", EMPTY_MAX).equalTo("day", EMPTY_MAX));
        } else {
            thisYearly = findAllSortedHistories(query().equalTo("macarId", macarId).equalTo("year", year)
                    .equalTo("month", EMPTY_MAX).equalTo("day", EMPTY_MAX));
        }

        for (RmHistory thisYear : thisYearly) {
            if (!thisYear.isValid()) continue;

            // Children are the diary rows of that year only. Month rows are left out because their
            // day is EMPTY_MAX.
            RealmResults<RmHistory> histories = findAllSortedHistories(query().equalTo("macarId", macarId)
                    .equalTo("year", thisYear.getYear())
                    .notEqualTo("month", EMPTY_MAX)
                    .notEqualTo("day", EMPTY_MAX));

            Rm().beginTransaction();
            try {
                // A year with no diaries left is taken out of its prev/next chain and deleted.
                if (histories.isEmpty()) {
                    if (thisYear.getNext() != null) {
                        thisYear.getNext().setPrev(thisYear.getPrev());
                    }
                    if (thisYear.getPrev() != null) {
                        thisYear.getPrev().setNext(thisYear.getNext());
                    }
                    thisYear.deleteFromRealm();

                } else {
                    thisYear.getChildren().clear();
                    thisYear.getChildren().addAll(histories);
                    // Totals are summed over the children. Fuel, maintenance and other costs are
                    // the expense sums of classes 0, 1 and 2. For example, expenses 30 (class 0)
                    // and 20 (class 2) give expense 50, costFuel 30, costMt 0 and costEtc 20.
                    thisYear.setAmount((Double) histories.sum("amount"));
                    thisYear.setExpense((Double) histories.sum("expense"));
                    thisYear.setCostFuel((Double) histories.where().equalTo("clsf", 0).sum("expense"));
                    thisYear.setCostMt((Double) histories.where().equalTo("clsf", 1).sum("expense"));
                    thisYear.setCostEtc((Double) histories.where().equalTo("clsf", 2).sum("expense"));

                    for (RmHistory month : histories) {
                        if (!month.isValid()) continue;
                        // Each diary row points back to its year row.
                        month.setParentYear(thisYear);
                    }
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }

            // The commit sits outside the try, so a change that failed halfway is still committed
            // for the rows already changed.
            Rm().commitTransaction();
        }
        return this;
    }

    public RealmHistoryHelper setStatisticsMonth(String macarId, int year, int month) {
        RealmResults<RmHistory> thisMonthly;
        // Month rows have a real month and day EMPTY_MAX. Passing a real month narrows this to one
        // year and month.
        if (month == EMPTY_MAX) {
            thisMonthly = findAllSortedHistories(query().equalTo("macarId", macarId)
                    .notEqualTo("month", EMPTY_MAX)
                    .equalTo("day", EMPTY_MAX));
        } else {
            thisMonthly = findAllSortedHistories(query().equalTo("macarId", macarId)
                    .equalTo("year", year)
                    .equalTo("month", month)
                    .equalTo("day", EMPTY_MAX));
        }

        for (RmHistory thisMonth : thisMonthly) {
            if (!thisMonth.isValid()) continue;

            // Children are that month's diary rows, found by equal year and month with a real day.
            RealmResults<RmHistory> histories = findAllSortedHistories(query().equalTo("macarId", macarId)
                    .equalTo("year", thisMonth.getYear())
                    .equalTo("month", thisMonth.getMonth())
                    .notEqualTo("day", EMPTY_MAX));

            Rm().beginTransaction();
            try {
                if (histories.isEmpty()) {
                    if (thisMonth.getNext() != null) {
                        thisMonth.getNext().setPrev(thisMonth.getPrev());
                    }
                    if (thisMonth.getPrev() != null) {
                        thisMonth.getPrev().setNext(thisMonth.getNext());
                    }
                    thisMonth.deleteFromRealm();

                } else {
                    thisMonth.getChildren().clear();
                    thisMonth.getChildren().addAll(histories);
                    thisMonth.setAmount((Double) histories.sum("amount"));
                    thisMonth.setExpense((Double) histories.sum("expense"));
                    thisMonth.setCostFuel((Double) histories.where().equalTo("clsf", 0).sum("expense"));
                    thisMonth.setCostMt((Double) histories.where().equalTo("clsf", 1).sum("expense"));
                    thisMonth.setCostEtc((Double) histories.where().equalTo("clsf", 2).sum("expense"));

                    for (RmHistory day : histories) {
                        if (!day.isValid()) continue;
                        // setParentYear is used here too, so after setStatistics a diary row's
                        // parent points to its month row, because the month pass runs after the
                        // year pass.
                        day.setParentYear(thisMonth);
                    }
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }

            Rm().commitTransaction();
        }
        return this;
    }

    @NonNull
    public RealmHistoryHelper createStatistics(String macarId) {
        RealmList<RmHistory> statistics = new RealmList<>();
        Map<String, RmHistory> treeMap = new HashMap<>();
        // Every existing statistic row of the macar (day EMPTY_MAX) is deleted first, so the rows
        // created below start with no totals, children or links.
        deleteHistories(query().equalTo("macarId", macarId).equalTo("day", EMPTY_MAX).findAll());
        RealmResults<RmHistory> histories = findAllSortedHistories(query().equalTo("macarId", macarId).notEqualTo("day", EMPTY_MAX));

        long start = System.currentTimeMillis();
        DLog.d(getHelperName(), "createStatistics [Start] - " + start);

        for (RmHistory diary : histories) {
            if (!diary.isValid()) continue;

            int year = diary.getYear();
            int month = diary.getMonth();

            // For example, macar "c1" and a diary dated 2023.03.15 give the key "c1_Y2023_M03".
            // The map makes sure each month row is created once per month.
            String monthKey = MilavoString.format("%s_Y%02d_M%02d", macarId, year, month);
            RmHistory getMonth = treeMap.get(monthKey);
            if (getMonth == null) {
                getMonth = new RmHistory();
                getMonth.setMacarId(macarId);
                getMonth.setObjectId(MilavoString.format("%s_Y%02d_M%02d", macarId, year, month));
                getMonth.setYear(year);
                getMonth.setMonth(month);
                getMonth.setDay(EMPTY_MAX);
                getMonth.setClsf(11);

                treeMap.put(monthKey, getMonth);
                statistics.add(getMonth);
            }

            // The year key uses EMPTY_MAX as its month, for example "c1_Y2023_M9999". This is the
            // key getStatistics looks up for a year.
            String yearKey = MilavoString.format("%s_Y%02d_M%02d", macarId, year, EMPTY_MAX);
            RmHistory getYear = treeMap.get(yearKey);
            if (getYear == null) {
                getYear = new RmHistory();
                getYear.setMacarId(macarId);
                getYear.setObjectId(MilavoString.format("%s_Y%02d_M%02d", macarId, year, EMPTY_MAX));
                getYear.setYear(year);
                getYear.setMonth(EMPTY_MAX);
                getYear.setDay(EMPTY_MAX);
                getYear.setClsf(10);

                treeMap.put(yearKey, getYear);
                statistics.add(getYear);
            }
        }

        long end = System.currentTimeMillis();
        DLog.d(getHelperName(), "createStatistics [End] - " + end);
        DLog.d(getHelperName(), "createStatistics [___] - " + (end - start));

        // Only the keys and the clsf are written here. Totals and children stay empty until
        // setStatistics runs.
        Rm().executeTransaction((realm) -> {
            realm.copyToRealmOrUpdate(statistics);
        });

        long copy = System.currentTimeMillis();
        DLog.d(getHelperName(), "createStatistics [Copy] - " + copy);
        DLog.d(getHelperName(), "createStatistics [____] - " + (copy - start));

        return this;
    }

    @NonNull
    public RealmHistoryHelper updateHistory(@NonNull DbDiary diary) {
        RealmDiaryHelper diaryHelper = RealmAs.diary();
        // Reloads the diary from the diary store by oid. If it is no longer there, nothing is
        // changed.
        RmDiary theDiary = diaryHelper.getDiary(diary.oid);
        if (theDiary != null) {
            String macarId = theDiary.getMacarid();

            // A missing month row means the diary falls in a month that has no statistics yet, so
            // the whole macar is rebuilt.
            if (!isExistStatistics(theDiary)) {
                // 입력된 기록의 월/년 통계가 없으면 최신값으로 재계산
                init(macarId, false).createStatistics(macarId).setSibling(macarId);
            }

            // The row is rebuilt from the stored diary and upserted by its objectId. Its place
            // name and company are refreshed inside the same transaction.
            RmHistory newHistory = convertToHistory(theDiary);
            if (newHistory != null) {
                Rm().executeTransaction((realm) -> {
                    RealmPlaceHelper helper = RealmAs.place().closeAfter();
                    RmPlace place = helper.getPlace(newHistory.getPlaceId());
                    if (place != null) {
                        newHistory.setPlaceName(place.getName());
                        newHistory.setPlaceCompany(place.getCompany());
                    }
                    realm.copyToRealmOrUpdate(newHistory);
                });
            }

            // The chain for the incoming diary's class is rebuilt. setStatistics can delete
            // empty year or month rows, so classes 10 and 11 are relinked after it.
            setSibling(macarId, diary.clsf);
            setSubDiaries(macarId);
            setStatistics(macarId);
            setSibling(macarId, 10);
            setSibling(macarId, 11);
        }
        diaryHelper.close();
        return this;
    }

    @NonNull
    public RealmHistoryHelper updateHistories(@NonNull List<DbDiary> diaries) {
        // Diaries that cannot be found in the diary store are skipped. If none are found, nothing
        // is changed.
        RealmList<RmDiary> theDiaries = new RealmList<>();

        RealmDiaryHelper diaryHelper = RealmAs.diary();
        if (!ObjectUtils.isEmpty(diaries)) {
            for (DbDiary diary : diaries) {
                RmDiary theDiary = diaryHelper.getDiary(diary.oid);
                if (theDiary != null) theDiaries.add(theDiary);
            }
        }

        if (!theDiaries.isEmpty()) {
            // The first diary alone decides the macar and the statistics check.
            String macarId = theDiaries.get(0).getMacarid();

            if (!isExistStatistics(theDiaries.get(0))) {
                // 입력된 기록의 월/년 통계가 없으면 최신값으로 재계산
                init(macarId, false).createStatistics(macarId).setSibling(macarId);
            }

            RealmList<RmHistory> newHistories = convertToHistories(theDiaries);
            Rm().executeTransaction((realm) -> {
                RealmPlaceHelper helper = RealmAs.place();
                for (RmHistory history : newHistories) {
                    // The rows are unmanaged copies, and isValid returns true for those, so every
                    // converted row is written.
                    if (!history.isValid()) continue;
                    RmPlace place = helper.getPlace(history.getPlaceId());
                    if (place != null) {
                        history.setPlaceName(place.getName());
                        history.setPlaceCompany(place.getCompany());
                    }

                    realm.copyToRealmOrUpdate(history);
                }
                helper.close();
            });

            // Each distinct class is relinked once, even when several diaries share it. For
            // example, classes [0, 3, 0] relink 0 and then 3.
            List<Integer> relinked = new ArrayList<>();
            for (RmDiary theDiary : theDiaries) {
                if (relinked.contains(theDiary.getClsf())) continue;
                relinked.add(theDiary.getClsf());
                setSibling(macarId, theDiary.getClsf());
            }
            setSubDiaries(macarId);
            setStatistics(macarId);
            setSibling(macarId, 10);
            setSibling(macarId, 11);
        }

        diaryHelper.close();
        return this;
    }

    @NonNull
    public RealmHistoryHelper deleteHistory(String macarId, String diaryId) {
        RealmDiaryHelper diaryHelper = RealmAs.diary();
        // The history row is changed only while the diary still exists in the diary store.
        if (diaryHelper.getDiary(diaryId) != null) {
            RmHistory theHistory = getHistory(macarId, diaryId);
            // clsf stays -1 when there is no history row, and setSibling ignores -1. The
            // statistics and the year and month chains are still rebuilt.
            int clsf = -1;
            if (theHistory != null) {
                clsf = theHistory.getClsf();
                Rm().executeTransaction((realm) -> {
                    if (theHistory.getNext() != null) {
                        theHistory.getNext().setPrev(theHistory.getPrev());
                    }
                    if (theHistory.getPrev() != null) {
                        theHistory.getPrev().setNext(theHistory.getNext());
                    }
                    theHistory.deleteFromRealm();
                });
            }

            setSibling(macarId, clsf);
            setSubDiaries(macarId);
            setStatistics(macarId);
            setSibling(macarId, 10);
            setSibling(macarId, 11);
        }
        diaryHelper.close();
        return this;
    }

    @NonNull
    public RealmHistoryHelper deleteHistories(String macarId) {
        // Sorter 0 adds no class filter, so this deletes every row of the macar below class 100,
        // statistic rows included. An empty macarId matches every macar.
        deleteObject(getHistories(macarId, 0));
        return this;
    }

    @NonNull
    public RealmHistoryHelper deleteHistories(RealmResults<RmHistory> histories) {
        if (histories == null) {
            return this;
        }

        // A failure while deleting is printed and does not propagate. executeTransaction then
        // commits the rows already deleted.
        Rm().executeTransaction((realm) -> {
            try {
                for (RealmObject object : histories) {
                    object.deleteFromRealm();
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        });
        return this;
    }

    public RealmResults<RmHistory> findAllSortedHistories(RealmQuery<RmHistory> query) {
        return findAllSortedHistories(query, 0);
    }

    public RealmResults<RmHistory> findAllSortedHistories(RealmQuery<RmHistory> query, int limit) {
        // This changes the query that is passed in. Because year and month rows carry 9999, in
        // descending order a year row comes before its December month row, which comes before
        // December's diaries.
        query.lessThan("clsf", 100)
                .sort(new String[]{"year", "month", "day", "distance", "createTime", "objectId"},
                        new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING});
        // A limit of 0 or less means no limit.
        if (limit > 0) {
            query.limit(limit);
        }
        return query.findAll();
    }

    @NonNull
    public RealmList<RmHistory> convertToHistories(@NonNull RealmList<RmDiary> diaries) {
        RealmList<RmHistory> histories = new RealmList<>();

        if (diaries != null) {
            for (RmDiary diary : diaries) {
                RmHistory history = convertToHistory(diary);
                if (history != null) {
                    histories.add(history);
                }
            }
        }

        return histories;
    }

    /**
     * Returns an unmanaged row whose objectId is macarId + "_" + the diary's objectId, which is
     * the key getHistory looks up. The date is normalized by DateUtils.getMilavoDate before it
     * is split. Any exception yields null, and callers skip that diary.
     */
    public RmHistory convertToHistory(@Nullable RmDiary diary) {
        if (diary == null) return null;

        try {
            RmHistory history = new RmHistory();
            history.setObjectId(diary.getMacarid() + "_" + diary.getObjectId());
            history.setGroupId(diary.getGroupId());
            history.setGroupIndex(diary.getGroupIndex());
            history.setOrigin(diary.getOrigin());

            history.setClsf(diary.getClsf());
            history.setCate(diary.getCate());
            history.setDate(diary.getDate());

            // A date with fewer than three parts throws here, and the catch below turns that into
            // a null result.
            String[] dates = DateUtils.getMilavoDate(diary.getDate()).split("\\.");
            history.setYear(ParseUtils.parseInt(dates[0]));
            history.setMonth(ParseUtils.parseInt(dates[1]));
            history.setDay(ParseUtils.parseInt(dates[2]));

            history.setExpense(diary.getExpense());
            history.setDistance(diary.getDistance());
            // The diary's cost goes into costFuel. Statistic rows instead set costFuel to the
            // summed class 0 expense.
            history.setCostFuel(diary.getCost());
            history.setAmount(diary.getAmount());
            history.setGage(diary.getGage());

            history.setMemo(diary.getMemo());
            history.setImageUrl(diary.getImageUrl());
            history.setImages(diary.getImages());
            history.setMacarId(diary.getMacarid());
            history.setDiaryId(diary.getObjectId());
            history.setPlaceId(diary.getPlaceid());
            history.setDiaryServerId(diary.getServerId());
            history.setCreateTime(diary.getCreateTime());

            return history;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return null;
    }

    public RmHistory getHistoryOf(int clsf, String cate, String date, String expense, String placeCompany) {
        // The expense text is parsed to a double and compared for exact equality. The category
        // only needs to be contained, and the date and company must be equal. Returns the first
        // match, or null if there is none.
        return query().equalTo("clsf", clsf)
                .contains("cate", cate)
                .equalTo("date", date)
                .equalTo("expense", ParseUtils.parseDouble(expense))
                .equalTo("placeCompany", placeCompany)
                .findFirst();
    }

    /**
     * Reports whether a row of the same class, a matching category and the same date has a
     * createTime, read as milliseconds, within 15 minutes of createMillis.
     */
    public boolean hasHistoryWithin15Minutes(int clsf, String cate, String date, long createMillis) {
        RealmResults<RmHistory> filteredList = query().equalTo("clsf", clsf)
                .contains("cate", cate)
                .equalTo("date", date)
                .findAll();

        if (filteredList.isEmpty()) {
            closeAfterCheck();
            return false;

        } else {
            try {
                for (RmHistory history : filteredList) {
                    if (!history.isValid()) continue;
                    if (TextUtils.isEmpty(history.getCreateTime())) continue;
                    // createTime is parsed as a long. A value that does not parse ends the whole
                    // loop through the catch, and the method then returns false.
                    long diff = Math.abs(Long.parseLong(history.getCreateTime()) - createMillis);
                    // The limit is 1000 * 60 * 15 = 900000 ms. For example, createTime 1800000
                    // against createMillis 1000000 gives a difference of 800000, which is within
                    // the limit.
                    if (diff < (1000 * 60 * 15)) {
                        closeAfterCheck();
                        return true;
                    }
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        closeAfterCheck();
        return false;
    }

    /**
     * Sets the inherited isCloseAfter flag and returns this, so a call can be chained after it.
     * closeAfterCheck is called on every return path of hasHistoryWithin15Minutes.
     */
    public RealmHistoryHelper closeAfter() {
        isCloseAfter = true;
        return this;
    }
}
