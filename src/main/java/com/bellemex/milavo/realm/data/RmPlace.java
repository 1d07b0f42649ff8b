/*
 * Realm data holder of a saved place: the constructor starts every String field as an empty string
 * and images as an empty RealmList, leaving serverId, placeId, the four cost values and star at 0.
 * The two setImages overloads either take a RealmList as it is or build a new one from server
 * McImage objects.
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
 * Realm model of one place the user saved, keyed by objectId; the stored fields are those of the
 * generated RmPlace proxy.
 */
@Getter
@Setter
public class RmPlace extends RealmObject {
    private long serverId;
    private String socialId;
    @PrimaryKey
    @Required
    private String objectId;
    private String createTime;
    private String updateTime;
    private String deleteTime;
    private String type;
    private String name;
    private String addr;
    private String cate;
    private String phone;
    /**
     * costBz through costSbz are doubles and start at 0, unlike the text fields around them, which
     * start empty.
     */
    private double costBz;
    private double costDs;
    private double costLpg;
    private double costSbz;
    private String company;
    /**
     * Coordinates are kept as text, so a caller that needs numbers has to parse them first.
     */
    private String gpsLat;
    private String gpsLng;
    private int star;
    private String review;
    private String reviewDate;
    private String reviewAuthor;
    private String visitCount;
    private String reviewCount;
    private String averagePoint;
    private String latestReview;
    private String customYn;
    private RealmList<RmImage> images;
    private long placeId;
    private String sync;

    public RmPlace() {
        socialId = "";
        objectId = "";
        createTime = "";
        updateTime = "";
        deleteTime = "";
        type = "";
        name = "";
        addr = "";
        cate = "";
        phone = "";
        company = "";
        gpsLat = "";
        gpsLng = "";
        review = "";
        reviewDate = "";
        reviewAuthor = "";
        visitCount = "";
        reviewCount = "";
        averagePoint = "";
        latestReview = "";
        customYn = "";
        images = new RealmList<>();
        sync = "";
    }

    public void setImages(RealmList<RmImage> images) {
        this.images = images;
    }

    /**
     * An empty list, as ObjectUtils.isEmpty judges it, leaves the images unchanged instead of
     * clearing them; otherwise each McImage becomes an RmImage in the new RealmList, in order.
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
