/*
 * Represents a server notice read from JSON and decides whether it should be shown. isValid
 * filters on status, platform and the start-to-end time window. checkFrequency adds a shown-once
 * preference rule, checkTarget adds audience rules, and isSnackBarStyle picks the display form
 * from path. Missing frequency and target fall back to MoveTab and All, which pass both checks.
 */
package com.bellemex.milavo.server.data;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.PointCardType;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class McNotice {
    private int status;
    private String timestamp;
    private String startTime;
    private String endTime;
    private String error;
    private String message;
    private String path;
    private String os;

    // start app, move tab
    private String frequency;
    private String target;

    public McNotice() {
        status = 0;
        timestamp = "";
        startTime = "";
        endTime = "";
        error = "";
        message = "";
        path = "";
        os = "";
        frequency = Frequency.MoveTab.name();
        target = Target.All.name();
    }

    public int getStatus() { return status; }

    public String getTimestamp() { return timestamp; }

    public String getStartTime() { return startTime; }

    public String getEndTime() { return endTime; }

    public String getError() { return error; }

    public String getMessage() { return message; }

    public String getPath() { return path; }

    public String getOs() { return os; }

    public String getFrequency() { return frequency; }

    public String getTarget() { return target; }

    /**
     * A status of 200 rejects the notice, and so does a non-empty os other than "Android".
     * Otherwise DateUtils.isValid(startTime, endTime) decides, e.g. status 503 with an empty os
     * depends only on the time window.
     */
    public boolean isValid() {
        if (status == 200) {
            return false;
        } else if (!TextUtils.isEmpty(os) && !"Android".equals(os)) {
            return false;
        } else {
            return DateUtils.isValid(startTime, endTime);
        }
    }

    public boolean isSnackBarStyle() { return TextUtils.isEmpty(path); }

    /**
     * StartApp notices pass only while MyPrefs.ServerTargetErrorsShown is false; MoveTab, or any
     * other value, always passes.
     */
    public boolean checkFrequency() {
        if (isFrequencyStartApp()) {
            return !MyPrefs.ServerTargetErrorsShown.getBoolean();
        } else {
            return true;
        }
    }

    public boolean isFrequencyStartApp() { return Frequency.StartApp.name().equals(frequency); }

    public boolean checkTarget() {
        try {
            boolean result = true;
            // An unknown or null target makes valueOf throw, and the catch turns that into true;
            // All also gives true, since no case handles it.
            final Target targetEnum = Target.valueOf(target);
            switch (targetEnum) {
                case GsPoint:
                    if (!PointCardUtils.isAvailable(PointCardType.GS)) result = false;
                    break;

                case HdPoint:
                    if (!PointCardUtils.isAvailable(PointCardType.HD)) result = false;
                    break;

                case ConnectedCar:
                    // ConnectedCar notices pass only when the current macar from MacarUtils counts
                    // as a connected car.
                    if (!ConnectedCarUtils.isConnectedCar(MacarUtils.shared().macar())) result = false;
                    break;
            }

            return result;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return true;
    }

    enum Frequency {
        StartApp,       // 앱을 시작할 때만
        MoveTab,        // 탭을 이동할 때마다
    }

    enum Target {
        GsPoint,        // GS 포인트 보유자
        HdPoint,        // HD 현대오일뱅크 포인트 카드 보유자
        ConnectedCar,   // 커넥티드 차량인 경우
        All,            // 모두
    }
}
