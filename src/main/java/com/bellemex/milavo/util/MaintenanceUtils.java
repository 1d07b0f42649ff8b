/*
 * Derives display data for car maintenance types and opens the maintenance screens. Type
 * descriptions, sort keys and icons come from a lazily loaded static list of standard care items
 * matched by name, with exact, prefix and substring matches ranked in that order.
 * getMaintenanceRemaining turns a type's periods, its service history and the car's odometer into
 * remaining distance, remaining days, a rate and a status text, which setMaintenanceRemaining
 * copies onto list items. The show methods build intents and start activities.
 * showMaintenanceReport resolves a diary locally and can fall back to fetchMaintenanceReport,
 * which syncs diaries, places and types from the server and then retries without another fetch.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.diaryinput.SelectMaintenanceTypeActivity;
import com.bellemex.milavo.activity.maintenance.MaintenanceDetailActivity;
import com.bellemex.milavo.activity.maintenance.MaintenanceDetailWebActivity;
import com.bellemex.milavo.activity.maintenance.MaintenanceReportActivity;
import com.bellemex.milavo.activity.maintenance.MaintenanceReportWebActivity;
import com.bellemex.milavo.activity.maintenance.MaintenanceTypeEditActivity;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListActivity;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceRemainingData;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.remote.RcMaintenanceReportInfo;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.tracking.TrackingEnum;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class MaintenanceUtils {

    /**
     * Plain holder for a span split into years, months and days; both calcRemainDays and
     * calcRemainDaysSimple leave day at most 29 and month at most 11.
     */
    public static class ResultDate {
        public int year;
        public int month;
        public int day;

        public ResultDate(int y, int m, int d) {
            year = y;
            month = m;
            day = d;
        }
    }

    /**
     * Cache of standard care items, filled on first use by initCareItems; nothing in this class
     * clears it, and every name lookup goes through getStandardCareItem.
     */
    public static List<McStandard> sCareItems;

    public static void initCareItems() {
        // Loads only while the cache is null, so the realm query runs once; an empty result list
        // is kept and not reloaded.
        if (sCareItems == null) {
            sCareItems = RealmAs.standard().closeAfter().getStandardsAsPojo(5);
        }
    }

    /**
     * Returns an empty string for a null type or for a name that has no standard care match.
     */
    public static String getTypeDescription(DbType dbType) {
        if (dbType == null) return "";

        // standard_care 내의 정의된 데이터에서 찾아서 설명을 반환
        McStandard data = getStandardCareItem(dbType.name);
        return (data != null ? data.getDescription() : "");
    }

    // 정렬 순서: 저장된 seq 값, 없거나 기본값이면 standard_care 의 순서
    public static String getTypeSequence(final DbType dbType, Boolean isYearSort, RealmTypeHelper rh) {
        // The sentinel is Integer.MAX_VALUE written as text; a null type gets it without any
        // lookup.
        if (dbType == null) return "2147483647";

        String result = "2147483647";
        // The stored seq is read only for year sorting and only when the realm row exists;
        // isYearSort is unboxed here, so it must not be null.
        if (isYearSort) {
            RmType realmType = rh.getType(dbType.oid);
            if (realmType != null) result = "" + realmType.getSeq();
        }

        // standard_care 내의 정의된 데이터에서 찾아서 리턴 (디폴트키 그대로 사용)
        if (result.equals("") || result.equals("1000") || result.equals("2147483647")) {
            McStandard data = getStandardCareItem(dbType.name);
            if (data != null) {
                result = data.getSequence();
                return result;
            }
        }

        return result;
    }

    public static String getTypeIconName(final DbType dbType, String suffix) {
        // 기본 타입 아이콘 이름 설정
        if (dbType == null) return "icon_maintenance_default" + suffix;

        // 기본값으로 먼저 결정
        String key = dbType.type == 0 ? "default" : "etc_default";
        key += suffix;

        // customYn 값이 없으면 standard_care 데이터 또는 보험 항목 여부로 결정
        if (TextUtils.isEmpty(dbType.customYn)) {
            McStandard data = getStandardCareItem(dbType.name);
            if (data != null) {
                key = data.getIcon() + suffix;
                return "icon_maintenance_" + key;
            } else if (InsuranceUtils.isInsuranceItem(dbType.name)) {
                key = "insurance" + suffix;
                return "icon_maintenance_" + key;
            }
        }

        // Reached by custom types and by unmatched names; example: a custom type of kind 1 with
        // suffix "_s" ends as "icon_maintenance_etc_default_s".
        return "icon_maintenance_" + key;
    }

    /**
     * Example: key "x" becomes the file name "ic_maintenance_x_color.svg", which
     * ImageUtils.graphicResource then resolves.
     */
    public static String getTypeIconUrl(String key) {
        return ImageUtils.graphicResource("ic_maintenance_" + key + "_color.svg");
    }

    public static Drawable getTypeIcon(final DbType dbType, String suffix) {
        return ImageUtils.drawable(MaintenanceUtils.getTypeIconName(dbType, suffix));
    }

    /**
     * The drawable is looked up even when imageView is null; only the assignment is skipped.
     */
    public static void setTypeIconInto(final DbType dbType, ImageView imageView, String suffix) {
        Drawable drawable = MaintenanceUtils.getTypeIcon(dbType, suffix);
        if (imageView != null) imageView.setImageDrawable(drawable);
    }

    /**
     * An exact name match ends the scan. Otherwise the first item whose name starts with the query
     * wins, and an item that only contains the query is kept only when nothing was found before
     * it. Example: for "오일" over "엔진오일" then "오일필터", the substring match is taken first and then
     * replaced by the prefix match, giving "오일필터". Empty queries and items with empty names never
     * match.
     */
    public static McStandard getStandardCareItem(String name) {
        if (TextUtils.isEmpty(name)) return null;

        McStandard mc = null;
        initCareItems();

        for (McStandard m : sCareItems) {
            String standardName = m.getName();
            if (TextUtils.isEmpty(standardName)) continue;

            if (standardName.equals(name)) { // equal
                mc = m;
                break;

            } else if (standardName.startsWith(name)) { // startsWith
                // A later prefix match does not replace an earlier one, but it does replace a
                // substring-only match.
                if (mc == null || !mc.getName().startsWith(name)) {
                    mc = m;
                }

            } else if (mc == null && standardName.contains(name)) { // contains (fallback)
                mc = m;
            }
        }

        if (mc != null) {
            return mc;
        }

        return null;
    }

    /**
     * Names a category of another app's export by the standard care item it matches (see
     * getStandardCareItem), such as "엔진오일" for "엔진오일 교환"; a name that matches none comes back
     * unchanged.
     */
    public static String getCategoryFromOtherApp(String name, String appName) {
        McStandard standard = getStandardCareItem(name);
        return standard != null ? standard.getName() : name;
    }

    /**
     * The diary classification of a category name for the car: MAINTENANCE for a maintenance type
     * (or, with no type of that name, a standard care item), else ETC.
     */
    public static int getClassificationByName(String name, String macarId) {
        DbType type = RealmAs.type().closeAfter().getTypeAsPojo(name, macarId);
        boolean maintenance = type != null ? type.type == 0 : getStandardCareItem(name) != null;
        return maintenance ? McConstant.HistoryClsf.MAINTENANCE : McConstant.HistoryClsf.ETC;
    }

    /**
     * Overload that always builds a new TypeListItem from realmType.
     */
    public static TypeListItem setMaintenanceRemaining(RmType realmType) {
        return setMaintenanceRemaining(realmType, null);
    }

    /**
     * Copies the distance and period fields computed without rate-based distance onto result,
     * creating the item from realmType when result is null; status and rate are not copied.
     */
    public static TypeListItem setMaintenanceRemaining(RmType realmType, TypeListItem result) {
        if (result == null) result = new TypeListItem(realmType);

        MaintenanceRemainingData data = getMaintenanceRemaining(realmType);

        result.remaining_distance = data.remainingDistance;
        result.remaining_days = data.remainingDays;
        result.period_days = data.periodDays;
        result.distance = data.distance;
        result.month = data.month;
        result.first_period = data.isFirstPeriod;

        return result;
    }

    public static MaintenanceRemainingData getMaintenanceRemaining(RmType realmType) {
        return getMaintenanceRemaining(realmType, false);
    }

    /**
     * Computes the remaining values of one type for the current car. The base is the car's base
     * date and distance, moved to the first history entry when one exists; the period is the
     * regular one or, without history, possibly the first period. Remaining distance and days run
     * from that base to the latest recorded distance and to today. Both are then turned into
     * percentage rates, and the smaller rate decides between a distance status and a date status.
     */
    public static MaintenanceRemainingData getMaintenanceRemaining(RmType realmType, boolean useRemainingRateDistance) {
        MaintenanceRemainingData data = new MaintenanceRemainingData();

        String baseDate = MacarUtils.shared().macar().baseDate();
        double baseKm = MacarUtils.shared().macar().base_distance;

        double maintenanceKm = realmType.getDistance();
        int maintenanceMonth = realmType.getMonth();
        boolean isDefaultBase = true;

        RealmResults<RmDiary> diaries = realmType.getHistory();
        String alarmType = MilavoString.notNull(realmType.getAlarmType());

        // 히스토리가 있다면
        if (!ObjectUtils.isEmpty(diaries)) {
            // The first history entry always sets the base date; its distance replaces the car's
            // base distance only when positive, and only then is isDefaultBase cleared.
            final RmDiary diary = diaries.get(0); // first
            if (diary != null) {
                if (diary.getDistance() > 0) {
                    baseKm = diary.getDistance();
                    isDefaultBase = false;
                }
                baseDate = diary.getDate();
            }

        } else {
            // 최초 주기를 사용하는 경우 (점검일 경우 30일 내에는 최초 주기 강제 사용)
            if (realmType.getMonthFirst() != 0 || realmType.getDistanceFirst() != 0) {
                // Without history the first period applies when one is set and the alarm type is
                // not "점검"; for "점검" it applies only while the car's base distance is at most 1000
                // and its base date lies within 30 days of today.
                if (!alarmType.equals("점검")
                        || (baseKm <= 1000 && DateUtils.getDuration(DateUtils.getNowDate(), baseDate) <= 30)) {
                    maintenanceKm = realmType.getDistanceFirst();
                    maintenanceMonth = realmType.getMonthFirst();
                    data.isFirstPeriod = true;
                }
            }
        }

        // With neither a month nor a distance period there is nothing to count, so the data
        // returns with only isFirstPeriod possibly set.
        if (maintenanceMonth == 0 && maintenanceKm == 0) {
            return data;
        }

        data.distance = maintenanceKm;
        data.month = maintenanceMonth;

        double distance = DiaryUtils.shared().getLastDistance();
        // Usage is the latest recorded distance minus the base; the 0.001 makes usage 0.001 rather
        // than zero when the two are equal.
        double usageKm = distance - baseKm + 0.001;

        // 해당 달의 날짜까지 계산
        long afterDate = DateUtils.getAfterPeriod(baseDate, maintenanceMonth);
        long usageDays = DateUtils.getDuration(DateUtils.getNowDate(), baseDate);

        // Capped at the period, so a reading below the base never shows more than one full period
        // left; example: period 10000 with usage 2500 (plus the 0.001) leaves just under 7500.
        data.remainingDistance = Math.min(maintenanceKm - usageKm, maintenanceKm);
        // afterDate is the period's length in days from the base date, so 365 days with 300 used
        // gives 64.
        data.remainingDays = afterDate - usageDays - 1;
        data.periodDays = afterDate;

        // 점검일 경우 1000km 이상, 30일 이상 지났을 경우 다음 점검 아이템으로 센다
        if (alarmType.equals("점검") && diaries != null && !diaries.isEmpty()) {
            if (data.remainingDistance < -1000 || data.remainingDays < -30) {
                data.isFirstPeriod = false;
                data.month = realmType.getMonth();
                data.distance = realmType.getDistance();

                afterDate = DateUtils.getAfterPeriod(baseDate, realmType.getMonth());
                maintenanceKm = realmType.getDistance();

                data.periodDays = afterDate;

                if (afterDate != 0 && data.month != 0 && data.remainingDays < -30) {
                    // Days wrap by the period: a period of 365 days with 400 used gives 365 - 35 -
                    // 1 = 329.
                    data.remainingDays = afterDate - (usageDays % afterDate) - 1;
                }
                if (maintenanceKm != 0 && data.distance != 0 && data.remainingDistance < -1000) {
                    // Distance wraps the same way: period 10000 with usage 23000 leaves just under
                    // 7000, still capped at the period.
                    data.remainingDistance = Math.min((maintenanceKm - (usageKm % maintenanceKm)), maintenanceKm);
                }
            }
        }

        // Date-based means no history distance replaced the base and a month period exists; the
        // distance rate is then fixed at 100, so only days count.
        boolean isDateBased = isDefaultBase && data.month > 0;
        boolean isRateBasedDistance = useRemainingRateDistance && !isDateBased && data.distance > 0;

        // 한계 주행과 기간에 대한 비율
        double remainingDistanceRate = (isDateBased || data.distance <= 0 ? 100 : data.remainingDistance * 100 / data.distance);
        // Example: a distance of 10000 with 2500 left gives 25, and 73 of 365 days left gives
        // about 20; the smaller, 20, becomes the rate and the date status is shown.
        double remainingDaysRate = (data.month <= 0 ? 100 : data.remainingDays * 100 / data.periodDays);

        data.remainingRate = (isRateBasedDistance ? remainingDistanceRate : Math.min(remainingDistanceRate, remainingDaysRate));

        // 비율이 0이하면 정비요망
        if (data.remainingRate <= 0) {
            data.status = "정비 필요";
            return data;
        }

        // The distance status is used when the rate is distance-based or distance is the tighter
        // limit; it shows the odometer reading at which service falls due.
        if (isRateBasedDistance || (remainingDistanceRate < remainingDaysRate)) {
            double currentKmSum = distance + data.remainingDistance;

            // 등록된 주기 마일리지가 100km 이상일경우 넘어가지 않도록 100km 단위로 표시
            if (currentKmSum >= 100) {
                // Rounds to the nearest 100: 45230 + 4820 = 50050 becomes round(500.5001) * 100 =
                // 50100.
                currentKmSum = Math.round((currentKmSum / 100 + 0.0001)) * 100;
            }

            data.status = MilavoString.comma(currentKmSum) + MacarUtils.shared().distanceUnit();

        } else {
            // Otherwise shows the month in which the remaining days run out, in "yy년 M월" form.
            data.status = DateUtils.toDateFormat(DateUtils.getDateAfterDays((int) data.remainingDays), "yy년 M월");
        }

        return data;
    }

    // Return remain days using date calculation
    // If you meet exception, return simple value
    public static ResultDate calcRemainDays(String baseDateString, double remainingDistance, int intervalMonth) {
        // Splits the time between today and the due date (base date plus intervalMonth months)
        // into years, months and days by subtracting Calendar fields; the sign of
        // remainingDistance picks which date is subtracted from which.
        int day;
        int month;
        int year;
        try {
            Calendar curCalendar = Calendar.getInstance();

            // 기준일에 등록된 주기일 만큼 더함
            Date date = DateUtils.getAfterMonth(baseDateString, intervalMonth);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 정비 지난 기간
            if (remainingDistance < 0) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);

                curCalendar.add(Calendar.DAY_OF_MONTH, -calendar.get(Calendar.DAY_OF_MONTH));
                curCalendar.add(Calendar.MONTH, -calendar.get(Calendar.MONTH));

                day = curCalendar.get(Calendar.DAY_OF_MONTH);
                month = curCalendar.get(Calendar.MONTH);
                year = curCalendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
            }
            // 아직 정비 전
            else {
                calendar.add(Calendar.DAY_OF_MONTH, -curCalendar.get(Calendar.DAY_OF_MONTH));
                calendar.add(Calendar.MONTH, -curCalendar.get(Calendar.MONTH));

                day = calendar.get(Calendar.DAY_OF_MONTH);
                month = calendar.get(Calendar.MONTH);
                year = calendar.get(Calendar.YEAR) - curCalendar.get(Calendar.YEAR);
            }

        } catch (Exception e) {
            return calcRemainDaysSimple(remainingDistance);
        }

        // A day of 30 or 31 is carried into the month, and a month of 12 or more into the year,
        // matching the 30-day, 12-month split of calcRemainDaysSimple.
        if (day > 29) {
            day = 0;
            month = month + 1;
        }
        if (month > 11) {
            month = month - 12;
            year = year + 1;
        }

        return new ResultDate(year, month, day);
    }

    /**
     * Produces the span text followed by "남음" or "지남", the suffix chosen by the sign of
     * remainingDistance.
     */
    public static String getRemainingDays(String strDate, double remainingDistance, int intervalMonth) {
        ResultDate date = calcRemainDays(strDate, remainingDistance, intervalMonth);
        return getRemainingString(remainingDistance, date.year, date.month, date.day);
    }

    /**
     * Year and month parts are left out when zero, but the day part is always present; example: 0
     * years, 2 months and 5 days gives the month and day parts followed by "남음" for a non-negative
     * distance.
     */
    private static String getRemainingString(double remainingDistance, int year, int month, int day) {
        String dateStr = "";
        if (year != 0) dateStr += year + MilavoUtils.getString(R.string.date_during_year) + " ";
        if (month != 0) dateStr += month + MilavoUtils.getString(R.string.date_during_month) + " ";
        dateStr += "" + day + MilavoUtils.getString(R.string.date_during_day);
        return MilavoString.format(remainingDistance >= 0 ? "%s 남음" : "%s 지남", dateStr.trim());
    }

    /**
     * Treats the absolute value as days in 30-day months and 12-month years: 400 gives 1 year, 1
     * month and 10 days.
     */
    public static ResultDate calcRemainDaysSimple(double remainingDistance) {
        int day = (int) Math.abs(remainingDistance) % 30;
        int month = (int) Math.abs(remainingDistance) / 30 % 12;
        int year = (int) Math.abs(remainingDistance) / 30 / 12;

        return new ResultDate(year, month, day);
    }

    /**
     * Shows the absolute distance with the unit, marked "지남" when negative and "남음" otherwise,
     * zero included.
     */
    public static String getRemainingDistance(double remainingDistance) {
        return MilavoString.comma(Math.abs(remainingDistance)) + " " + MacarUtils.shared().distanceUnit()
                + (remainingDistance < 0 ? " 지남" : " 남음");
    }

    /**
     * A first period uses the pattern "일 때 첫 %s" and a regular one "마다 %s", with "점검" passed as
     * the fallback value for alarmType.
     */
    public static String getPeriodLabel(String alarmType, boolean isFirstPeriod) {
        return MilavoString.format(isFirstPeriod ? "일 때 첫 %s" : "마다 %s", MilavoString.notNull(alarmType, "점검"));
    }

    /**
     * Filters whose matches mark the diary input item as single in setDiaryInputItem; "보험:운전자"
     * uses the include syntax of containsFilter.
     */
    public static List<String> getMaintenanceListSingle() {
        List<String> expectList = new ArrayList<>();

        expectList.add("보험:운전자");
        expectList.add("환경개선");
        expectList.add("자동차세");
        expectList.add("교통범칙금");

        return expectList;
    }

    /**
     * Filters whose matches set noplace on the diary input item in setDiaryInputItem.
     */
    public static List<String> getMaintenanceListNoPlace() {
        List<String> expectList = new ArrayList<>();

        // 이름 : 없음
        expectList.add("보험:운전자");
        expectList.add("환경개선");
        expectList.add("자동차세");
        expectList.add("교통범칙금");

        return expectList;
    }

    /**
     * Returns true when the current car already has types of kind 0. Otherwise the
     * MacarAddingTypelist preference decides: a value containing "-" triggers generateTypes with
     * the dashes removed and returns false, and any other value returns true unless it equals the
     * car id.
     */
    public static boolean isMaintenanceSetDone() {
        int typeCount = RealmAs.type().closeAfter().getAllTypes(MacarUtils.shared().id(), 0).size();
        if (typeCount > 0) return true;

        String data = MyPrefs.MacarAddingTypelist.getString("0");
        if (data.contains("-")) {
            MacarUtils.shared().generateTypes(data.replace("-", ""));
        } else if (!data.equals(MacarUtils.shared().id())) {
            return true;
        }
        return false;
    }

    // MaintenanceListActivity
    public static void showMaintenanceList(Context context, String from) {
        TrackingUtils.From.eventAction("AllMtList", from);
        // Starts the list screen with request code 104; from goes both to tracking and into the
        // intent.
        ActivityUtils.start(MaintenanceListActivity.class, context, 104, new Intent().putExtra("from", from));
    }

    // MaintenanceDetailActivity or MaintenanceDetailWebActivity
    public static void showMaintenanceDetail(Context context, String typeId, String icon, String from) {
        // Uses request code 104 and an empty fallback name.
        showMaintenanceDetail(context, 104, typeId, icon, "", from);
    }

    /**
     * A typeId goes into the intent and, when that type exists, its stored name replaces name.
     * Insurance items open MaintenanceDetailActivity; everything else, including calls with no
     * name, opens MaintenanceDetailWebActivity. Empty values are left out of the intent.
     */
    public static void showMaintenanceDetail(Context context, int requestCode, String typeId, String icon, String name, String from) {
        Intent intent = new Intent().putExtra("from", from);
        if (!TextUtils.isEmpty(typeId)) {
            intent.putExtra("id", typeId);
            DbType dbType = RealmAs.type().closeAfter().getTypeAsPojo(typeId);
            if (dbType != null) name = dbType.name;
        }
        if (!TextUtils.isEmpty(icon)) intent.putExtra("iconName", icon);
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("cate", name);
            if (InsuranceUtils.isInsuranceItem(name)) {
                ActivityUtils.start(MaintenanceDetailActivity.class, context, requestCode, intent);
                return;
            }
        }

        ActivityUtils.start(MaintenanceDetailWebActivity.class, context, requestCode, intent);
    }

    // MaintenanceTypeEditActivity
    public static void showMaintenanceTypeEdit(Context context, int type, String typeId) {
        // The type travels as a string extra; request code 303 is used without a typeId and 304
        // with one.
        Intent intent = new Intent().putExtra("type", "" + type);
        int requestCode = 303;
        if (!TextUtils.isEmpty(typeId)) {
            intent.putExtra("id", typeId);
            requestCode = 304;
        }
        ActivityUtils.start(MaintenanceTypeEditActivity.class, context, requestCode, intent);
    }

    /**
     * Replaces the static selection of SelectMaintenanceTypeActivity with this one type. The
     * single flag is reset first and set again, together with item.single, only when the name
     * matches a single filter; noplace comes from the no-place filters, and the count is fixed at
     * 1.
     */
    public static void setDiaryInputItem(final DbType dbType) {
        TypeListItem item = new TypeListItem(dbType);

        SelectMaintenanceTypeActivity.sIsSelectedSingle = false;
        List<String> singleItems = MaintenanceUtils.getMaintenanceListSingle();
        if (MaintenanceUtils.containsFilter(item.mType.name, singleItems)) {
            item.single = true;
            SelectMaintenanceTypeActivity.sIsSelectedSingle = true;
        }

        List<String> onlynumberItems = MaintenanceUtils.getMaintenanceListNoPlace();
        if (MaintenanceUtils.containsFilter(item.mType.name, onlynumberItems)) item.noplace = true;

        SelectMaintenanceTypeActivity.sSelectedTypes = new ArrayList<>();
        SelectMaintenanceTypeActivity.sSelectedTypes.add(item);
        SelectMaintenanceTypeActivity.sSelectedCount = 1;
    }

    /**
     * An entry "a:b" matches a source that contains a but not b, and a plain entry matches any
     * source containing it. Example: "보험:운전자" matches "자동차보험" but not "운전자보험". The first matching
     * entry returns true; source must not be null.
     */
    public static boolean containsFilter(String source, List<String> filterList) {
        for (String filter : filterList) {
            String include = "";
            if (filter.contains(":")) {
                include = filter.split(":")[1];
                filter = filter.split(":")[0];
            }
            if (source.contains(filter) && (TextUtils.isEmpty(include) || !source.contains(include))) {
                return true;
            }
        }
        return false;
    }

    public static void showMaintenanceReport(Context context, Intent intent) {
        showMaintenanceReport(context, intent, true);
    }

    /**
     * Looks up the diary by diaryId, or by diaryServerId when no id is given; a server-id hit
     * writes diaryId into the intent and reenters with useServerFetch false. A server-id miss
     * fetches only when useServerFetch is true, so the retry after a fetch cannot fetch again.
     * Each branch closes the helper before leaving it.
     */
    public static void showMaintenanceReport(Context context, Intent intent, boolean useServerFetch) {
        final RealmDiaryHelper rh = RealmAs.diary();
        final String diaryId = intent.getStringExtra("diaryId");

        // 기본 정보
        if (TextUtils.isEmpty(diaryId)) {
            final long diaryServerId = intent.getLongExtra("diaryServerId", 0L);
            if (diaryServerId != 0) {
                final RmDiary rmDiary = rh.getDiaryByServerId(diaryServerId);
                final DbDiary dbDiary = RealmConvertUtils.convert(rmDiary);
                rh.close();

                if (dbDiary != null) {
                    intent.putExtra("diaryId", dbDiary.oid);
                    showMaintenanceReport(context, intent, false);

                } else if (useServerFetch) {
                    fetchMaintenanceReport(context, intent);
                }
            } else {
                rh.close();
            }

        } else {
            final DbDiary dbDiary = rh.getDiaryAsPojo(diaryId);
            rh.close();

            if (dbDiary != null) {
                final RcMaintenanceReportInfo reportInfo = RcMaintenanceReportInfo.getMaintenanceReportInfo(dbDiary.cate);

                // 기본 리포트 액티비티 지정
                String title = dbDiary.cate;
                // MaintenanceReportActivity is the default; any report info appends " 리포트" to its
                // report name, or to the category when that name is null, and a non-empty path
                // switches to the web report.
                Class activity = MaintenanceReportActivity.class;

                // 디테일 정보가 있을 경우 제목을 설정하고, 경로가 있으면 웹뷰를 지정
                if (reportInfo != null) {
                    title = MilavoString.notNull(reportInfo.getReportName(), title);
                    title += " 리포트";

                    if (!TextUtils.isEmpty(reportInfo.getPath())) {
                        activity = MaintenanceReportWebActivity.class;
                    }
                }

                // Tracking runs inside try, so a failure there is only logged and the report still
                // opens with request code 126.
                try {
                    // GA 전송용 Bundle
                    Bundle gaBundle = new Bundle();
                    gaBundle.putString("type", dbDiary.cate);
                    gaBundle.putString("from", intent.getStringExtra("from"));
                    TrackingUtils.Maintenance.eventReport(TrackingEnum.MaintenanceAction.Show, title, gaBundle);

                } catch (Exception e) {
                    DLog.logExceptionToCrashlytics(e);
                }

                ActivityUtils.start(activity, context, 126, intent);
            }
        }
    }

    public static void fetchMaintenanceReport(Context context, Intent intent) {
        // 서버에서 데이터 새로받고 다시 시도
        RealmDiaryHelper dh = RealmAs.diary();

        // Diaries are fetched from one hour (3600000 ms) before the last update time; places and
        // types use a window one hour earlier still.
        long maxTime = dh.closeAfter().getLastUpdateTime() - 3600000L;

        // 서버에서 Diary 새로 받아오기
        Server.sync(new ServerDataCallback() { // 1
            @Override
            public void success(String value) {
                // failed() also ends here through "EMPTY", so a failed diary sync fetches nothing
                // further and opens no report.
                if ("EMPTY".equals(value)) return;

                // 서버에서 Place 받아오기
                Server.sync(new ServerDataCallback() { // 2
                    @Override
                    public void success(String value) {
                        // Only the place sync's success reopens the report, with useServerFetch
                        // false; the type sync is started without a callback.
                        showMaintenanceReport(context, intent, false);
                    }

                    @Override
                    public void failed(String value) {
                    }
                }).fetchUpdatedData(DbPlace.class, maxTime - 3600000L);

                // 서버에서 DbType(등록된 주기 항목) 받아오기
                Server.sync().fetchUpdatedData(DbType.class, maxTime - 3600000L);
            }

            @Override
            public void failed(String value) {
                success("EMPTY");
            }
        }).fetchUpdatedData(DbDiary.class, maxTime);
    }

    /**
     * Alarms count as enabled only when system notifications are on and the "push_check"
     * preference, default true, is set.
     */
    public static boolean isEnableMaintenanceAlarm() {
        boolean bSystemPush = MilavoUtils.isSystemPushEnabled();
        boolean bAppPush = Prefs.getBoolean("push_check", true);
        return bSystemPush && bAppPush;
    }

}
