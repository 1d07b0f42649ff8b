package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * One GS card transaction (fill-up, cancellation, expiry of points); the text amounts are kept as
 * the server sends them.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McCardHistory {
    private long serverId;
    private long createTime;
    private long updateTime;
    private long deleteTime;
    private long diaryServerId;
    private long macarServerId;
    private long gsUserServerId;
    private String cardNumber = "";
    private String date = "";
    private String franchiseCode = "";
    private String franchiseName = "";
    private String oilCode = "";
    private String point = "";
    private String quantity = "";
    private String sales = "";
    private String salesStatementCode = "";
    private String socialId = "";
    private int type;
    private boolean cancelType;
    private boolean expired;

    /** When the entry was created, for ordering entries newest first. */
    public long createTimestamp() {
        return createTime;
    }
}
