/*
 * Plain Realm data holder: the constructor puts an empty string in every String field and an empty
 * RealmList in images, so none starts null, while serverId starts at 0. Images come either as a
 * RealmList used as given or as server McImage objects converted one by one.
 */
package com.bellemex.milavo.realm.data;

import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model of one notification, keyed by objectId; the stored fields are those of the generated
 * RmNotify proxy interface.
 */
@Getter
@Setter
public class RmNotify extends RealmObject {
    private long serverId;
    private String socialId;
    @PrimaryKey
    @Required
    private String objectId;
    private String createTime;
    private String updateTime;
    private String deleteTime;
    private String type;
    private String icon;
    private String iconUrl;
    private String iconUrlForHome;
    private String largeIcon;
    private String macarid;
    private String title;
    private String sub;
    private String contents;
    private String date;
    private String read;
    private RealmList<RmImage> images;
    private String sync;

    public RmNotify() {
        socialId = "";
        objectId = "";
        createTime = "";
        updateTime = "";
        deleteTime = "";
        type = "";
        icon = "";
        iconUrl = "";
        iconUrlForHome = "";
        largeIcon = "";
        macarid = "";
        title = "";
        sub = "";
        contents = "";
        date = "";
        read = "";
        images = new RealmList<>();
        sync = "";
    }

    /**
     * Keeps the given RealmList itself rather than copying it.
     */
    public void setImages(RealmList<RmImage> images) {
        this.images = images;
    }

    /**
     * When ObjectUtils.isEmpty reports the list empty the images stay as they were; otherwise a
     * new RealmList replaces them, each McImage turned into an RmImage by
     * RealmConvertUtils.convert, in list order.
     */
    public void setImages(List<McImage> images) {
        if (ObjectUtils.isEmpty(images)) {
            return;
        }

        this.images = new RealmList<>();
        for (McImage image : images) {
            this.images.add(RealmConvertUtils.convert(image));
        }
    }
}
