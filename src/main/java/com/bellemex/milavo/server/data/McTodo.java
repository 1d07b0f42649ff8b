/*
 * Holds one to-do entry from the server: expiration date parts, message texts, reminder and link
 * strings, a hide value, and references to a user, a macar and a type. Each reference has a
 * matching id string. Setting the object through its setter also writes that id, while setting the
 * id directly leaves the object untouched. String fields start as "", so an unset field reads as
 * an empty string rather than null.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.db.DbUser;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McTodo extends McBase {

    private String version = "";
    private String expirationYear = "";
    private String expirationMonth = "";
    private String expirationDay = "";
    private String message = "";
    private String expiredMessage = "";
    private String subMessage = "";
    private String remindDate = "";
    private String remindMonth = "";
    private String url = "";
    private String hide = "";
    private String userId = "";
    private String macarId = "";
    private String typeId = "";

    private McStandard standard;
    private DbUser user;
    private DbMacar macar;
    private DbType type;

    private long historyCount;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    @JsonProperty("expirationMonth")
    @SerializedName("expirationMonth")
    public void setExpirationMonth(String expirationMonth) {
        // Pads a one-character month with a leading zero: "3" becomes "03", while "11" and "" stay
        // as they are. The argument must be non-null, since length() is called on it. Gson writes
        // fields directly without calling setters, so this padding happens only through Jackson
        // and direct calls.
        this.expirationMonth = expirationMonth.length() == 1 ? "0" + expirationMonth : expirationMonth;
    }

    public String getExpirationDay() {
        return expirationDay;
    }

    @JsonProperty("expirationDay")
    @SerializedName("expirationDay")
    public void setExpirationDay(String expirationDay) {
        // Same padding as the month: "7" becomes "07", and a non-null argument is needed here too.
        this.expirationDay = expirationDay.length() == 1 ? "0" + expirationDay : expirationDay;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExpiredMessage() {
        return expiredMessage;
    }

    public void setExpiredMessage(String expiredMessage) {
        this.expiredMessage = expiredMessage;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public String getRemindMonth() {
        return remindMonth;
    }

    public void setRemindMonth(String remindMonth) {
        this.remindMonth = remindMonth;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMacarId() {
        return macarId;
    }

    public void setMacarId(String macarId) {
        this.macarId = macarId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public McStandard getStandard() {
        return standard;
    }

    public void setStandard(McStandard standard) {
        this.standard = standard;
    }

    public DbUser getUser() {
        return user;
    }

    public void setUser(DbUser user) {
        this.user = user;
        if (user != null) {
            // Copies user.sid as text, so sid 42 gives "42". Passing null clears user but keeps
            // the previous userId.
            this.userId = "" + user.sid;
        }
    }

    public DbMacar getMacar() {
        return macar;
    }

    public void setMacar(DbMacar macar) {
        this.macar = macar;
        if (macar != null) {
            // Same rule as setUser: macarId becomes the text of macar.sid, and a null macar leaves
            // macarId unchanged.
            this.macarId = "" + macar.sid;
        }
    }

    public DbType getType() {
        return type;
    }

    public void setType(DbType type) {
        this.type = type;
        if (type != null) {
            // typeId becomes the text of type.sid, and a null type leaves typeId as it was.
            this.typeId = "" + type.sid;
        }
    }

    public long getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(long historyCount) {
        this.historyCount = historyCount;
    }


}
