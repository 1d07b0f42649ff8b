package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * A point card (GS, HD) of the user; type is the PointCardType value. Stored as RmCard.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McCard {
    private long serverId;
    private long createTime;
    private long updateTime;
    private long deleteTime;
    private long gsUserServerId;
    private long point;
    private int type;
    private String expireYearMonth = "";
    private String name = "";
    private String number = "";
    private String socialId = "";
}
