package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     <b>정비소 유형별로 오늘 예약만 가능하도록 강제</b>하는 설정 (Remote Config)
 *
 *      - ({groupTypes} AND {weekdays} AND {startTime~endTime}) --> 오늘 예약만 하도록 강제
 * </pre>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationOnlyTodayInfo extends RcBaseGroupTypes {

    private List<String> weekdays = new ArrayList<>();

    private String startTime = "";
    private String endTime = "";

    /**
     * Reads the "reservation_only_today_info" remote config key as a list of entries.
     * forceOnlyToday returns false when this list is empty.
     */
    public static List<RcReservationOnlyTodayInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("reservation_only_today_info",
                new TypeReference<List<RcReservationOnlyTodayInfo>>() {
                });
    }

    /**
     * <pre>
     *     오늘 예약만 하도록 강제할 정비소 유형인지 검사
     * </pre>
     * @param groupType  정비소 유형
     * @param weekday    예약 일자(요일)
     **/
    public static boolean forceOnlyToday(String groupType, String weekday) {
        // An empty group type or weekday can match no entry, so the config is not read at all.
        if (TextUtils.isEmpty(groupType)) {
            return false;
        }
        if (TextUtils.isEmpty(weekday)) {
            return false;
        }

        List<RcReservationOnlyTodayInfo> list = getList();
        if (ObjectUtils.isEmpty(list)) {
            return false;
        }

        // Entries are checked in order. A type-and-weekday match outside its time window does not
        // end the search, so a later entry with another window can still force today-only.
        for (RcReservationOnlyTodayInfo reservationOnlyToday : list) {
            if (reservationOnlyToday.getGroupTypes().contains(groupType)) {
                if (reservationOnlyToday.getWeekdays().contains(weekday)) {
                    boolean valid = reservationOnlyToday.isValid();
                    if (valid) {
                        return true;
                    }
                    // 일치 하는 정비 유형, 요일, 현재 시간대가 아니면, 다음 순번 항목 확인
                }
            }
        }

        return false;
    }

    public List<String> getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(List<String> weekdays) {
        this.weekdays = weekdays;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Compares the current time against the raw startTime and endTime strings.
     */
    public boolean isValid() {
        return DateUtils.isValid(startTime, endTime);
    }

}
