package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * The user of a point card service (GS, HD); type is the PointCardType value. Stored as RmCardUser.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McCardUser {
    private long serverId;
    private long createTime;
    private long updateTime;
    private long deleteTime;
    private long cardCount;
    private long defaultMacarServerId;
    private long totalPoints;
    private String ci = "";
    private String di = "";
    private String registerStatus = "";
    private String socialId = "";
    private String cardNumber = "";
    private String memberNumber = "";
    private int type;

    /** The user's one HD card, as ServerCardHdHelper makes it from the HD user. */
    public McCard convertHdoCardFromUser() {
        McCard card = new McCard();
        card.setServerId(serverId);
        card.setCreateTime(createTime);
        card.setUpdateTime(updateTime);
        card.setDeleteTime(deleteTime);
        card.setSocialId(socialId);
        card.setNumber(cardNumber);
        card.setPoint(totalPoints);
        card.setName("현대오일뱅크 보너스 모바일");
        card.setType(type);
        return card;
    }
}
