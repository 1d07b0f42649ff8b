/*
 * Every formatter builds a new SimpleDateFormat on each call, because SimpleDateFormat is not
 * thread-safe, and uses Locale.KOREA so that "a" prints 오전 or 오후. Day tests turn both instants
 * into Calendars in the default time zone and compare their calendar days.
 */
package com.bellemex.milavo.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times of chat messages (milliseconds since the epoch), in the device's time zone.
 */
public class ChatDateUtils {

    /** "2024년 3월 5일" */
    public static String formatDate(long timeInMillis) {
        return format("yyyy년 M월 d일", timeInMillis);
    }

    /** "오후 3:05" */
    public static String formatTime(long timeInMillis) {
        return format("a h:mm", timeInMillis);
    }

    /** "2024-03-05 15:05" */
    public static String formatYMDH(long timeInMillis) {
        return format("yyyy-MM-dd HH:mm", timeInMillis);
    }

    /** The time for a message of today, else its date ("3월 5일"). */
    public static String formatDateTime(long timeInMillis) {
        // Depends on the current clock through isToday, so the same message switches from time to
        // date after midnight.
        return isToday(timeInMillis) ? formatTime(timeInMillis) : format("M월 d일", timeInMillis);
    }

    public static boolean hasSameDate(long first, long second) {
        Calendar a = calendar(first);
        Calendar b = calendar(second);
        // Both year and day of year must match: on 1 January of two years the day is 1 in each,
        // but the years differ.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long timeInMillis) {
        return hasSameDate(timeInMillis, System.currentTimeMillis());
    }

    public static boolean isYesterday(long timeInMillis) {
        Calendar yesterday = Calendar.getInstance();
        // Calendar arithmetic crosses month and year ends: on 1 January this yields 31 December of
        // the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return hasSameDate(timeInMillis, yesterday.getTimeInMillis());
    }

    private static String format(String pattern, long timeInMillis) {
        return new SimpleDateFormat(pattern, Locale.KOREA).format(new Date(timeInMillis));
    }

    private static Calendar calendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }
}
