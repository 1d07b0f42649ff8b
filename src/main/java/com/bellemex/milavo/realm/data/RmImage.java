package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model of one uploaded image, keyed by serverId. The stored fields are those of the
 * generated RmImage proxy; thumbnailUrl and uploadUrl are carried for the McImage round trip but
 * not stored.
 */
@Getter
@Setter
public class RmImage extends RealmObject {
    @PrimaryKey
    private long serverId;
    private String createTime;
    private String updateTime;
    private String deleteTime;
    private String socialId;
    private String objectId;
    private String milavoObjectType;                // 이미지가 속한 객체 종류
    private String milavoObjectId;                  // 이미지가 속한 객체 아이디
    private String url;
    private String filename;

    @Ignore
    private String thumbnailUrl;
    @Ignore
    private String uploadUrl;

    public RmImage() {
        createTime = "";
        updateTime = "";
        deleteTime = "";
        socialId = "";
        objectId = "";
        milavoObjectType = "";
        milavoObjectId = "";
        url = "";
        filename = "";
    }
}
