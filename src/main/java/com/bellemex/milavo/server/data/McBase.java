/*
 * Base for server records, holding a public server id, a social id and create, update and delete
 * time strings, with unknown JSON keys ignored. The string getters pass values through
 * MilavoString.notNull. The timestamp methods turn each time string into epoch milliseconds. They
 * first parse it as a UTC date with the reservation format, then fall back to reading it as a
 * plain number, and give 0 when both fail.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * These are the common server fields. String getters pass the value through
 * MilavoString.notNull.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McBase {
    public long serverId = 0;
    protected String socialId = "";
    protected String createTime = "";    // 서버 생성 시간
    protected String updateTime = "";    // 서버 업데이트 시간

    protected String deleteTime = "";    // 삭제 시간

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getSocialId() {
        return MilavoString.notNull(socialId);
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getCreateTime() {
        return MilavoString.notNull(createTime);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return MilavoString.notNull(updateTime);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDeleteTime() {
        return MilavoString.notNull(deleteTime);
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String toJsonString() {
        return MilavoString.objectToString(this);
    }

    /**
     * The three timestamp methods read the raw fields, not the notNull getters, and all go through
     * timestamp().
     */
    public long createTimestamp() {
        return timestamp(createTime);
    }

    public long updateTimestamp() {
        return timestamp(updateTime);
    }

    public long deleteTimestamp() {
        return timestamp(deleteTime);
    }

    /**
     * A string the date format accepts becomes its UTC epoch milliseconds, and a null Date gives
     * 0. If parsing throws, the string is handed to ParseUtils.parseLong. A value the date format
     * rejects but parseLong accepts, such as "1700000000000", is returned as that number. If
     * parseLong also throws, the first exception is logged and 0 is returned.
     */
    private long timestamp(String time) {
        SimpleDateFormat dateFormat = DateUtils.reservationDateFormat();
        // The zone is set before parsing, so stored times are read as UTC wall time rather than
        // the device's local time.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date d = dateFormat.parse(time);
            return (d != null ) ? d.getTime() : 0;
        } catch (Exception e){
            try {
                return ParseUtils.parseLong(time);
            } catch (Exception e2){
                DLog.printStackTrace(e);
            }
        }
        return 0;
    }
}
