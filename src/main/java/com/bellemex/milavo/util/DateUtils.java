/*
 * Converts between dotted yyyy.MM.dd strings, epoch-millisecond timestamps, Calendar and Date
 * objects, and Korean display text for dates, times and elapsed periods. Most string inputs first
 * pass through getMilavoDate, have their dots removed, and are parsed with a yyyyMMdd
 * SimpleDateFormat from dateFormat, which always builds a new Locale.KOREA instance. Relative
 * labels such as getTimeAgo and getLapse compare a timestamp with the current clock, and
 * reservation helpers parse a separate yyyy-MM-dd'T'HH:mm:ss form. The class holds no mutable
 * state; each call creates its own Calendar or formatter. showDatePicker writes a picked date into
 * a TextView and reports the outcome through a BooleanCallback.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.MilavoDatePicker;
import com.bellemex.milavo.ui.MilavoSimpleDatePicker;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Millisecond units for the relative-time thresholds; DAY_MILLIS is 86,400,000, which still
     * fits in an int.
     */
    public static final int SECOND_MILLIS = 1000;
    public static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final int DAY_MILLIS = 24 * HOUR_MILLIS;


    /**
     * Turns '/' and '-' into dots, then splits a dotless string of length 8, or longer than 10,
     * into 4-2-2 digit groups from its first eight characters. For example 12345678 becomes
     * 1234.56.78. Dotless strings of length 9 or 10 are returned unchanged, and null or empty
     * input is returned as is.
     */
    public static String getDateFromOtherApp(String otherData) {
        if (TextUtils.isEmpty(otherData)) {
            return otherData;
        }
        otherData = otherData.replace('/', '.');
        otherData = otherData.replace('-', '.');
        if (!otherData.contains(".") && (otherData.length() == 8 || otherData.length() > 10)) {
            otherData = otherData.substring(0, 4) + "." + otherData.substring(4, 6) + "." + otherData.substring(6, 8);
        }
        return otherData;
    }

    public static String getCurrentYearFromDate(String date) { // 문자메시지날짜로 년도 판별
        // getDuration returns its start minus its end, so the gap is today minus the candidate
        // date in the current year. A negative gap means that month-day has not yet arrived this
        // year, so the previous year is used.
        long dateGap = DateUtils.getDuration(getNowDate(), getNowDateY() + "." + date);
        if (dateGap >= 0) { // 올해 날짜가 아직 오지 않았으면 작년으로 판단
            return getNowDateY();
        } else {
            int y = ParseUtils.parseInt(getNowDateY()) - 1;
            return y + "";
        }
    }

    // 월/일 or 월일 추출
    public static String getDateFromSms(String date) {
        // Only input that collapses to exactly four characters after stripping '/', '-', 월 and 일
        // is accepted and read as MMdd. Spaces are kept and single-digit fields shrink the length,
        // so 3/5 becomes "35" and yields an empty string.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        date = date.replace("/", "");
        date = date.replace("-", "");
        date = date.replace("월", "");
        date = date.replace("일", "");

        String rightDate = "";
        int lz = date.length();
        if (lz == 4) {
            // The year comes from getCurrentYearFromDate, so a month-day still ahead of today is
            // placed in the previous year.
            rightDate = date.substring(0, 2) + "." + date.substring(2, 4);
        }

        if (TextUtils.isEmpty(rightDate)) {
            return "";
        } else {
            rightDate = getCurrentYearFromDate(rightDate) + "." + rightDate;
        }

        return rightDate;
    }

    // 캘린더에서 날짜 구하기 -> yyyy.MM.dd
    public static String getDateFromCalendar(Calendar calendar) {
        // Calendar.MONTH is zero-based, hence the +1. Most string-producing methods here end in
        // this formatter, so it sets the shared yyyy.MM.dd shape.
        if (calendar == null) {
            return "";
        }
        return MilavoString.format("%04d.%02d.%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        );
    }

    // 캘린더에서 날짜(년,월) 구하기 -> yyyy.MM
    public static String getDateYMFromCalendar(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        return MilavoString.format("%04d.%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
        );
    }

    // 시간 일 경우 시간만 구한다.
    public static String getHourFromCalendar(Calendar calendar) {
        // Uses the 24-hour field, so 3 PM gives "15".
        if (calendar == null) {
            return "";
        }
        return MilavoString.format("%02d",
                calendar.get(Calendar.HOUR_OF_DAY)
        );
    }

    /**
     * Floors the minute to a half hour: 47 gives "30" and 29 gives "00".
     */
    public static String getNow30Min(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        int min = calendar.get(Calendar.MINUTE);
        return MilavoString.format("%02d", min >= 30 ? 30 : 0);
    }

    public static String getNow10Min(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        // Integer division floors the minute, for example 47 / 10 * 10 = 40 and 9 gives "00".
        int min = calendar.get(Calendar.MINUTE);
        // 10분 단위로 내림
        return MilavoString.format("%02d", (min / 10 * 10));
    }

    public static String getNow5Min(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        // 47 / 5 * 5 = 45, so minute 47 gives "45".
        int min = calendar.get(Calendar.MINUTE);
        // 5분 단위로 내림
        return MilavoString.format("%02d", (min / 5 * 5));
    }

    /**
     * A negative HOUR moves back in time; isExpired passes day * -24 to get the instant that many
     * days ago.
     */
    public static long getNowTimestamp(int HOUR) {
        return getNowTimestamp(HOUR, 0, 0);
    }

    /**
     * Calendar.add normalizes overflow, so MINUTE = 90 moves the time forward by one hour and
     * thirty minutes.
     */
    public static long getNowTimestamp(int HOUR, int MINUTE, int SECOND) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, HOUR);
        calendar.add(Calendar.MINUTE, MINUTE);
        calendar.add(Calendar.SECOND, SECOND);
        return calendar.getTimeInMillis();
    }

    // 타임스탬프에서 날짜 구하기
    public static String getDateFromTimestamp(long timestamp) {
        // A timestamp that is not a whole number of seconds goes through parseDate, and a
        // whole-second one goes through a Calendar. Both yield yyyy.MM.dd in the device's default
        // time zone.
        if (timestamp % 1000 != 0) {
            return parseDate(timestamp + "");
        } else {
            Calendar calendar = DateUtils.getCalendarFromTimestamp(timestamp);
            return DateUtils.getDateFromCalendar(calendar);
        }
    }

    // 타임스템프에서 Calendar구하기
    public static Calendar getCalendarFromTimestamp(long timestamp) {
        // The non-whole-second branch formats to yyyy.MM.dd and reparses it with getCalendar, so
        // that Calendar sits at local midnight and loses the time of day. The other branch keeps
        // the exact instant.
        if (timestamp % 1000 != 0) {
            return getCalendar(parseDate(timestamp + ""));
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            return calendar;
        }
    }

    // yyyy-MM-dd HH:mm:ss -> timestamp (실패 시 -1)
    public static long getTimestampFromDate(String date) {
        // Parsed in the default time zone; SimpleDateFormat is lenient by default, so out-of-range
        // fields roll over instead of failing.
        DateFormat dateFormat = DateUtils.dateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = -1;
        // Any failure, including a ParseException or a NullPointerException for null input, leaves
        // the -1 sentinel.
        try {
            Date tempDate = dateFormat.parse(date);
            timestamp = tempDate.getTime();
        } catch (Exception e) {
        }
        return timestamp;
    }

    // 예약서비스한정 날짜변환을 위해
    public static long getTimestampFromDate2(String date) {
        // DateFormat.parse(String) reads only from the start of the text, so trailing text after
        // the seconds, such as a fraction or zone suffix, is ignored. The value is interpreted in
        // the local time zone.
        DateFormat dateFormat = reservationDateFormat();
        long timestamp = -1;
        try {
            Date tempDate = dateFormat.parse(date);
            timestamp = tempDate.getTime();
        } catch (Exception e) {
        }
        return timestamp;
    }

    // 현재날짜 -> yyyy.MM.dd
    public static String getNowDate() {
        // Built from the default-zone Calendar, so the day changes at local midnight.
        return getDateFromCalendar(Calendar.getInstance());
    }

    public static String getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR crosses month and year boundaries, and a negative count goes back.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return getDateFromCalendar(calendar);
    }

    // 현재 날짜를 타임존 적용해서 yyyy.MM.dd로 리턴
    public static String getNowDateWithTimeZone() {
        // Computes exactly what getNowDate computes; Calendar.getInstance() already applies the
        // device's default time zone.
        return getDateFromCalendar(Calendar.getInstance());
    }

    // 현재날짜 -> yyyy.MM
    public static String getNowDateYM() {
        return getDateYMFromCalendar(Calendar.getInstance());
    }

    // 현재연도
    public static String getNowDateY() {
        // Not zero-padded; the plain calendar year converted to text.
        return getNowYear() + "";
    }

    // 현재월 (2-digits)
    public static String getNowDateM() {
        return MilavoString.format("%02d", DateUtils.getNowMonth());
    }

    // 현재일 (2-digits)
    public static String getNowDateD() {
        return MilavoString.format("%02d", DateUtils.getNowDay());
    }

    // 현재 시간대용
    public static String getNowDateHour() {
        // Whole hours since the epoch, so the value changes once per hour, aligned to UTC hours.
        // For example 5,400,000 ms gives "1".
        return System.currentTimeMillis() / HOUR_MILLIS + "";
    }

    public static String getNowDateHour30Min() {
        // Buckets of HOUR_MILLIS / 2 = 1,800,000 ms, so the key changes every 30 minutes.
        return System.currentTimeMillis() / (HOUR_MILLIS / 2) + "";
    }

    // 현재 10분 타임
    public static String getNowDateHour10Min() {
        // Buckets of HOUR_MILLIS / 6 = 600,000 ms, which is ten minutes.
        return System.currentTimeMillis() / (HOUR_MILLIS / 6) + "";
    }

    //현재 5분 타임
    public static String getNowDateHour5Min() {
        // Buckets of 300,000 ms; a new key starts every five minutes since the epoch.
        return System.currentTimeMillis() / (MINUTE_MILLIS * 5) + "";
    }

    // 현재시간 (timestamp)
    public static String getNowTimestamp() {
        // Epoch milliseconds as a decimal string.
        return new Date().getTime() + "";
    }

    // 현재시간 -> yyyy-MM-dd'T'HH:mm:ss'Z' (GMT)
    public static String getNowTimestampWithTimezone() {
        SimpleDateFormat isoDateFormat = dateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Setting GMT makes the literal 'Z' suffix match the time actually printed.
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return isoDateFormat.format(new Date());
    }

    // timestamp -> MM.dd (한국시간)
    public static String getDateFromTimestamp2(long timestamp) {
        try {
            Date netDate = new Date(timestamp);
            SimpleDateFormat sdf = dateFormat("MM.dd");
            // Always Seoul time regardless of the device zone. Any exception yields an empty
            // string.
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
            return sdf.format(netDate);
        } catch (Exception ex) {
            return "";
        }
    }

    // 현재 년도
    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // 현재 월
    public static int getNowMonth() {
        // Converted from Calendar's zero-based month to 1–12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    // 현재 일
    public static int getNowDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    // 현재 시간
    public static int getNowHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    // 현재시간 -> HH:mm:ss
    public static String getNowTime() {
        // All three fields come from one Calendar, so they describe the same instant even when a
        // second boundary passes mid-call.
        Calendar c = Calendar.getInstance();
        return MilavoString.format("%02d:%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    // 월에 대한 명칭을 내부 적용언어에 기반하여 표시하도록 처리
    public static String getMonthTextByLanguage(String month) {
        // Only "1" through "12" without a leading zero match, so "01" returns an empty string. A
        // null month throws NullPointerException, because a switch on a String dereferences it.
        switch (month) {
            case "1":
                return MilavoUtils.getString(R.string.date_month_1);
            case "2":
                return MilavoUtils.getString(R.string.date_month_2);
            case "3":
                return MilavoUtils.getString(R.string.date_month_3);
            case "4":
                return MilavoUtils.getString(R.string.date_month_4);
            case "5":
                return MilavoUtils.getString(R.string.date_month_5);
            case "6":
                return MilavoUtils.getString(R.string.date_month_6);
            case "7":
                return MilavoUtils.getString(R.string.date_month_7);
            case "8":
                return MilavoUtils.getString(R.string.date_month_8);
            case "9":
                return MilavoUtils.getString(R.string.date_month_9);
            case "10":
                return MilavoUtils.getString(R.string.date_month_10);
            case "11":
                return MilavoUtils.getString(R.string.date_month_11);
            case "12":
                return MilavoUtils.getString(R.string.date_month_12);
        }

        return "";
    }

    // timestamp -> yyyy.MM.dd
    public static String parseDate(String timestamp) {
        // The string goes through ParseUtils.parseLong and is formatted in the default time zone.
        return dateFormat("yyyy.MM.dd").format(new Date(ParseUtils.parseLong(timestamp)));
    }

    // timestamp -> HH:mm
    public static String parseTime(String timestamp) {
        return dateFormat("HH:mm").format(new Date(ParseUtils.parseLong(timestamp)));
    }

    // timestamp -> yyyy.MM.dd HH:mm
    public static String parseDateTime(String timestamp) {
        return dateFormat("yyyy.MM.dd HH:mm").format(new Date(ParseUtils.parseLong(timestamp)));
    }

    // [소셜] 타임스탬프 -> M월 d일 a h:mm
    public static String parseSocialDate(String timestamp, boolean year) {
        // Delegates with localized set to true, giving Korean month and day labels.
        return parseSocialDate(timestamp, year, true);
    }

    private static int getDatesDifference(Date date1, Date date2) {
        // Date.getYear counts from 1900 and getMonth is zero-based. Each date becomes an
        // approximate day count with every month treated as 30 days. Day 31 of one month and day 1
        // of the next both map to the same count, so their difference is 0.
        int monthDiff1 = date1.getYear() * 12 + date1.getMonth();
        int monthDiff2 = date2.getYear() * 12 + date2.getMonth();

        int dayDiff1 = monthDiff1 * 30 + date1.getDate();
        int dayDiff2 = monthDiff2 * 30 + date2.getDate();

        return dayDiff2 - dayDiff1;
    }

    private static int getMonthsDifference(Date date1, Date date2) {
        int monthDiff1 = date1.getYear() * 12 + date1.getMonth();
        int monthDiff2 = date2.getYear() * 12 + date2.getMonth();

        int dayDiff1 = monthDiff1 * 30 + date1.getDate();
        int dayDiff2 = monthDiff2 * 30 + date2.getDate();

        // Uses the same 30-day approximation and integer division, which truncates toward zero, so
        // a 59-day gap gives 1.
        return (dayDiff2 - dayDiff1) / 30;
    }

    // 리뷰날짜
    public static String parseReviewDate(String value, boolean year) {
        // The difference is in approximate days from the shown date to now. 0 shows the time;
        // 1–29, and any negative value for a future date, show the date; 30–359 show months, for
        // example 75 gives "2달 전"; 360 or more show years, for example 400 gives 13 / 12 = 1.
        Date d1 = new Date(ParseUtils.parseLong(value));
        int diffMonths = getDatesDifference(d1, new Date());

        if (diffMonths == 0) {
            return dateFormat("HH:mm").format(d1);
        } else if (diffMonths < 30) {
            return year ? dateFormat("M월 d일").format(d1) : dateFormat("MM.dd").format(d1);
        } else if (diffMonths / 30 < 12) {
            return MilavoString.format("%d달 전", diffMonths / 30);
        } else {
            return MilavoString.format("%d년 전", (diffMonths / 30) / 12);
        }
    }

    public static String parseReviewDetailDate(String value, boolean year) {
        Date d1 = new Date(ParseUtils.parseLong(value));
        // Branches match parseReviewDate up to 359 approximate days, but gaps of 360 or more show
        // the full date instead of a year count.
        int diffMonths = getDatesDifference(d1, new Date());

        if (diffMonths == 0) {
            return dateFormat("HH:mm").format(d1);
        } else if (diffMonths < 30) {
            return year ? dateFormat("M월 d일").format(d1) : dateFormat("MM.dd").format(d1);
        } else if (diffMonths / 30 < 12) {
            return MilavoString.format("%d달 전", diffMonths / 30);
        } else {
            return year ? dateFormat("yyyy년 M월 d일").format(d1) : dateFormat("yyyy.MM.dd").format(d1);
        }
    }

    // timestamp -> yyyy-MM-dd HH:mm:ss
    public static String parseReviewDate(String value) {
        // Full local date-time; only the argument count separates this from the two-argument
        // overload.
        return dateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ParseUtils.parseLong(value)));
    }

    // [소셜] 타임스탬프 -> 날짜 (오전/오후 한글 표기)
    public static String parseSocialDate(String timestamp, boolean year, boolean localized) {
        SimpleDateFormat format;
        // With year the pattern includes the time; without year only the month and day are shown.
        if (year) {
            format = localized ? dateFormat("yyyy년 M월 d일 a h:mm") : dateFormat("yyyy.M.d a h:mm");
        } else {
            format = localized ? dateFormat("M월 d일") : dateFormat("MM.dd");
        }
        // Any English AM or PM marker in the output is replaced with the Korean form.
        return format.format(new Date(ParseUtils.parseLong(timestamp)))
                .replace("AM", "오전").replace("PM", "오후");
    }

    // yyyy.MM.dd -> 지정한 형식
    public static String toDateFormat(String date, String pattern) {
        // The input must be dotted yyyy.MM.dd; on failure the exception is logged and an empty
        // string is returned.
        try {
            return toDateFormat(dateFormat("yyyy.MM.dd").parse(date), pattern);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    public static String toDateFormat(Date date, String pattern) {
        try {
            // Any exception, such as one from an invalid pattern, is logged and turned into an
            // empty string.
            return new SimpleDateFormat(pattern, Locale.KOREA).format(date);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    /**
     * Returns null on failure, so callers must check before using the Date.
     */
    public static Date fromDateFormat(String date, String pattern) {
        try {
            return dateFormat(pattern).parse(date);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return null;
        }
    }

    // yyyy.MM.dd -> M월 d일 (E), 지난 해 이전이면 년도 포함
    public static String convertToServiceDateFormat(String date) {
        try {
            // The year is added only for dates in an earlier calendar year; dates in the current
            // or a later year omit it. E prints the weekday name in Korean-locale form.
            Date myDate = dateFormat("yyyy.MM.dd").parse(date);
            int nowYear = Calendar.getInstance().get(Calendar.YEAR);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            if (calendar.get(Calendar.YEAR) < nowYear) {
                return dateFormat("yyyy년 M월 d일 (E)").format(myDate);
            }
            return dateFormat("M월 d일 (E)").format(myDate);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    // yyyy.MM.dd -> yyyy. M. d (E)
    public static String convertToReportDateFormat(String date) {
        try {
            // Failure to parse dotted input returns an empty string after logging.
            Date myDate = dateFormat("yyyy.MM.dd").parse(date);
            return dateFormat("yyyy. M. d (E)").format(myDate);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    // yyyy.MM.dd -> yyyy년 M월 d일
    public static String convertToReportDateFormat2(String date) {
        try {
            Date myDate = dateFormat("yyyy.MM.dd").parse(date);
            return dateFormat("yyyy년 M월 d일").format(myDate);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    // 예약서비스한정 날짜 및 시간 표시
    public static String reservationDateTime(String date) {
        try {
            // Parsing runs first, so a null or malformed string throws and reaches the catch,
            // which returns an empty string. The year test uses getCalendar on the raw string,
            // while the printed text comes from reservedDate.
            Date reservedDate = reservationDateFormat().parse(date);
            if (!TextUtils.isEmpty(date)) {
                int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                if (getCalendar(date).get(Calendar.YEAR) < nowYear) {
                    return dateFormat("yyyy년 M월 d일 (E) aa h:mm").format(reservedDate);
                }
                return dateFormat("M월 d일 (E) aa h:mm").format(reservedDate);
            }
            return "";
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    // 예약서비스한정 날짜 및 시간 표시 (오늘이면 "오늘")
    public static String reservationDateTimeWithToday(String date) {
        try {
            // Same calendar day as now gives "오늘" followed by the weekday and time. Any other day
            // shows the month and day without a year, even in another year.
            Date reservedDate = reservationDateFormat().parse(date);
            if (!TextUtils.isEmpty(date)) {
                if (isSameDay(Calendar.getInstance(), getCalendar(date))) {
                    return "오늘" + dateFormat("(E) aa h:mm").format(reservedDate);
                }
                return dateFormat("M월 d일 (E) aa h:mm").format(reservedDate);
            }
            return "";
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    public static boolean isSameDay(Calendar c1, Calendar c2) {
        // Compares fields in each Calendar's own time zone; a null argument throws
        // NullPointerException.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }

    public static String reservationDate(String date, boolean withYear) {
        // Delegates with the weekday shown.
        return reservationDate(date, withYear, true);
    }

    public static String reservationDate(String date, boolean withYear, boolean withWeekday) {
        try {
            Date reservedDate = reservationDateFormat().parse(date);
            if (reservedDate != null) {
                // Builds the pattern from the flags; for example withYear true and withWeekday
                // false give "yyyy년 M월 d일".
                return dateFormat((withYear ? "yyyy년 " : "") + "M월 d일" + (withWeekday ? " (E)" : "")).format(reservedDate);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return "";
    }

    // 두 날짜 사이의 일수
    public static long getDuration(String startDate, String endDate) {
        // Empty input returns 0, the same value as two equal dates, and a parse failure also
        // returns 0.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return 0;
        }
        DateFormat dateFormat = dateFormat("yyyyMMdd");
        try {
            // Both dates are normalized, stripped of dots and parsed at local midnight. The result
            // is start minus end in whole days, so start day 10 and end day 3 of one month give 7,
            // and reversed give -7.
            return getDayDifference(dateFormat.parse(getMilavoDate(startDate).replace(".", "")),
                    dateFormat.parse(getMilavoDate(endDate).replace(".", "")));
        } catch (ParseException e) {
            DLog.printStackTrace(e);
            return 0;
        }
    }

    // [소셜] 타임스탬프 -> 1분 전, 1시간 전 등으로 표시
    public static String getTimeAgo(long timestamp, boolean dangerAlert) {
        // Delegates with relative wording enabled.
        return getTimeAgo(timestamp, dangerAlert, true);
    }

    // [소셜] 타임스탬프 -> 1분 전, 1시간 전 등으로 표시
    public static String getTimeAgo(long timestamp, boolean dangerAlert, boolean isShowWHorMin) {
        // Zero or negative input produces null, not a string, so callers must handle null.
        if (timestamp <= 0L) {
            //만약 날짜가 0이면 null처리
            return null;
        }

        //timestamp는 millis인데 초 단위로 들어오는 경우가 있어서 그 경우엔 밀리로 넣어준다
        if (timestamp < 1000000000000L) {
            // Values below 10^12 are treated as seconds and scaled to milliseconds before any
            // comparison.
            timestamp *= 1000L;
        }

        long now = new Date().getTime(); //현재 날짜
        // A future timestamp skips relative wording and shows an absolute date, as yyyy.MM.dd when
        // dangerAlert is set.
        if (timestamp > now) {
            if (dangerAlert) {
                return parseDate(timestamp + "");
            } else {
                return parseSocialDate(timestamp + "", false, isShowWHorMin); //잘못 적혀 있으면
            }
        }
        // Thresholds for the relative path: under 1 minute "지금 막"; under 2 "1 분 전"; under 50,
        // whole minutes such as "12 분 전"; under 90 "1 시간 전"; under 24 hours, whole hours, where
        // 150 minutes gives "2 시간 전"; otherwise an absolute date.
        long timeGap = now - timestamp;

        if (isShowWHorMin == false) {
            // When relative wording is off, today's entries show HH:mm and older ones a date.
            // Same-day is judged in the default time zone by year and day of year.
            if (isSameDay(now, timestamp)) {
                return parseTime(timestamp + ""); //오늘은 00:00
            } else {
                if (dangerAlert) {
                    return parseDate(timestamp + "");
                } else {
                    return parseSocialDate(timestamp + "", false, isShowWHorMin);
                }
            }
        }

        // timeGap
        if (timeGap < MINUTE_MILLIS) {
            return "지금 막"; // 1분내로 바로 작성 ...지금 막 or 방금
        } else if (timeGap < MINUTE_MILLIS * 2) {
            return "1 분 전"; // 1~2분 내로 작성
        } else if (timeGap < MINUTE_MILLIS * 50) {
            return (timeGap / MINUTE_MILLIS) + " 분 전"; // ...2분 전 ... 49분 전
        } else if (timeGap < HOUR_MILLIS + MINUTE_MILLIS * 30) {
            return "1 시간 전";
        } else if (timeGap < DAY_MILLIS) {
            return (timeGap / HOUR_MILLIS) + " 시간 전";
        } else {
            if (dangerAlert) {
                return parseDate(timestamp + "");
            } else {
                return parseSocialDate(timestamp + "", false, isShowWHorMin);
            }
        }
    }

    // [리뷰,사용자 리뷰] 타임스탬프 -> 1분 전, 1시간 전 등으로 표시
    public static String getLapse(long timestamp) {
        // Zero or negative input returns an empty string, as does a future timestamp.
        if (timestamp <= 0L) {
            //만약 날짜가 0이면 빈 문자열 처리
            return "";
        }

        //timestamp는 millis인데 초 단위로 들어오는 경우가 있어서 그 경우엔 밀리로 넣어준다
        if (timestamp < 1000000000000L) {
            timestamp *= 1000L;
        }

        long now = new Date().getTime(); //현재 날짜
        if (timestamp > now) {
            return "";
        }
        long timeGap = now - timestamp;

        // timeGap
        if (timeGap < MINUTE_MILLIS) {
            return "방금"; // 1분내로 바로 작성 ... 방금
        } else if (timeGap < DAY_MILLIS) {
            // 시간이 1시간 이상이면 시로 표시
            long hour = timeGap / HOUR_MILLIS;
            // Hours and leftover minutes are shown separately, each omitted when zero, and each
            // keeps a trailing space. For example 125 minutes gives "2시간 5분 " and 60 minutes gives
            // "1시간 ".
            long min = (timeGap / MINUTE_MILLIS) % 60;
            String hourStr = "";
            String minStr = "";

            if (hour > 0) {
                hourStr = hour + "시간 ";
            }
            if (min > 0) {
                minStr = min + "분 ";
            }
            return hourStr + minStr;
        } else if (timeGap < (DAY_MILLIS * 7)) {
            // From 1 to 6 days, whole days are shown.
            long day = timeGap / DAY_MILLIS;
            return day + "일";
        } else if (timeGap < (DAY_MILLIS * 30L)) { // 한달보다 작으면 주 리턴
            // From 7 to 29 days, days / 7 is shown; for example 20 days gives "2주".
            long week = (timeGap / DAY_MILLIS) / 7;
            return week + "주";
        } else {
            // From 30 days on, days / 30 is shown; for example 400 days gives "13개월".
            long month = (timeGap / DAY_MILLIS) / 30;
            return month + "개월";
        }
    }

    // 기간 계산
    public static long getAfterPeriod(String afterDate, int period) {
        // Returns the day count from the start date to the date period months later. Calendar.add
        // clamps the day of month, so one month from day 31, ending in a 30-day month, ends on day
        // 30. Empty input or a parse failure returns 0.
        if (TextUtils.isEmpty(afterDate)) {
            return 0;
        }
        Date myDate, baseDate;
        Calendar c1;
        long gapDate;
        DateFormat dateFormat = dateFormat("yyyyMMdd");
        try {
            myDate = dateFormat.parse(getMilavoDate(afterDate).replace(".", "")); // 시작일
            c1 = Calendar.getInstance();
            c1.setTime(myDate);
            c1.add(Calendar.MONTH, period);
            baseDate = c1.getTime();
            gapDate = getDayDifference(baseDate, myDate); // 시작일로부터 만료일까지 총 기간
        } catch (ParseException e) {
            DLog.printStackTrace(e);
            return 0;
        }
        return gapDate;
    }

    // 기간 계산
    public static Date getAfterMonth(String afterDate, int period) {
        if (TextUtils.isEmpty(afterDate)) {
            return null;
        }
        Date myDate, baseDate;
        Calendar c1;
        DateFormat dateFormat = dateFormat("yyyyMMdd");
        try {
            myDate = dateFormat.parse(getMilavoDate(afterDate).replace(".", "")); // 시작일
            c1 = Calendar.getInstance();
            c1.setTime(myDate);
            c1.add(Calendar.MONTH, period);
            // Subtracting one day makes the result the last day inside the period. For example a
            // start on day 1 plus one month ends on the last day of the start month.
            c1.add(Calendar.DAY_OF_YEAR, -1);
            baseDate = c1.getTime();
        } catch (ParseException e) {
            DLog.printStackTrace(e);
            return null;
        }
        return baseDate;
    }

    // 기간 계산
    public static Date getAfterYear(String afterDate, int period) {
        // Unlike getAfterMonth, no day is subtracted. A leap-day start moved to a non-leap year is
        // clamped to the last day of February.
        if (TextUtils.isEmpty(afterDate)) {
            return null;
        }
        Date myDate, baseDate;
        Calendar c1;
        DateFormat dateFormat = dateFormat("yyyyMMdd");
        try {
            myDate = dateFormat.parse(getMilavoDate(afterDate).replace(".", "")); // 시작일
            c1 = Calendar.getInstance();
            c1.setTime(myDate);
            c1.add(Calendar.YEAR, period);
            baseDate = c1.getTime();
        } catch (ParseException e) {
            DLog.printStackTrace(e);
            return null;
        }
        return baseDate;
    }

    public static long getDayDifference(Date date1, Date date2) {
        // Integer division truncates toward zero: +47 hours gives 1 and -47 hours gives -1. Across
        // a daylight-saving change a local-midnight gap of 23 hours counts as 0 days.
        long diff = date1.getTime() - date2.getTime();
        return diff / (1000 * 60 * 60 * 24);
    }

    public static int getMonthDifference(String baseDate, String nowDate) {
        if (TextUtils.isEmpty(baseDate) || TextUtils.isEmpty(nowDate)) {
            return 0;
        }
        int yearDiff = 0;
        try {
            // The result is base minus now in months. For example base year Y+1, month index 1
            // against now year Y, month index 10 gives 12 + (1 - 10) = 3; zero-based months cancel
            // out.
            yearDiff = (getYear(baseDate) - getYear(nowDate)) * 12;
            int monthDiff = getMonth(baseDate) - getMonth(nowDate);

            return yearDiff + monthDiff;
        } catch (Exception e) {
            DLog.printStackTrace(e);
            // If the month step throws, only the year part computed so far is returned.
            return yearDiff;
        }
    }

    public static int getYearDifference(String baseDate, String nowDate) {
        if (TextUtils.isEmpty(baseDate) || TextUtils.isEmpty(nowDate)) {
            return 0;
        }
        try {
            // Compares year fields only, so dates in adjacent years differ by 1 however close they
            // are.
            return getYear(baseDate) - getYear(nowDate);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return 0;
        }
    }

    public static int getMonth(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        // Returns the second dotted field minus one, a zero-based month matching Calendar.MONTH.
        String[] values = getMilavoDate(date).split("\\.");
        try {
            if (values[2].length() > 2) {
                return ParseUtils.parseInt(values[1]) - 1;
            } else {
                return ParseUtils.parseInt(values[1]) - 1;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        // Fewer than three fields also ends here with 0, the same value as January.
        return 0;
    }

    public static int getYear(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        // A first field longer than two digits is the year. Otherwise a long third field is taken
        // as the year in day-month-year order, and failing that the first field plus 2000 is used.
        String[] values = getMilavoDate(date).split("\\.");
        try {
            if (values[0].length() > 2) {
                return ParseUtils.parseInt(values[0]);
            } else {
                if (values[2].length() > 2) {
                    return ParseUtils.parseInt(values[2]);
                } else {
                    return ParseUtils.parseInt(values[0]) + 2000;
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return 0;
    }

    public static Calendar getCalendar(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        date = getMilavoDate(date);
        SimpleDateFormat dateFormat;
        // A normalized string longer than 8 characters is parsed as yyyyMMdd after dot removal,
        // and a shorter one such as 1234.56 as yyyyMM.
        if (date.length() > 8) {
            dateFormat = dateFormat("yyyyMMdd");
        } else {
            dateFormat = dateFormat("yyyyMM");
        }
        Calendar calendar = Calendar.getInstance();
        try {
            Date myDate = dateFormat.parse(date.replace(".", ""));
            calendar.setTime(myDate);
        } catch (ParseException e) {
            DLog.printStackTrace(e);
        }
        // On a parse failure the Calendar still holds the current time, so only empty input yields
        // null.
        return calendar;
    }

    // 스트링 날짜에서 Date 변환 -> yyyy.MM.dd 또는 yyyyMMdd
    public static Date getDate(String date) {
        // Null only for empty input; an unparseable string gives the current instant, as
        // getCalendar does.
        Calendar calendar = getCalendar(date);
        return calendar != null ? calendar.getTime() : null;
    }

    // Date날짜에서 String날짜 변환 -> yyyy.MM.dd
    public static String getStringDate(Date date) {
        // Null input yields an empty string.
        if (date == null) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return getDateFromCalendar(calendar);

        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    // String날짜를 yyyy.MM.dd 형식으로 변환
    public static String getStringDate(String date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = dateFormat("yyyyMMdd");
        try {
            // Normalizing and then reformatting lets lenient parsing roll over bad fields; a month
            // of 13 becomes January of the following year.
            Date myDate = dateFormat.parse(getMilavoDate(date).replace(".", ""));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            return getDateFromCalendar(calendar);

        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
    }

    // 다른 앱에서 사용되는 yyyyMMdd를 Milavo 날짜 형식으로 변환함
    public static String getMilavoDate(String src) {
        String result = src;
        try {
            if (!TextUtils.isEmpty(src)) {
                // A 10-character string with three dotted parts is returned untouched, and an
                // 8-character dotless string is split 4-2-2.
                if (src.length() == 10 && src.split("\\.").length == 3) {
                    return src;
                } else if (src.length() == 8 && !src.contains(".")) {
                    String y = src.substring(0, 4);
                    String m = src.substring(4, 6);
                    String d = src.substring(6, 8);
                    return y + "." + m + "." + d;
                }
            }

            // For null input this line throws, the catch keeps result as null, and null is
            // returned.
            src = src.replace("-", ".");
            src = src.replace("/", ".");
            src = src.replace(" ", "");
            result = src;

            String[] dates = src.split("\\.");
            // Three fields are zero-padded, so 1234-5-6 becomes 1234.05.06; other shapes are
            // returned with separators changed and spaces removed.
            if (dates.length == 3) {
                result = MilavoString.format("%04d.%02d.%02d", ParseUtils.parseInt(dates[0]), ParseUtils.parseInt(dates[1]), ParseUtils.parseInt(dates[2]));
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return result;
    }

    public static String getRegularDate(String date) {
        try {
            String result = "";
            date = getMilavoDate(date);
            String[] dates = date.split("\\.");
            if (dates.length == 3) {
                // Keeps only the last two year digits, so 1234.05.06 becomes "34년 5월 6일". Input
                // without three fields gives an empty string.
                if (dates[0].length() == 4) {
                    dates[0] = dates[0].substring(2);
                }
                result = MilavoString.format("%s년 %d월 %d일", dates[0], ParseUtils.parseInt(dates[1]), ParseUtils.parseInt(dates[2]));
            }
            return result;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return "";
    }

    public static String getRegularFullDate(String date) {
        try {
            String result = "";
            date = getMilavoDate(date);
            String[] dates = date.split("\\.");
            if (dates.length == 3) {
                // Same as getRegularDate but keeps the full year field.
                result = MilavoString.format("%s년 %d월 %d일", dates[0], ParseUtils.parseInt(dates[1]), ParseUtils.parseInt(dates[2]));
            }
            return result;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return "";
    }

    public static String getYearlessDate(String date) {
        try {
            String result = "";
            date = getMilavoDate(date);
            String[] dates = date.split("\\.");
            if (dates.length == 3) {
                // The year field is dropped and month and day lose their leading zeros.
                result = MilavoString.format("%d월 %d일", ParseUtils.parseInt(dates[1]), ParseUtils.parseInt(dates[2]));
            }
            return result;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return "";
    }

    public static String getWeekday(Context context, String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        // Ordered Sunday first so that Calendar.DAY_OF_WEEK - 1 indexes it, since Calendar.SUNDAY
        // is 1.
        final String[] weekDays = new String[]{
                context.getString(R.string.date_weekday_sun),
                context.getString(R.string.date_weekday_mon),
                context.getString(R.string.date_weekday_tue),
                context.getString(R.string.date_weekday_wed),
                context.getString(R.string.date_weekday_thu),
                context.getString(R.string.date_weekday_fri),
                context.getString(R.string.date_weekday_sat)
        };

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = dateFormat("yyyyMMdd");

        try {
            Date oDate = dateFormat.parse(getMilavoDate(date).replace(".", ""));

            calendar.setTime(oDate);

        } catch (Exception e) {
            DLog.printStackTrace(e);
            return "";
        }
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    // 요일을 여기서 계산하여 가져가자!
    public static String getWeekday(int i) { // 평소와 다르게 (Calendar.DAY_OF_WEEK)-1을 안빼도 됨.
        // getShortWeekdays leaves index 0 empty and puts Sunday at index 1, so i must be a
        // Calendar.DAY_OF_WEEK value; 0 gives an empty string and 8 or more throws. Names follow
        // the default locale, not Locale.KOREA.
        DateFormatSymbols symbols = DateFormatSymbols.getInstance();
        String[] dayOfWeeks = symbols.getShortWeekdays();
        return dayOfWeeks[i];
    }

    public static String weekNumberOfMonth(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // WEEK_OF_MONTH depends on the default locale's first day of the week and minimal days, so
        // the week number near month starts can differ by device.
        int numberOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
        return "" + (calendar.get(Calendar.MONTH) + 1) + "월 " + numberOfMonth + "주";
    }

    //해당월의 날수. (month: 1~12)
    public static int getDaysInMonth(int year, int month) {
        // Any value outside the listed months, including 0 or 13, falls to the default and gets
        // 30.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return (isLeapYear(year)) ? 29 : 28;
            default:
                return 30;
        }

    }

    //윤년 여부
    public static boolean isLeapYear(int year) {
        // Since && binds tighter than ||, 1900 is not a leap year and 2000 is.
        return (year % 4 == 0 && year % 100 != 0 || year % 400 == 0);
    }

    // 타임스탬프 스트링을 비교하여 차이가 얼마 나지 않으면 동일한 요청으로 식별
    public static boolean isSimilarTime(String time1, String time2) {
        // 시간 값 구하기
        long t1 = ParseUtils.parseLong(time1);
        // A value of 0, including what a failed parse may give, makes the pair count as similar.
        // Otherwise 1000 and 7999 differ by 6999 and match, while a 7000 ms gap does not.
        long t2 = ParseUtils.parseLong(time2);

        // t1, t2 둘 중 하나라도 0이면 비교하지 않도록 처리 / 7초 미만 차이는 동일 건으로 보도록 적용
        return t1 == 0L || t2 == 0L || Math.abs(t1 - t2) < 7000L;
    }

    // 평일(일,토 제외)인지 판단
    public static boolean isDayOfWeek(String menuDate) {
        // True Monday through Friday, false for weekends or empty input. An unparseable date makes
        // getCalendar return now, so today's weekday decides.
        boolean isNormalDay = true;

        Calendar calendar = DateUtils.getCalendar(menuDate);
        if (calendar == null) {
            return false;
        }

        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            isNormalDay = false;
        }

        return isNormalDay;
    }

    // 시작, 마감 날짜에 오늘이 포함되는지 여부. 예약서비스한정
    public static boolean isValid(String startDate, String endDate) {
        // An empty start or end leaves that side unbounded. An unparseable value gives -1: as a
        // start it counts as already begun, and as an end it counts as already passed.
        boolean notOver = true;
        long now = new Date().getTime();

        if (!TextUtils.isEmpty(startDate) && now < getTimestampFromDate2(startDate)) {   //시작일자가 아직 도래하지 않은 경우는 보이지 않음
            notOver = false;
        }

        if (!TextUtils.isEmpty(endDate) && getTimestampFromDate2(endDate) < now) {  //마감일이 지난 경우는 보이지 않음
            notOver = false;
        }
        return notOver;
    }

    // 지정한 일수만큼 경과하여 만료되었는지 확인함
    public static boolean isExpired(String timestamp, int day) {
        // day * -24 hours back from now is the cutoff. With day = 7, a timestamp eight days old is
        // expired, and one exactly at the cutoff is not.
        long t = ParseUtils.parseLong(timestamp);
        long daysAgo = getNowTimestamp(day * -24);
        return daysAgo > t; // day일 이전 시간보다 t 시간이 더 작으면 day일 넘게 경과한 것임.
    }

    // 두 날짜가 같은 날짜인지 확인
    public static boolean isSameDay(long d1, long d2) {
        // Both instants are read in the default time zone, so the same pair can compare
        // differently on devices in other zones.
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(d1);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(d2);

        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }


    // 날짜 및 시간 표시 형식 파일 접미사용 yyyyMMdd_HHmmss
    public static String getFilePostfix() {
        Calendar c = Calendar.getInstance();
        // Fields come from one Calendar, producing "_yyyyMMdd_HHmmss" in local time for use in
        // file names.
        String date = MilavoString.format("%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        String time = MilavoString.format("%02d%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        return "_" + date + "_" + time;
    }

    // 날짜 형식
    public static SimpleDateFormat dateFormat(String pattern) {
        // SimpleDateFormat keeps mutable parse state, so each call gets its own instance.
        // Locale.KOREA fixes month, weekday and AM/PM names whatever the device locale is.
        return new SimpleDateFormat(pattern, Locale.KOREA);
    }

    // 예약서비스에서만 사용되는 날짜 변환
    public static Date dateInReservation(String source) {
        // Returns null on any failure, including null input.
        SimpleDateFormat dateFormat = reservationDateFormat();
        try {
            return dateFormat.parse(source);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    // 예약서비스한정
    public static SimpleDateFormat reservationDateFormat() {
        // No fraction or zone in the pattern; parsing and formatting use the device's default time
        // zone.
        return dateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }

    // UTC 날짜 형식
    public static SimpleDateFormat utcDateFormat() {
        // Same pattern, but read and written as UTC.
        SimpleDateFormat utcDateFormat = reservationDateFormat();
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcDateFormat;
    }

    // UTC 타임스탬프 (yyyy-MM-dd'T'HH:mm:ss.SSS'Z')
    public static SimpleDateFormat isoDateFormat() {
        // Includes milliseconds; the literal 'Z' is accurate because the zone is set to UTC.
        SimpleDateFormat isoDateFormat = dateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return isoDateFormat;
    }

    // 모듈 설정 - 날짜 형식
    public static String getDateFormatUnit() {
        // Maps the stored index 0–5 to a display label, with unknown values falling back to the
        // first. These labels are display strings; in SimpleDateFormat, YYYY means week year and
        // DD means day of year.
        switch (Prefs.getInt("measure_dateformat", 0)) {
            case 0:
            default:
                return "YYYY.MM.DD";
            case 1:
                return "YYYY-MM-DD";
            case 2:
                return "YYYY/MM/DD";
            case 3:
                return "DD.MM.YYYY";
            case 4:
                return "DD-MM-YYYY";
            case 5:
                return "DD/MM/YYYY";
        }
    }

    /**
     * One of two dialogs is shown, depending on MilavoUtils.isBrokenSamsungDevice. Either one
     * writes the picked date into view and calls callback with true on selection or false on
     * cancel, when a callback is given.
     */
    public static void showDatePicker(Context context, TextView view, String title, final BooleanCallback callback) {
        // The starting value comes from MilavoString.notNull over the view's text and its hint.
        String now = MilavoString.notNull(view.getText().toString(), view.getHint().toString());
        if (MilavoUtils.isBrokenSamsungDevice()) {
            MilavoSimpleDatePicker mDatePicker = new MilavoSimpleDatePicker(context, R.layout.dialog_calendar);
            mDatePicker.setOnSelectListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDatePicker.dismiss();
                    // The simple picker supplies its own formatted text through onDateSet.
                    view.setText(mDatePicker.onDateSet());
                    if (callback != null) {
                        callback.result(true);
                    }
                }
            });

            mDatePicker.setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDatePicker.cancel();
                    if (callback != null) {
                        callback.result(false);
                    }

                }
            });

            mDatePicker.setTitle(title);
            mDatePicker.setDate(now);
            mDatePicker.show();
        } else {

            Calendar calendar = DateUtils.getCalendar(now);
            // getCalendar returns null only for an empty string, in which case today is used;
            // unparseable text already yields the current time.
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            MilavoDatePicker picker = new MilavoDatePicker(context, calendar,
                    (datePicker, year, monthOfYear, dayOfMonth) -> {
                        // monthOfYear is zero-based, so +1 gives the same yyyy.MM.dd shape that
                        // getDateFromCalendar produces.
                        String selectedDate = MilavoString.format("%04d.%02d.%02d", year, monthOfYear + 1, dayOfMonth);

                        view.setText(selectedDate);

                        if (callback != null) {
                            callback.result(true);
                        }
                    }, dialog -> {
                        if (callback != null) {
                            callback.result(false);
                        }
                    });
            picker.show();
        }
    }

    public static String getCouponCountdownFormat(long diff) {
        // Each unit is derived from the one below it. 90,061,000 ms gives 90061 s, 1501 min, 25 h
        // and 1 day, printed as "쿠폰 만료까지 1일 01:01:01 남음".
        long sec = diff / 1000;
        long min = sec / 60;
        long hour = min / 60;
        long day = hour / 24;

        StringBuilder sb = new StringBuilder();
        sb.append("쿠폰 만료까지 ");

        // The day part appears only when at least one whole day remains; hours are then shown
        // modulo 24.
        if (day > 0) {
            sb.append(day).append("일 ");
        }

        sb.append(MilavoString.format("%02d:", hour % 24))
                .append(MilavoString.format("%02d:", min % 60))
                .append(MilavoString.format("%02d ", sec % 60))
                .append("남음");

        return sb.toString();
    }
}
