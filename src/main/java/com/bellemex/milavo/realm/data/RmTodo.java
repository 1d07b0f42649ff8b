package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RmTodo extends RealmObject {
    @PrimaryKey
    private long serverId; // 순번
    private String version; // 버전

    private String createTime;
    private String updateTime; // 최종 수정시간
    private String deleteTime;

    private String expirationYear; // 삭제정책 > 일정 > 년
    private String expirationMonth; // 삭제정책 > 일정 > 월
    private String expirationDay; // 삭제정책 > 일정 > 일

    private String message; // 메시지
    private String expiredMessage; // 만료 메시지
    private String subMessage; // 보조 메시지
    private String remindDate; // N일 전 알람
    private String remindMonth; // N개월 전 알람
    private String url; // 주행킬로수 입력 url
    private String hide; // 숨김 여부

    private String userId;
    private String macarId;
    private String typeId;

    @Ignore
    private RmUser user;
    @Ignore
    private RmMacar macar;
    @Ignore
    private RmType type;
    private RmStandard standard;
    @Ignore
    private long historyCount;

    public RmTodo() {
        version = "";
        createTime = "";
        updateTime = "";
        deleteTime = "";

        expirationYear = "";
        expirationMonth = "";
        expirationDay = "";

        message = "";
        expiredMessage = "";
        subMessage = "";
        remindDate = "";
        remindMonth = "";
        url = "";
        hide = "";

        userId = "";
        macarId = "";
        typeId = "";
    }
}
