/*
 * Realm data holder of a user: socialId is the key and starts as an empty string like the other
 * String fields, images starts as an empty RealmList and the numbers start at 0. Images are set
 * from a RealmList as given or converted from server McImage objects.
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
 * Realm model of the signed-in user, keyed by socialId; the stored fields are those of the generated
 * RmUser proxy.
 */
@Getter
@Setter
public class RmUser extends RealmObject {
    @PrimaryKey
    @Required
    private String socialId;
    private long serverId;
    private String createTime;
    private String updateTime;
    private String deleteTime;
    private String socialSigninProvider;
    private String email;
    private int sex;
    private int age;
    private String nick;
    private String role;
    private RealmList<RmImage> images;

    public RmUser() {
        socialId = "";
        createTime = "";
        updateTime = "";
        deleteTime = "";
        socialSigninProvider = "";
        email = "";
        nick = "";
        role = "";
        images = new RealmList<>();
    }

    public void setImages(RealmList<RmImage> images) {
        this.images = images;
    }

    /**
     * Returns without change when ObjectUtils.isEmpty reports the list empty; otherwise replaces
     * images with a fresh RealmList of converted entries.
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
